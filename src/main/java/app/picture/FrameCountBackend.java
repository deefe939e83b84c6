/*
 * Wraps an AnimationBackend so that calls reach it through Fresco's AnimationBackendDelegate,
 * except getLoopCount.
 */
package app.picture;

import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.backend.AnimationBackendDelegate;

public final class FrameCountBackend extends AnimationBackendDelegate<AnimationBackend> {
   public final int frameCount;

   public FrameCountBackend(AnimationBackend backend, int frameCount) {
      super(backend);
      this.frameCount = frameCount;
   }

   @Override
   public int getLoopCount() {
      // Reports the frameCount given at construction as the loop count.
      return this.frameCount;
   }
}
