/*
 * Keeps at most one loading dialog per holder, built lazily on the first show and dropped on
 * dismiss so the next show rebuilds it. While a dialog is held, later show calls reuse it, so new
 * message or cancel options are ignored.
 */
package dialog

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.galtalin.lib.R
import com.galtalin.lib.databinding.AhzxDialogLoadingBinding
import com.galtalin.lib.dialog.CommonBindDialog

class LoadingDialogHolder {
    /**
     * Null before the first show and after each successful dismiss.
     */
    private var dialog: CommonBindDialog<AhzxDialogLoadingBinding>? = null

    fun show(activity: FragmentActivity, message: String?, isShowText: Boolean, isCanBack: Boolean = false) {
        if (dialog == null) {
            dialog = DialogHelper.bindDialog {
                layoutId = R.layout.ahzx_dialog_loading
                setCancelableFlag(isCanBack)
                setTouchOutsideCancelableFlag(isCanBack)
                setRadius(0f)
                setDimAmount(0.72f)
                // A null or empty message keeps the layout's own text.
                setOnBindingCreated { b: AhzxDialogLoadingBinding, _ ->
                    b.tvShowMessage.visibility = if (isShowText) View.VISIBLE else View.GONE
                    if (!TextUtils.isEmpty(message)) {
                        b.tvShowMessage.setText(message)
                    }
                }
            }
        }
        dialog?.showSafely(activity)
    }

    /**
     * Shows the dialog with its message view hidden.
     */
    fun showDefault(activity: FragmentActivity, message: String? = null, isCanBack: Boolean = false) {
        show(activity, message, false, isCanBack)
    }

    fun dismiss() {
        try {
            dialog?.let {
                it.dismissAllowingStateLoss()
                // Cleared only after a dismiss that does not throw; on an exception the old
                // instance is kept and reused.
                dialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
