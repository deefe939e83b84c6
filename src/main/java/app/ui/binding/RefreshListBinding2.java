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

/**
 * List screen binding with a refresh wrapper around a RecyclerView and an empty-state layout with
 * a retry button.
 */
public final class RefreshListBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final Button retryButton;

    /**
     * emptyIcon and emptyText are not stored; only the enclosing emptyLayout is exposed for
     * toggling the empty state.
     */
    public RefreshListBinding2(
        @NonNull ConstraintLayout rootView,
        @NonNull RecyclerView recyclerView,
        @NonNull SmartRefreshLayout refreshLayout,
        @NonNull ImageView emptyIcon,
        @NonNull TextView emptyText,
        @NonNull ConstraintLayout emptyLayout,
        @NonNull Button retryButton
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
        this.retryButton = retryButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
