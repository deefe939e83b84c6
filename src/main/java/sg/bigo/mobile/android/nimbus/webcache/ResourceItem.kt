/*
 * Records how one resource on a web page was loaded: the page and resource URLs, whether it came
 * from cache, the time spent, and network and processing error details. The JsonAdapter annotation
 * makes Gson read and write it through ResourceGsonAdapter rather than by reflection.
 */
package sg.bigo.mobile.android.nimbus.webcache

import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter

@Keep
@JsonAdapter(ResourceGsonAdapter::class)
data class ResourceItem(
    val pageUrl: String,
    val resUrl: String,
    var isCache: Boolean = false,
    var spendTime: Long = 0
) {

    companion object {
        const val DEFAULT_PROCESS_CODE = 0

        const val DEFAULT_NET_CODE = 200
    }

    /**
     * 处理错误状态码
     * @see DEFAULT_PROCESS_CODE
     */
    var processErrorCode: Int = DEFAULT_PROCESS_CODE

    /**
     * 网络请求错误状态码
     * @see DEFAULT_NET_CODE
     */
    var netErrorCode: Int = DEFAULT_NET_CODE

    /**
     * 处理错误信息
     */
    var processErrorMessage: String? = ""

    /**
     * 处理错误原因
     */
    var processErrorCause: String? = ""

    override fun toString() = StringBuilder("{ ").apply {
        append("pageUrl: ").append(pageUrl).append(", ")
        append("resUrl: ").append(resUrl).append(", ")
        append("isCache: ").append(isCache).append(", ")
        append("spendTime: ").append(spendTime).append(" ")
        append("netErrorCode: ").append(netErrorCode).append(" ")
        append("processErrorMessage: ").append(processErrorMessage).append(" ")
        append("processErrorCause: ").append(processErrorCause).append(" ")
        append("}")
    }.toString()
}
