/*
 * Runs on the main thread to record a bitmap fetch failure on a texture node and report it to the
 * node's callbacks; a node that is already disposed is only logged.
 */
package sg.bigo.fast_image_v2

import app.log.Log2
import app.texture.TextureKey
import app.texture.TextureNode

class BitmapGetErrAction(
    val node: TextureNode, val key: TextureKey, val msg: String,
    val throwable: Throwable?
) : () -> Unit {

    override fun invoke() {
        if (node.state == TextureState.DISPOSED) {
            Log2.error(
                "flutter_ext_texture",
                "node already disposed, key = $key, msg = $msg"
            )
        } else {
            node.state = TextureState.BITMAP_GET_ERROR
            node.callbacks?.onError(key, msg, throwable)
        }
    }

}
