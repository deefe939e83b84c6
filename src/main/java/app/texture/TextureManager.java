/*
 * Queues texture id acquisition per TextureKey on the main thread. When each queued request runs,
 * onTextureIdAcquired is called with the key and the Flutter texture registry.
 */
package app.texture;

import android.os.Handler;
import android.os.Looper;

import io.flutter.view.TextureRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TextureManager {
    public final TextureRegistry textureRegistry;
    public final Function2<TextureKey, TextureRegistry, Unit> onTextureIdAcquired;
    public final TaskQueue<TextureKey, Runnable> pendingTasks;

    public TextureManager(TextureRegistry textureRegistry, Function2<? super TextureKey, ? super TextureRegistry, Unit> onTextureIdAcquired) {
        Intrinsics.checkNotNullParameter(textureRegistry, "textureRegistry");
        Intrinsics.checkNotNullParameter(onTextureIdAcquired, "onTextureIdAcquired");
        this.textureRegistry = textureRegistry;
        // The cast only narrows the wildcard generic type; the same function object is stored.
        this.onTextureIdAcquired =  (Function2)  onTextureIdAcquired;
        this.pendingTasks = new TaskQueue<>(new Handler(Looper.getMainLooper()));
    }

    /** Queues the texture id acquisition for key; onTextureIdAcquired runs for it on the main thread. */
    public void postTextureIdAcquireTask(final TextureKey key) {
        // Requests are keyed by texture key, so several posts for one key before it runs collapse
        // into a single call.
        pendingTasks.post(key, () -> onTextureIdAcquired.invoke(key, textureRegistry));
    }
}
