/*
 * Builds a tip bubble made of a text bubble and a small arrow, stacked vertically, plus an
 * optional image that starts hidden. The constructor creates every child, but the bubble and the
 * arrow enter the vertical container only when setDirection adds them. That call fixes their order
 * and the arrow's rotation once. setText measures and clamps the bubble width. setArrowPosition
 * places the bubble and the arrow over a horizontal span within the screen margins, sets the pivot
 * at the arrow and narrows the text to its widest line.
 */
package com.yy.huanju.guide.base.view;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dora.voice.changer.R;

import app.core.AppState;
import app.core.DensityUtils;

import app.download2.DeviceUtils;

public class GuideWeakViewBubble extends FrameLayout {
    /**
     * Extra inset in pixels kept between the arrow and the horizontal screen margins when the
     * arrow is clamped.
     */
    public static final int ARROW_EDGE_MARGIN = DeviceUtils.dpToPx(10.0f);
    public TextView arrowView;
    public FrameLayout bubbleLayout;
    public LinearLayout contentLayout;
    public static final int END_MARGIN = DeviceUtils.dpToPx(10.0f);
    public static final int HORIZONTAL_MARGIN = DeviceUtils.dpToPx(10.0f);
    /**
     * Width bounds in pixels that clampBubbleWidth enforces.
     */
    public static final int MAX_WIDTH = DeviceUtils.dpToPx(270.0f);
    public static final int MIN_WIDTH = DeviceUtils.dpToPx(165.0f);
    public TextView textView;
    public ImageView tipImage;

    public GuideWeakViewBubble(Context context) {
        super(context);
        this.tipImage = new ImageView(context);
        // 8 is View.GONE, so the image stays hidden until a caller shows it; setArrowPosition
        // aligns it only while it is VISIBLE.
        this.tipImage.setVisibility(8);
        this.textView = new TextView(context);
        this.textView.setTextColor(getResources().getColor(R.color.em));
        this.textView.setTextSize(14.0f);
        // -2 is WRAP_CONTENT and gravity 17 is CENTER, so the text sits centred in the bubble with
        // a 10dp margin on every side.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        layoutParams.leftMargin = DeviceUtils.dpToPx(10.0f);
        layoutParams.topMargin = DeviceUtils.dpToPx(10.0f);
        layoutParams.rightMargin = DeviceUtils.dpToPx(10.0f);
        layoutParams.bottomMargin = DeviceUtils.dpToPx(10.0f);
        this.bubbleLayout = new FrameLayout(context);
        this.bubbleLayout.setBackgroundResource(R.drawable.a4f);
        this.bubbleLayout.addView(this.textView, layoutParams);
        this.bubbleLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        this.arrowView = new TextView(context);
        this.arrowView.setBackgroundResource(R.drawable.b3_);
        this.arrowView.setLayoutParams(new LinearLayout.LayoutParams(DeviceUtils.dpToPx(14.0f), DeviceUtils.dpToPx(7.0f)));
        this.contentLayout = new LinearLayout(context);
        // 1 is LinearLayout.VERTICAL, which stacks the arrow and the bubble one above the other.
        this.contentLayout.setOrientation(1);
        // -1 is MATCH_PARENT, so the left margins set in setArrowPosition are offsets from this
        // view's left edge.
        addView(this.contentLayout, new FrameLayout.LayoutParams(-1, -2));
        addView(this.tipImage);
    }

