/*
 * Adapts a Throwable handler: each failure discards the throwable and emits an all-empty
 * GifPictureResult, so errors reach subscribers as values.
 */
package sg.bigo.flutterservice.bridge

import app.bridge.handler.GifPictureResult
import io.reactivex.ObservableEmitter

/**
 * gif上传失败
 */
class UploadOnError(private val emitter: ObservableEmitter<GifPictureResult>) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {

        // 只要失败都返回成功，并返回空的结果
        emitter.onNext(GifPictureResult("", "", "", 0, 0, "", ""))
    }

}
