/*
 * Runs for a drawn frame: unless the node is disposed, it sets the state to DRAW and reports
 * duration as the position to the node's callbacks.
 */
package sg.bigo.fast_image_v2

import app.texture.TextureKey
import app.texture.TextureNode
import app.log.Log2

class TextureDrawAction(
    val node: TextureNode,
    val key: TextureKey,
    val duration: Long,
) : () -> Unit {
    override fun invoke() {
        if (node.state == TextureState.DISPOSED) {
            Log2.error(
                "flutter_ext_texture",
                "node already disposed, key = $key"
            )
        } else {
            node.state = TextureState.DRAW
            node.callbacks?.onPositionChanged(key,duration)
        }
    }
}
