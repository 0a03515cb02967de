package ui.viewmodel

import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

@Suppress("MemberVisibilityCanBePrivate")
class ViewModelDefinition<T : Any>(clazz: KClass<T>, qualifier: zb.a_2?, initializer: (() -> yb.a_2)?, viewModelStore: ViewModelStore) {
    val qualifier = qualifier
    val initializer: (() -> yb.a_2)? = initializer
    val viewModelStore = viewModelStore
    val clazz = clazz
}
