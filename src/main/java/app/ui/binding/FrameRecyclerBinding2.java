package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A view binding class.
 */
public final class FrameRecyclerBinding2 implements androidx.viewbinding.ViewBinding {
    /**
     * Root returned by getRoot; the recycler sits inside it.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both views are stored as given, with no lookup or checks here.
     */
    public FrameRecyclerBinding2(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
