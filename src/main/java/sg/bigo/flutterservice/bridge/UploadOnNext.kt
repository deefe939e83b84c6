/*
 * Function object that forwards each GifPictureResult unchanged to the wrapped emitter's onNext,
 * without completing the emitter.
 */
package sg.bigo.flutterservice.bridge

import app.bridge.handler.GifPictureResult
import io.reactivex.ObservableEmitter

/**
 * gif上传成功
 */
class UploadOnNext(private val emitter: ObservableEmitter<GifPictureResult>) :
    (GifPictureResult) -> Unit {
    override fun invoke(gifPictureResult: GifPictureResult) {
        emitter.onNext(gifPictureResult)
    }
}
