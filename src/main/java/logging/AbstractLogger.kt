/*
 * Drops messages below a mutable threshold level and passes the rest to the subclass's display.
 */
package logging

import org.koin.core.logger.Level

/**
 * Abstract class for Logger implementations
 */
abstract class AbstractLogger(var level: Level) {

    abstract fun display(level: Level, msg: String)

    fun logIfEnabled(level: Level, msg: String) {
        if (isEnabledFor(level)) {
            display(level, msg)
        }
    }

    fun debug(msg: String){
        logIfEnabled(Level.DEBUG, msg)
    }

    fun info(msg: String){
        logIfEnabled(Level.INFO, msg)
    }

    fun isEnabledFor(lvl : Level) : Boolean {//是否可以被记录
        // Compares enum ordinals, so with level INFO a debug call is dropped and an info call is
        // shown.
        return level.ordinal <= lvl.ordinal
    }
}
