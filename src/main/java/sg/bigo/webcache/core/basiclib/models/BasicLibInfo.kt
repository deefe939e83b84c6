/*
 * Holds a basic library release: version, patch number, timestamp, download URL and MD5. The
 * numeric fields default to zero.
 */
package sg.bigo.webcache.core.basiclib.models

data class BasicLibInfo(
        val lib_version: Int = 0,

        //版本号
        val lib_patch_version: Int = 0,

//        最后更新时间
        val timestamp: Long = 0,

        //基础库下载地址
        val lib_url: String?,

        //基础库md5
        val lib_md5: String?
)
