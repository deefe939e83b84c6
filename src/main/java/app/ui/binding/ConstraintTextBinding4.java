/*
 * Wraps a ConstraintLayout root so it can be passed wherever a ViewBinding is expected; getRoot
 * returns the root handed to the constructor.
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
public final class ConstraintTextBinding4 implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * The caller supplies views that already exist; no inflation or lookup happens here.
     */
    public ConstraintTextBinding4(@NonNull final ConstraintLayout root,
                                  @NonNull final TextView textView) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
