/*
 * Holds a ConstraintLayout root, a second ConstraintLayout and an image view for one layout; the
 * constructor only stores them, and getRoot returns the first.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

/**
 * A view binding class.
 */
public final class ConstraintAvatarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HelloImageView imageView;
    /**
     * Set from the constructor's second argument, which comes before the image view in the
     * parameter list.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout, @NonNull HelloImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.rootLayout = layout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
