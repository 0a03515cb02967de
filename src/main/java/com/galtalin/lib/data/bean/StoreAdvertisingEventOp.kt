/*
 * Describes one event condition as an event type, an operator and a value.
 */
package com.galtalin.lib.data.bean

data class StoreAdvertisingEventOp(
    val eventType: String,   // 事件类型
    val opSymbol: String,    // 操作符号
    val opValue: Int         // 事件值
) {
    override fun equals(other: Any?): Boolean {
        val op = other as? StoreAdvertisingEventOp
        // A failed safe cast yields null, so non-instances are never equal.
        return op?.eventType == eventType && op != null && op.opSymbol == opSymbol && op.opValue == opValue
    }
}
