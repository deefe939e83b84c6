/*
 * Groups the views of a ConstraintLayout-rooted screen holding a banner, a plain view, a view
 * pager and a tab layout, so callers can reach each one through a public final field. There is no
 * lookup method here, so instances come only from the constructor, which stores each argument
 * unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.yy.huanju.widget.banner.Banner;
import com.yy.huanju.widget.compat.CompatViewPager;

/**
 * A view binding class.
 */
public final class BannerTabBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final View view;

    @NonNull
    public final CompatViewPager viewPager;

    @NonNull
    public final TabLayout tabLayout;

    public BannerTabBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner, @NonNull View view, @NonNull CompatViewPager viewPager, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.banner = banner;
        this.view = view;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
