/*
 * A single-line TextView that runs the platform marquee without end and lets callers set its speed
 * in dp per second. The focus overrides always report focus, so the marquee keeps running when
 * focus moves elsewhere. The speed is written by reflection into TextView's private marquee
 * object. If that object does not exist yet, the speed is held in pendingSpeed and retried after
 * the next layout.
 */
package com.yy.huanju.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Field;

import app.apm.util.AppUtils2;

import app.logging.Logger;

public final class MarqueeTextView extends AppCompatTextView {
   /**
    * 0 means nothing is pending, so a speed of 0 is never deferred.
    */
   public int pendingSpeed;

   public MarqueeTextView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.setSelected(false);
      this.setSingleLine();
      this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
      // -1 repeats the marquee without limit.
      this.setMarqueeRepeatLimit(-1);
      this.setFocusable(true);
      this.setFocusableInTouchMode(true);
      this.requestFocus();
      this.setSelected(true);
   }

   private final void setMarqueeDpPerSecondInternal(int speed) {
      try {
         // getClass() is this final class, so two steps up reach TextView, which declares the
         // field.
         Field field = this.getClass().getSuperclass().getSuperclass().getDeclaredField("mMarquee");
         if (field != null) {
            field.setAccessible(true);
            Object marquee = field.get(this);
            if (marquee != null) {
               float density = AppUtils2.getDisplayMetrics2().density;
               String fieldName = "mPixelsPerSecond";
               // Example: density 3 and 30 dp/s give 90 px/s, or 0.09 px/ms on API 28 and later,
               // where the field holds pixels per millisecond.
               float pixels = density * (float)speed;
               if (Build.VERSION.SDK_INT >= 28) {
                  fieldName = "mPixelsPerMs";
                  pixels = density * (float)speed / 1000.0F;
               }

               field = marquee.getClass().getDeclaredField(fieldName);
               field.setAccessible(true);
               field.setFloat(marquee, pixels);
            }
         } else {
            Logger.w("Marquee", "mMarquee object is null.");
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public final void setMarqueeSpeed(int speed) {
      try {
         Field field = this.getClass().getSuperclass().getSuperclass().getDeclaredField("mMarquee");
         if (field != null) {
            field.setAccessible(true);
            // The marquee object may not exist yet, so the speed waits for onLayout.
            if (field.get(this) == null) {
               this.pendingSpeed = speed;
            } else {
               this.setMarqueeDpPerSecondInternal(speed);
            }
         } else {
            Logger.w("Marquee", "mMarquee object is null.");
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
      // True is always passed, so TextView treats the view as focused and keeps its marquee.
      super.onFocusChanged(true, direction, previouslyFocusedRect);
   }

   @Override
   public void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      if (this.pendingSpeed != 0) {
         int speed = this.pendingSpeed;
         // Cleared before the retry, so a still-missing marquee stores the speed again instead of
         // looping.
         this.pendingSpeed = 0;
         this.setMarqueeSpeed(speed);
      }

   }

   @Override
   public void onWindowFocusChanged(boolean hasWindowFocus) {
      super.onWindowFocusChanged(true);
   }

   @Override
   public boolean isFocused() {
      return true;
   }
}
