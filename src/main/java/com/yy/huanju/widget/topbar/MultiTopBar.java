/*
 * Adds a single text button to DefaultRightTopBar's right slot, with separate colours for its
 * enabled and disabled states, and turns the connection banner on from its constructor.
 */
package com.yy.huanju.widget.topbar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dora.voice.changer.R;

public class MultiTopBar extends DefaultRightTopBar {
    /**
     * Colour resource ids resolved in setRightLayoutEnabled; these initializers run after the
     * super constructor, which does not read them.
     */
    public int enabledTextColor = R.color.m5;
    public int disabledTextColor = R.color.m6;
    /**
     * Assigned in initExtraViews during the super constructor; because it has no initializer, it
     * keeps that value afterwards.
     */
    public TextView rightTextView;

    public MultiTopBar(Context paramContext, AttributeSet paramAttributeSet) {
        this(paramContext, paramAttributeSet, 0);
    }

    @Override
    public void initExtraViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with rightLayout as root attaches the layout and returns rightLayout, so the
        // text view is found inside it; unit 2 is TypedValue.COMPLEX_UNIT_SP, giving 16 sp.
        rightTextView = ((TextView) inflater.inflate(R.layout.a41, rightLayout).findViewById(R.id.right_single_txt));
        rightTextView.setTextSize(2, 16.0F);
    }

    public void setImage(int imageResource) {
        // Ids of zero or below are ignored; otherwise the image becomes the background and the
        // text is cleared.
        if (imageResource > 0) {
            rightTextView.setBackgroundResource(imageResource);
            rightTextView.setText(null);
        }
    }

    /**
     * Only the layout's enabled flag changes, not its listener; the text colour switches between
     * the two resource colours, which are looked up on each call.
     */
    public void setRightLayoutEnabled(boolean enable) {
        if (rightLayout == null)
            return;

        rightLayout.setEnabled(enable);
        rightTextView.setTextColor(enable ? getResources().getColor(enabledTextColor) : getResources().getColor(disabledTextColor));
    }

    public void setRightLayoutVisibility(int visibility) {
        if (rightLayout == null)
            return;
        rightLayout.setVisibility(visibility);
    }

    public void setRightOnClickListener(View.OnClickListener listener) {
        // A null listener is ignored, so this cannot clear one.
        if (listener != null)
            rightLayout.setOnClickListener(listener);
    }

    public void setRightText(int res) {
        if (rightTextView != null)
            rightTextView.setText(res);
    }

    public void setRightTextColor(int color) {
        if (rightTextView != null) {
            rightTextView.setTextColor(color);
        }
    }

    public void setRightTextLayoutParams(RelativeLayout.LayoutParams params) {
        if ((this.rightTextView != null) && (params != null)) {
            this.rightTextView.setLayoutParams(params);
        }
    }

    public void setRightTextSize(int size) {
        if (this.rightTextView != null) {
            this.rightTextView.setTextSize(size);
        }
    }

    public void setRightTextTypeface(Typeface typeface) {
        if (this.rightTextView != null) {
            this.rightTextView.setTypeface(typeface);
        }
    }

    public MultiTopBar(Context context, AttributeSet paramAttributeSet, int paramInt) {
        super(context, paramAttributeSet, paramInt);
        // As in GiftBoardTopBar, the banner is enabled and refreshed once the bar is constructed.
        setShowConnectionEnabled(true);
    }

    /** Lifts the bar 2dp so it casts its shadow over the content below. */
    public void showShadow() {
        setElevation(2.0F * getResources().getDisplayMetrics().density);
    }
}
