/*
 * Wraps an already inflated RelativeLayout and resolves eight required children into final fields:
 * a SmartRefreshLayout, a RecyclerView, a divider view, an ImageView, a CustomRotateView, a nested
 * RelativeLayout and two text views. bind is the only factory. It looks up each child by ID in a
 * fixed order and stops at the first missing one, throwing a NullPointerException that names it.
 * When every lookup succeeds, it passes the views to the constructor in that same order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.widget.CustomRotateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

/**
 * Root: RelativeLayout
 * Children: first -> SmartRefreshLayout; second -> RecyclerView; third -> View; fourth -> ImageView; fifth -> CustomRotateView; sixth -> RelativeLayout; seventh -> TextView; eighth -> TextView
 */
public final class RefreshRotateBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CustomRotateView rotateView;

    /**
     * A RelativeLayout found by content_layout below the root; it is a different view from root
     * even though both share the type.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public RefreshRotateBinding(@NonNull final RelativeLayout root,
                                @NonNull final SmartRefreshLayout refreshLayout,
                                @NonNull final RecyclerView recyclerView,
                                @NonNull final View divider,
                                @NonNull final ImageView imageView,
                                @NonNull final CustomRotateView rotateView,
                                @NonNull final RelativeLayout contentLayout,
                                @NonNull final TextView firstText,
                                @NonNull final TextView secondText) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.imageView = imageView;
        this.rotateView = rotateView;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The caller inflates the layout elsewhere and passes its root here; bind never inflates.
     */
    @NonNull
    public static RefreshRotateBinding bind(@NonNull View rootView) {
        // Assigned before every lookup, so when a check breaks out of the labelled block this
        // variable still names the child that was not found.
        int id;
        missingId: {
            id = R.id.refresh_layout;
            // findChildViewById looks below rootView rather than at rootView itself, and yields
            // null when nothing carries the ID.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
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
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.rotate_view;
            CustomRotateView rotateView = ViewBindings.findChildViewById(rootView, id);
            if (rotateView == null) {
                break missingId;
            }
            id = R.id.content_layout;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            // Reached only when all eight lookups return views; the cast requires rootView to be a
            // RelativeLayout.
            return new RefreshRotateBinding((RelativeLayout) rootView, refreshLayout, recyclerView, divider, imageView, rotateView, contentLayout, firstText, secondText);
        }
        // For example, if refresh_layout through rotate_view are all found but content_layout is
        // not, bind stops at the sixth step with id at R.id.content_layout, and the message ends
        // with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
