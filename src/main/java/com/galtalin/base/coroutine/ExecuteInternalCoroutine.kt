/*
 * Runs one coroutine job through its lifecycle hooks: onStart, then the body via executeBlock,
 * then onSuccess, with the optional pageState moving from LOADING to NORMAL. On failure,
 * onHttpError may claim an HttpException; otherwise onError runs and the state becomes ERROR.
 * onFinally runs in every case.
 */
package com.galtalin.base.coroutine

import com.galtalin.base.arch.PageStateType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import logging.Logger
import pagestate.PageState
import retrofit2.HttpException
import kotlin.coroutines.CoroutineContext

/**
 *
 * @receiver CoroutineScope 协程作用域
 * @param outerScope CoroutineScope 运行协程所使用的作用域
 * @param outerContext CoroutineContext
 */
internal suspend fun CoroutineScope.executeInternalCoroutine(
    job: CoroutineJob<Any>,
    outerScope: CoroutineScope,
    outerContext: CoroutineContext,
    body: suspend CoroutineScope.() -> Any?
) {
    try {
        //开始执行函数
        job.onStart?.run {
            // A hook with no context of its own runs in the caller's context; otherwise its
            // context elements are added to the current one and override matching elements.
            if (this.context == null) {
                block(this@executeInternalCoroutine)
            } else {
                withContext(coroutineContext + this.context) {
                    block(this@executeInternalCoroutine)
                }
            }
        }
        // LOADING is published only after onStart has returned.
        job.pageState?.value = PageState(PageStateType.LOADING)

        val result: Any? = job.executeBlock(outerScope, outerContext, block = body)

        //请求成功函数
        job.onSuccess?.run {
            if (this.context == null) {
                block(this@executeInternalCoroutine, result)
            } else {
                withContext(coroutineContext + this.context) {
                    block(this@executeInternalCoroutine, result)
                }
            }
        }
        // NORMAL is set only after onSuccess returns, so an exception thrown by onSuccess leads to
        // the error path and ERROR.
        job.pageState?.value = PageState(PageStateType.NORMAL)
    } catch (e: Throwable) {
        // Cancellation is rethrown untouched so it keeps propagating; no error hook or ERROR state
        // is applied, but onFinally still runs.
        if (e is CancellationException) throw e
        var handled = false
        if (e is HttpException) {
            //请求失败函数：Http请求错误
            try {
                // The hook's Boolean result decides handling: true skips onError, and a missing
                // hook counts as false.
                handled = job.onHttpError?.run {
                    if (this.context == null) {
                        block(this@executeInternalCoroutine, e)
                    } else {
                        withContext(coroutineContext + this.context) {
                            block(this@executeInternalCoroutine, e)
                        }
                    }
                } ?: false
            } catch (ex: Exception) {
                // An exception from onHttpError is logged and dropped, so handled stays false and
                // onError runs.
                Logger.log("executeInternal HttpException: ${ex.message}")
            }
        }
        if (handled)
            job.pageState?.value = PageState(PageStateType.NORMAL)
        else {
            //请求失败函数：包括Http请求错误
            job.onError?.run {
                if (this.context == null) {
                    block(this@executeInternalCoroutine, e)
                } else {
                    withContext(coroutineContext + this.context) {
                        block(this@executeInternalCoroutine, e)
                    }
                }
            }
            job.pageState?.value = PageState(PageStateType.ERROR, throwable = e)
        }
    } finally {
        //请求完成函数
        job.onFinally?.run {
            if (this.context == null) {
                block(this@executeInternalCoroutine)
            } else {
                withContext(coroutineContext + this.context) {
                    block(this@executeInternalCoroutine)
                }
            }
        }
    }
}
