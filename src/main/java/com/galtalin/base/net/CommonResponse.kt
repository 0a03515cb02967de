package com.galtalin.base.net

/**
 * 远程请求返回对象
 */
data class CommonResponse(
    /**
     * 返回码
     */
    val code: String,
    /**
     * 错误信息
     */
    val error: String?,
    /**
     * 消息信息
     */
    val msg: String,
    /**
     * 返回Json数据
     */
    val result: Any?
)
