/*
 * Holds the views of a room panel rooted in a ConstraintLayout. These are header and content
 * layouts, two CustomRotateViews, title and subtitle text, four buttons, a RecyclerView, a
 * SmartRefreshLayout, a Banner, a switch view and plain View fields named divider, shadowView,
 * guideView and maskView. Callers build the binding through the constructor with every view
 * already found, then reach each view through its final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.pribezo.view.PribeZoSwitchView;
import com.yy.huanju.widget.CustomRotateView;
import com.yy.huanju.widget.banner.Banner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RoomPanelBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CustomRotateView topLeftView;

    @NonNull
    public final View divider;

    @NonNull
    public final CustomRotateView topRightView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final Button buttonOne;

    @NonNull
    public final Button buttonTwo;

    @NonNull
    public final Button buttonThree;

    @NonNull
    public final Button buttonFour;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final View shadowView;

    @NonNull
    public final View guideView;

    @NonNull
    public final View maskView;

    @NonNull
    public final HelloImageView avatarImage;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final Banner bannerView;

    @NonNull
    public final PribeZoSwitchView floatSwitch;

    /**
     * Arguments are positional and many share a type (four Buttons, two CustomRotateViews, several
     * Views and TextViews), so swapping two of the same type still compiles and binds the wrong
     * view. Keep call sites in this exact order.
     */
    public RoomPanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView handleImage, @NonNull ConstraintLayout content,
            @NonNull CustomRotateView topLeftView, @NonNull View divider,
            @NonNull CustomRotateView topRightView, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull ImageView iconImage,
            @NonNull TextView closeText, @NonNull ConstraintLayout headerLayout,
            @NonNull Button buttonOne, @NonNull Button buttonTwo, @NonNull Button buttonThree,
            @NonNull Button buttonFour, @NonNull RecyclerView listView, @NonNull View shadowView,
            @NonNull View guideView, @NonNull View maskView, @NonNull HelloImageView avatarImage,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull Banner bannerView,
            @NonNull PribeZoSwitchView floatSwitch) {
        // Each field is final and set exactly once here, so a binding never changes which views it
        // points at after construction.
        this.root = rootView;
        // The content parameter is stored under the name contentLayout.
        this.contentLayout = content;
        this.topLeftView = topLeftView;
        this.divider = divider;
        this.topRightView = topRightView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.listView = listView;
        this.shadowView = shadowView;
        this.guideView = guideView;
        this.maskView = maskView;
        this.avatarImage = avatarImage;
        this.refreshLayout = refreshLayout;
        this.bannerView = bannerView;
        this.floatSwitch = floatSwitch;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer ConstraintLayout, not contentLayout or headerLayout.
        return root;
    }
}
