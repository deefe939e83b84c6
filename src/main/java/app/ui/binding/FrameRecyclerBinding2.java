/*
 * Binds a FrameLayout-rooted layout that holds a RecyclerView. The inflate overloads build the
 * view tree from R.layout.frame_recycler_binding2 and pass its root to bind. bind finds the
 * RecyclerView by ID and either builds the binding or throws an exception that names the missing
 * ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/**
 * A view binding class.
 */
public final class FrameRecyclerBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public FrameRecyclerBinding2(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FrameRecyclerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameRecyclerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Even with attachToRoot false, LayoutInflater uses a non-null parent to create layout
        // params for the new root, and it returns the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.frame_recycler_binding2, parent, false);
        // Attaching by hand afterwards means bind always receives the layout's own root; parent
        // must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameRecyclerBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a FrameLayout; otherwise it throws
            // ClassCastException.
            return new FrameRecyclerBinding2((FrameLayout) rootView, recyclerView);
        }
        // Reached only through the break, so id holds R.id.recycler_view here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
