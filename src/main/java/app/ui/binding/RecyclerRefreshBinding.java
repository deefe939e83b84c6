/*
 * View binding for the recycler_refresh_binding layout: a ConstraintLayout with a RecyclerView, a
 * SmartRefreshLayout, an action button, a title text and a divider. inflate creates the root and
 * delegates to bind. bind looks up six children in a fixed order and builds the binding, or throws
 * a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class RecyclerRefreshBinding implements ViewBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final View divider;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters map by position. The two TextViews differ only by order, and the first one
     * becomes titleText.
     */
    public RecyclerRefreshBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull Button button, @NonNull TextView textView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View view, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
        this.actionButton = button;
        this.titleText = textView;
        this.refreshLayout = smartRefreshLayout;
        this.divider = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with parent supplying only layout parameters, and attached only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.recycler_refresh_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerRefreshBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order recycler_view, action_button, title_text, refresh_layout,
        // divider, text_view2. id always holds the current one, so a break leaves it at the view
        // that was not found.
        missingId: {
            id = R.id.recycler_view;
            // findChildViewById calls findViewById on each direct child of rootView, so it finds a
            // RecyclerView nested inside the refresh layout but never matches rootView itself.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.action_button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }
            id = R.id.divider;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            id = R.id.text_view2;
            // text_view2 must also be present for binding to succeed.
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            // The layout root must be a ConstraintLayout for this cast.
            return new RecyclerRefreshBinding((ConstraintLayout) rootView, recyclerView, button, textView, smartRefreshLayout, view, textView2);
        }
        // The resource name of the failing id makes the exception identify the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
