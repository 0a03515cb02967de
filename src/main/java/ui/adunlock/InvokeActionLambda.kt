package ui.adunlock

class InvokeActionLambda(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
