/*
 * Pairs a ConstraintLayout root with one RecyclerView so callers can reach the list through a
 * field; the constructor stores both, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A view binding class.
 */
public final class ConstraintRecyclerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the constructor's recyclerView argument under the name listView.
     */
    @NonNull
    public final RecyclerView listView;

    public ConstraintRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.listView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
