/*
 * Inflates or binds the refresh_list_binding layout. The layout is a ConstraintLayout with a
 * background image, an empty-state Group and text, a RecyclerView, and a SmartRefreshLayout with a
 * ClassicsFooter. The one-argument inflate delegates with a null parent, and inflate passes the
 * root to bind. bind looks up six ids in order and builds the binding only when all six are found;
 * otherwise it throws with the first missing id's name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/**
 * View binding for a list page with SmartRefreshLayout.
 * Contains a RecyclerView and an empty-state group.
 */
public final class RefreshListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Fields take their views by position: bgImage becomes backgroundImage, emptyTips becomes
     * emptyText, recyclerView becomes listView and smartRefresh becomes refreshLayout.
     */
    public RefreshListBinding(@NonNull ConstraintLayout root,
                         @NonNull ImageView bgImage,
                         @NonNull Group emptyGroup,
                         @NonNull TextView emptyTips,
                         @NonNull RecyclerView recyclerView,
                         @NonNull ClassicsFooter refreshFooter,
                         @NonNull SmartRefreshLayout smartRefresh) {
        this.root = root;
        this.backgroundImage = bgImage;
        this.emptyGroup = emptyGroup;
        this.emptyText = emptyTips;
        this.listView = recyclerView;
        this.refreshLayout = smartRefresh;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added by hand, so the returned view is the layout
        // root; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.refresh_list_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the lookup that failed, so the message names that view; the order
        // here decides which id is reported when several are absent.
        missingId: {
            id = R.id.background_image;
            ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }
            id = R.id.empty_group;
            // A ConstraintLayout Group is a view too, so findChildViewById finds it like any other
            // child.
            Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
            if (emptyGroup == null) {
                break missingId;
            }
            id = R.id.empty_text;
            TextView emptyTips = ViewBindings.findChildViewById(rootView, id);
            if (emptyTips == null) {
                break missingId;
            }
            id = R.id.list_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.refresh_footer;
            ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
            if (refreshFooter == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the root is a ConstraintLayout.
            return new RefreshListBinding((ConstraintLayout) rootView, bgImage, emptyGroup, emptyTips, recyclerView, refreshFooter, smartRefresh);
        }
        // getResourceName yields the full package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
