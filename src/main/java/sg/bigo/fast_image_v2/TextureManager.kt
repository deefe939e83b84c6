/*
 * Bridges the Flutter texture registry and the texture pipeline. It owns the map from key to node,
 * creates a surface texture and a node when a queued key is processed, and disposes nodes on
 * request. Node and pipeline events come back through the listener interfaces it implements and go
 * on to the TextureEventListener, while loading and cancelling go to FastImageV2Plugin.imageCache.
 * The queue callback and postDisposeTask both lock on the manager, so creating and removing a key
 * do not interleave. Asking again for a key whose node already has a texture id replays its
 * current state through handleNodeState.
 */
package sg.bigo.fast_image_v2

import app.log.Log2
import app.texture.FrameSource
import app.texture.ImageDownloader
import app.texture.TextureEventListener
import app.texture.TextureKey
import app.texture.TextureLifecycleListener
import app.texture.TextureNode
import app.texture.TextureManager as TextureQueue
import app.texture.TextureStateListener
import app.texture.UrlResolver
import io.flutter.view.TextureRegistry
import java.lang.ref.WeakReference

class TextureManager(
    textureRegistry: TextureRegistry, val listener: TextureEventListener,
    val flutterUrlConverter: UrlResolver
) : ImageDownloader, TextureStateListener, TextureLifecycleListener {
    /**
     * Keys present here are live; postDisposeTask removes a key before disposing it, and the queue
     * callback then reads the key as already disposed.
     */
    var nodes: MutableMap<TextureKey, TextureNode> = mutableMapOf()
    /**
     * Holds the surface entries created by the queue callback; each one leaves through
     * DisposeEntryAction once its node is disposed.
     */
    var entries = mutableListOf<TextureRegistry.SurfaceTextureEntry>()
    var weakEntries = mutableListOf<WeakReference<TextureRegistry.SurfaceTextureEntry>>()
    val textureQueue =
        TextureQueue(textureRegistry) { key, textureRegistry ->
            synchronized(this@TextureManager) {
                // A key missing from nodes is skipped, so if a dispose runs before the queue
                // reaches that key, no texture is created.
                if (nodes.containsKey(key)) {
                    val node = nodes[key]!!
                    // A node that already has a real id is not recreated; its id and state are
                    // sent to the listener again instead.
                    if (node.textureId != -1L) {
                        Log2.error(TAG, "$key already have one in id map, something may be wrong")
                        handleNodeState(nodes[key]!!)
                    } else {
                        val textureEntry = textureRegistry.createSurfaceTexture()
                        // If the registry gives no entry, the listener gets onStopped and the
                        // existing node under the key stays in the map.
                        if (textureEntry == null) {
                            listener.onStopped(key)
                            return@synchronized
                        }
                        entries.add(textureEntry)
                        val textureId = textureEntry.id()
                        // The new node replaces the one under key and uses the manager as all
                        // three of its listeners; onBufferChanged hands out the id before fetching
                        // starts.
                        val node = TextureNode(
                            key, textureId, textureEntry, this@TextureManager,
                            this@TextureManager, this@TextureManager, flutterUrlConverter
                        )
                        nodes[key] = node
                        listener.onBufferChanged(key, textureId)
                        node.startFetchAndRender()
                    }
                } else {
                    Log2.info(TAG, "already disposed, no need to gen new texture id, key = $key")
                }
            }
        }

    companion object {
        const val TAG = "flutter_ext_texture"
    }

    /**
     * Drops the node of key and disposes it; its surface entry leaves entries once released, and
     * a failed dispose is only logged.
     */
    fun postDisposeTask(key: TextureKey) {
        synchronized(this) {
            // An unknown or already removed key has no effect, so disposing the same key twice
            // does nothing the second time.
            val node = nodes.remove(key) ?: return
            val entry = node.surfaceEntry
            // A node with no surface entry has nothing to remove from entries, so no completion
            // action is passed.
            node.dispose(if (entry != null) DisposeEntryAction(entry, this, key) else null, DisposeErrorHandler)
        }
    }

    override fun onStarted(key: TextureKey) {
        listener.onCreated(key)
    }

    override fun onPositionChanged(key: TextureKey, pos: Long) {
        listener.onPositionChanged(key, pos)
    }

    override fun onSizeChanged(
        key: TextureKey, length: Int, width: Int, wholePic: Boolean, ready: Boolean
    ) {
        listener.onSizeChanged(key, length, width, wholePic, ready)
    }

    override fun onCreated(key: TextureKey) {
        listener.onPrepared(key)
    }

    override fun load(
        url: String, onSuccess: (FrameSource) -> Unit,
        onError: (String, Throwable?) -> Unit
    ) {
        // When imageCache is null, the error callback runs at once with the message bitmapProvider
        // not set.
        FastImageV2Plugin.imageCache?.load(url, onSuccess, onError)
            ?: onError("bitmapProvider not set", null)
    }

    override fun onError(key: TextureKey, msg: String, e: Throwable?) {
        listener.onError(key, msg, e)
    }

    override fun cancel(url: String) {
        FastImageV2Plugin.imageCache?.cancel(url) ?: Log2.error(TAG, "bitmapProvider not set")
    }

    override fun onPaused(key: TextureKey) {
        listener.onResumed(key)
    }

    override fun onDestroyed(key: TextureKey) {
        listener.onPaused(key)
    }

    /**
     * Replays a live node's state to the listener, always starting with its texture id; a node in
     * INIT sends nothing more.
     */
    fun handleNodeState(node: TextureNode) {
        listener.onBufferChanged(node.key, node.textureId)
        when (node.state) {
            TextureState.INIT -> {}
            TextureState.BITMAP_GET -> {
                // The size event is rebuilt from getStats, with ready fixed to true.
                val stats = node.getStats()
                listener.onSizeChanged(
                    node.key, stats.height, stats.width,
                    stats.isKeyFrame, true
                )
            }

            TextureState.DRAW -> {
                val stats = node.getStats()
                listener.onSizeChanged(
                    node.key, stats.height, stats.width,
                    stats.isKeyFrame, true
                )
                // DRAW also sends the position, taken from stats.durationMs.
                listener.onPositionChanged(node.key, stats.durationMs)
            }

            TextureState.DRAW_ERROR -> {
                listener.onCreated(node.key)
            }

            TextureState.BITMAP_GET_ERROR -> listener.onError(node.key, "nodeExist", null)

            // A DISPOSED node found in the map is only logged, because postDisposeTask removes
            // nodes before disposing them.
            TextureState.DISPOSED -> Log2.error(
                TAG,
                "error, node disposed but still in map, key = ${node.key}"
            )

            else -> Log2.error(TAG, "unknown node state = ${node.state}")
        }
    }
}
