package app.pager.transform;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.mainpage.ranklist.banner.Banner;

import java.util.Objects;

@Metadata
public final class BannerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final Banner banner;

    public BannerPageChangeListener(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        Banner banner = this.banner;
        int i2 = Banner.DEFAULT_PAGE;
        Objects.requireNonNull(banner);
        Objects.requireNonNull(this.banner);
        Banner banner2 = this.banner;
        // When dragging starts on a boundary copy page, jump to the matching real page without animation
        if (i == 1) {
            int i3 = banner2.currentPosition;
            int i4 = banner2.sidePageCount;
            if (i3 == i4 - 1) {
                ViewPager2 viewPager2 = banner2.mViewPager2;
                if (viewPager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewPager2");
                    throw null;
                }
                // Landing on the last leading copy; adding realCount moves to the real page
                // showing the same content.
                viewPager2.setCurrentItem(i3 + banner2.realCount, false);
            } else if (i3 == banner2.totalCount - i4) {
                ViewPager2 viewPager2 = banner2.mViewPager2;
                if (viewPager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewPager2");
                    throw null;
                }
                viewPager2.setCurrentItem(i4, false);
            }
        }
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        // Called on every scroll frame, so onPageChanged must tolerate repeated calls with the
        // same position.
        Banner.onPageChanged(this.banner, i);
        Objects.requireNonNull(this.banner);
        Objects.requireNonNull(this.banner);
    }

    @Override
    public void onPageSelected(int i) {
        Banner banner = this.banner;
        int i2 = banner.currentPosition;
        int i3 = banner.sidePageCount;
        // Computed from the position before it is overwritten; true when the previous page was a
        // boundary copy, so the selection is a wrap-around jump.
        boolean z = i2 == i3 - 1 || i2 == banner.totalCount - (i3 - 1) || (i != i2 && banner.totalCount - i2 == i3);
        // Must be updated before onPageChanged so the banner sees the new position.
        banner.currentPosition = i;
        Banner.onPageChanged(banner, i);
        if (z) {
            return;
        }
        Objects.requireNonNull(this.banner);
        Objects.requireNonNull(this.banner);
    }
}
