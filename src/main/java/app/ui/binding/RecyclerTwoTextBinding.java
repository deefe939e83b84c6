package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Root: ConstraintLayout
 * Children: first -> RecyclerView; second -> TextView; third -> TextView
 */
public final class RecyclerTwoTextBinding implements ViewBinding {

    /**
     * Root view of the inflated layout. getRoot returns it, so callers attach this view to a
     * parent or set it as content.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Arguments must follow the child order in the header above. Nothing here checks that the
     * views belong to root, so swapped arguments of the same type pass unnoticed.
     */
    public RecyclerTwoTextBinding(@NonNull final ConstraintLayout root,
                                  @NonNull final RecyclerView recyclerView,
                                  @NonNull final TextView firstText,
                                  @NonNull final TextView secondText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
