package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.highlightmoment.view.HighlightMomentLargeView;

/**
 * Holds the views of one layout. All four child references are final and set once in the
 * constructor, and getRoot hands back the ConstraintLayout so callers can attach it.
 */
public final class HighlightMomentLargeBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HighlightMomentLargeView highlightView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView actionText;

    public HighlightMomentLargeBinding(@NonNull ConstraintLayout root,
            @NonNull HighlightMomentLargeView highlightView,
            @NonNull TextView titleText,
            @NonNull TextView contentText,
            @NonNull TextView actionText) {
        this.root = root;
        this.highlightView = highlightView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
