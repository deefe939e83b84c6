package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the list and divider under a ConstraintLayout root; the headerLayout argument is not
 * stored.
 */
public final class RecyclerConstraintBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View divider;

    /**
     * All four arguments are annotated non-null.
     */
    public RecyclerConstraintBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
                                      @NonNull View divider, @NonNull ConstraintLayout headerLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
