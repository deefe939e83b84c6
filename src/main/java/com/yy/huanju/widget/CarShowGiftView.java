/*
 * Shows a car preview as a self-hiding overlay. Both constructors inflate a layout holding one
 * drawee view, and resetGiftData points it at an autoplaying image url, then hides the whole view
 * after the given delay.
 */
package com.yy.huanju.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import dora.voice.changer.R;

public class CarShowGiftView extends RelativeLayout {

    public SimpleDraweeView carShowView;

    public Animation enterAnimation;

    public Animation exitAnimation;

    public CarShowGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public CarShowGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    public void initView(Context context) {
        // Attaches the layout to this view, so carShowView is set before any resetGiftData call.
        carShowView = (SimpleDraweeView) inflate(context, R.layout.sb, this).findViewById(R.id.car_show);

    }

    /**
     * Plays the car's animated image from url and hides this view again after durationMs (the
     * car's animationTss), which lets the next preview start.
     */
    public void resetGiftData(String url, int durationMs) {
        // Passing the old controller lets Fresco reuse it instead of building a new one on every
        // call.
        carShowView.setController(Fresco.newDraweeControllerBuilder()
                .setUri(url)
                .setAutoPlayAnimations(true)
                .setOldController(carShowView.getController())
                .build());
        // Each call schedules its own hide; the view is not made visible here, so the caller must
        // show it.
        postDelayed(() -> setVisibility(GONE), durationMs);
    }
}
