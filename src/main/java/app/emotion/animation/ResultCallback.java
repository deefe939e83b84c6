/*
 * Receives the assembled animation, or null when every frame failed.
 */
package app.emotion.animation;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public interface ResultCallback {
    void onResult(@Nullable Drawable drawable, boolean allFramesLoaded);
}
