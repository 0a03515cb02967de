/*
 * Carries one ad placement's settings and its AdOption list as a Parcelable value.
 */
package com.galtalin.lib.data.bean

import android.os.Parcelable
import com.galtalin.topon.TopOnGlobalCallBack
import kotlinx.parcelize.Parcelize

/**
 * Only adOpList lacks a default, so every construction must pass a list.
 */
@Parcelize
data class AdConfigInfo(
        var id: Int? = null,
        var adType: TopOnGlobalCallBack.AdType? = null, //广告类型
        var appId: Int? = null,
        var appSystem: String? = null,
        var threshold: Int? = null,
        var adLocationCode: String? = null, //广告位id
        var adOpList: MutableList<AdOption>, //广告详情
): Parcelable
