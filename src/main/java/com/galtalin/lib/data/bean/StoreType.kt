package com.galtalin.lib.data.bean

/**
 * Store type enum holding one value, NBJY.
 */
enum class StoreType { NBJY }
