/*
 * Draws a horizontal rounded bar filled with a hue spectrum and turns touches on it into a
 * position and a percentage. onLayout computes the bar rectangle from the view size, the padding
 * and barHeight, and re-derives progressX from any preset progress. onDraw builds the gradient for
 * that rectangle lazily. Touches pass through setXChange, which clamps the x position to the bar
 * length minus the seeker width, reports a 0–100 percent to the seek listener when it changes, and
 * reports the absolute x to the x-change listener; that listener must be a SeekerXUpdater, because
 * it is cast to one.
 */
package com.yy.huanju.diy3dgift.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.yy.huanju.R;
import com.yy.huanju.gift.widget.SeekerXUpdater;

public class ColorPickerView extends View {
    /**
     * Bar edges in view pixels, set in onLayout; barStart equals the left padding, and barEnd
     * never falls below barStart.
     */
    public int barEnd;
    /**
     * Bar thickness in pixels, taken from the styled attribute with a default of 10.
     */
    public int barHeight;
    public RectF barRect;
    public int barStart;
    public int barTop;
    public int barBottom;
    /**
     * Last percent sent to the seek listener, kept so that repeated values are not sent again.
     */
    public int lastPercent;
    public OnXChangeListener xChangeListener;
    public Paint paint;
    public ExpandableSeekBar.OnSeekChangeListener seekChangeListener;
    public Shader shader;
    /**
     * Width of the draggable seeker, subtracted from the bar length so the seeker stays within the
     * bar.
     */
    public int seekerWidth = 0;

    public int paddingBottom;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    /**
     * Seeker offset from the left padding in pixels, clamped by setXChange to between 0 and the
     * available length.
     */
    public int progressX;
    /**
     * Preset position in percent, applied at the next layout with changed bounds; setXChange
     * resets it to 0 so a later layout cannot overwrite a touched position.
     */
    public int progress;

