/*
 * Holds a response's code, status, optional string list, message and success flag.
 */
package sg.bigo.webcache.core.zendalin.models

data class LinkInfo(
        val code : Int,
        val status : Int,
        val data : List<String>?,
        val msg : String,
        val success : Boolean)
