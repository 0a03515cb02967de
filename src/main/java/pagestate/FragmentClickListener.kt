/*
 * Click listener that dispatches on kind. Kind 0 calls the fragment's back handler, kind 1
 * finishes the web page's host activity, and any other kind handles a row of the player settings
 * menu.
 */
package pagestate

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import logging.Logger
import com.galtalin.base.arch.BaseFragment
import com.galtalin.lib.module.web.WebPageFragment
import com.google.android.exoplayer2.ui.StyledPlayerControlView

class FragmentClickListener(val kind: Int, val target: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> onClickImpl(target as BaseFragment<*>)
            1 -> onClickImpl(target as WebPageFragment)
            else -> onClickImpl(target as StyledPlayerControlView.SettingViewHolder)
        }
    }

    private fun onClickImpl(holder: StyledPlayerControlView.SettingViewHolder) {
        // Row 0 opens the playback speed list and row 1 opens the audio track list. Any other row
        // only closes the settings window.
        val adapter: RecyclerView.Adapter<*> = when(holder.getAdapterPosition()) {
            0 -> holder.outer.playbackSpeedAdapter
            1 -> holder.outer.audioTrackSelectionAdapter
            else -> {
                holder.outer.settingsWindow.dismiss()
                // Returning here skips displaySettingsWindow, since no adapter applies.
                return
            }
        }
        holder.outer.displaySettingsWindow(adapter)
    }

    private fun onClickImpl(t: BaseFragment<*>) {
        t.onBackClick()
    }

    private fun onClickImpl(f: WebPageFragment) {
        val activity = f.activity
        // A detached or finishing host is only logged and is not finished again.
        if (activity == null || activity.isFinishing) {
            Logger.log("IntentUtils activity is null or is finishing")
            return
        }
        // Result code 0 is Activity.RESULT_CANCELED.
        activity.setResult(0)
        activity.finish()
    }
}
