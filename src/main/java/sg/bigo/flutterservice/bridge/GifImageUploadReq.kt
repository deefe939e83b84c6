/*
 * Models a GIF upload request that carries a first-frame upload path in addition to the inherited
 * mime type, origin and upload paths. upload() builds one observable from GifUploadSubscriber and
 * another from FileUploadEmitter, both given this request. It passes both to GifUploadEmitter and
 * returns that observable cast to GifPictureResult. The two nested callbacks adapt UploadCallback
 * events onto String emitters. A success pushes the result string, and an error pushes an empty
 * string, so neither callback ever calls onError or onComplete.
 */
package sg.bigo.flutterservice.bridge

import app.bridge.handler.FileUploadEmitter
import app.bridge.handler.GifPictureResult
import app.bridge.handler.GifUploadEmitter
import app.bridge.handler.GifUploadSubscriber
import app.bridge.handler.ImageUploadReq
import app.httpdns.service.UploadCallback
import app.logging.Logger
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class GifImageUploadReq(
    mimeType: String,
    originPath: String,
    uploadPath: String,
    @JvmField val firstFrameUploadPath: String
) : ImageUploadReq(mimeType, originPath, uploadPath) {

    /**
     * Only the first-frame path is listed here; uploadPath is left out of this list.
     */
    override fun getUploadPathList(): List<String> =
        listOf(firstFrameUploadPath)

    /**
     * Both paths must be non-empty, so a request with an empty first-frame path reports false even
     * when uploadPath is set.
     */
    override fun hasUploadPath(): Boolean {
        return uploadPath.isNotEmpty() && firstFrameUploadPath.isNotEmpty()
    }

    override fun toString(): String {
        return "GifImageUploadReq(mimeType='$mimeType', originPath='$originPath', uploadPath='$uploadPath', firstFrameUploadPath='$firstFrameUploadPath')"
    }

    override fun upload(): Observable<GifPictureResult> {
        Logger.e("GifImageUploadReq", "GifImageUploadReq upload : $this")
        val gifObservable = Observable.create(GifUploadSubscriber(this))
        val firstFrameObservable = Observable.create(FileUploadEmitter(this))
        return Observable.create(GifUploadEmitter(gifObservable, firstFrameObservable, this)) as Observable<GifPictureResult>
    }

    class FirstFrameCallback(private val emitter: ObservableEmitter<String>) :
        UploadCallback {

        override fun onSuccess(code: Int, result: String) {
            emitter.onNext(result)
        }

        override fun onError(code: Int, str: String?, th: Throwable?) {
            Logger.e("GifImageUploadReq", "GifImageUploadReq firstFrameObservable error: $code, str: $str")
            // A failure is turned into an empty-string value, so subscribers get a normal item
            // instead of an error signal.
            emitter.onNext("")
        }

        /**
         * Progress updates are ignored by both callbacks.
         */
        override fun onProgress(code: Int, progress: Int) {
        }
    }

    class GifUploadCallback(private val emitter: ObservableEmitter<String>) : UploadCallback {
        override fun onSuccess(code: Int, result: String) {
            Logger.e("GifImageUploadReq", "GifImageUploadReq gifObservable onSuccess result: $result")
            emitter.onNext(result)
        }

        override fun onError(code: Int, str: String?, th: Throwable?) {
            Logger.e("GifImageUploadReq", "GifImageUploadReq gifObservable error: $code, str: $str")
            // Same convention as the first-frame callback: an empty string marks a failed GIF
            // upload.
            emitter.onNext("")
        }

        override fun onProgress(code: Int, progress: Int) {
        }

    }

}
