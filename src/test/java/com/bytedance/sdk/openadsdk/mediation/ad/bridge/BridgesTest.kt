/*
 * Checks the mediation bridges, which turn numeric call ids into calls on a wrapped listener or
 * getter object. A reflective proxy records each invoked method name with its arguments into calls
 * and returns canned answers. The tests can then assert both which method each id reached, in
 * order, and what a getter id returns. Ids a bridge does not handle produce no recorded call and a
 * null result, and a bridge over null answers null.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge

import android.util.SparseArray
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.bykv.vk.openvk.api.proto.Bridge
import com.bykv.vk.openvk.api.proto.ValueSet
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationDislikeCallback
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeToBannerListener
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationSplashRequestInfo
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.bytedance.sdk.openadsdk.mediation.ad.MediationShakeViewListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BridgesTest {

    /**
     * JUnit builds a new test instance per test, so the list starts empty in each. Within a test,
     * all proxies share it, so one assertion sees every bridge's calls in order.
     */
    private val calls = mutableListOf<String>()

    /** An implementation of [type] that records each call with its arguments and answers from [answers]. */
    private inline fun <reified T> recorder(answers: Map<String, Any?> = emptyMap()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name + (args?.toList() ?: emptyList<Any?>())
            // Methods absent from answers return null. A getter with a primitive return type must
            // be listed, because the proxy cannot unbox null for it.
            answers[m.name]
        } as T

    /**
     * Puts each value in a SparseArray at its argument position and wraps the array in a ValueSet
     * whose single abstract method returns it.
     */
    private fun values(vararg pairs: Pair<Int, Any?>): ValueSet {
        val array = SparseArray<Any>()
        pairs.forEach { array.put(it.first, it.second) }
        return ValueSet { array }
    }

    /**
     * Fixes the expected result class to Any; values default to null for ids that take no
     * arguments.
     */
    private fun Bridge.call(id: Int, values: ValueSet? = null): Any? = call(id, values, Any::class.java)

    @Test
    fun listenerBridgesPassTheValuesOnAndIgnoreUnknownIds() {
        val view = View(RuntimeEnvironment.getApplication())
        DislikeCallbackBridge(recorder<IMediationDislikeCallback>()).run {
            // call(1) is an id the dislike bridge does not handle, so the expected list has no
            // entry for it.
            call(268013, values(0 to 2, 1 to "boring")); call(268014); call(268015); call(1)
        }
        ExpressRenderListenerBridge(recorder<MediationExpressRenderListener>()).run {
            // The boxed float and boolean reach the listener unchanged and are recorded as 320.0
            // and true.
            call(142101, values(0 to view, 1 to 320f, 2 to 50f, 3 to true))
            call(142102, values(0 to view, 1 to "no fill", 2 to 3)); call(142103); call(142104)
        }
        ShakeViewListenerBridge(recorder<MediationShakeViewListener>()).call(270012)
        assertEquals(
            listOf("onSelected[2, boring]", "onCancel[]", "onShow[]", "onRenderSuccess[$view, 320.0, 50.0, true]",
                "onRenderFail[$view, no fill, 3]", "onAdClick[]", "onAdShow[]", "onDismissed[]"),
            calls
        )
    }

    @Test
    fun getterBridgesReturnWhatTheWrappedObjectAnswers() {
        val slot = recorder<IMediationAdSlot>(mapOf("isMuted" to true, "getVolume" to 0.5f, "getRewardName" to "coins", "getRewardAmount" to 7))
        MediationAdSlotBridge(slot).run {
            // assertSame checks that this id returns the wrapped slot itself, not an equal object.
            assertSame(slot, call(8260030))
            assertEquals(true, call(266003)); assertEquals(0.5f, call(266004)); assertEquals("coins", call(266103)); assertEquals(7, call(266104))
            // An id the slot bridge does not handle returns null rather than throwing.
            assertNull(call(42))
        }
        MediationViewBinderBridge(recorder<IMediationViewBinder>(mapOf("getTitleId" to 11, "getExtras" to mapOf("k" to "v")))).run {
            assertEquals(11, call(271022)); assertEquals(mapOf("k" to "v"), call(271034))
        }
        SplashRequestInfoBridge(recorder<IMediationSplashRequestInfo>(mapOf("getAdnName" to "pangle", "getAppkey" to "key"))).run {
            assertEquals("pangle", call(267001)); assertEquals("key", call(267004))
        }
        val banner = View(RuntimeEnvironment.getApplication())
        // The banner view is returned as the same instance, with the string ad passed at argument
        // 0.
        assertSame(banner, NativeToBannerListenerBridge(recorder<IMediationNativeToBannerListener>(mapOf("getMediationBannerViewFromNativeAd" to banner))).call(266013, values(0 to "ad")))
    }

    @Test
    fun aBridgeWithoutItsObjectAnswersNothing() {
        // With no wrapped object, the getter id answers null, and apply on an empty SparseArray
        // does too.
        assertNull(MediationAdSlotBridge(null).call(8260030))
        assertNull(DislikeCallbackBridge(null).apply(SparseArray<Any>()))
    }
}
