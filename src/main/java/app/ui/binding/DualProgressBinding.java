/*
 * Binds a ProgressBar view with no child lookups: bind casts the given view, and the constructor
 * stores it in both fields, so rootView and secondProgressBar are the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DualProgressBinding implements ViewBinding {

    @NonNull
    public final ProgressBar rootView;

    @NonNull
    public final ProgressBar secondProgressBar;

    public DualProgressBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.secondProgressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * A view that is not a ProgressBar fails here with ClassCastException, instead of the
     * missing-view NullPointerException the other bindings throw.
     */
    @NonNull
    public static DualProgressBinding bind(@NonNull View rootView) {
        // The layout is a single ProgressBar, so the root is also the bar.
        ProgressBar progressBar = (ProgressBar) rootView;
        return new DualProgressBinding(progressBar, progressBar);
    }
}
