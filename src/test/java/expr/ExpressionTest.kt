/*
 * Builds expression trees by hand and evaluates each one against a single JSON document held under
 * "default_key". Each case asserts both the value and its boxed type. The cases cover how literals
 * pick Int, Long or Float, and how dotted and indexed paths resolve, even into a field that holds
 * JSON text. They also cover null for missing values, integer versus decimal arithmetic, division
 * by zero, mixed comparisons, and calls to a function registered in FunctionRegistry.
 */
package expr

import function.FunctionRegistry
import node.ExpressionNode
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric supplies a working org.json, whose plain android.jar classes throw in local JVM
 * tests; a bare Application replaces the one the manifest names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExpressionTest {

    private val data = mapOf("default_key" to JSONObject("""{"user":{"age":30,"name":"ann"},"items":[{"price":2.5},{"price":4}],"nested":"{\"n\":7}","code":"15"}"""))

    private fun num(s: String) = NumberNode(s)
    private fun v(path: String) = VariableNode(path)
    private fun <T : BinaryOperator> T.of(l: ExpressionNode, r: ExpressionNode) = apply { leftNode = l; rightNode = r }
    private fun ExpressionNode.eval() = evaluate(data)

    @Test
    fun numbersAndVariablePaths() {
        assertEquals(12, num("12").eval())
        // 3000000000 exceeds Int.MAX_VALUE (2147483647), so it is expected back as a Long, while
        // 12 stays Int and 1.5 becomes Float, not Double.
        assertEquals(3000000000L, num("3000000000").eval())
        assertEquals(1.5f, num("1.5").eval())
        assertEquals(30, v("user.age").eval())
        assertEquals(4, v("items[1].price").eval())
        assertEquals(7, v("nested.n").eval())
        assertNull(v("user.missing").eval())
        assertNull(v("items[5].price").eval())
    }

    @Test
    fun arithmeticKeepsIntegersAndWidensToDecimals() {
        assertEquals(2, DivideOperator().of(num("7"), num("3")).eval())
        assertEquals(3.5f, DivideOperator().of(num("7"), num("2.0")).eval())
        assertEquals(1, ModOperator().of(num("7"), num("3")).eval())
        assertEquals(27, MinusOperator().of(v("user.age"), num("3")).eval())
        // JSON gives price 2.5 as a Double, so 2.5*4 is expected as the Double 10.0, not as a
        // Float.
        assertEquals(10.0, MultiplyOperator().of(v("items[0].price"), num("4")).eval())
        assertNull(MultiplyOperator().of(v("user.missing"), num("4")).eval())
        assertEquals("user.age-3", MinusOperator().of(v("user.age"), num("3")).toExpressionString())
    }

    @Test
    fun divisionByZero() {
        assertEquals(Float.POSITIVE_INFINITY, DivideOperator().of(num("1.0"), num("0")).eval())
        assertEquals(true, (ModOperator().of(num("1.0"), num("0")).eval() as Float).isNaN())
        // If nothing is thrown, exceptionOrNull()!! throws instead, so the test still fails.
        runCatching { DivideOperator().of(num("1"), num("0")).eval() }.let { assertEquals(ArithmeticException::class, it.exceptionOrNull()!!::class) }
        runCatching { ModOperator().of(num("1"), num("0")).eval() }.let { assertEquals(ArithmeticException::class, it.exceptionOrNull()!!::class) }
    }

    @Test
    fun comparisonsOfNumbersAndStrings() {
        assertEquals(true, EqualOperator().of(num("4"), num("4.0")).eval())
        assertEquals(true, EqualOperator().of(v("user.name"), v("user.name")).eval())
        assertEquals(false, EqualOperator().of(v("user.name"), v("user.missing")).eval())
        assertEquals(true, GreaterOperator().of(v("user.age"), num("29")).eval())
        assertEquals(false, GreaterOperator().of(num("2"), num("2")).eval())
        assertEquals(true, GreaterEqualOperator().of(num("2"), num("2")).eval())
        assertEquals(true, LessEqualOperator().of(num("2"), num("2.5")).eval())
        assertEquals(true, GreaterOperator().of(v("code"), num("10")).eval())
    }

    @Test
    fun aRegisteredFunctionIsCalledWithItsArguments() {
        // Arguments arrive already evaluated, so user.age comes in as 30 and the max of 3, 30 and
        // 9 is 30.
        FunctionRegistry.register("max") { _, args -> args.maxOf { (it as Number).toInt() } }
        val call = MethodCallNode("max").apply { args = arrayOf(num("3"), v("user.age"), num("9")) }
        assertEquals(30, call.eval())
    }
}
