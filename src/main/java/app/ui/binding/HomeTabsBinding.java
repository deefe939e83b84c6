/*
 * Holds the views of a tabbed home screen under a CoordinatorLayout root: a tab layout, a
 * ViewPager2, a cover image, a content frame, a toolbar and a top bar. It has no bind or inflate,
 * so callers construct it with views they have already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.topbar.MultiTopBar;

public final class HomeTabsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final HelloImageView coverImage;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MultiTopBar topBar;

    /**
     * appBarLayout, collapsing and text are taken but not kept; the other arguments are stored one
     * to one, and getRoot returns the CoordinatorLayout.
     */
    public HomeTabsBinding(@NonNull CoordinatorLayout root, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager, @NonNull AppBarLayout appBarLayout,
            @NonNull CollapsingToolbarLayout collapsing, @NonNull HelloImageView coverImage,
            @NonNull FrameLayout contentFrame, @NonNull TextView text,
            @NonNull Toolbar toolbar, @NonNull MultiTopBar topBar) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.coverImage = coverImage;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
