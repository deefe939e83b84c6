package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Pairs one list with its refresh layout, alongside an icon and a title. All arguments are stored.
 */
public final class RefreshRecyclerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public RefreshRecyclerBinding(
        @NonNull ConstraintLayout root,
        @NonNull ImageView iconView,
        @NonNull TextView titleText,
        @NonNull RecyclerView listView,
        @NonNull SmartRefreshLayout refreshLayout
    ) {
        this.root = root;
        this.iconView = iconView;
        this.titleText = titleText;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the constraint layout root.
        return root;
    }

}
