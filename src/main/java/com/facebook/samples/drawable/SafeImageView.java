/*
 * Image view that draws as usual, but catches any exception thrown while drawing and logs it as a
 * warning instead of letting it propagate.
 */
package com.facebook.samples.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.logging.Logger;

public class SafeImageView extends AppCompatImageView {

    public SafeImageView(Context context, AttributeSet attrs) {
        // Passes 0 instead of a style attribute, so no default style is looked up in the theme.
        this(context, attrs,0);
    }
    public SafeImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    public void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        }catch(Exception e){
            Logger.w("SafeImageView", new StringBuilder("onDraw Exception-> ").append(e.getMessage()).toString());
        }
    }
}
