/*
 * Wraps a single ConstraintLayout with no child references. getRoot returns that layout as a View,
 * and the constructor is the only way to supply it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootOnlyBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public RootOnlyBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
