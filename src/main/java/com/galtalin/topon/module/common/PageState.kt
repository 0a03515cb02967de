package com.galtalin.topon.module.common

/** Whether a page is in the foreground or the background. */
enum class PageState { FOREGROUND, BACKGROUND }
