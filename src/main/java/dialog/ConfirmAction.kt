package dialog

/** What the common confirm dialog (`ahzx_dialog_common_confirm`) shows and does on its two buttons. */
abstract class ConfirmAction(val title: String, val info: String, val cancelText: String, val confirmText: String) {
    abstract fun onCancel()

    abstract fun onConfirm()
}
