/*
 * Holds a FrameLayout root and two image views, and the constructor stores each of the three under
 * two field names; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * A view binding class.
 */
public final class FrameTwoImagesBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;
    /**
     * firstImage and secondImage refer to the same views as firstImageView and secondImageView.
     */
    public final ImageView firstImage;
    public final ImageView secondImage;
    /**
     * Same object as rootView, which is what getRoot returns.
     */
    public final FrameLayout rootLayout;

    public FrameTwoImagesBinding(@NonNull FrameLayout rootView, @NonNull ImageView firstImageView, @NonNull ImageView secondImageView) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.firstImage = firstImageView;
        this.secondImage = secondImageView;
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
