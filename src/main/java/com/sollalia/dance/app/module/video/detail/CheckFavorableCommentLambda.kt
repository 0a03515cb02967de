/*
 * Starts the random-comment rating flow for a video detail screen and sends its outcome to
 * FavorableCommentCallback, which unlocks the download when it succeeds.
 */
package com.sollalia.dance.app.module.video.detail

import ads.RatingHelper
import kotlinx.coroutines.CoroutineScope

internal class CheckFavorableCommentLambda(
    private val activity: VideoDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RatingHelper.rateWithRandomComment(
            activity,
            activity,
            FavorableCommentCallback(activity)
        )
    }
}
