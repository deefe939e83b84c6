/*
 * Wraps a ConstraintLayout root holding a RecyclerView, a divider View and a header
 * ConstraintLayout. inflate creates the tree, attaches it to parent on request and passes it to
 * bind. bind resolves the three children in order and either builds the binding or throws naming
 * the first missing id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class RecyclerConstraintBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View divider;

    /**
     * Only recyclerView and divider become fields, so code that needs the header must look it up
     * from the root.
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

    @NonNull
    public static RecyclerConstraintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerConstraintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout params during inflation; attaching is done by hand below and needs
        // parent non-null.
        View root = inflater.inflate(R.layout.recycler_constraint_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerConstraintBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            // header_layout must be present and be a ConstraintLayout for bind to succeed; a
            // layout lacking it throws with that id.
            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            // Reached with all three views non-null; the root cast fails unless the root is a
            // ConstraintLayout.
            return new RecyclerConstraintBinding((ConstraintLayout) rootView, recyclerView, divider, headerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
