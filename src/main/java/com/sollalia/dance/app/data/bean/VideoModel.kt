/*
 * Video entry with ids, title, collect and VIP status, counts, and playback and cover URLs, every
 * field nullable. @Parcelize makes it Parcelable so it can travel in a Bundle or Intent. The two
 * Boolean flags default to false rather than null.
 */
package com.sollalia.dance.app.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoModel(
    var id: Int? = null,
    var categoryId: Int? = null,
    var title: String? = null,
    var collectStatus: Boolean? = false,
    // 会员视频
    var vip: Boolean? = false,
    var visitCount: Int? = null,
    var collectCount: Int? = null,
    // 播放地址
    var url: String? = null,
    // 封面
    var faceUrl: String? = null
) : Parcelable
