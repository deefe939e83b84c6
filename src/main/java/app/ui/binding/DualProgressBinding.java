package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Here the root itself is a ProgressBar.
 */
public final class DualProgressBinding implements ViewBinding {

    @NonNull
    public final ProgressBar rootView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * rootView and progressBar may be the same object; getRoot returns only the first.
     */
    public DualProgressBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
