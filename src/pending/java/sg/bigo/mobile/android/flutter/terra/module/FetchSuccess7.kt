package sg.bigo.mobile.android.flutter.terra.module

import core.sdk.flutter.adapter.terra.data.HttpResponse
import bridge.module.MethodResult

class FetchSuccess7(private val result: MethodResult<Any?>) : ((HttpResponse) -> Unit) {
    /**
     * Replies to Dart with the response converted by toResult.
     */
    override fun invoke(res: HttpResponse) {
        result.success(res.toResult())
    }
}
