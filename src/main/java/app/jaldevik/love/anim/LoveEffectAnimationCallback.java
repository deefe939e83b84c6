/*
 * Single-method callback that is notified when a love effect animation finishes or is cancelled.
 */
package app.jaldevik.love.anim;

import kotlin.Metadata;

@Metadata
public interface LoveEffectAnimationCallback {
    void onFinish();
}
