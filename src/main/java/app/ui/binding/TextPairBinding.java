package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root and two texts, with title first and content second.
 */
public final class TextPairBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;

    public TextPairBinding(
        @NonNull ConstraintLayout root,
        @NonNull TextView titleText,
        @NonNull TextView contentText
    ) {
        this.root = root;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the constraint layout root.
        return root;
    }

}
