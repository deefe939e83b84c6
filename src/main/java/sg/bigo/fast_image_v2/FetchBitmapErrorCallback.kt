/*
 * Handles a load failure for a node by logging the url, message and throwable, then posting a
 * BitmapGetErrAction so the state change and callbacks happen on the main thread.
 */
package sg.bigo.fast_image_v2

import app.log.Log2
import app.texture.TextureNode
import app.texture.ThreadUtils2

class FetchBitmapErrorCallback(
    val node: TextureNode,
) : (String, Throwable?) -> Unit {
    override fun invoke(msg: String, throwable: Throwable?) {
        Log2.exception("flutter_ext_texture", "url = ${node.key.url}, msg = $msg ${throwable?.message}", throwable)
        ThreadUtils2.runOnMainThread(
            BitmapGetErrAction(
                node,
                node.key,
                msg,
                throwable
            )
        )
    }
}
