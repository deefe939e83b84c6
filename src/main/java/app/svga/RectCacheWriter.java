/*
 * Writes rectangles into the rects map of a RequestParams, reusing the stored array for a key
 * instead of replacing it.
 */
package app.svga;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class RectCacheWriter implements RectSink {
   public final RequestParams state;

   public RectCacheWriter(RequestParams state) {
      this.state = state;
   }

   @Override
   public void putRect(String key, int left, int top, int right, int bottom) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      RequestParams params = this.state;
      // Array order is left, top, right, bottom; updating in place means anyone holding the old
      // array sees the new edges.
      if (params.rects.get(key) == null) {
         HashMap rects = params.rects;
         int[] rect = new int[]{left, top, right, bottom};
         rects.put(key, rect);
      } else {
         int[] rect = (int[])params.rects.get(key);
         if (rect != null) {
            rect[0] = left;
            rect[1] = top;
            rect[2] = right;
            rect[3] = bottom;
         }
      }

   }
}
