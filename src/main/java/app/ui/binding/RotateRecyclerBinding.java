/*
 * Inflates or binds a layout with a RecyclerView, a rotating view, a frame container, a title and
 * an action text under a ConstraintLayout root. inflate hands the new tree to bind, which looks up
 * the five children in order and throws on the first one missing, naming its resource. bind
 * requires the title, but only the list, rotate view, container and action text are stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.widget.CustomRotateView;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class RotateRecyclerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final CustomRotateView rotateView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView actionText;

    public RotateRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
                                  @NonNull CustomRotateView rotateView,
                                  @NonNull FrameLayout container, @NonNull TextView titleText,
                                  @NonNull TextView actionText) {
        this.rootView = rootView;
        this.list = list;
        this.rotateView = rotateView;
        this.container = container;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; this is the same as calling the three-argument
     * form with null and false.
     */
    @NonNull
    public static RotateRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RotateRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root. If it were true with a
        // parent, the returned view would be the parent, and the cast in bind would apply to the
        // wrong view.
        View root = inflater.inflate(R.layout.rotate_recycler_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RotateRecyclerBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the shared throw names the first child that is
        // absent.
        int id;
        missingId: {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.rotate_view;
            CustomRotateView rotateView = ViewBindings.findChildViewById(rootView, id);
            if (rotateView == null) {
                break missingId;
            }
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            // title_text is required: if it is missing, bind throws even though no field keeps
            // this view.
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.action_text;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }
            // Reached only when all five lookups return non-null. The root must be a
            // ConstraintLayout, or the cast throws.
            return new RotateRecyclerBinding((ConstraintLayout) rootView, list, rotateView, container, titleText, actionText);
        }
        // For example, with list and rotate_view present but container absent, id is
        // R.id.container here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
