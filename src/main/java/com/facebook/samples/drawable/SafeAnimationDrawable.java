/*
 * Animation drawable that checks each frame before drawing it. If the current drawable, or the one
 * held in DrawableContainer's private mLastDrawable field, is a BitmapDrawable with a null or
 * recycled bitmap, the frame is skipped. Any exception thrown while drawing is logged instead of
 * propagated.
 */
package com.facebook.samples.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;

import java.lang.reflect.Field;

import app.logging.Logger;

public class SafeAnimationDrawable extends AnimationDrawable {
    public final boolean isFrameValid(){
        Drawable curDrawable = getCurrent();
        Drawable lastDrawable = null;
        try {
            // The field is private to the framework class, so it is read by reflection; if that
            // fails, a warning is logged and only the current drawable is checked.
            Field mLastDrawable = DrawableContainer.class.getDeclaredField("mLastDrawable");
            mLastDrawable.setAccessible(true);
            lastDrawable = (Drawable) mLastDrawable.get(this);
        } catch (Exception e) {
            Logger.w("SafeAnimationDrawable", new StringBuilder("getDrawableByName exception-> ").append(e.getMessage()).toString());
        }

        if(curDrawable instanceof BitmapDrawable){
            Bitmap bitmap = ((BitmapDrawable) curDrawable).getBitmap();
            if (bitmap == null || bitmap.isRecycled()) {
                Logger.d("SafeAnimationDrawable", "preVerifyBitmap curDrawable recycled.");
                return false;
            }
        }
        // Non-bitmap drawables pass without a check, and a null last drawable passes because
        // instanceof is false for null.
        if(lastDrawable instanceof  BitmapDrawable){
            Bitmap bitmap = ((BitmapDrawable) lastDrawable).getBitmap();
            if (bitmap == null || bitmap.isRecycled()) {
                Logger.d("SafeAnimationDrawable", "preVerifyBitmap lastDrawable recycled.");
                return false;
            }
        }
        return true;
    }
    @Override
    public void draw(Canvas canvas) {
        try {
            if (!isFrameValid()) {
                return;
            }
            super.draw(canvas);
        } catch (Exception e) {
            Logger.w("SafeAnimationDrawable", new StringBuilder("draw exception-> ").append(e.getMessage()).toString());
        }
    }
}
