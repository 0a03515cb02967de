/*
 * Holds app status, ad and comment flags, and lists of ad configuration entries.
 */
package com.galtalin.lib.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation.
 */
@Parcelize
data class AdOptionInfo(
    var appStatus: String,
    var isShowAd: Boolean,  //是否显示广告
    var canComment: Boolean,
    var extraConfig: List<AdConfigInfo>? = null,
    var adConfig: List<AdConfigInfo>
) : Parcelable
