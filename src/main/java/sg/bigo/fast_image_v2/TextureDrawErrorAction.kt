/*
 * Runs for a draw failure: a disposed node is only logged, while any other node moves to
 * DRAW_ERROR and its callbacks get onStarted with the key.
 */
package sg.bigo.fast_image_v2

import app.log.Log2
import app.texture.TextureKey
import app.texture.TextureNode

class TextureDrawErrorAction(
    val node: TextureNode, val key: TextureKey
) :
    () -> Unit {
    override fun invoke() {
        if (node.state == TextureState.DISPOSED) {
            Log2.error(
                "flutter_ext_texture",
                "node already disposed, key = $key"
            )
        } else {
            node.state = TextureState.DRAW_ERROR
            node.callbacks?.onStarted(key)
        }
    }
}
