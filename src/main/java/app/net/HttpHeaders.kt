/*
 * A shared, mutable map from header name to value; values may be null.
 */
package app.net

object HttpHeaders {
    val headers = mutableMapOf<String, String?>()
}
