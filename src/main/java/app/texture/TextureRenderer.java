/*
 * Draws bitmaps into a Flutter SurfaceTexture and tears it down. The rendering flag acts as a
 * one-holder slot shared by render and dispose. render gives up at once if the slot is taken,
 * while dispose retries for up to disposeTimeoutMs. dispose sets disposed while it holds the slot,
 * so any later render reports ALREADY_DISPOSE. The actual release is left to a ReleaseSurfaceTask
 * on the main thread.
 */
package app.texture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.Surface;

import app.util.CommonUtils;
import io.flutter.view.TextureRegistry;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import sg.bigo.fast_image_v2.TextureRenderErrCode;

public final class TextureRenderer implements FrameRenderer {

    public final TextureKey key;
    public final TextureRegistry.SurfaceTextureEntry surfaceTextureEntry;
    /**
     * Reused for every frame instead of allocating a new Rect.
     */
    public final Rect renderRect;
    /**
     * True while a render or a dispose holds the drawing slot.
     */
    public AtomicBoolean rendering = new AtomicBoolean(false);
    /**
     * Upper bound in milliseconds that dispose keeps retrying for the slot.
     */
    public final int disposeTimeoutMs = 60_000;
    public AtomicBoolean disposed = new AtomicBoolean(false);
    /**
     * Created lazily on the first render. The buffer size is set only at that moment, from the
     * first bitmap.
     */
    public Surface surface;

    public TextureRenderer(final TextureKey key,
                           TextureRegistry.SurfaceTextureEntry surfaceTextureEntry) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(surfaceTextureEntry, "surfaceTextureEntry");
        this.key = key;
        this.surfaceTextureEntry = surfaceTextureEntry;
        this.renderRect = new Rect();
    }

    @Override
    public void render(Bitmap bitmap,
                       Function0<Unit> onRenderCompleted,
                       Function2<? super TextureRenderErrCode, ? super String, Unit> onError) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // getAndSet claims the slot. If another call holds it, the outer else reports
        // STILL_RENDERING without waiting.
        if (!this.rendering.getAndSet(true)) {
            if (!disposed.get()) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Rect rect = this.renderRect;
                // The dirty rect covers the whole bitmap; for example, a 200x100 bitmap locks (0,
                // 0, 200, 100).
                rect.set(0, 0, width, height);
                try {
                    if (this.surface == null) {
                        this.surfaceTextureEntry.surfaceTexture().setDefaultBufferSize(width, height);
                        this.surface = new Surface(this.surfaceTextureEntry.surfaceTexture());
                    }
                    Surface it = this.surface;
                    if (it != null) {
                        Canvas canvas = it.lockCanvas(rect);
                        Intrinsics.checkNotNullExpressionValue(canvas, "surface!!.lockCanvas(rect)");
                        try {
                            // Clearing to transparent first keeps the previous frame from showing
                            // through wherever this bitmap is transparent.
                            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                            canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
                        } catch (RuntimeException drawError) {
                            // The canvas is posted before rethrowing so the surface is not left
                            // locked. The outer catch turns the error into RENDER_ERROR_OCCUR.
                            it.unlockCanvasAndPost(canvas);
                            throw drawError;
                        }
                        Surface current = this.surface;
                        if (current != null) {
                            current.unlockCanvasAndPost(canvas);
                            if (onRenderCompleted != null) {
                                onRenderCompleted.invoke();
                            }
                        } else {
                            Intrinsics.throwNpe();
                        }
                    } else {
                        Intrinsics.throwNpe();
                    }
                } catch (Exception e) {
                    if (onError != null) {
                        // Any exception in the try, including one thrown by onRenderCompleted, is
                        // reported with its message, which may be null.
                        onError.invoke(TextureRenderErrCode.RENDER_ERROR_OCCUR, e.getMessage());
                    }
                }
            } else {
                String url = this.key.getUrl();
                if (onError != null) {
                    onError.invoke(TextureRenderErrCode.ALREADY_DISPOSE, CommonUtils.newBuilderStr("already dispose, url = ")
                            .append(this.key.getUrl())
                            .toString());
                }
            }
            // Reached on each path that claimed the slot, freeing it for a later render or a
            // waiting dispose.
            this.rendering.set(false);
        } else if (onError != null) {
            onError.invoke(TextureRenderErrCode.STILL_RENDERING, CommonUtils.newBuilderStr("still runnning url = ")
                    .append(this.key.getUrl())
                    .toString());
        }
    }

    public void dispose(Function0<Unit> onDisposeCompleted, Function2<? super TextureRenderErrCode,
            ? super String, Unit> onError) {
        // elapsedRealtime is monotonic, so wall-clock changes do not move the timeout.
        long currentTime = SystemClock.elapsedRealtime();
        long tryTime = currentTime;

        // wait for a running render, give up after the timeout
        while (!this.rendering.compareAndSet(false, true)) {
            tryTime = SystemClock.elapsedRealtime();
            // The deadline is checked after each failed claim. For example, a render still holding
            // the slot 60,000 ms after dispose began makes dispose report DISPOSE_ERROR and return
            // without releasing anything.
            if (tryTime - currentTime >= (long) this.disposeTimeoutMs) {
                if (onError != null) {
                    onError.invoke(TextureRenderErrCode.DISPOSE_ERROR, CommonUtils.newBuilderStr("dispose failed after try ")
                            .append(this.disposeTimeoutMs)
                            .append(" ms")
                            .toString());
                }
                return;
            }
        }
        // disposed is set while the slot is held, so no render is mid-draw and every later render
        // sees the flag.
        disposed.set(true);
        this.rendering.set(false);
        // Posting to the front puts the release ahead of waiting main-thread messages;
        // onDisposeCompleted runs from that task.
        ThreadUtils2.mainHandler.postAtFrontOfQueue(new ReleaseSurfaceTask(this, onDisposeCompleted));

        String url = this.key.getUrl();

    }

}
