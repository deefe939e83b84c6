/*
 * Gathers the views of a paged screen header: back and more buttons, a header background image,
 * two layer views, a view pager with its tab strip, and a linear layout. With no bind or inflate
 * method, the views arrive through the constructor in a fixed order, and getRoot returns the
 * constraint layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.PagerSlidingTabStrip;
import com.yy.huanju.widget.compat.CompatViewPager;

import androidx.viewbinding.ViewBinding;

public final class PagerTabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final HelloImageView headerBg;

  @NonNull
  public final View layer0;

  @NonNull
  public final View layer1;

  @NonNull
  public final CompatViewPager musicPager;

  @NonNull
  public final PagerSlidingTabStrip musicTabs;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Argument order decides each field: leftImage goes to btnBack, rightImage to btnMore,
   * centerImage to headerBg, the two dividers to layer0 and layer1, viewPager to musicPager and
   * tabStrip to musicTabs.
   */
  public PagerTabsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage, @NonNull HelloImageView centerImage,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull CompatViewPager viewPager,
      @NonNull PagerSlidingTabStrip tabStrip, @NonNull LinearLayout tabLayout) {
    this.rootView = rootView;
    this.btnBack = leftImage;
    this.btnMore = rightImage;
    this.headerBg = centerImage;
    this.layer0 = firstDivider;
    this.layer1 = secondDivider;
    this.musicPager = viewPager;
    this.musicTabs = tabStrip;
    // searchLayout takes the argument named tabLayout.
    this.searchLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
