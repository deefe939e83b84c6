/*
 * Holds a divider view, a tab strip and a view pager under a LinearLayout root; getRoot returns
 * that LinearLayout.
 */
package app.ui.binding;

public final class TabPagerDividerBinding implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final android.widget.LinearLayout root;

	@androidx.annotation.NonNull
	public final android.view.View dividerView;

	@androidx.annotation.NonNull
	public final com.yy.huanju.widget.PagerSlidingTabStrip tabStrip;

	@androidx.annotation.NonNull
	public final com.yy.huanju.widget.compat.CompatViewPager viewPager;

	/**
	 * Stores each argument in its field with no checks, and does not link the tab strip to the
	 * pager.
	 */
	public TabPagerDividerBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.view.View dividerView, @androidx.annotation.NonNull com.yy.huanju.widget.PagerSlidingTabStrip tabStrip, @androidx.annotation.NonNull com.yy.huanju.widget.compat.CompatViewPager viewPager) {
		this.root = root;
		this.dividerView = dividerView;
		this.tabStrip = tabStrip;
		this.viewPager = viewPager;
	}

	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}
}
