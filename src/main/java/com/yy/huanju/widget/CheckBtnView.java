/*
 * Draws a pill-shaped on/off switch: a rounded track and a narrower rounded button that slides
 * from the left edge to the right, fading and swapping its label from cancel to ok as it moves.
 * initPaths builds both shapes from the current size and settings. It runs again when onLayout
 * sees a new width, and whenever a colour or mBtnRate setter is called. setChecked can start a
 * ValueAnimator from 0 to 2, or back, with a CheckBtnUpdateListener. onDraw reads mProgress on
 * that 0 to 2 scale while the animator runs; otherwise it draws the resting state from mChecked.
 */
package com.yy.huanju.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import app.ui.gift.CheckBtnUpdateListener;

public class CheckBtnView extends View {

    public static final int DEFAULT_BG_COLOR = AppUtils2.getColor2(R.color.bv);
    public static final int DEFAULT_BTN_COLOR = AppUtils2.getColor2(R.color.m3);
    public static final int DEFAULT_BTN_TEXT_COLOR = AppUtils2.getColor2(R.color.uw);

    public Paint mBgPaint = new Paint();
    public Paint mBtnPaint = new Paint();
    public Paint mTextPaint = new Paint();

    /**
     * Animation position on a 0 to 2 scale, where 1 is the midpoint at which the label switches.
     */
    public float mProgress;
    public boolean mChecked = false;
    public ValueAnimator mAnimator;
    public Path mBgPath = new Path();
    public Path mBtnPath = new Path();

    /**
     * Starts at -1 so the first layout always builds the paths.
     */
    public int mLastWidth = -1;
    public String okStr = AppUtils2.getString2(android.R.string.ok);
    public String cancelStr = AppUtils2.getString2(android.R.string.cancel);
    /** Title and description of the setting this switch toggles, as the page that holds it sets them. */
    public String tipTitle;
    public String tipDesc;

    public int mBgColor = DEFAULT_BG_COLOR;
    public int mBtnColor = DEFAULT_BTN_COLOR;
    public int mBtnTextColor = DEFAULT_BTN_TEXT_COLOR;
    public int mAnimTime = 300;
    /**
     * Fraction of the width the button covers; the remaining width is how far it slides.
     */
    public float mBtnRate = 0.72f;

    public CheckBtnView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public final void initPaths() {
        int w = getWidth();
        int h = getHeight();

        mBgPaint.setColor(mBgColor);
        mBgPaint.setStyle(Paint.Style.FILL);

        mBtnPaint.setColor(mBtnColor);
        mBtnPaint.setStyle(Paint.Style.FILL);

        // A corner radius of half the height gives both shapes fully round ends.
        int r = h / 2;
        mBgPath = new Path();
        RectF rectF1 = new RectF(0, 0, w, h);
        float[] radius1 = {r, r, r, r, r, r, r, r};
        mBgPath.addRoundRect(rectF1, radius1, Path.Direction.CCW);

        mBtnPath = new Path();
        RectF rectF2 = new RectF(0, 0, w * mBtnRate, h);
        float[] radius2 = {r, r, r, r, r, r, r, r};
        mBtnPath.addRoundRect(rectF2, radius2, Path.Direction.CCW);

        mTextPaint.setColor(mBtnTextColor);
        mTextPaint.setTextSize(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * mChecked changes at once. With withAnim false no animator runs, and the next onDraw shows
     * the resting state. A running animator is cancelled first so that two animators never drive
     * the view at once.
     */
    public void setChecked(boolean checked, boolean withAnim) {
        mChecked = checked;
        if (withAnim) {
            if (mAnimator != null && mAnimator.isRunning()) {
                mAnimator.cancel();
            }
            if (mChecked) {
                mAnimator = ValueAnimator.ofFloat(0, 2).setDuration(mAnimTime);
            } else {
                mAnimator = ValueAnimator.ofFloat(2, 0).setDuration(mAnimTime);
            }
            mAnimator.setRepeatCount(0);
            mAnimator.addUpdateListener(new CheckBtnUpdateListener(this));
            mAnimator.start();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawPath(mBgPath, mBgPaint);

        String text = cancelStr;
        float x = 0;
        float alpha = 1.0f;
        float txtAlpha = 1.0f;
        if (mAnimator != null && mAnimator.isRunning()) {
            // 动画在执行
            alpha = 1.0f - 0.7f * mProgress / 2f;
            txtAlpha = Math.abs(mProgress - 1.0f);
            x = (getWidth() * (1 - mBtnRate)) * mProgress / 2f;
            // Past the midpoint the label becomes ok, the button alpha jumps to the checked value
            // of 0.3, and the label alpha is halved, so it rises from 0 to 0.5 as mProgress
            // reaches 2.
            if (mProgress > 1f) {
                text = okStr;
                alpha = 0.3f;
                txtAlpha = txtAlpha * 0.5f;
            }
        } else {
            if (mChecked) {
                // The resting checked state matches the animation's end: offset of width times (1
                // - mBtnRate), alpha 0.3, label alpha 0.5.
                x = getWidth() * (1 - mBtnRate);
                text = okStr;
                alpha = 0.3f;
                txtAlpha = 0.5f;
            }
        }

        canvas.save();
        canvas.translate(x, 0);
        mBtnPaint.setAlpha((int) (alpha * 255));
        mTextPaint.setAlpha((int) (txtAlpha * 255));
        canvas.drawPath(mBtnPath, mBtnPaint);
        Paint.FontMetrics fmp = mTextPaint.getFontMetrics();
        if (!TextUtils.isEmpty(text)) {
            // In the translated space the x value is the button's horizontal centre. The y value
            // sets the baseline so that the font's top-to-bottom box is centred in the view's
            // height.
            canvas.drawText(text,
                    getWidth() * mBtnRate / 2,
                    (getHeight() + fmp.bottom - fmp.top) / 2f - fmp.bottom, mTextPaint);
        }
        canvas.restore();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right,
                         int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The paths depend only on size and settings, so they are rebuilt only when the width
        // differs from the last layout.
        if (mLastWidth != getWidth()) {
            initPaths();
        }
        mLastWidth = getWidth();
    }

    public void setBgColor(int bgColor) {
        mBgColor = bgColor;
        initPaths();
    }

    public void setBtnColor(int btnColor) {
        mBtnColor = btnColor;
        initPaths();
    }

    public void setBtnTextColor(int btnTextColor) {
        mBtnTextColor = btnTextColor;
        initPaths();
    }

    public void setAnimTime(int time) {
        mAnimTime = time;
    }

    public void setBtnRate(float btnRate) {
        this.mBtnRate = btnRate;
        initPaths();
    }

    public CheckBtnView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
