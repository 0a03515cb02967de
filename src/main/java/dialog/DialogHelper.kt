package dialog

import androidx.databinding.ViewDataBinding
import com.galtalin.lib.dialog.CommonBindDialog

/** Builds a [CommonBindDialog] and applies its configurer (a layout, a binder, window options). */
object DialogHelper {
    fun <T : ViewDataBinding> bindDialog(init: CommonBindDialog<T>.() -> Unit): CommonBindDialog<T> =
        CommonBindDialog<T>().apply(init)
}
