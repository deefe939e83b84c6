/*
 * Holds the views of a main page header in a relative-layout root: an app bar, a banner with its
 * container, back and more buttons, two game entry views, a room sort view and a top bar. The
 * constructor receives views already found by the caller and assigns them to the fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.yy.huanju.mainpage.gametab.view.HappyGameInsBlockItemView;
import com.yy.huanju.mainpage.view.MainPageRoomSortView;
import com.yy.huanju.widget.banner.Banner;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

public final class MainPageBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * The binding only stores the Banner reference; starting or configuring it is left to the code
     * that reads this field.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final ConstraintLayout layoutMainPageBanner;

    @NonNull
    public final ImageButton mainPageBack;

    @NonNull
    public final ImageButton mainPageMore;

    /**
     * mainPageNewGameBtn and zegoAiGameEntry share a type, so the caller must pass them in the
     * right argument slots; the compiler cannot catch a swap.
     */
    @NonNull
    public final HappyGameInsBlockItemView mainPageNewGameBtn;

    @NonNull
    public final MainPageRoomSortView mainPageRoomSortView;

    @NonNull
    public final DefaultRightTopBar rightTopBar;

    @NonNull
    public final HappyGameInsBlockItemView zegoAiGameEntry;

    public MainPageBinding2(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull Banner banner, @NonNull FrameLayout flMainPageBackground, @NonNull ConstraintLayout layoutMainPageBanner, @NonNull LinearLayout llMainPageHeader, @NonNull ImageButton mainPageBack, @NonNull ImageButton mainPageMore, @NonNull HappyGameInsBlockItemView mainPageNewGameBtn, @NonNull MainPageRoomSortView mainPageRoomSortView, @NonNull ConstraintLayout mainPageTopRightInfo, @NonNull DefaultRightTopBar rightTopBar, @NonNull HappyGameInsBlockItemView zegoAiGameEntry) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.layoutMainPageBanner = layoutMainPageBanner;
        this.mainPageBack = mainPageBack;
        this.mainPageMore = mainPageMore;
        this.mainPageNewGameBtn = mainPageNewGameBtn;
        this.mainPageRoomSortView = mainPageRoomSortView;
        this.rightTopBar = rightTopBar;
        this.zegoAiGameEntry = zegoAiGameEntry;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
