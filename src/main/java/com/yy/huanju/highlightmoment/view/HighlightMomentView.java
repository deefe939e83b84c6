package com.yy.huanju.highlightmoment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.highlightmoment.model.HighlightMomentInfo;

import lib.hello.module.databinding.MoElementMomentSelectCardBinding;

/**
 * A highlight moment card in a list: the same card as HighlightMomentLargeView, shown at the list
 * row's size. mode is the list it is in: 1 the profile's honor list, 2 the highlight list.
 */
public final class HighlightMomentView extends ConstraintLayout {
    public final MoElementMomentSelectCardBinding binding;
    public int mode;

    public HighlightMomentView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HighlightMomentView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.binding = MoElementMomentSelectCardBinding.inflate(LayoutInflater.from(context));
        addView(this.binding.rootView);
    }

    public final void bindData(int mode, HighlightMomentInfo info) {
        this.mode = mode;
        this.binding.textView.setVisibility(GONE);
        this.binding.textFour.setVisibility(VISIBLE);
        HighlightMomentLargeView.bindCard(this.binding, info);
    }
}
