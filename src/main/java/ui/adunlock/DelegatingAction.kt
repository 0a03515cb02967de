/*
 * Wraps a lambda as a function-type object whose invoke just runs the wrapped action.
 */
package ui.adunlock

class DelegatingAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
