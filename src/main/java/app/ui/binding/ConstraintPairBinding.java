/*
 * Keeps a root ConstraintLayout and a nested content ConstraintLayout as final fields, and hands
 * the root to callers through getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintPairBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Both layouts are stored as given, and nothing here checks that contentLayout sits inside
     * rootLayout.
     */
    public ConstraintPairBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
