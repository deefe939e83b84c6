package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * A view binding class.
 */
public final class FrameTextImageBinding implements androidx.viewbinding.ViewBinding {
    /**
     * All fields are final and set once in the constructor, so a binding always refers to the same
     * views for its whole life.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final View firstView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final View secondView;

    /**
     * Arguments are stored in the order given; the two plain View slots differ only by position,
     * so callers must not swap them.
     */
    public FrameTextImageBinding(@NonNull FrameLayout rootView, @NonNull View firstView, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull View secondView) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.textView = textView;
        this.imageView = imageView;
        this.secondView = secondView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The frame root passed in is returned.
        return rootView;
    }
}
