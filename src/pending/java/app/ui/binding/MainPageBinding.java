package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.mainpage.view.MainPageRoomSortView;
import com.yy.huanju.pribezo.view.PribeZoSwitchView;
import com.yy.huanju.widget.banner.Banner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the main page views: two lists, a sort view, a float-window switch, a refresh layout with
 * its header, a banner and the texts.
 */
public final class MainPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView topList;

    @NonNull
    public final RecyclerView bottomList;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final MainPageRoomSortView roomSortView;

    @NonNull
    public final PribeZoSwitchView floatSwitchView;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ClassicsHeader refreshHeader;

    @NonNull
    public final Banner banner;

    @NonNull
    public final TextView titleText;

    /**
     * backBtn and back are accepted but not stored, so callers cannot reach them through this
     * binding. The order of the parameters matters to callers, because several neighbouring
     * parameters share the same type. Swapping topList and bottomList, or iconLeft and iconRight,
     * would still compile but would bind the wrong views.
     */
    public MainPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
            @NonNull TextView back, @NonNull ConstraintLayout contentLayout,
            @NonNull RecyclerView topList, @NonNull RecyclerView bottomList,
            @NonNull TextView tipText, @NonNull MainPageRoomSortView roomSortView,
            @NonNull PribeZoSwitchView floatSwitchView, @NonNull ImageView iconLeft,
            @NonNull ImageView iconRight, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ClassicsHeader refreshHeader, @NonNull Banner banner,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.topList = topList;
        this.bottomList = bottomList;
        this.tipText = tipText;
        this.roomSortView = roomSortView;
        this.floatSwitchView = floatSwitchView;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.refreshLayout = refreshLayout;
        this.refreshHeader = refreshHeader;
        this.banner = banner;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
