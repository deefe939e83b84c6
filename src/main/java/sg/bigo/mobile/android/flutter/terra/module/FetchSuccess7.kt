package sg.bigo.mobile.android.flutter.terra.module

import app.flutter.http.HttpResponse
import bridge.module.MethodResult

class FetchSuccess7(private val result: MethodResult<Any?>) : ((HttpResponse) -> Unit) {
    /**
     * Replies to Dart with the response converted by toMap.
     */
    override fun invoke(res: HttpResponse) {
        result.sendSuccess(res.toMap())
    }
}
