/*
 * Immutable event value holding a single message string.
 */
package event.response

data class ResponseExceptionEvent(val msg: String)
