/*
 * Inflates or binds the recycler_page_binding layout, exposing its root and RecyclerView. inflate
 * passes the new root to bind. bind requires frame_layout and recycler_view among the root's
 * children and throws naming whichever is absent first.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/**
 * Simple recycler page binding for pages with frame + RecyclerView.
 */
public final class RecyclerPageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerPageBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ConstraintLayout frameLayout,
                               @NonNull RecyclerView recycler) {
        this.root = rootView;
        this.recyclerView = recycler;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root itself, since attachToRoot is false. When a parent
        // is given it only supplies layout params, and it must be non-null if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.recycler_page_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerPageBinding bind(@NonNull View rootView) {
        int id;
        // frame_layout is checked before recycler_view, so it is the id named when both are
        // absent; the id variable carries the failing id out of the block.
        missingId: {
            id = R.id.frame_layout;
            // A frame_layout of any type other than ConstraintLayout fails with ClassCastException
            // at this assignment, since findChildViewById casts to the target type.
            ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the root is a ConstraintLayout.
            return new RecyclerPageBinding((ConstraintLayout) rootView, frameLayout, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
