/*
 * Holds a URL, request method, refresh flag and insertion-ordered header and parameter maps.
 */
package ads

import com.galtalin.lib.utils.SimpleHttpUtil.SimpleRequestMethod

class RequestBuilder(  val url: String,
                       val method: SimpleRequestMethod,
                       val forceRefresh: Boolean) {
    var headers = LinkedHashMap<String, Any>()
    var params = LinkedHashMap<String, Any>()
    /**
     * Returns this for chaining; a repeated key overwrites.
     */
    fun addParam(key: String, value: Any): RequestBuilder {
        params[key] = value
        return this
    }

}
