package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.galtalin.lib.R

/**
 * The privacy-policy consent dialog of the first start: agreeing stores `sp_is_agreement` and goes on
 * with [onAgree]; refusing closes the app.
 */
class PrivacyPolicyDialog(private val activity: FragmentActivity, private val onAgree: () -> Unit) {

    fun show() {
        val view = activity.layoutInflater.inflate(R.layout.dialog_privacy_policy_layout, null)
        val dialog = AlertDialog.Builder(activity).setView(view).setCancelable(false).create()
        view.findViewById<android.view.View>(R.id.tv_agree)!!.setOnClickListener {
            activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE).edit()
                .putBoolean("sp_is_agreement", true).apply()
            dialog.dismiss()
            onAgree()
        }
        view.findViewById<android.view.View>(R.id.tv_disagree)!!.setOnClickListener {
            dialog.dismiss()
            activity.finish()
        }
        dialog.show()
    }
}
