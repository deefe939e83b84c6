package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.yy.huanju.widget.PagerSlidingTabStrip;
import com.yy.huanju.widget.compat.CompatViewPager;

/**
 * A vertical LinearLayout root holding the view pager and its tab strip.
 */
public final class PagerTabBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CompatViewPager viewPager;

    @NonNull
    public final PagerSlidingTabStrip tabStrip;

    /**
     * The tab strip is passed after the pager; both are stored as given.
     */
    public PagerTabBinding(@NonNull LinearLayout rootLayout,
            @NonNull CompatViewPager viewPager, @NonNull PagerSlidingTabStrip tabStrip) {
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
        this.tabStrip = tabStrip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
