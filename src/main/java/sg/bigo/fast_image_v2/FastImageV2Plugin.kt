/*
 * Connects Flutter's method and event channels to a TextureManager that keeps one node per
 * TextureKey. onAttachedToEngine must run first. It creates both channels with a codec built on
 * TextureKeyCodec, stores the texture registry in the companion object, and builds the manager
 * with this plugin as its event listener. Dart calls arrive in onMethodCall, are routed by method
 * name, and most of them touch manager.nodes inside synchronized(manager). Node events come back
 * through the listener callbacks as maps sent to the event sink, and surface entries that are
 * still reachable are released once the Flutter UI is no longer displayed.
 */
package sg.bigo.fast_image_v2

import app.log.Log2
import sg.bigo.arch.base.runOnMainThread
import app.texture.TextureKeyCodec
import app.texture.FileCache
import app.texture.FlutterAssetUrlResolver
import app.texture.ImageDownloader
import app.texture.TextureEventListener
import app.texture.TextureKey
import app.texture.TextureNode
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMethodCodec
import io.flutter.view.TextureRegistry
import java.util.HashMap

class FastImageV2Plugin : FlutterPlugin, MethodChannel.MethodCallHandler,
    EventChannel.StreamHandler, TextureEventListener, FlutterUiDisplayListener {

    /**
     * Set by onListen and cleared by onCancel. Every callback writes through ?., so any event
     * raised while no Dart listener is subscribed is dropped.
     */
    @JvmField
    var eventSink: EventChannel.EventSink? = null
    /**
     * Null until onAttachedToEngine runs. Every branch in onMethodCall uses ?. on it, so calls
     * made before attach still get a reply.
     */
    @JvmField
    var textureManager: TextureManager? = null

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Both channels share this codec so that TextureKey values can be read as the "key"
        // argument and written into event maps.
        val methodCodec = StandardMethodCodec(TextureKeyCodec.INSTANCE)
        val methodChannel = MethodChannel(binding.binaryMessenger, "external_texture_image", methodCodec)
        val eventChannel =
            EventChannel(binding.binaryMessenger, "external_texture_image_event", methodCodec)
        methodChannel.setMethodCallHandler(this)
        eventChannel.setStreamHandler(this)
        // init
        textureRegistry = binding.textureRegistry
        val plug =
            FlutterAssetUrlResolver(binding.flutterAssets)
        // textureRegistry was assigned just above, so the !! holds at this point.
        textureManager = TextureManager(textureRegistry!!, this, plug)
        // listen for Flutter UI display changes
        binding.flutterEngine.renderer.addIsDisplayingFlutterUiListener(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    }

    override fun onListen(arguments: Any?, events: EventChannel.EventSink) {
        this.eventSink = events
    }

    override fun onCancel(arguments: Any?) {
        this.eventSink = null
    }

    /**
     * Error-style events put the key in the details map, so the Dart side can match the error to
     * its texture.
     */
    override fun onCreated(key: TextureKey) {
        eventSink?.error(
            "bitmap_draw_error", null,
            mapOf("key" to key)
        )
    }

    override fun onPositionChanged(key: TextureKey, duration: Long) {
        eventSink?.success(
            mapOf(
                "msg_type" to "texture_draw",
                "key" to key,
                "params" to mapOf("duration" to duration)
            )
        )
    }

    override fun onPrepared(key: TextureKey) {
        eventSink?.success(
            mapOf(
                "msg_type" to "controller_finish",
                "key" to key
            )
        )
    }

    /**
     * The message becomes an empty string when the throwable or its message is null, so the
     * details map never holds a null throwable entry.
     */
    override fun onError(key: TextureKey, code: String?, throwable: Throwable?) {
        eventSink?.error(
            "bitmap_get_error", code,
            mapOf("key" to key, "throwable" to (throwable?.message ?: ""))
        )
    }


    override fun onStopped(key: TextureKey) {
        eventSink?.error(
            "texture_id_acquired_error", null,
            mapOf("key" to key)
        )
    }

    override fun onPaused(key: TextureKey) {
        eventSink?.success(
            mapOf(
                "msg_type" to "controller_play_to_end",
                "key" to key
            )
        )
    }

    override fun onResumed(key: TextureKey) {
        eventSink?.success(
            mapOf(
                "msg_type" to "controller_start",
                "key" to key
            )
        )
    }

    override fun onSizeChanged(key: TextureKey, w: Int, h: Int, isStatic: Boolean, isCache: Boolean) {
        eventSink?.success(
            mapOf(
                "msg_type" to "texture_bitmap_get",
                "key" to key,
                "params" to mapOf("w" to w, "h" to h, "is_static_bitmap" to isStatic, "is_cache" to isCache)
            )
        )
    }

    override fun onBufferChanged(key: TextureKey, textureId: Long) {
        eventSink?.success(
            mapOf(
                "msg_type" to "texture_id_acquired",
                "key" to key,
                "params" to mapOf("texture_id" to textureId)
            )
        )
    }

    /**
     * Replies with an error and skips block when the "key" argument is missing. Otherwise block
     * runs and must send the reply itself.
     */
    fun withTaskKey(call: MethodCall, result: MethodChannel.Result, block: (TextureKey) -> Unit) {
        val task = call.argument<TextureKey>("key")
        if (task == null) {
            result.error("task key is null", "task key is null", null)
        } else {
            block(task)
        }
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "controller_action" -> {
                // Replies success even when the action argument is missing or no node exists for
                // the key.
                withTaskKey(call, result) { key ->
                    call.argument<Int>("controller_action")?.let {
                        textureManager?.let { manager ->
                            synchronized(manager) {
                                manager.nodes[key]?.control(it)
                            }
                        }
                    }
                    result.success(null)
                }
            }
            "acquire_texture_id" -> {
                withTaskKey(call, result) { key ->
                    textureManager?.let { manager ->
                        synchronized(manager) {
                            manager.apply {
                                // An existing node is handed back to handleNodeState. A new key
                                // gets a placeholder node with texture id -1 and a queued acquire
                                // task. Because the node is inserted under the lock before the
                                // task is posted, a repeat call for the same key takes the first
                                // branch and does not queue a second task.
                                if (nodes.containsKey(key)) {
                                    nodes[key]?.let { node ->
                                        manager.handleNodeState(node)
                                    } ?: throw NullPointerException()
                                    Log2.d("flutter_ext_texture", "#postTextureIdAcquireTask $key already have one in id map")
                                } else {
                                    nodes[key] = TextureNode(key, -1L, null, null, null, null, null)
                                    textureQueue.postTextureIdAcquireTask(key)
                                }
                            }
                        }
                    }
                    // The reply says whether the url is already in memoryCache, and is false when
                    // no cache is set. The checkExists callback's answer is sent through
                    // runOnMainThread before it reaches the result.
                    val cache = memoryCache
                    if (cache == null) {
                        result.success(false)
                    } else {
                        cache.checkExists(key.url) {
                            runOnMainThread {
                                result.success(it)
                            }
                        }
                    }
                }
            }
            "dispose_texture" -> {
                // The reply is sent right after the dispose task is posted, without waiting for it
                // to run.
                withTaskKey(call, result) { key ->
                    textureManager?.postDisposeTask(key)
                    result.success(null)
                }
            }
            "reload_texture" -> {
                withTaskKey(call, result) { key ->
                    textureManager?.let { manager ->
                        synchronized(manager) {
                            // Only an existing node is restarted, and an unknown key is ignored.
                            manager.nodes[key]?.startFetchAndRender()
                        }
                    }
                    result.success(null)
                }
            }
            "get_memory" -> {
                val memMap: MutableMap<String, Any> = HashMap()
                // Adds maxSize and count, each taken as 0 when memoryCache is null. For example,
                // with no cache the reply is {cache_size: 0}.
                memMap["cache_size"] = (memoryCache?.maxSize ?: 0) + (memoryCache?.count ?: 0)
                result.success(memMap)
            }
            "app_lifecycle_state" -> {
                // Only the two exact state strings reach the nodes. Any other string, or a missing
                // argument, changes nothing but still gets a success reply.
                call.argument<String>("lifecycle_state")?.let {
                    textureManager?.let { manager ->
                        synchronized(manager) {
                            when (it) {
                                "AppLifecycleState.resumed" -> {
                                    manager.nodes.forEach {
                                        it.value.onLifecycleChanged(FlutterAppLifecycleState.RESUMED)
                                    }
                                }
                                "AppLifecycleState.paused" -> {
                                    manager.nodes.forEach {
                                        it.value.onLifecycleChanged(FlutterAppLifecycleState.PAUSED)
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
                result.success(null)
            }
            else -> {
                result.notImplemented()
            }
        }
    }

    override fun onFlutterUiDisplayed() {
    }

    override fun onFlutterUiNoLongerDisplayed() {
        // Live entries are collected first and then released. Afterwards every weak reference is
        // cleared, including ones whose entry was already gone. The manager lock is not taken
        // here.
        textureManager?.let { manager ->
            val list = mutableListOf<TextureRegistry.SurfaceTextureEntry>()
            manager.weakEntries.forEach {
                val entry = it.get()
                entry?.let {
                    list.add(entry)
                }
            }
            list.forEach {
                it?.release()
            }
            manager.weakEntries.clear()
        }


    }

    /**
     * Shared by all plugin instances. textureRegistry is set on attach, memoryCache is only read
     * in this class, and imageCache is never used here.
     */
    companion object {
        @JvmField
        var textureRegistry: TextureRegistry? = null
        @JvmField
        var imageCache: ImageDownloader? = null
        @JvmField
        var memoryCache: FileCache? = null
    }
}
