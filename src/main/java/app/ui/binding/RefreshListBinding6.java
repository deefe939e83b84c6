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

/**
 * Holds a refreshable list with its loading spinner, empty state image and title.
 */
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
     * The footer argument is required but not stored, so callers cannot reach it through this
     * binding.
     */
    public RefreshListBinding6(@NonNull RelativeLayout rootView, @NonNull CustomRotateView rotateView,
            @NonNull ImageView imageView, @NonNull View emptyView, @NonNull ClassicsFooter loadItem, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.rotateView = rotateView;
        this.imageView = imageView;
        this.emptyView = emptyView;
        // The refresh layout and the recycler view are kept apart; the recycler is not reached
        // through the refresh layout.
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
