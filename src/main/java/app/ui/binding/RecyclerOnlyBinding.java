/*
 * Pairs a ConstraintLayout root with the RecyclerView it contains; the constructor sets both once
 * and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Root: ConstraintLayout
 * Children: first -> RecyclerView
 */
public final class RecyclerOnlyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * The list view under root; because it is final, pointing at a different list needs a new
     * binding instance.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerOnlyBinding(@NonNull final ConstraintLayout root,
                               @NonNull final RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
