/*
 * Base ViewModel that is also a main-thread coroutine scope, exposes a lazily created page-state
 * LiveData, and reports every job it launches to onCoroutineStarted. postError, postLoading and
 * postNormal write the LiveData directly. showLoadingState and showNormal first move to the main
 * thread when called from another thread. Clearing the ViewModel cancels the scope and unregisters
 * it from the default EventBus, so this teardown pairs with registerEventBus.
 */
package com.galtalin.base.arch

import android.app.Application
import android.os.Looper
import androidx.annotation.CallSuper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.galtalin.base.coroutine.CoroutineJob
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import pagestate.AppProvider
import pagestate.PageState
import pagestate.blockLaunchCoroutine
import pagestate.blockRunCoroutine
import pagestate.showMessageCoroutine
import kotlin.coroutines.CoroutineContext

open class BaseViewModel constructor(application: Application) : AndroidViewModel(application), CoroutineScope {

    /**
     * Delegates to mainScope, so cancel() in onCleared stops every coroutine that uses this object
     * as its scope.
     */
    final override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    private val mainScope: CoroutineScope = MainScope()

    /**
     * LiveDataFactory itself is the initializer, so the LiveData is created only when pageState is
     * first read.
     */
    private val pageStateData: Lazy<MutableLiveData<PageState>> = lazy(LiveDataFactory)

    /**
     * getApplication casts to AppProvider, so the first access fails unless the application
     * implements it.
     */
    private val appProvider: Lazy<AppProvider> = lazy { getApplication<AppProvider>() }

    open fun needsReload(): Boolean = false

    open fun onInitialized() {}

    fun reload() = onInitialized()

    val pageState: MutableLiveData<PageState> get() = pageStateData.value

    fun <T> launchOnIo(scope: CoroutineScope = this,
                       context: CoroutineContext = Dispatchers.IO,
                       block: suspend CoroutineScope.() -> T): CoroutineJob<T> {
        // Passes null as the page-state argument, unlike launchOnIoWithState, and reports the job
        // to onCoroutineStarted before returning it.
        return CoroutineJob.launch(scope, context, null) { blockLaunchCoroutine(block) }.apply {
            onCoroutineStarted(this)
        }
    }

    protected open fun <T> onCoroutineStarted(coroutine: CoroutineJob<T>) {}

    fun <T> launchOnIoWithState(scope: CoroutineScope = this,
                                context: CoroutineContext = Dispatchers.IO,
                                pageState: MutableLiveData<PageState> = this.pageState,
                                block: suspend CoroutineScope.() -> T): CoroutineJob<T> {
        return CoroutineJob.launch(scope, context, pageState) { blockRunCoroutine(block) }.apply {
            onCoroutineStarted(this)
        }
    }

    fun postError(throwable: Throwable?) {
        // Uses setValue, so callers must already be on the main thread.
        pageState.value = PageState(PageStateType.ERROR).also { it.throwable = throwable }
    }

    internal fun postLoading(msg: String?) {
        pageState.value = PageState(PageStateType.LOADING).also { it.msg = msg }
    }

    fun showLoadingState(msg: String? = null) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            postLoading(msg)
        } else {
            // Off the main thread, the message goes to showMessageCoroutine inside a new main
            // scope instead of being written to the LiveData directly.
            MainScope().launch { showMessageCoroutine(msg) }
        }
    }

    private fun postNormal() {
        pageState.value = PageState(PageStateType.NORMAL)
    }

    @CallSuper
    final override fun onCleared() {
        super.onCleared()
        cancel()
        EventBus.getDefault().unregister(this)
    }

    fun registerEventBus() {
        val eventBus = EventBus.getDefault()
        // only register once per instance
        val registered = synchronized(eventBus) {
            eventBus.isRegistered(this)
        }
        if (!registered) {
            // The isRegistered check avoids the exception EventBus raises when the same subscriber
            // is registered twice.
            EventBus.getDefault().register(this)
        }
    }

    fun showNormal() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            postNormal()
        } else {
            MainScope().launch {
                postNormal()
            }
        }
    }

}
