/*
 * Drives one Flutter external texture that shows an image fetched by URL. Fetch requests go
 * through one static TaskQueue on a background HandlerThread, and the image loader answers through
 * FetchBitmapCallback or FetchBitmapErrorCallback. Player events arrive on the anonymous
 * PlayerListener, which turns them into main-thread draw or error actions or into
 * lifecycle-listener calls. The state field is the shared guard: once dispose sets DISPOSED,
 * queued fetches and most player events log and return. dispose also cancels the download,
 * releases the player, recycles the frame source and hands the surface or renderer off for
 * release.
 */
package app.texture;

import android.os.Handler;
import android.os.HandlerThread;

import io.flutter.view.TextureRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import common.util.text.log.StringBuilderUtils;

import sg.bigo.fast_image_v2.ControlAction;
import sg.bigo.fast_image_v2.FlutterAppLifecycleState;
import sg.bigo.fast_image_v2.FetchBitmapCallback;
import sg.bigo.fast_image_v2.FetchBitmapErrorCallback;
import sg.bigo.fast_image_v2.TextureDrawAction;
import sg.bigo.fast_image_v2.TextureDrawErrorAction;
import sg.bigo.fast_image_v2.TextureRenderErrCode;
import sg.bigo.fast_image_v2.TextureState;

public final class TextureNode {
    public static final Companion companion = new Companion(null);
    /**
     * Shared by every node and created once when the class loads. Its Handler runs on a single
     * looper, so fetch tasks from all nodes run one at a time in post order, unless something is
     * posted at the front of the queue.
     */
    public static TaskQueue<TextureKey, Runnable> renderQueue;
    public final PlayerListener eventCallback;
    public ImageDownloader loader;
    public final TextureKey key;
    public final TextureStateListener callbacks;
    /**
     * Optional; when it is null, the player events that would call onCreated, onDestroyed or
     * onPaused are dropped.
     */
    public final TextureLifecycleListener listener;
    /**
     * Optional. When it is null, or when it returns null for the key's URL, the key's own URL is
     * used. The fetch task and dispose apply the same resolve-or-fallback step.
     */
    public final UrlResolver nameResolver;
    /**
     * Together with source and player, this is set to null at the end of dispose, after it has
     * been released or handed off.
     */
    public FrameRenderer renderer;
    /**
     * A value of -1 marks a default node, for which startFetchAndRender does nothing.
     */
    public final long textureId;
    /**
     * A null entry also blocks startFetchAndRender. When there is no renderer, dispose releases
     * the entry on the main thread.
     */
    public final TextureRegistry.SurfaceTextureEntry surfaceEntry;
    /**
     * Starts at INIT, and dispose sets DISPOSED. onLifecycleChanged, control, startFetchAndRender,
     * start and most player events check for DISPOSED before acting.
     */
    public TextureState state;
    public PlaybackControl player;

    static {
        HandlerThread renderThread = new HandlerThread("bitmap-fetch-thread");
        // The thread must be started before getLooper is called, since HandlerThread.getLooper
        // returns null for a thread that is not alive.
        renderThread.start();
        renderQueue = new TaskQueue<>(new Handler(renderThread.getLooper()));
    }
     /**
      * May be null; getStats and isComplete then fall back to defaults, and several player events
      * recycle it.
      */
     public FrameSource source;

