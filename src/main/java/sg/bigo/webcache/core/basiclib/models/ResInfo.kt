/*
 * Resource metadata: immutable descriptive fields plus mutable local and cacheId, which start from
 * defaults.
 */
package sg.bigo.webcache.core.basiclib.models

data class ResInfo(
        val md5 : String?,
        val file : String?,
        val encode : String?,
        val mime : String?,
        val path : List<String>?,
        val header : HashMap<String, String>?,
        var local : String = "",
        var cacheId: Int = -1)
