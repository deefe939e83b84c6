/*
 * Inflates or binds a layout with an icon, a RecyclerView and a title text under a
 * ConstraintLayout root. inflate passes the new tree to bind, which finds the three children in
 * order and throws naming the first one missing. The title is checked but not stored, so icon and
 * list are the only child fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class RecyclerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView list;

    public RecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
                            @NonNull RecyclerView list, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching, for callers that add the root
     * themselves.
     */
    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater build the root's layout params from
        // the parent without adding the root; addView below does the attaching when it is asked
        // for.
        View root = inflater.inflate(R.layout.recycler_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the throw after the block reports the ID that failed; e.g. a
        // layout with icon but no list reports R.id.list.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // The cast assumes a ConstraintLayout root. titleText is passed in, but only rootView,
            // icon and list are stored.
            return new RecyclerBinding((ConstraintLayout) rootView, icon, list, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
