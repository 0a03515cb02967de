package params

import android.os.Bundle
import org.koin.core.parameter.parametersOf

/** The Koin parameters of a screen's view model: the screen's arguments (or its activity's extras). */
object ArgsHelper {
    fun parse(bundle: Bundle?) = parametersOf(bundle)
}
