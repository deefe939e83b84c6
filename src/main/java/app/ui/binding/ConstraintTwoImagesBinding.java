/*
 * Holds a ConstraintLayout root and two image views of the same type for one layout; the
 * constructor stores them, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

/**
 * A view binding class.
 */
public final class ConstraintTwoImagesBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HelloImageView firstImageView;

    @NonNull
    public final HelloImageView secondImageView;

    /**
     * Both image arguments share a type, so only their order at the call site decides which view
     * becomes firstImageView and which becomes secondImageView.
     */
    public ConstraintTwoImagesBinding(@NonNull ConstraintLayout rootView, @NonNull HelloImageView firstImageView, @NonNull HelloImageView secondImageView) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
