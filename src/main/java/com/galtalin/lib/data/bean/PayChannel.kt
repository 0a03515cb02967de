/*
 * Payment channels for paying, with two values: WEPAY and ALIPAY.
 */
package com.galtalin.lib.data.bean

enum class PayChannel { WEPAY, ALIPAY }
