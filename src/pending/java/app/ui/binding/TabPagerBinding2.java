package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.dorviNia.widget.DynamicHeightViewPager;
import com.yy.huanju.widget.PagerSlidingTabStrip;

/**
 * Holds a tab strip paired with a view pager whose height follows its content.
 */
public final class TabPagerBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final PagerSlidingTabStrip tabStrip;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final DynamicHeightViewPager viewPager;

    /**
     * The label text is required but not stored; only titleText is kept.
     */
    public TabPagerBinding2(@NonNull ConstraintLayout rootView, @NonNull PagerSlidingTabStrip tabStrip, @NonNull DynamicHeightViewPager viewPager, @NonNull TextView labelText, @NonNull TextView titleText) {
        this.rootView = rootView;
        // The tab strip and the pager are stored separately; linking them is left to the caller.
        this.tabStrip = tabStrip;
        this.viewPager = viewPager;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
