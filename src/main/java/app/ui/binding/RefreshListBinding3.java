/*
 * Holds views of a ConstraintLayout-rooted layout: a RecyclerView, a SmartRefreshLayout, an
 * empty-state container and a Button. Only a constructor and getRoot are defined, so the views
 * come from the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding3 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final Button retryButton;

    /**
     * emptyLayout takes the emptyContainer argument and retryButton takes actionButton; the other
     * stored fields keep their parameter names.
     */
    public RefreshListBinding3(@NonNull ConstraintLayout rootView, @NonNull RecyclerView listView, @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView emptyImage, @NonNull TextView message, @NonNull ConstraintLayout emptyContainer, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyContainer;
        this.retryButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
