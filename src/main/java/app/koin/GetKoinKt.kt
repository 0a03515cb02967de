package app.koin

import android.content.ComponentCallbacks
import app.koin.component.KoinOwner
import app.koin.context.KoinHolder
import app.koin.core.KoinInstance

fun ComponentCallbacks.getKoin(): KoinInstance {
    return when (this) {
        is KoinOwner -> getKoinInstance()
        else -> KoinHolder.koin ?: throw IllegalStateException("KoinApplication has not been started")
    }
}
