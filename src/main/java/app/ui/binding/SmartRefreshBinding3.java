/*
 * Wraps a RelativeLayout root containing eight views and exposes all eight as fields: a
 * SmartRefreshLayout, a RecyclerView, a divider, an ImageView, a CustomRotateView, an inner
 * RelativeLayout and two TextViews. bind looks them up one by one in that order, each by a fixed
 * id. It stops at the first absent view with an exception naming it. The public constructor is the
 * other way to build an instance, and it takes views that were already found.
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
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class SmartRefreshBinding3 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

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

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Parameters map to fields as follows: avatarBackgroundDy4 to imageView, loadingIcon to
     * rotateView, avatarBoxDecoratedTv to titleText and avatarBoxDecoratedSubTv to subtitleText;
     * the rest keep their names.
     */
    public SmartRefreshBinding3(@NonNull RelativeLayout rootView,
                                  @NonNull SmartRefreshLayout refreshLayout,
                                  @NonNull RecyclerView recyclerView, @NonNull View divider,
                                  @NonNull ImageView avatarBackgroundDy4,
                                  @NonNull CustomRotateView loadingIcon,
                                  @NonNull RelativeLayout headerLayout,
                                  @NonNull TextView avatarBoxDecoratedTv,
                                  @NonNull TextView avatarBoxDecoratedSubTv) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.imageView = avatarBackgroundDy4;
        this.rotateView = loadingIcon;
        this.headerLayout = headerLayout;
        this.titleText = avatarBoxDecoratedTv;
        this.subtitleText = avatarBoxDecoratedSubTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartRefreshBinding3 bind(@NonNull View rootView) {
        // Holds the id under lookup. Every check breaks with id still set, so the throw after the
        // block names the view that was missing.
        int id;
        missingId: {
            id = R.id.refresh_layout;
            // findChildViewById searches the root's descendants at any depth, including inside the
            // refresh layout, but never matches the root itself.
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
            ImageView avatarBackgroundDy4 = ViewBindings.findChildViewById(rootView, id);
            if (avatarBackgroundDy4 == null) {
                break missingId;
            }
            id = R.id.rotate_view;
            CustomRotateView loadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (loadingIcon == null) {
                break missingId;
            }
            // header_layout is typed RelativeLayout here, so a different container type under that
            // id throws ClassCastException instead of returning null.
            id = R.id.header_layout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView avatarBoxDecoratedTv = ViewBindings.findChildViewById(rootView, id);
            if (avatarBoxDecoratedTv == null) {
                break missingId;
            }
            // This is the last of eight lookups. For example, if the first seven succeed and
            // subtitle_text is absent, id is left at subtitle_text and the message names it.
            id = R.id.subtitle_text;
            TextView avatarBoxDecoratedSubTv = ViewBindings.findChildViewById(rootView, id);
            if (avatarBoxDecoratedSubTv == null) {
                break missingId;
            }
            // The root cast requires a RelativeLayout.
            return new SmartRefreshBinding3((RelativeLayout) rootView, refreshLayout, recyclerView, divider, avatarBackgroundDy4, loadingIcon, headerLayout, avatarBoxDecoratedTv, avatarBoxDecoratedSubTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
