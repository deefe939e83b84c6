/*
 * Binds a list screen built around a SmartRefreshLayout and a RecyclerView, with a rotate view, an
 * image, an empty-state view and a title, under a RelativeLayout root. bind checks seven child ids
 * in order and throws on the first one missing, naming it. The ClassicsFooter under load_item must
 * be present for bind to succeed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.widget.CustomRotateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding6 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final View emptyView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomRotateView rotateView;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments follow bind's lookup order: rotate_view, image_view, empty_view, load_item,
     * refresh_layout, recycler_view, title_text.
     */
    public RefreshListBinding6(@NonNull RelativeLayout rootView, @NonNull CustomRotateView rotateView,
            @NonNull ImageView imageView, @NonNull View emptyView, @NonNull ClassicsFooter loadItem, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.rotateView = rotateView;
        this.imageView = imageView;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshListBinding6 bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the exception can name the first absent view; for
        // example, with refresh_layout missing, the first four checks pass and the message names
        // refresh_layout.
        int id;
        missingId: {
            id = R.id.rotate_view;
            CustomRotateView rotateView = ViewBindings.findChildViewById(rootView, id);
            if (rotateView == null) {
                break missingId;
            }
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.load_item;
            // The footer is looked up as a ClassicsFooter; a view of another class under load_item
            // makes this assignment throw ClassCastException instead of reaching the missing-view
            // message.
            ClassicsFooter loadItem = ViewBindings.findChildViewById(rootView, id);
            if (loadItem == null) {
                break missingId;
            }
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
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // The root must be a RelativeLayout for this cast to succeed.
            return new RefreshListBinding6((RelativeLayout) rootView, rotateView, imageView, emptyView, loadItem, refreshLayout, recyclerView, titleText);
        }
        // getResourceName gives the package:id/entry form of the failing id, so the message names
        // the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
