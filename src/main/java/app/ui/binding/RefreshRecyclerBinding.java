/*
 * Binds a ConstraintLayout with an icon, a title text, a RecyclerView and a SmartRefreshLayout.
 * inflate builds refresh_recycler_binding and passes its root to bind, which finds the four ids in
 * order and hands the views to the constructor. Callers then read them through the fields close,
 * hideRelation, recyclerView and smartRefresh.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class RefreshRecyclerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * close holds the view bind finds under icon_view, and hideRelation holds the one under
     * title_text. The field names differ from the ids, so trace a view back to the layout by its
     * id.
     */
    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView hideRelation;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    public RefreshRecyclerBinding(
        @NonNull ConstraintLayout root,
        @NonNull ImageView iconView,
        @NonNull TextView titleText,
        @NonNull RecyclerView listView,
        @NonNull SmartRefreshLayout refreshLayout
    ) {
        this.root = root;
        this.close = iconView;
        this.hideRelation = titleText;
        this.recyclerView = listView;
        this.smartRefresh = refreshLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.refresh_recycler_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshRecyclerBinding bind(@NonNull View rootView) {
        // id holds the id in progress; the first null breaks out with id set to the missing view's
        // id.
        int id;
        missingId: {
            id = R.id.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            return new RefreshRecyclerBinding((ConstraintLayout) rootView, iconView, titleText, listView, refreshLayout);
        }
        // For example, with refresh_layout missing, three lookups succeed and the message ends in
        // id/refresh_layout. A root that is not a ConstraintLayout instead fails the cast in the
        // return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
