package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The root is a FrameLayout that wraps an inner ConstraintLayout. getRoot() returns the outer
 * frame, not contentLayout.
 */
public final class CommentHeaderBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public CommentHeaderBinding(
            @NonNull FrameLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
