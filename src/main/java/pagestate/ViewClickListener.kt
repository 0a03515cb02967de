/*
 * Click listener where kind 0 triggers back navigation on the activity. Other kinds handle the
 * automatic choice in the player's audio track menu.
 */
package pagestate

import android.view.View
import com.galtalin.base.arch.BaseActivity
import com.google.android.exoplayer2.ui.R
import com.google.android.exoplayer2.ui.StyledPlayerControlView

class ViewClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as BaseActivity<*>).onBackPressed()
            else -> {
                val controlView = (target as StyledPlayerControlView.AudioTrackSelectionAdapter).outer
                val player = controlView.player
                // With no player attached, the click does nothing and does not even close the
                // window.
                if (player != null) {
                    val parameters = player.trackSelectionParameters
                    // Reset the audio track (type 1) selection back to automatic
                    controlView.player.setTrackSelectionParameters(
                        parameters.buildUpon()
                            .clearOverridesOfType(1)
                            .enableTrackType(1)
                            .build()
                    )
                    // Slot 1 matches the audio track row, position 1 in the settings list, so its
                    // subtitle now shows the auto label.
                    controlView.settingsAdapter.subTexts[1] =
                        controlView.resources.getString(R.string.exo_track_selection_auto)
                    controlView.settingsWindow.dismiss()
                }
            }
        }
    }
}
