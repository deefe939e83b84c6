/*
 * Mutable per-request set of keyed drawing inputs: flags, bitmaps, text with its paint, prebuilt
 * layouts, drawing hooks and rectangles, each map keyed by an element key string. cacheText stores
 * a text and its paint together under one key and marks the params dirty.
 */
package app.svga;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextPaint;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class RequestParams {
   public boolean dirty;
   public HashMap<String, Boolean> flags = new HashMap<>();
   public HashMap<String, Bitmap> bitmaps = new HashMap<>();
   public HashMap<String, String> texts = new HashMap<>();
   public HashMap<String, TextPaint> paints = new HashMap<>();
   public HashMap<String, StaticLayout> staticLayouts = new HashMap<>();
   public HashMap<String, BoringLayout> boringLayouts = new HashMap<>();
   public HashMap<String, Function2<Canvas, Integer, Boolean>> drawHooks = new HashMap<>();
   public HashMap<String, int[]> rects = new HashMap<>();
   public HashMap<String, RectSink> rectListeners = new HashMap<>();
   public HashMap<String, Function4<Canvas, Integer, Integer, Integer, Boolean>> rectDrawHooks = new HashMap<>();

   public RequestParams() {
   }

   /**
    * A null argument throws before any state changes; a repeated key overwrites both the earlier
    * text and the earlier paint.
    */
   public final void cacheText(String text, TextPaint textPaint, String forKey) {
      Intrinsics.checkParameterIsNotNull(text, "text");
      Intrinsics.checkParameterIsNotNull(textPaint, "textPaint");
      Intrinsics.checkParameterIsNotNull(forKey, "forKey");
      // Only cacheText sets this flag here, and nothing in this class clears it.
      this.dirty = true;
      this.texts.put(forKey, text);
      this.paints.put(forKey, textPaint);
   }
}
