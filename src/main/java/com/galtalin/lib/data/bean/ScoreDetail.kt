/*
 * Holds the points earned from each source; every field defaults to zero but stays nullable.
 */
package com.galtalin.lib.data.bean

data class ScoreDetail(
    //激励视频获得积分
    var ad: Long? = 0L,
    //签到获得积分
    var sign: Long? = 0L,
    //评价appstore获得积分
    var appstore_comment: Long? = 0L,
    //分享获得积分
    var share: Long? = 0L,
    //邀人获得积分
    var invite: Long? = 0L
    )
