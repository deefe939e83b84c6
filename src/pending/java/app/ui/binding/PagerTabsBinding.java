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

/**
 * Binds a CompatViewPager with a PagerSlidingTabStrip, images and dividers.
 */
public final class PagerTabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final HelloImageView centerImage;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final CompatViewPager viewPager;

  @NonNull
  public final PagerSlidingTabStrip tabStrip;

  @NonNull
  public final LinearLayout tabContainer;

  /**
   * Every argument is kept. leftImage and rightImage share one type, as do the two dividers, so
   * order matters.
   */
  public PagerTabsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage, @NonNull HelloImageView centerImage,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull CompatViewPager viewPager,
      @NonNull PagerSlidingTabStrip tabStrip, @NonNull LinearLayout tabLayout) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.centerImage = centerImage;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.viewPager = viewPager;
    this.tabStrip = tabStrip;
    // tabContainer takes the argument named tabLayout.
    this.tabContainer = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
