package app.viewmodel.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import component.getKoin
import org.koin.core.qualifier.Qualifier
import viewmodel.getViewModel
import storeowner.ViewModelOwner
import parameter.ParametersHolder
import kotlin.reflect.KClass

/**
 * 通过 Fragment 的 Koin 实例获取 ViewModel，支持自定义 ViewModelOwner
 */
fun <T : ViewModel> Fragment.getViewModel(
    qualifier: Qualifier? = null,
    extras: (() -> Bundle)? = null,
    owner: () -> ViewModelOwner,
    clazz: KClass<T>,
    parameters: (() -> ParametersHolder)? = null
): T = getViewModel(
    getKoin(),
    qualifier,
    extras,
    owner,
    clazz,
    parameters
)
