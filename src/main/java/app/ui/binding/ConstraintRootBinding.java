/*
 * Wraps two ConstraintLayout references from one layout: rootView, which getRoot returns, and
 * rootLayout, taken from the second constructor argument. Nothing is looked up or checked; the
 * constructor only assigns.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A view binding class.
 */
public final class ConstraintRootBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /** The second layout, which the upload-playlist item clicks. */
    public final ConstraintLayout rootLayout;

    /**
     * Both arguments share one type, so passing them in swapped order compiles and silently swaps
     * the fields.
     */
    public ConstraintRootBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout) {
        this.rootView = rootView;
        this.rootLayout = layout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
