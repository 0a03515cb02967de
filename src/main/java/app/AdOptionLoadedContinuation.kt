/*
 * Coroutine-scoped suspend function that ignores its scope and just awaits the wrapped callback.
 */
package app

import kotlinx.coroutines.CoroutineScope

class AdOptionLoadedContinuation(
  private val adOptionLoadedCallback: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    adOptionLoadedCallback()
  }
}
