package callback

import android.view.View

/** The click listener a binding gives its views: hands the click back to the binding with the view's source id. */
class ClickCallback(private val listener: Listener, private val sourceId: Int) : View.OnClickListener {
    interface Listener {
        fun _internalCallbackOnClick(sourceId: Int, view: View)
    }

    /**
     * The shared listener tells views apart only by the sourceId given here.
     */
    override fun onClick(v: View) = listener._internalCallbackOnClick(sourceId, v)
}
