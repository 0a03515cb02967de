/*
 * A shared no-argument callback whose invoke does nothing when called.
 */
package com.sollalia.dance.app.module.video.detail

val NoOpAction = object : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
