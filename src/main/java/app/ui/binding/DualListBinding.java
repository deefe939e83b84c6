/*
 * Wraps a RecyclerView root together with a second RecyclerView. getRoot returns the first list,
 * and both come straight from the constructor with no lookup.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class DualListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RecyclerView root;

    @NonNull
    public final RecyclerView secondaryList;

    public DualListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView secondaryList) {
        this.root = rootView;
        this.secondaryList = secondaryList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
