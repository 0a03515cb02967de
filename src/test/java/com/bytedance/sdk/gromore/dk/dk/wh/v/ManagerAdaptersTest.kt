/*
 * Checks two adapters built over a manager object. One wraps a hand-written manager whose list
 * answers contain nulls. The expected sizes match the non-null entries, and its wh() must reach
 * the manager's dk() once. The other is built over null and must answer with empty lists and
 * false.
 */
package com.bytedance.sdk.gromore.dk.dk.wh.v

import com.bytedance.msdk.api.v_2
import com.bytedance.msdk.api.yp_2
import com.bytedance.msdk.v.kt.dk
import com.bytedance.sdk.gromore.dk.dk.kt.a_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ManagerAdaptersTest {

    /**
     * Counts calls to the fake manager's dk(), so the test can check that wh() reached it exactly
     * once.
     */
    private var destroyed = 0

    private val manager = object : dk {
        override fun vl() = v_2()
        override fun sx() = v_2()
        // Two of the three lists hold a null; the expected sizes 2, 1 and 2 equal their non-null
        // counts.
        override fun e() = listOf(yp_2(), null, yp_2())
        override fun pd() = listOf(v_2())
        override fun cy() = listOf(v_2(), v_2(), null)
        override fun dk() { destroyed++ }
        override fun bf() = true
    }

    @Test
    fun theAdapterAnswersFromTheManagerItWraps() {
        val adapter = md(manager)
        assertTrue(adapter.kt() is com.bytedance.sdk.gromore.dk.dk.kt.md)
        assertEquals(2, adapter.yp().size)
        assertEquals(1, adapter.a().size)
        assertEquals(2, adapter.v().size)
        assertTrue(adapter.dk())
        adapter.wh()
        assertEquals(1, destroyed)
    }

    /**
     * With null in place of a manager, each list answer is empty and the boolean answer is false.
     */
    @Test
    fun withoutAManagerItAnswersEmpty() {
        val adapter = yp(null)
        assertTrue(adapter.md() is a_2)
        assertTrue(adapter.yp().isEmpty() && adapter.a().isEmpty() && adapter.v().isEmpty())
        assertFalse(adapter.dk())
    }
}
