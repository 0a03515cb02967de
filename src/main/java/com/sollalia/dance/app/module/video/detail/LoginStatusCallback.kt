package com.sollalia.dance.app.module.video.detail

import logging.Logger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class LoginStatusCallback(private val activity: VideoDetailActivity) : (Boolean) -> Unit {
    override fun invoke(loginStatus: Boolean) {
        Logger.debug("$loginStatus")
        if(loginStatus){
            val scope = MainScope()
            scope.launch(block = DelayedActionCoroutine(activity))
        }
    }
}
