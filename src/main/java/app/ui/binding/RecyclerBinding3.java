/*
 * Wraps a ConstraintLayout root with one RecyclerView under the recycler_view id. The one-argument
 * inflate builds a detached tree, and the three-argument one can attach it to a parent. Both
 * finish in bind, which throws if the RecyclerView is absent.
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

public final class RecyclerBinding3 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding3(@NonNull ConstraintLayout rootView, @NonNull RecyclerView blackListRV) {
        this.rootView = rootView;
        this.recyclerView = blackListRV;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerBinding3 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the layout file are not applied, and the
        // view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_binding3, parent, false);
        // parent must be non-null here. addView runs before bind, so a failed bind leaves the root
        // attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerBinding3 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView blackListRV = ViewBindings.findChildViewById(rootView, id);
            if (blackListRV == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new RecyclerBinding3((ConstraintLayout) rootView, blackListRV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
