package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

/**
 * View binding for a screen with a top bar, a title and a refreshable list with a classic footer.
 */
public final class TopBarRefreshBinding implements ViewBinding {
    @NonNull
    public final DefaultRightTopBar topBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Root is a linear layout, so the children stack in one direction.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView titleText;

    /**
     * The inner constraint layout and the footer are accepted but not stored.
     */
    public TopBarRefreshBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout, @NonNull DefaultRightTopBar defaultRightTopBar, @NonNull ClassicsFooter classicsFooter, @NonNull RecyclerView recyclerView2, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = linearLayout;
        this.titleText = textView;
        this.topBar = defaultRightTopBar;
        this.recyclerView = recyclerView2;
        // Refresh layout that wraps recyclerView.
        this.refreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Root of the inflated linear layout.
        return rootView;
    }
}
