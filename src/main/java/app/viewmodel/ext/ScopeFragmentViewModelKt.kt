package app.viewmodel.ext

import android.os.Bundle
import androidx.lifecycle.ViewModel
import app.koin.qualifier.ValueSource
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
    qualifier: ValueSource? = null,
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
