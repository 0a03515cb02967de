package control;

import android.content.Context;
import android.media.AudioManager;

/**
 * 音频焦点：获得时通知继续播放，失去时通知暂停
 */
public final class AudioFocus {

    public interface AudioFocusListener {
        void onAudioFocusGain();

        void onAudioFocusLost();
    }

    public AudioFocusListener focusListener;
    public AudioManager audioManager;

    public final AudioManager.OnAudioFocusChangeListener focusChangeListener = focusChange -> {
        if (focusListener == null) {
            return;
        }
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            focusListener.onAudioFocusGain();
        } else if (focusChange < 0) {
            focusListener.onAudioFocusLost();
        }
    };

    public AudioFocus(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void release() {
        if (audioManager != null) {
            audioManager.abandonAudioFocus(focusChangeListener);
        }
    }
}
