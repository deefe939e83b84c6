/*
 * A top-centred overlay with an optional image and text, attached to the activity's decor
 * FrameLayout at construction and kept fully transparent until shown. Each show call fills the
 * views, cancels any running animation and pending hide, and then starts a 500 ms 0-to-1
 * ValueAnimator whose updates go to ToastUpdateListener. It also posts hideTask on the shared
 * handler. Once dismiss has run, the animator and handler are released and later show calls return
 * at once.
 */
package com.yy.huanju.widget;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dora.voice.changer.R;

import app.core.AppState;

import app.download2.DeviceUtils;

import app.ui.gift.ToastHideTask;
import app.ui.gift.ToastUpdateListener;

public class AnimationToastWidget extends LinearLayout {
    public ValueAnimator animator = null;
    public Handler handler = new Handler();
    public Runnable hideTask = new ToastHideTask(this);

    /**
     * Set only by dismiss and never cleared, so a dismissed widget cannot be shown again.
     */
    public boolean dismissed;
    public ImageView imageView;
    public TextView textView;

    /**
     * Removes the pending hideTask before nulling the handler. Later show calls then skip both the
     * cancel and the re-post.
     */
    public void dismiss() {
        dismissed = true;
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator = null;
        }
        if (handler != null) {
            handler.removeCallbacks(hideTask);
            handler = null;
        }
    }

    public AnimationToastWidget(Context context, ViewGroup parent, int topMargin) {
        super(context);
        inflate(context, R.layout.rz, this);
        imageView = findViewById(R.id.iv_image);
        textView = findViewById(R.id.tv_text);

        setAlpha(0);
        // The cast needs an Activity context; any other Context throws ClassCastException here.
        View decor = ((Activity) context).getWindow().getDecorView();
        // When the decor view is not a FrameLayout, the widget is never added to the window and
        // show has nothing visible to change.
        if (decor instanceof FrameLayout) {
            FrameLayout.LayoutParams lp =
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
            // topMargin is in dp, and zero or negative falls back to 65 dp. For example, passing 0
            // gives dpToPx(65).
            lp.topMargin = DeviceUtils.dpToPx(topMargin <= 0 ? 65 : topMargin);
            lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            setLayoutParams(lp);
            ((FrameLayout) decor).addView(this);
        }
    }

    public void showTextRes(int imageRes, int text, int inTime) {
        show(imageRes, AppState.getContext().getString(text), inTime);
    }

    public void show(int imageRes, String text, int inTime) {
        if (dismissed) return;

        // A resource id of 0 or below hides the image entirely rather than leaving an empty slot.
        if (imageRes > 0) {
            imageView.setVisibility(VISIBLE);
            imageView.setImageResource(imageRes);
        } else {
            imageView.setVisibility(GONE);
        }

        if (text != null) {
            textView.setVisibility(VISIBLE);
            textView.setText(text);
        } else {
            textView.setVisibility(GONE);
        }

        // Both specs are 0, which is UNSPECIFIED, so the content is measured at its natural size
        // after the visibility changes.
        measure(0, 0);
        // Cancelling first keeps two animators from driving the same view when show is called
        // again mid-fade.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator = null;
        }
        if (handler != null) {
            handler.removeCallbacks(hideTask);
        }
        animator = ValueAnimator.ofFloat(0, 1).setDuration(500);
        animator.addUpdateListener(new ToastUpdateListener(this));
        animator.start();

        // Hide again once the fade-in and the requested display time have passed.
        if (handler != null) {
            // For example, inTime 2000 posts the hide 2500 ms after show.
            handler.postDelayed(hideTask, inTime + 500);
        }
    }
}
