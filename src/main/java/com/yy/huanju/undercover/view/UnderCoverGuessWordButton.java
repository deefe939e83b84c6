/*
 * Shows a clickable button for the undercover guess-word step by inflating layout a4d and adding
 * it as its only child. The inflated root is wrapped in an EmptyViewBinding. Callers attach their
 * click handling with setButtonClickListener, which puts it on that root.
 */
package com.yy.huanju.undercover.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.EmptyViewBinding;
import app.undercover.wrapper.OnClickDelegate;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import dora.voice.changer.R;

import java.util.Objects;

@Metadata
public final class UnderCoverGuessWordButton extends ConstraintLayout {
    public static final int DEFAULT_STATE = 0;
    public final EmptyViewBinding binding;

    public UnderCoverGuessWordButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public UnderCoverGuessWordButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The view is inflated without being attached, so the next line adds it to this layout
        // explicitly.
        View inflate = LayoutInflater.from(context).inflate(R.layout.a4d, this, false);
        addView(inflate);
        Objects.requireNonNull(inflate, "rootView");
        EmptyViewBinding bind = new EmptyViewBinding(inflate);
        // The string is only the label used in the null-check failure message.
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(\n        LayoutI\u2026ontext), this, true\n    )");
        this.binding = bind;
    }

    public final void setButtonClickListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        // A click anywhere on the inflated root reaches the caller's listener through the
        // OnClickDelegate wrapper.
        this.binding.root.setOnClickListener(new OnClickDelegate(onClickListener));
    }
}
