package pagestate

import android.view.View
import logging.Logger
import com.galtalin.lib.module.web.WebPageFragment

class FragmentClickListener(val kind: Int, val target: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> onClickImpl(target as WebPageFragment)
        }
    }

    private fun onClickImpl(f: WebPageFragment) {
        val activity = f.activity
        if (activity == null || activity.isFinishing) {
            Logger.log("IntentUtils activity is null or is finishing")
            return
        }
        activity.setResult(0)
        activity.finish()
    }
}
