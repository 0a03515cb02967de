package com.sollalia.dance.app.data.adapter

import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

/** A player looping the video at [uri], playing as soon as it is ready. */
fun Fragment.player(uri: String): ExoPlayer = ExoPlayer.Builder(requireContext()).build().apply {
    setMediaItem(MediaItem.fromUri(uri))
    repeatMode = ExoPlayer.REPEAT_MODE_ALL
    playWhenReady = true
    // prepare() runs last, after the item and modes are set. requireContext() throws if the
    // fragment is detached, and the caller must release this player.
    prepare()
}
