/*
 * Describes one purchasable item; only id and realPrice are required, and selected defaults to
 * false, not null.
 */
package com.galtalin.lib.data.bean

data class GoodInfo(
    val id: Long,
    val groupId: String? = null,
    val name: String? = null,
    val memberType: String? = null,
    var originalPrice: Double? = null,
    var realPrice: Double,
    val dayNum: Int? = null,
    val isShow: Boolean? = null,
    var isDefault: Boolean? = null,
    val orderby: Int? = null,
    var selected: Boolean? = false
)
