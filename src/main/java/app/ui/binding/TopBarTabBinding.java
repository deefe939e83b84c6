/*
 * Holds a ConstraintLayout root with a TabLayout, a MultiTopBar, a ViewPager2 and a divider View,
 * each stored once by the constructor. There is no bind method, so callers supply the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.yy.huanju.widget.topbar.MultiTopBar;

public final class TopBarTabBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MultiTopBar topBar;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final View divider;

    /**
     * homeTabLayout becomes tabLayout, homeTopbar becomes topBar and vHomeDivider becomes divider;
     * viewPager keeps its name.
     */
    public TopBarTabBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout homeTabLayout,
                              @NonNull MultiTopBar homeTopbar, @NonNull ViewPager2 viewPager,
                              @NonNull View vHomeDivider) {
        this.rootView = rootView;
        this.tabLayout = homeTabLayout;
        this.topBar = homeTopbar;
        this.viewPager = viewPager;
        this.divider = vHomeDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
