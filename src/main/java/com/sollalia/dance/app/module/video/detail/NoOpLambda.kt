/*
 * Shared singleton callback that does nothing when invoked, for places that need a () -> Unit.
 */
package com.sollalia.dance.app.module.video.detail

internal object NoOpLambda : () -> Unit {
    override fun invoke() {
    }
}
