/*
 * A ViewPager2 page callback that keeps a looping banner's position state in step with the pager
 * and wraps its boundary copy pages. When a drag starts on a copy page at either end, it jumps
 * without animation to the matching real page. Scroll and selection events forward the position to
 * Banner.onPageChanged. onPageSelected also records the new position in the banner's
 * currentPosition, which the drag handler reads on the next drag.
 */
package app.pager.transform;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.mainpage.ranklist.banner.Banner;

import java.util.Objects;

@Metadata
public final class BannerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    /**
     * Shared state: currentPosition, sidePageCount, realCount, totalCount and mViewPager2 are all
     * read from this banner.
     */
    public final Banner banner;

    public BannerPageChangeListener(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Banner banner = this.banner;
        Objects.requireNonNull(banner);
        Objects.requireNonNull(this.banner);
        Banner banner2 = this.banner;
        // When dragging starts on a boundary copy page, jump to the matching real page without animation
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            int currentPosition = banner2.currentPosition;
            int sidePageCount = banner2.sidePageCount;
            if (currentPosition == sidePageCount - 1) {
                ViewPager2 viewPager2 = banner2.mViewPager2;
                if (viewPager2 == null) {
                    // An unset mViewPager2 fails the same way an uninitialized Kotlin lateinit
                    // property would.
                    Intrinsics.throwUninitializedPropertyAccessException("mViewPager2");
                    throw null;
                }
                // Example: with sidePageCount=2, realCount=5 and totalCount=9, a drag starting at
                // position 1 jumps to 1+5=6.
                viewPager2.setCurrentItem(currentPosition + banner2.realCount, false);
            } else if (currentPosition == banner2.totalCount - sidePageCount) {
                ViewPager2 viewPager2 = banner2.mViewPager2;
                if (viewPager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewPager2");
                    throw null;
                }
                // The copy at totalCount - sidePageCount maps back to the first real page; with
                // the numbers above, position 7 becomes 2.
                viewPager2.setCurrentItem(sidePageCount, false);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Runs for every scroll frame, so onPageChanged sees intermediate positions as well as the
        // settled one.
        Banner.onPageChanged(this.banner, position);
        Objects.requireNonNull(this.banner);
        Objects.requireNonNull(this.banner);
    }

    @Override
    public void onPageSelected(int position) {
        Banner banner = this.banner;
        int previousPosition = banner.currentPosition;
        int sidePageCount = banner.sidePageCount;
        // Evaluated before currentPosition is overwritten, because it tests the page being left.
        // Example: sidePageCount=2, totalCount=9 matches a previous position of 1 or 8, or 7 when
        // the new position differs.
        boolean wasBoundaryCopy = previousPosition == sidePageCount - 1 || previousPosition == banner.totalCount - (sidePageCount - 1) || (position != previousPosition && banner.totalCount - previousPosition == sidePageCount);
        banner.currentPosition = position;
        Banner.onPageChanged(banner, position);
        if (wasBoundaryCopy) {
            return;
        }
        Objects.requireNonNull(this.banner);
        Objects.requireNonNull(this.banner);
    }
}
