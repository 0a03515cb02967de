/*
 * Gets a ViewModel of clazz from the holder's store; Koin builds one only when the store has none
 * yet.
 */
package app.koin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.core.qualifier.Qualifier
import org.koin.core.Koin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import ui.viewmodel.ViewModelStoreHolder
import kotlin.reflect.KClass

/**
 * 从 Koin 的定义创建 ViewModel，保存在 owner 的 ViewModelStore 中
 */
object ViewModelResolver {
    /**
     * owner is called once on each lookup, so it may return a different holder each time.
     */
    fun <T : ViewModel> getViewModel(
        koin: Koin,
        qualifier: Qualifier?,
        owner: () -> ViewModelStoreHolder,
        clazz: KClass<T>,
        parameters: (() -> ParametersHolder)?
    ): T = ViewModelProvider(owner().store, object : ViewModelProvider.Factory {
        // Ignores modelClass and always builds clazz. The qualifier is rebuilt by name from its
        // value, and parameters are passed on as given.
        override fun <V : ViewModel> create(modelClass: Class<V>): V =
            koin.get(clazz, qualifier?.let { named(it.value) }, parameters)
    }).get(clazz.java)
}
