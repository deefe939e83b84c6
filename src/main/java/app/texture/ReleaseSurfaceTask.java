/*
 * Frees a renderer's texture entry and drawing surface, then signals completion.
 * TextureRenderer.dispose posts it to the front of the main queue.
 */
package app.texture;

import android.view.Surface;

import app.logging.Logger;
import app.util.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReleaseSurfaceTask implements Runnable {

    public final TextureRenderer renderer;

    public final Function0<Unit> onComplete;

    public ReleaseSurfaceTask(TextureRenderer renderer,
                              Function0<Unit> onComplete) {
        this.renderer = renderer;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        String url = renderer.key.getUrl();
        // The texture entry is released even when no surface exists, as happens when dispose comes
        // before any render.
        this.renderer.surfaceTextureEntry.release();
        Surface it = this.renderer.surface;
        if (it != null) {
            it.release();
        } else {
            Logger.e("flutter_ext_texture", CommonUtils.newBuilderStr("surface is null, url = ")
                            .append(this.renderer.key.getUrl())
                            .toString());
        }
        // onComplete may be null; when present it runs after both releases.
        Function0<Unit> callback = onComplete;
        if (callback != null) {
            callback.invoke();
        }
    }
}