    public ColorPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ColorPickerView);
        // Reads index 0 of the styleable array; when the attribute is unset, the thickness falls
        // back to 10 pixels.
        this.barHeight = attributes.getDimensionPixelSize(0, 10);
        attributes.recycle();
        // Padding is captured once here, and onLayout uses these copies rather than re-reading the
        // view's padding.
        this.paddingBottom = getPaddingBottom();
        this.paddingLeft = getPaddingLeft();
        this.paddingTop = getPaddingTop();
        this.paddingRight = getPaddingRight();
        this.barRect = new RectF(); // create a new RectF
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG); // create a new Paint

    }

    /**
     * For example, barStart 20, barEnd 320 and seekerWidth 40 give 260 pixels of travel.
     */
    private int getColorBarAvailableLen() {
        return this.barEnd - this.barStart - this.seekerWidth;
    }

    /**
     * With 260 pixels of travel, mx 130 gives progressX 130 and percent 50; mx -5 clamps to 0; mx
     * 400 clamps to 260, which is percent 100.
     */
    private void setXChange(int mx) {
        /**
         * 此处重置成0
         */
        this.progress = 0;

        int len = getColorBarAvailableLen();
        // When the seeker is at least as wide as the bar, there is no travel left, and only the
        // lower bound of 0 is applied.
        if (len <= 0) {
            this.progressX = Math.max(0, mx);
        } else {
            this.progressX = Math.min(Math.max(0, mx), len);
        }
        invalidate();
        ExpandableSeekBar.OnSeekChangeListener l = this.seekChangeListener;
        if (null != l) {
            int percent = (int) (progressX * 100.0f / len);
            // The listener fires only when the whole-number percent changes, so small moves within
            // one percent are not reported.
            if (percent != lastPercent) {
                l.onSeekChanged(percent);
            }
            lastPercent = percent;
        }

        // Adds the left padding back, so the listener gets an x measured from the view's edge
        // rather than from the bar's start.
        if (null != this.xChangeListener) {
            ((SeekerXUpdater) this.xChangeListener).onXChanged(progressX + paddingLeft);//左内边距
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The gradient is rebuilt only after onLayout clears shader on a bounds change; otherwise
        // the cached one is reused.
        if (null == shader) {
            float startX = barStart;
            float startY = barTop;
            float endX = barEnd;
            float endY = barBottom;

            // 361 stops cover hues 0 through 360 at saturation 0.8 and full value, so the bar runs
            // around the colour wheel and ends back at red.
            int[] colors = new int[361];
            for (int i = 0; i < colors.length; i++) {
                colors[i] = Color.HSVToColor(new float[]{i, 0.8f, 1f});
            }
            // With null positions the stops are spaced evenly from (barStart, barTop) to (barEnd,
            // barBottom), and CLAMP repeats the edge colours beyond those points.
            shader = new LinearGradient(
                    startX,
                    startY,
                    endX,
                    endY,
                    colors,
                    null,
                    Shader.TileMode.CLAMP
            );
            this.paint.setShader(shader);
        }

        // Using half the bar height as the corner radius gives fully rounded ends.
        int radius = (barBottom - barTop) / 2;
        canvas.drawRoundRect(barRect, radius, radius, paint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Geometry is recomputed only when the bounds have changed.
        if (changed) {
            shader = null;
            int w = getMeasuredWidth();
            int h = getMeasuredHeight();
            // 设置进度条的坐标
            this.barStart = this.paddingLeft;
            this.barEnd = Math.max(this.barStart, w - this.paddingRight);
            // Centres the bar vertically: with height 50 and barHeight 10 the offset is 20, so
            // without vertical padding the bar spans y 20 to 30.
            int barOffset = (h - this.barHeight) / 2;
            this.barTop = barOffset + this.paddingTop;
            this.barBottom = h - barOffset - this.paddingBottom;
            this.barRect.left = (float) this.barStart;
            this.barRect.right = (float) this.barEnd;
            this.barRect.top = (float) this.barTop;
            this.barRect.bottom = (float) this.barBottom;
            int progress1 = this.progress;
            if (progress1 != 0) {
                // For example, progress 50 with 260 pixels of travel puts the seeker at x 130
                // before any touch.
                this.progressX = progress1 * getColorBarAvailableLen() / 100;
                if (null != this.xChangeListener) {
                    ((SeekerXUpdater) this.xChangeListener).onXChanged(this.progressX + this.paddingLeft);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Removes the left padding so the touch x becomes an offset from the bar's start.
        int familyAccountRequestX = (int) event.getX() - this.paddingLeft;
        switch (event.getAction()) {
            // ACTION_DOWN is not handled, so the seeker first moves on a move or a release;
            // because every event returns true, the view still keeps receiving the gesture.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
                setXChange(familyAccountRequestX);
                break;
        }
        return true;
    }

    public void setOnSeekChangeListener(ExpandableSeekBar.OnSeekChangeListener l) {
        this.seekChangeListener = l;
    }

    /**
     * The first report is posted rather than made now, so it runs later on the UI thread, when
     * progressX may already reflect layout.
     */
    public void setOnXChangerListener(OnXChangeListener l) {
        this.xChangeListener = l;
        if (null != l) {
            post(new Runnable() {
                @Override
                public void run() {
                    ColorPickerView colorPickerView = ColorPickerView.this;
                    ((SeekerXUpdater) colorPickerView.xChangeListener).onXChanged(colorPickerView.progressX + colorPickerView.paddingLeft);
                }
            });
        }
    }

    /**
     * Takes effect only at the next layout with changed bounds, and only if non-zero; it neither
     * redraws nor notifies.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * Should be set before layout, because onLayout and setXChange subtract it from the travel.
     */
    public void setSeekerWidth(int width) {
        this.seekerWidth = width;
    }


    /**
     * Marker interface with no methods; setXChange, onLayout and the posted task cast the stored
     * listener to SeekerXUpdater.
     */
    public interface OnXChangeListener {
    }
}
