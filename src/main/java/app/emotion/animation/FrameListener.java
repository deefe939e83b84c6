/*
 * Per-frame outcome: onFrame delivers a frame, onComplete reports failure.
 */
package app.emotion.animation;

import android.graphics.drawable.BitmapDrawable;

// 回调接口
public interface FrameListener {

    void onFrame(BitmapDrawable frame);

    void onComplete();

}
