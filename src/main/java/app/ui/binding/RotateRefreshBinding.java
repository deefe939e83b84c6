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

/**
 * View binding for a layout with a rotating view, icon, titles and a refreshable list.
 */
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
     * The nine arguments must come in this order; each is kept under the matching field.
     */
    public RotateRefreshBinding(@NonNull RelativeLayout relativeLayout, @NonNull View view, @NonNull ImageView imageView, @NonNull CustomRotateView customRotateView, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView2) {
        this.rootView = relativeLayout;
        this.divider = view;
        this.iconImage = imageView;
        this.rotateView = customRotateView;
        // The second relative layout is the inner content area, separate from the root.
        this.contentLayout = relativeLayout2;
        this.titleText = textView;
        this.subtitleText = textView2;
        // Refresh layout that wraps recyclerView.
        this.refreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The outer relative layout.
        return rootView;
    }
}
