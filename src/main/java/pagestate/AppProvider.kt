package pagestate

import android.app.Application

/** The application base: screen adaptation at start, SDK init once the privacy policy is agreed. */
abstract class AppProvider : Application() {

    abstract fun initAdaptation()

    abstract fun initSdks(adOptionLoadedCallback: suspend () -> Unit)
}
