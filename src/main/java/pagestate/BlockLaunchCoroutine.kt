package pagestate

import kotlinx.coroutines.CoroutineScope

// Runs the block with this scope as receiver and returns its result
suspend fun <T> CoroutineScope.blockLaunchCoroutine(
    block: suspend CoroutineScope.() -> T
): T {
    // No new coroutine starts; the block runs in the caller's coroutine.
    return block()
}
