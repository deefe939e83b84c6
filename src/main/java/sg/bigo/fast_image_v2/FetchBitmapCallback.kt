/*
 * Runs when the image loader delivers a frame source for a texture node, which may be null. It
 * stores the source, moves the node to BITMAP_GET and reports the frame count, width and
 * completeness through the node callbacks. If the node is still live and has a real texture id and
 * surface entry, it builds at most one renderer and one play controller, choosing the controller
 * by whether the node is complete. A null source instead posts a BitmapGetErrAction to the main
 * thread. The node is then started.
 */
package sg.bigo.fast_image_v2

import android.os.SystemClock
import app.log.Log2
import app.texture.ControllerConfigImpl
import app.texture.FrameSource
import app.texture.InitialPlayController
import app.texture.SilentPlayController
import app.texture.TextureNode
import app.texture.TextureRenderer
import app.texture.ThreadUtils2

class FetchBitmapCallback(
    val node: TextureNode
) : (FrameSource?) -> Unit {
    override fun invoke(frameSource: FrameSource?) {
        // A node disposed before the load finished keeps its state, and returning here also skips
        // node.start().
        if (node.state == TextureState.DISPOSED) {
            Log2.error(
                "flutter_ext_texture",
                "node already disposed, key = ${node.key}"
            )
            return
        } else {
            node.source = frameSource
            SystemClock.elapsedRealtime()
            node.state = TextureState.BITMAP_GET
            val complete = node.isComplete()
            // Missing values fall back to zeros and false, so a null source reports (key, 0, 0,
            // complete, false).
            node.callbacks?.onSizeChanged(
                node.key, frameSource?.frameCount ?: 0,
                frameSource?.width ?: 0, complete,
                frameSource?.isReady ?: false
            )

            SystemClock.elapsedRealtime()
            // State is read again because the onSizeChanged callback ran in between; a disposal
            // during that callback stops renderer and player setup.
            if (node.state == TextureState.DISPOSED) {
                Log2.error(
                    "flutter_ext_texture",
                    "node already disposed, key = ${node.key}"
                )
            } else {
                val entry = node.surfaceEntry
                // A textureId of -1 or a missing surface entry leaves no surface to draw on, so
                // nothing is built.
                if (node.textureId == -1L || entry == null) {
                    // the message is built but never logged
                    "default node, key = ${node.key}, can't initRenderAndController"
                } else {
                    // A null source is reported as an error on the main thread with the message
                    // bitmapPipe null and no throwable.
                    if (node.source == null) {
                        ThreadUtils2.runOnMainThread(
                            BitmapGetErrAction(
                                node,
                                node.key, "bitmapPipe null", null
                            )
                        )
                    } else {
                        // The renderer is bound to the node's surface entry, created once per node
                        // and reused by later callbacks.
                        if (node.renderer == null) {
                            node.renderer = TextureRenderer(node.key, entry)
                        }
                        if (node.player == null) {
                            val source = node.source!!
                            val media = TexturePlayerImpl(node.key, source, node.renderer!!)
                            // A complete node gets a SilentPlayController starting at image index
                            // 1; any other node gets an InitialPlayController starting at index 0.
                            node.player = if (node.isComplete()) {
                                SilentPlayController(
                                    media,
                                    node.eventCallback,
                                    ControllerConfigImpl(
                                        single = node.key.single,
                                        loop = node.key.loop,
                                        imageStartIndex = 1,
                                        auto = node.key.autoPlay
                                    )
                                )
                            } else {
                                InitialPlayController(
                                    media,
                                    node.eventCallback,
                                    ControllerConfigImpl(
                                        single = node.key.single || (node.source?.frameCount == 1),
                                        loop = node.key.loop,
                                        imageStartIndex = 0,
                                        auto = node.key.autoPlay
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached on every path except the early return above, including when the node was
        // disposed during onSizeChanged or when no player was built.
        node.start()
    }
}
