/*
 * Immutable pair of an integer icon value and a title.
 */
package com.sollalia.dance.app.data.bean

data class EquityBean(
    val icon: Int,
    val title: String
)
