/*
 * Handles dispose failures for every node by logging one fixed message under TAG, whatever code
 * and reason are passed.
 */
package sg.bigo.fast_image_v2

import app.log.Log2

object DisposeErrorHandler :
    (TextureRenderErrCode, String?) -> Unit {
    override fun invoke(code: TextureRenderErrCode, reason: String?) {
        Log2.error(
            TAG, "onDisposeErr"
        )
    }

    const val TAG = "flutter_ext_texture"

}
