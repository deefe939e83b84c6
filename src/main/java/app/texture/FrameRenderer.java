/*
 * Worker-thread contract for drawing bitmaps to a target and disposing of it. Outcomes go to a
 * completion callback, or to onError with a TextureRenderErrCode and a message.
 */
package app.texture;

import android.graphics.Bitmap;

import androidx.annotation.WorkerThread;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import sg.bigo.fast_image_v2.TextureRenderErrCode;

public interface FrameRenderer {
    @WorkerThread
    void render(Bitmap bitmap,  Function0<Unit> onRenderCompleted, Function2<? super TextureRenderErrCode, ? super String, Unit> onError);

    @WorkerThread
    void dispose(Function0<Unit> onDisposeCompleted,  Function2<? super TextureRenderErrCode, ? super String, Unit> onError);
}
