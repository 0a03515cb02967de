package app.viewmodel.ext

import android.os.Bundle
import androidx.lifecycle.ViewModel
import org.koin.core.qualifier.Qualifier
import storeowner.ViewModelOwner
import org.koin.androidx.scope.ScopeFragment
import scopedviewmodel.getViewModel
import parameter.ParametersHolder
import kotlin.reflect.KClass

/**
 * 支持自定义 ViewModelOwner
 * 用于 ScopeFragment 中
 */
fun <T : ViewModel> ScopeFragment.getViewModel(
    qualifier: Qualifier? = null,
    extras: (() -> Bundle)? = null,
    owner: () -> ViewModelOwner,
    clazz: KClass<T>,
    parameters: (() -> ParametersHolder)? = null
): T = getViewModel(
    scope,
    qualifier,
    extras,
    owner,
    clazz,
    parameters
)
