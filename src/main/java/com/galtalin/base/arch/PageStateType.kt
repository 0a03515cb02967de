/*
 * Page states a screen can show: loading, error, empty, normal.
 */
package com.galtalin.base.arch

enum class PageStateType { LOADING, ERROR, EMPTY, NORMAL }
