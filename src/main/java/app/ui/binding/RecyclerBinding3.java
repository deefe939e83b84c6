package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Single list under a ConstraintLayout root.
 */
public final class RecyclerBinding3 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding3(@NonNull ConstraintLayout rootView, @NonNull RecyclerView blackListRV) {
        this.rootView = rootView;
        // recyclerView is the blackListRV argument.
        this.recyclerView = blackListRV;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
