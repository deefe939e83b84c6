/*
 * A FrameLayout that inflates its layout into itself and keeps the frame image and three result
 * images from it, plus a Handler made while constructing. hideResultsTask hides all four of those
 * views.
 */
package com.yy.huanju.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import dora.voice.changer.R;

import java.util.Objects;

/**
 * Slot machine视图。
 */
public final class LSlotMachineView extends FrameLayout {

    /**
     * 27 offsets, all zero at start.
     */
    public int[] slotOffsets = new int[3 * 9];
    public ImageView result1View;
    public ImageView result2View;
    public ImageView result3View;
    public ImageView frameView;

    /**
     * Each reel position starts at 1.
     */
    public int reel1Position = 1, reel2Position = 1, reel3Position = 1;

    public Handler handler;

    @SuppressLint("NewApi")
    public LSlotMachineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public LSlotMachineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public final void initViews(Context context) {
        View root = inflate(context, R.layout.vh, this);
        frameView = root.findViewById(R.id.iv_frame_L);
        result1View = root.findViewById(R.id.iv_frame_result1_L);
        result2View = root.findViewById(R.id.iv_frame_result2_L);
        result3View = root.findViewById(R.id.iv_frame_result3_L);
        // new Handler() binds to the looper of the thread running the constructor.
        handler = new Handler();
    }

    public Runnable hideResultsTask = new Runnable() {
        @Override
        public void run() {
            // It touches views, so it must run on the thread that created them.
            result1View.setVisibility(GONE);
            result2View.setVisibility(GONE);
            result3View.setVisibility(GONE);
            frameView.setVisibility(GONE);
            Objects.requireNonNull(LSlotMachineView.this);
            // always ends in a NullPointerException
            throw null;
        }
    };
}
