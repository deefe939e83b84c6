/*
 * View binding for a RelativeLayout screen with a rotating view, an icon, title and subtitle
 * texts, a divider, a nested content layout, and a refreshable RecyclerView. It has no inflate
 * method: the caller inflates the layout and passes its root to bind. bind looks up eight children
 * by id in a fixed order and either builds the binding or throws a NullPointerException naming the
 * first id it could not find.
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

public final class RotateRefreshBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final CustomRotateView rotateView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * All nine arguments are stored. The two RelativeLayouts and the two TextViews are told apart
     * only by position, so bind must pass them in this order.
     */
    public RotateRefreshBinding(@NonNull RelativeLayout relativeLayout, @NonNull View view, @NonNull ImageView imageView, @NonNull CustomRotateView customRotateView, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView2) {
        this.rootView = relativeLayout;
        this.divider = view;
        this.iconImage = imageView;
        this.rotateView = customRotateView;
        this.contentLayout = relativeLayout2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.refreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RotateRefreshBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order divider, icon_image, rotate_view, content_layout, title_text,
        // subtitle_text, refresh_layout, recycler_view. id tracks the current one, so a break
        // leaves the failing id for the message.
        missingId: {
            id = R.id.divider;
            // The search covers every direct child of rootView and its descendants but not
            // rootView itself, so these views can sit inside content_layout or deeper.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            id = R.id.icon_image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.rotate_view;
            // The typed assignment casts the found view, so a view with this id but another class
            // throws ClassCastException instead of the missing-view error.
            CustomRotateView customRotateView = ViewBindings.findChildViewById(rootView, id);
            if (customRotateView == null) {
                break missingId;
            }
            id = R.id.content_layout;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }
            // rootView must be a RelativeLayout for this cast to succeed.
            return new RotateRefreshBinding((RelativeLayout) rootView, view, imageView, customRotateView, relativeLayout2, textView, textView2, smartRefreshLayout, recyclerView2);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
