/*
 * Models a login response with app and device identity, user profile, membership state and score
 * counters, plus a nested ScoreDetail.
 */
package com.galtalin.lib.data.bean

/**
 * Every property is a nullable var with a default, so an instance can be built with no arguments
 * and filled in later. memberType defaults to NORMAL, mStatus and isRegister to false, the four
 * gain and use counters to zero, and the rest to null.
 */
data class LoginResp (
    var versionCode: Int? = null,
    var channel: String? = null,

    var appKey: String? = null,

    var appSystem: String? = null,

    var deviceId: String? = null,

    var appId: Long? = null,

    var id: Int? = null,

    var appName: String? = null,

    var versionName: String? = null,

    var nickname: String? = null,

    var faceUrl: String? = null,

    var unionid: String? = null,

    var openId: String? = null,

    var memberType: String? = "NORMAL",

    var bindWay: String? = null,

    var memberTime: Long? = null,

    var expireTime: String? = null,

    var mStatus: Boolean? = false,

    var totalGain: Long? = 0L,

    var totalUse: Long? = 0,

    var todayGain: Long? = 0,

    var todayUse: Long? = 0,

    var scoreDetail: ScoreDetail? = null,

    var isRegister: Boolean? = false
    )
