/*
 * Draggable floating view holding a RiverEffectsView whose fill level is set as a fraction from 0
 * to 1. Its drag and tap handling mirrors the countdown view. onSizeChanged captures the
 * FrameLayout params and sizes, and onTouchEvent moves the view through its right and bottom
 * margins while dragging is enabled. A short, still touch is forwarded to BaseLimitGiftComponent
 * as a click, with the empty OnEventListener cast to LimitedGiftProgressCallback to reach its
 * component.
 */
package com.yy.huanju.component.gift.limitedGift.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yy.huanju.chatroom.view.RiverEffectsView;
import com.yy.huanju.component.gift.limitedGift.BaseLimitGiftComponent;

import dora.voice.changer.R;

import java.util.Objects;

import app.download2.DeviceUtils;
import app.gift.limited.LimitedGiftProgressCallback;

public class LimitedGiftProgressView extends FrameLayout {

    public RiverEffectsView riverView;
    public FrameLayout.LayoutParams layoutParams;
    /**
     * Smallest allowed bottomMargin while dragging, read from R.dimen.g1 in onSizeChanged.
     */
    public int marginMin = 0;
    public int startBottomMargin = 0;
    public int startRightMargin = 0;
    public int parentWidth;
    public int parentHeight;
    public int viewWidth;
    public int viewHeight;
    public int touchDownX;
    public int touchDownY;

    public boolean dragEnabled = false;
    public int tapTimeout;
    private int touchSlop;
    public long touchDownTime;

    public OnEventListener eventListener;

    @SuppressLint("NewApi")
    public LimitedGiftProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LimitedGiftProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Throws NullPointerException if called before onFinishInflate has found riverView, and
     * IllegalArgumentException for values outside 0 to 1. The bounds 0 and 1 themselves are
     * accepted. Only the field is set here; no redraw is requested.
     */
    public void setRiverPercents(float percents) {
        RiverEffectsView riverView = this.riverView;
        Objects.requireNonNull(riverView);
        if (percents < 0.0F || percents > 1.0F) {
            throw new IllegalArgumentException("percents should be 0-1");
        }
        riverView.percents = percents;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        riverView = (RiverEffectsView) findViewById(R.id.iv_river);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            this.layoutParams = (FrameLayout.LayoutParams) layoutParams;
        } else {
            return;
        }

        // Drag bounds and tap thresholds are captured here, so with zero sizes and thresholds
        // nothing is usable until the first size change.
        this.marginMin = (int) getResources().getDimension(R.dimen.g1);
        this.parentWidth = ((View) getParent()).getWidth();
        this.parentHeight = ((View) getParent()).getHeight();
        this.viewWidth = w;
        this.viewHeight = h;

        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnabled) {
            return false;
        }

        if (layoutParams == null) {
            return false;
        }

        int action = event.getAction();
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        if (action == MotionEvent.ACTION_DOWN) {
            touchDownX = rawX;
            touchDownY = rawY;
            startBottomMargin = layoutParams.bottomMargin;
            startRightMargin = layoutParams.rightMargin;
            touchDownTime = SystemClock.uptimeMillis();
        }

        // Deltas are measured from the DOWN point. For example, a start rightMargin of 40 and a
        // finger moved 30 px left give a rightMargin of 70, if that still fits in the parent.
        int deltaX = rawX - touchDownX;
        int deltaY = rawY - touchDownY;
        layoutParams.rightMargin = startRightMargin + -deltaX;
        if (layoutParams.rightMargin < 0) {
            layoutParams.rightMargin = 0;
        } else if(layoutParams.rightMargin + viewWidth > parentWidth) {
            layoutParams.rightMargin = parentWidth - viewWidth;
        }

        layoutParams.bottomMargin = startBottomMargin + -deltaY;
        // Clamped to marginMin below and to parentHeight - viewHeight above.
        if (layoutParams.bottomMargin < marginMin) {
            layoutParams.bottomMargin = marginMin;
        } else if(layoutParams.bottomMargin + viewHeight > parentHeight) {
            layoutParams.bottomMargin = parentHeight - viewHeight;
        }

        setLayoutParams(layoutParams);

        // 抬起
        if (action == MotionEvent.ACTION_UP) {
            // A tap needs UP within the tap timeout of DOWN and the finger within the touch slop.
            boolean isCulck = SystemClock.uptimeMillis() - touchDownTime <= tapTimeout
                && deltaX * deltaX + deltaY * deltaY <= touchSlop * touchSlop;
            // The tap test compares squared distance with squared slop. With a slop of 16, a move
            // of (10, 10) gives 200 <= 256 and counts as a tap.
            if (isCulck) {
                if (eventListener != null) {
                    BaseLimitGiftComponent.onLimitedGiftViewClick(((LimitedGiftProgressCallback) eventListener).component);
                }
            }
        }
        // Every event is consumed once dragging is on, so touches never reach views below.
        return true;
    }

    /**
     * Enabling adds 1 dp of padding on each side; disabling keeps the padding as it was.
     */
    public void setDrag(boolean drag) {
        dragEnabled = drag;

        if (drag) {
            int dipValue = DeviceUtils.dpToPxWithContext(getContext(), 1.0f);
            setPadding(dipValue, dipValue, dipValue, dipValue);
        }
    }

    public void setOnEventListener(OnEventListener callback) {
        this.eventListener = callback;
    }

    /**
     * Empty type. The listener passed to setOnEventListener must be a LimitedGiftProgressCallback
     * for taps to reach a component.
     */
    public interface OnEventListener {

    }
}
