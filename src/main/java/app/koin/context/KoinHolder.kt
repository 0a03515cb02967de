package app.koin.context

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.error.KoinAppAlreadyStartedException

/**
 * 全局 KoinHolder
 *
 */
object KoinHolder {

    private var _koin: Koin? = null
        private set

    /**
     * Start a Koin context
     * @param koinApplication - KoinApplication instance
     */
    fun startKoin(koinApplication: KoinApplication) {
        // A second start throws instead of replacing the held Koin, so the first application stays
        // in use.
        if (_koin != null) throw KoinAppAlreadyStartedException("A Koin Application has already been started")
        _koin = koinApplication.koin
    }

    /**
     * Get the current Koin context instance. Throw IllegalStateException if there's no Koin context.
     * @see KoinApplication
     */
    fun getKoin(): Koin {
        // Any lookup before startKoin throws here.
        return _koin ?: throw IllegalStateException("KoinApplication has not been started")
    }
}