    /**
     * Stores the arguments as given and starts in INIT. Nothing is fetched until
     * startFetchAndRender is called.
     */
    public TextureNode(TextureKey key, long textureId, TextureRegistry.SurfaceTextureEntry surface, ImageDownloader loader, TextureStateListener cb, TextureLifecycleListener listen, UrlResolver resolver) {
        this.key = key;
        this.textureId = textureId;
        this.surfaceEntry = surface;
        this.loader = loader;
        this.callbacks = cb;
        this.listener = listen;
        this.nameResolver = resolver;
        this.state = TextureState.INIT;
        // The handlers read the node's fields when an event arrives, not at construction, so they
        // see a later source, a later player state and a DISPOSED set by dispose.
        this.eventCallback = new PlayerListener() {
            @Override
            public void onPlayCompleted(boolean z) {
                boolean disposed = TextureNode.this.state == TextureState.DISPOSED;
                if (disposed) {
                    StringBuilderUtils.appendAndLog(StringBuilderUtils.builder("node already disposed, key = "), TextureNode.this.key, "flutter_ext_texture");
                } else if (z) {
                    FrameSource frmSrc = TextureNode.this.source;
                    if (frmSrc != null) {
                        frmSrc.recycle();
                    }
                } else {
                    TextureLifecycleListener lifecycleLsn = TextureNode.this.listener;
                    if (lifecycleLsn != null) {
                        lifecycleLsn.onCreated(TextureNode.this.key);
                    }
                }
            }

            @Override
            public void onLoopChanged(int loopCount) {
                boolean disposed = TextureNode.this.state == TextureState.DISPOSED;
                if (disposed) {
                    StringBuilderUtils.appendAndLog(StringBuilderUtils.builder("node already disposed, key = "), TextureNode.this.key, "flutter_ext_texture");
                    return;
                }
                TextureLifecycleListener lifecycleLsn = TextureNode.this.listener;
                if (lifecycleLsn != null) {
                    lifecycleLsn.onDestroyed(TextureNode.this.key);
                }
            }

            @Override
            public void onProgress(boolean z, int loopCount, int frameWidth, int frameHeight, long currentPosition) {
                boolean disposed = TextureNode.this.state == TextureState.DISPOSED;
                if (disposed) {
                    StringBuilderUtils.appendAndLog(StringBuilderUtils.builder("node already disposed, key = "), TextureNode.this.key, "flutter_ext_texture");
                } else {
                    // Only events with z true lead to a draw. The action goes to the main thread
                    // carrying currentPosition; loopCount and the frame size are not passed on.
                    if (z == false) {
                        return;
                    }
                    TextureKey key2 = TextureNode.this.key;
                    ThreadUtils2.runOnMainThread(new TextureDrawAction(TextureNode.this, key2, currentPosition));
                }
            }

            @Override
            public void onError(int frameWidth, int frameHeight, TextureRenderErrCode errCode, String msg) {
                boolean disposed = TextureNode.this.state == TextureState.DISPOSED;
                if (disposed) {
                    StringBuilderUtils.appendAndLog(StringBuilderUtils.builder("node already disposed, key = "), TextureNode.this.key, "flutter_ext_texture");
                    return;
                }
                TextureKey key2 = TextureNode.this.key;
                // The error action is posted to the main thread, while the source is recycled
                // right away on the thread that delivered the event.
                ThreadUtils2.runOnMainThread(new TextureDrawErrorAction(TextureNode.this, key2));
                FrameSource frmSrc = TextureNode.this.source;
                if (frmSrc != null) {
                    frmSrc.recycle();
                }
            }

            @Override
            public void onSizeChanged(int newWidth, int newHeight) {
                // This is the one handler with no DISPOSED check. Once dispose has finished,
                // source is null, so the handler then does nothing.
                FrameSource frmSrc = TextureNode.this.source;
                if (frmSrc != null) {
                    frmSrc.recycle();
                }
            }

            @Override
            public void onPlayStarted() {
                boolean disposed = TextureNode.this.state == TextureState.DISPOSED;
                if (disposed) {
                    StringBuilderUtils.appendAndLog(StringBuilderUtils.builder("node already disposed, key = "), TextureNode.this.key, "flutter_ext_texture");
                    return;
                }
                TextureLifecycleListener lifecycleLsn = TextureNode.this.listener;
                if (lifecycleLsn != null) {
                    lifecycleLsn.onPaused(TextureNode.this.key);
                }
            }
        };
    }

