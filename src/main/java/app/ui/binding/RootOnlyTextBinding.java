/*
 * Wraps a ConstraintLayout root so it can be passed wherever a ViewBinding is expected; getRoot
 * returns the root given to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Root: ConstraintLayout
 * Children: first -> TextView
 */
public final class RootOnlyTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * The caller passes views that already exist; nothing is inflated or searched for here.
     */
    public RootOnlyTextBinding(@NonNull final ConstraintLayout root,
                               @NonNull final TextView textView) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
