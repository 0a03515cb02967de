package app

/**
 * No-op callback for callers that require one but have nothing to run.
 */
class EmptySuspendLambda : suspend () -> Unit {

  override suspend fun invoke() {
    // Intentionally does nothing.
  }
}
