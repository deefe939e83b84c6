package com.yy.huanju.highlightmoment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.apm.util.AppUtils2;
import app.core.DensityUtils;

import com.facebook.imagepipeline.common.ResizeOptions;

import dora.voice.changer.R;

import lib.hello.module.databinding.MoElementMomentSelectCardBinding;

/**
 * Card view that inflates its own binding and adds the root as its only child.
 */
public final class HighlightMomentLargeView extends ConstraintLayout {
    public MoElementMomentSelectCardBinding binding;
    public final int screenHeight;
    public final int screenWidth;
    public ResizeOptions resizeOptions;

    public HighlightMomentLargeView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Reports zero until the root has been laid out.
     */
    public final int getRootHeight() {
        return this.binding.rootView.getHeight();
    }

    // Shows the empty-state text in place of the regular content when visible is true.
    public final void setEmptyVisible(boolean visible) {
        // Visibility ints 0 and 8 are View.VISIBLE and View.GONE; the two texts are always shown
        // exclusively.
        if (visible) {
            this.binding.textView.setVisibility(0);
            this.binding.textFour.setVisibility(8);
            this.binding.textView.setText(AppUtils2.getString2(R.string.ag0));
        } else {
            this.binding.textView.setVisibility(8);
            this.binding.textFour.setVisibility(0);
            // Clearing the text keeps the stale empty message from reappearing if the view is
            // shown again.
            this.binding.textView.setText("");
        }
    }

    public HighlightMomentLargeView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflated without a parent, so the root's layout params are not applied until addView.
        MoElementMomentSelectCardBinding bindingInflate = MoElementMomentSelectCardBinding.inflate(LayoutInflater.from(context));
        this.binding = bindingInflate;
        // Screen size is captured once here and is not updated on rotation.
        this.screenWidth = DensityUtils.getScreenWidth();
        this.screenHeight = DensityUtils.getScreenHeight();
        addView(this.binding.rootView);
    }
}
