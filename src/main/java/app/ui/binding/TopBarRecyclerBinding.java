/*
 * View-binding holder for a ConstraintLayout screen with an icon image, a DefaultRightTopBar, a
 * RecyclerView and a SmartRefreshLayout. It has no inflate or bind method: the constructor stores
 * the views it is given, and getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

public final class TopBarRecyclerBinding implements ViewBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final DefaultRightTopBar topBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Arguments are positional, and no lookup or type check happens here, so the caller must match
     * each view to the right parameter.
     */
    public TopBarRecyclerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull DefaultRightTopBar defaultRightTopBar, @NonNull RecyclerView recyclerView2, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.iconImage = imageView;
        this.topBar = defaultRightTopBar;
        this.recyclerView = recyclerView2;
        this.refreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
