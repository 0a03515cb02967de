/*
 * Runs a block in a coroutine on a given scope and carries optional callbacks for start, success,
 * HTTP error, other error and finally, plus an optional page-state LiveData. The companion's
 * launch builds the job, stores the page state, starts executeInternalCoroutine on the scope and
 * returns the job at once. The fluent setters (start, onSuccess, onHttpError, onError, end) then
 * fill the callback fields. Each setter wraps its block in a Callback with a null context and
 * returns the same job, so the setters chain. onResult is another way to reach onSuccess.
 */
package com.galtalin.base.coroutine

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pagestate.PageState
import kotlin.coroutines.CoroutineContext

/** A block run on [CoroutineContext] by [launch], with callbacks run on the caller's scope; set them right after launch. */
class CoroutineJob<T> {

    /**
     * Pairs a callback block with an optional coroutine context. Every setter shown here passes
     * null for the context.
     */
    class Callback<B>(val context: CoroutineContext?, val block: B)

    var pageState: MutableLiveData<PageState>? = null
    var onStart: Callback<suspend CoroutineScope.() -> Unit>? = null
    var onSuccess: Callback<suspend CoroutineScope.(T?) -> Unit>? = null
    var onHttpError: Callback<suspend CoroutineScope.(Throwable) -> Boolean>? = null
    var onError: Callback<suspend CoroutineScope.(Throwable) -> Unit>? = null
    var onFinally: Callback<suspend CoroutineScope.() -> Unit>? = null

    fun start(block: suspend CoroutineScope.() -> Unit) =
        apply { onStart = Callback(null, block) }

    fun onSuccess(block: suspend CoroutineScope.(T?) -> Unit) =
        apply { onSuccess = Callback(null, block) }

    /** HTTP errors only; returning true marks the error handled (no [onError], page state back to normal). */
    fun onHttpError(block: suspend CoroutineScope.(Throwable) -> Boolean) =
        apply { onHttpError = Callback(null, block) }

    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit) =
        apply { onError = Callback(null, block) }

    fun end(block: suspend CoroutineScope.() -> Unit) =
        apply { onFinally = Callback(null, block) }

    /**
     * Runs block on outerContext with withContext, suspends until it finishes and returns its
     * value. outerScope is not read here.
     */
    suspend fun executeBlock(outerScope: CoroutineScope, outerContext: CoroutineContext,
                             block: suspend CoroutineScope.() -> Any?): Any? = withContext(outerContext, block)

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <T> launch(scope: CoroutineScope, context: CoroutineContext, pageState: MutableLiveData<PageState>?,
                       block: suspend CoroutineScope.() -> T): CoroutineJob<T> {
            val job = CoroutineJob<T>().also { it.pageState = pageState }
            // The cast lets one internal routine handle jobs of any result type. The coroutine may
            // start before the caller attaches its callbacks, so the callbacks must be set right
            // after launch returns.
            scope.launch { executeInternalCoroutine(job as CoroutineJob<Any>, scope, context, block) }
            return job
        }

        fun <T> onResult(job: CoroutineJob<T>, block: suspend CoroutineScope.(T?) -> Unit) = job.onSuccess(block)
    }
}
