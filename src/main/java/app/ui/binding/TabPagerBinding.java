/*
 * Holds a tab strip and a view pager from a layout with a ConstraintLayout root; the caller
 * supplies both views, and getRoot returns the root.
 */
package app.ui.binding;

public final class TabPagerBinding implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout root;

	@androidx.annotation.NonNull
	public final com.yy.huanju.widget.PagerSlidingTabStrip tabStrip;

	@androidx.annotation.NonNull
	public final com.yy.huanju.widget.viewpager.NoScrollViewPager viewPager;

	/**
	 * Stores the three views as given; the tab strip and pager are not linked to each other here.
	 */
	public TabPagerBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull com.yy.huanju.widget.PagerSlidingTabStrip tabStrip, @androidx.annotation.NonNull com.yy.huanju.widget.viewpager.NoScrollViewPager viewPager) {
		this.root = root;
		this.tabStrip = tabStrip;
		this.viewPager = viewPager;
	}

	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}
}