    /**
     * 计算TextView各行文本中最大的绘制宽度。
     */
    private int getLongestLengthOfTextView() {
        // Returns 0 before the text has a Layout or when it has no text; the caller then leaves
        // the text width unchanged.
        Layout layout = this.textView.getLayout();
        if (layout == null) {
            return 0;
        }
        int lineCount = layout.getLineCount();
        if (layout.getText() == null) {
            return 0;
        }
        String text = layout.getText().toString();
        int maxWidth = 0;
        for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
            // Each line is measured from its own substring, so lines needing 120px and 90px yield
            // 120; empty lines count as 0.
            String line = text.substring(layout.getLineStart(lineIndex), layout.getLineEnd(lineIndex));
            int lineWidth = 0;
            if (!TextUtils.isEmpty(line)) {
                TextPaint paint = this.textView.getPaint();
                lineWidth = (int) StaticLayout.getDesiredWidth(line, 0, line.length(), paint);
            }
            if (lineWidth > maxWidth) {
                maxWidth = lineWidth;
            }
        }
        return maxWidth;
    }

    /**
     * 将气泡宽度限制在最小与最大宽度之间
     */
    public final void clampBubbleWidth() {
        // An unmeasured bubble is measured with UNSPECIFIED specs (0), so its natural width is
        // known before clamping; a width measured earlier is reused.
        if (this.bubbleLayout.getMeasuredWidth() == 0) {
            this.bubbleLayout.measure(0, 0);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.bubbleLayout.getLayoutParams();
        // Only widths outside the range are changed: a natural width below 165dp becomes
        // MIN_WIDTH, one above 270dp becomes MAX_WIDTH, and anything between keeps the current
        // width setting.
        if (this.bubbleLayout.getMeasuredWidth() < MIN_WIDTH) {
            layoutParams.width = MIN_WIDTH;
        } else if (this.bubbleLayout.getMeasuredWidth() > MAX_WIDTH) {
            layoutParams.width = MAX_WIDTH;
        }
        this.bubbleLayout.setLayoutParams(layoutParams);
    }

    public void setArrowPosition(int left, int right) {
        // Centre of the target span; for example, left 100 and right 300 give 200.
        int center = (left + right) / 2;
        int screenWidth = DensityUtils.getScreenWidth(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.arrowView.getLayoutParams();
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.bubbleLayout.getLayoutParams();
        // The bubble is centred on the span when half its width fits both between the left margin
        // and the centre and between the centre and the right margin. Otherwise it is pushed to
        // END_MARGIN from the right edge if the right side is too short, or else to
        // HORIZONTAL_MARGIN from the left. For example, on a 1080px screen with 30px margins,
        // centre 200 and bubble 500, 250 > 170 but 250 <= 850, so leftMargin becomes 30.
        if (this.bubbleLayout.getWidth() / 2 <= center - HORIZONTAL_MARGIN && this.bubbleLayout.getWidth() / 2 <= (screenWidth - center) - END_MARGIN) {
            layoutParams2.leftMargin = center - (this.bubbleLayout.getWidth() / 2);
        } else if (this.bubbleLayout.getWidth() / 2 > (screenWidth - center) - END_MARGIN) {
            layoutParams2.leftMargin = (screenWidth - this.bubbleLayout.getWidth()) - END_MARGIN;
        } else if (this.bubbleLayout.getWidth() / 2 > center - HORIZONTAL_MARGIN) {
            layoutParams2.leftMargin = HORIZONTAL_MARGIN;
        }
        // The arrow is first centred on the span using its laid-out width. It is then clamped so
        // its left edge stays at least HORIZONTAL_MARGIN + ARROW_EDGE_MARGIN from the left, and
        // its right edge END_MARGIN + ARROW_EDGE_MARGIN from the screen's right. The clamp uses
        // the arrow's fixed 14dp layout width.
        int width = center - (this.arrowView.getWidth() / 2);
        layoutParams.leftMargin = width;
        int sideMargin = HORIZONTAL_MARGIN;
        int arrowMargin = ARROW_EDGE_MARGIN;
        if (width < sideMargin + arrowMargin) {
            layoutParams.leftMargin = sideMargin + arrowMargin;
        } else if (width > ((screenWidth - layoutParams.width) - END_MARGIN) - arrowMargin) {
            layoutParams.leftMargin = ((screenWidth - layoutParams.width) - END_MARGIN) - arrowMargin;
        }
        if (this.tipImage.getVisibility() == 0) {
            FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) this.tipImage.getLayoutParams();
            layoutParams3.leftMargin = layoutParams2.leftMargin;
            this.tipImage.setLayoutParams(layoutParams3);
        }
        this.arrowView.setLayoutParams(layoutParams);
        this.bubbleLayout.setLayoutParams(layoutParams2);
        // The pivot sits at the arrow's horizontal centre: at the top when the arrow is the first
        // child (direction 0) and at the bottom otherwise. Scaling or rotating this view therefore
        // happens around the arrow.
        setPivotX((float) (layoutParams.leftMargin + (layoutParams.width >> 1)));
        setPivotY(this.contentLayout.indexOfChild(this.arrowView) == 0 ? 0.0f : (float) getHeight());
        // Setting the text width to its widest rendered line removes the spare space a wrapped
        // TextView keeps beside its shorter lines.
        int longestLengthOfTextView = getLongestLengthOfTextView();
        if (longestLengthOfTextView > 0) {
            FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) this.textView.getLayoutParams();
            layoutParams4.width = longestLengthOfTextView;
            this.textView.setLayoutParams(layoutParams4);
        }
    }

    /**
     * 设置容纳气泡文本的容器的顶部边距
     */
    public void setBubbleTextContainerTopMargin(int topMargin) {
        // Moves the arrow-and-bubble column down by topMargin pixels inside this view; the tip
        // image is not moved.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.contentLayout.getLayoutParams();
        layoutParams.topMargin = topMargin;
        this.contentLayout.setLayoutParams(layoutParams);
    }

    public void setDirection(int direction) {
        // Direction 0 puts the arrow above the bubble, rotated 180 degrees; direction 1 puts it
        // below, unrotated. Any other value, or a call after either view already has a parent,
        // does nothing.
        if (direction == 0) {
            if (this.bubbleLayout.getParent() == null && this.arrowView.getParent() == null) {
                this.contentLayout.addView(this.arrowView);
                this.contentLayout.addView(this.bubbleLayout);
                this.arrowView.setRotation(180.0f);
            }
        } else if (direction == 1 && this.bubbleLayout.getParent() == null && this.arrowView.getParent() == null) {
            this.contentLayout.addView(this.bubbleLayout);
            this.contentLayout.addView(this.arrowView);
            this.arrowView.setRotation(0.0f);
        }
    }

    public void setMinBackgroundHeight(int minHeight) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.bubbleLayout.getLayoutParams();
        // This only ever raises the height, so a minHeight at or below the current height is
        // ignored. Starting from WRAP_CONTENT (-2), any positive minHeight replaces it.
        layoutParams.height = Math.max(layoutParams.height, minHeight);
        this.bubbleLayout.setLayoutParams(layoutParams);
    }

    public void setText(String text) {
        this.textView.setText(text);
        // The width is clamped after each text change; clampBubbleWidth measures again only if no
        // width has been measured yet.
        clampBubbleWidth();
    }

    public void setTextColor(int color) {
        this.textView.setTextColor(color);
    }

    public void setText(int resId) {
        // The string is resolved through AppState's context rather than this view's own context.
        setText(AppState.getContext().getString(resId));
    }

    public void setText(SpannableStringBuilder spannableStringBuilder) {
        this.textView.setText(spannableStringBuilder);
        clampBubbleWidth();
    }
}
