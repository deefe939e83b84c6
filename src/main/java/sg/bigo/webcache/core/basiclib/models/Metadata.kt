/*
 * Holds the library version, patch, timestamp and full bundle MD5; the numeric fields default to
 * zero.
 */
package sg.bigo.webcache.core.basiclib.models

data class Metadata(
        val lib_version: Int = 0,
        val lib_patch_version: Int = 0,
        val timestamp:Long = 0,
        val full_bundle_md5: String?
)
