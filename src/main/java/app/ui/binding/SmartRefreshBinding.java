/*
 * Binds a list screen made of a RecyclerView and a SmartRefreshLayout on a ConstraintLayout root.
 * Both inflate overloads build highlight_moment_fragment and pass the root to bind. bind requires
 * highlight_moment_recycle_view and highlight_moment_refresh_layout and throws naming the first
 * one that is absent.
 */
package app.ui.binding;

import android.view.View;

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

public final class SmartRefreshBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView highlightMomentRecycleView;
    @NonNull
    public final SmartRefreshLayout highlightMomentRefreshLayout;

    public SmartRefreshBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RecyclerView recyclerView,
        @NonNull SmartRefreshLayout refreshLayout
    ) {
        this.rootView = rootView;
        this.highlightMomentRecycleView = recyclerView;
        this.highlightMomentRefreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attach, so the root's XML layout_ attributes are not applied until a
     * container sets layout params.
     */
    @NonNull
    public static SmartRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. attachToParent true needs a non-null parent for the add below.
        View root = inflater.inflate(R.layout.highlight_moment_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartRefreshBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The recycler view is checked before the refresh layout, so if both are missing the
            // message names highlight_moment_recycle_view.
            id = R.id.highlight_moment_recycle_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.highlight_moment_refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            // Requires the root to be a ConstraintLayout.
            return new SmartRefreshBinding((ConstraintLayout) rootView, recyclerView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
