/*
 * Exposes a ConstraintLayout root and one TextView, each under two field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A view binding class.
 */
public final class ConstraintTextBinding5 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Alias of rootView; both are set from the same constructor argument.
     */
    public final ConstraintLayout root;

    @NonNull
    public final TextView textView;
    /**
     * Alias of textView: the constructor stores the same TextView in both fields, so a change made
     * through either name affects one view.
     */
    public final TextView messageText;

    public ConstraintTextBinding5(@NonNull ConstraintLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.root = rootView;
        this.textView = textView;
        this.messageText = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
