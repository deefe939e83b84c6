package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Simple recycler page binding for pages with frame + RecyclerView.
 */
public final class RecyclerPageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The frameLayout argument is accepted but not stored. Only rootView and recycler are kept.
     */
    public RecyclerPageBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ConstraintLayout frameLayout,
                               @NonNull RecyclerView recycler) {
        this.root = rootView;
        this.recyclerView = recycler;
    }

    /**
     * Returns the root passed as rootView.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
