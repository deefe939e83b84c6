package app.monitor.hprof.upload

/**
 * Outcome of one heap-dump upload: whether it succeeded, the server/HTTP code (0 when the upload
 * never ran), a message and the file url on success. Reported through HprofUploadStat.
 */
class UploadResult @JvmOverloads constructor(
    @JvmField val success: Boolean,
    @JvmField val code: Int = 0,
    @JvmField val message: String = "",
    @JvmField val url: String = ""
) {
    fun toMap(): Map<String, String> = linkedMapOf(
        "upload_success" to (if (success) "1" else "0"),
        "upload_code" to code.toString(),
        "upload_msg" to message,
        "upload_url" to url
    )

    override fun toString(): String = "UploadResult(success=$success, code=$code, message=$message, url=$url)"
}