    /**
     * Order matters: DISPOSED is set first, so fetch tasks still queued and any later player
     * events see it and return.
     */
    public final void dispose(Function0<Unit> function0, Function2<? super TextureRenderErrCode, ? super String, Unit> function2) {
        this.state = TextureState.DISPOSED;
        TaskQueue<TextureKey, Runnable> queue = renderQueue;
        TextureKey key2 = this.key;
        // postAtFrontOfQueue makes the RemoveTask for this key run before fetch tasks already
        // waiting on the render thread.
        queue.handler.postAtFrontOfQueue(new RemoveTask(queue, key2));
        ImageDownloader loadd = this.loader;
        if (loadd != null) {
            UrlResolver nameResolver = this.nameResolver;
            // The URL is computed the same way as in the fetch task, so cancel is given the URL
            // that load used.
            String resolvedUrl = nameResolver != null ? nameResolver.resolve(this.key.getUrl()) : null;
            if (resolvedUrl == null) {
                resolvedUrl = this.key.getUrl();
            }
            loadd.cancel(resolvedUrl);
        }
        PlaybackControl playerReg = this.player;
        if (playerReg != null) {
            playerReg.release();
        }
        FrameSource frmSrc = this.source;
        if (frmSrc != null) {
            frmSrc.recycle();
        }
        // Only one release path runs. With no renderer, the main handler releases the surface
        // entry and invokes function0, and function2 is never called. With a renderer, both
        // callbacks go to a DisposeTask on ThreadUtils2.executor, and the surface entry is not
        // touched here.
        if (this.renderer == null) {
            ThreadUtils2.mainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    TextureRegistry.SurfaceTextureEntry entry = TextureNode.this.surfaceEntry;
                    if (entry != null) {
                        entry.release();
                    }
                    Function0 callback = function0;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
            });
        }
        FrameRenderer fxRend = this.renderer;
        if (fxRend != null) {
            ThreadUtils2.executor.execute(new DisposeTask(fxRend, function0, function2));
        }
        // The fields are cleared only after the calls above have taken the objects, so later calls
        // find nulls: start, control and onLifecycleChanged return early, and getStats returns
        // defaults.
        this.renderer = null;
        this.source = null;
        this.player = null;
        String info = this.key + " dispose";
    }

    /**
     * With no source the result is width 0, frame count 0, seekable true and timestamp 0. The
     * values go to FrameInfo in the order width, count, seekable flag, timestamp.
     */
    public final FrameInfo getStats() {
        int fcount = 0;
        boolean isSeekReq = true;
        long curTs = 0;
        int frmWidth = 0;
        FrameSource frmSrc = this.source;
        if (frmSrc != null) {
            isSeekReq = frmSrc.isSeekable();
        }
        FrameSource frmSrc2 = this.source;
        if (frmSrc2 != null) {
            curTs = frmSrc2.getTimestamp();
        }
        FrameSource frmSrc3 = this.source;
        if (frmSrc3 != null) {
            fcount = frmSrc3.getFrameCount();
        }
        FrameSource frmSrc4 = this.source;
        if (frmSrc4 != null) {
            frmWidth = frmSrc4.getWidth();
        }
        FrameInfo nfo = new FrameInfo(frmWidth, fcount, isSeekReq, curTs);
        return nfo;
    }

    public final void onLifecycleChanged(FlutterAppLifecycleState state) {
        boolean isDisposed = this.state == TextureState.DISPOSED;
        if (isDisposed) {
            StringBuilderUtils.appendAndLog(StringBuilderUtils.builder("node already disposed, key = "), this.key, "flutter_ext_texture");
            return;
        }
        // Does nothing when no player is attached.
        PlaybackControl player = this.player;
        if (player != null) {
            player.onAppLifecycleChanged(state);
        }
    }

    // verb codes: 2 = start, 3 = stop, 0 = pause, 1 = resume
    public final void control(int verb) {
        TextureState currentStt = this.state;
        boolean isDisposed = currentStt == TextureState.DISPOSED;
        if (isDisposed) {
            StringBuilderUtils.appendAndLog(StringBuilderUtils.builder("node already disposed, key = "), this.key, "flutter_ext_texture");
            return;
        }
        ControlAction startAction = ControlAction.START;
        // State is read once before the verb is chosen. Verb 2 goes through start, which checks
        // DISPOSED again, while 3, 0 and 1 call the player directly; a null player makes each of
        // them a no-op, and any other verb does nothing.
        if (verb == 2) {
            start();
            return;
        }
        ControlAction stopAction = ControlAction.STOP;
        if (verb == 3) {
            if (currentStt == TextureState.DISPOSED) {
                StringBuilderUtils.appendAndLog(StringBuilderUtils.builder("node already disposed, key = "), this.key, "flutter_ext_texture");
                return;
            }
            PlaybackControl player = this.player;
            if (player != null) {
                player.stop();
            }
            return;
        }
        ControlAction pauseAction = ControlAction.PAUSE;
        if (verb == 0) {
            if (currentStt == TextureState.DISPOSED) {
                StringBuilderUtils.appendAndLog(StringBuilderUtils.builder("node already disposed, key = "), this.key, "flutter_ext_texture");
                return;
            }
            PlaybackControl player2 = this.player;
            if (player2 != null) {
                player2.pause();
                return;
            }
            return;
        }
        ControlAction resumeAction = ControlAction.RESUME;
        if (verb == 1) {
            if (currentStt == TextureState.DISPOSED) {
                StringBuilderUtils.appendAndLog(StringBuilderUtils.builder("node already disposed, key = "), this.key, "flutter_ext_texture");
                return;
            }
            PlaybackControl player3 = this.player;
            if (player3 != null) {
                player3.resume();
            }
        }
    }

    /**
     * True when there is no source, when the source is seekable, or when the key asks only for a
     * GIF's first frame.
     */
    public final boolean isComplete() {
        boolean isSourceFullySeekable = true;
        boolean srcPtr = false;
        FrameSource frmSrc = this.source;
        if (frmSrc != null) {
            srcPtr = true;
        }
        if (srcPtr) {
            isSourceFullySeekable = frmSrc.isSeekable();
        }
        // Example: a source that is present but not seekable, with a key lacking the first-frame
        // flag, gives false; the same source with the flag set gives true.
        if (!isSourceFullySeekable) {
            if (!this.key.getOnlyGifFirstFrame()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Three guards run on the calling thread before anything is queued: DISPOSED, a textureId of
     * -1 and a null surface entry. Each of them returns without fetching.
     */
    public final void startFetchAndRender() {
        boolean isDisposed = this.state == TextureState.DISPOSED;
        if (isDisposed) {
            StringBuilderUtils.appendAndLog(StringBuilderUtils.builder("node already disposed, key = "), this.key, "flutter_ext_texture");
            return;
        }
        long renderTargetPtr = -1;
        boolean targetUn = this.textureId == renderTargetPtr;
        if (targetUn) {
            String out = "default node, key = " + this.key + ", can't startFetchAndRender";
            return;
        }
        TextureRegistry.SurfaceTextureEntry surfaceTarget = this.surfaceEntry;
        if (surfaceTarget == null) {
            String out2 = "default node, key = " + this.key + ", can't startFetchAndRender";
            return;
        }
        TaskQueue<TextureKey, Runnable> queue = renderQueue;
        final TextureKey key2 = this.key;
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                // The check is repeated when the task runs on the render thread, because dispose
                // may be called after the task was posted.
                boolean disposed = TextureNode.this.state == TextureState.DISPOSED;
                if (disposed) {
                    StringBuilderUtils.appendAndLog(StringBuilderUtils.builder("node already disposed, key = "), TextureNode.this.key, "flutter_ext_texture");
                    return;
                }
                UrlResolver nameResolver = TextureNode.this.nameResolver;
                String resolvedUrl = nameResolver != null ? nameResolver.resolve(TextureNode.this.key.getUrl()) : null;
                if (resolvedUrl == null) {
                    resolvedUrl = TextureNode.this.key.getUrl();
                }
                String originalUrl = TextureNode.this.key.getUrl();
                ImageDownloader loadd = TextureNode.this.loader;
                if (loadd != null) {
                    // Results come back through FetchBitmapCallback or FetchBitmapErrorCallback,
                    // both bound to this node. A null loader means the task ends without fetching.
                    loadd.load(resolvedUrl, new FetchBitmapCallback(TextureNode.this), new FetchBitmapErrorCallback(TextureNode.this));
                }
            }
        };
        // The task is wrapped in a PostTask with this node's key before it goes onto the shared
        // render thread.
        queue.handler.post(new PostTask(queue, runnable, key2));
    }

    /**
     * Used by control for verb 2. It does nothing after dispose or when no player is attached.
     */
    public final void start() {
        boolean isDisposed = this.state == TextureState.DISPOSED;
        if (isDisposed) {
            StringBuilderUtils.appendAndLog(StringBuilderUtils.builder("node already disposed, key = "), this.key, "flutter_ext_texture");
            return;
        }
        PlaybackControl player = this.player;
        if (player != null) {
            player.start();
        }
    }

    /**
     * Holds no state; its constructor ignores its argument, which is passed as null when the
     * static field is set.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker a) {
        }
    }
}
