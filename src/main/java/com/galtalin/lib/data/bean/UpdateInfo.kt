package com.galtalin.lib.data.bean

/**
 * 更新信息
 */
data class UpdateInfo(
        var downloadUrl: String? = null,
        var lastVersion: Boolean? = true,
        var force: Boolean? = true,
        var updateLog: String? = null

)
