package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Bare refresh list binding with just the RecyclerView and its refresh layout.
 */
public final class SmartRefreshBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * All three arguments are stored unchanged.
     */
    public SmartRefreshBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RecyclerView recyclerView,
        @NonNull SmartRefreshLayout refreshLayout
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
