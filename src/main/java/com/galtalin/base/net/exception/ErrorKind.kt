/*
 * Kinds of request failure carried by RetrofitException; only SERVER exists.
 */
package com.galtalin.base.net.exception

enum class ErrorKind { SERVER }
