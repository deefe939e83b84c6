/*
 * Binds a RelativeLayout-rooted layout with a SmartRefreshLayout and a RecyclerView. bind finds
 * refresh_layout and then recycler_view by ID and throws naming the first missing ID. Otherwise it
 * builds the binding from both views and the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class.
 */
public final class SmartRefreshBinding4 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Filled from ID refresh_layout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Filled from ID recycler_view; the lookup starts at the root view passed to bind, not at
     * refreshLayout.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public SmartRefreshBinding4(@NonNull RelativeLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartRefreshBinding4 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root must be a RelativeLayout or the cast throws ClassCastException.
            return new SmartRefreshBinding4((RelativeLayout) rootView, refreshLayout, recyclerView);
        }
        // Names refresh_layout if that view is missing, since recycler_view is then never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
