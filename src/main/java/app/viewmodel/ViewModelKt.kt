package app.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import app.koin.qualifier.ValueSource
import kotlin.reflect.KClass
import owner.ViewModelOwner
import creator.ViewModelCreator
import koin.Koin
import parameters.ParametersHolder

fun <T : ViewModel> Koin.getViewModel(
    qualifier: ValueSource?,
    extrasProducer: (() -> Bundle)?,
    owner: () -> ViewModelOwner,
    clazz: KClass<T>,
    parameters: (() -> ParametersHolder)?,
): T {
    return ViewModelCreator.create(
        scopeRegistry.rootScope,
        qualifier,
        extrasProducer,
        owner,
        clazz,
        parameters
    )
}
