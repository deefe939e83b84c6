/*
 * Holds a screen's root ConstraintLayout with back and icon images, a RecyclerView, a
 * SmartRefreshLayout, and empty and content layouts. The caller passes every view to the
 * constructor, including a ClassicsHeader, a ClassicsFooter and a title text. The constructor
 * keeps the root and six views as final fields; no lookup happens here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

public final class RefreshListBinding4 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Views are stored as passed and nothing checks that they belong to root, so the fields are
     * only as correct as the caller's arguments.
     */
    public RefreshListBinding4(
        @NonNull ConstraintLayout root,
        @NonNull ImageView backImage,
        @NonNull ImageView iconImage,
        @NonNull RecyclerView listView,
        @NonNull SmartRefreshLayout refreshLayout,
        @NonNull ClassicsFooter footer,
        @NonNull ClassicsHeader header,
        @NonNull ConstraintLayout emptyLayout,
        @NonNull ConstraintLayout contentLayout,
        @NonNull TextView titleText
    ) {
        this.root = root;
        this.backImage = backImage;
        this.iconImage = iconImage;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
