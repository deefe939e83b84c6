package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds four OptionItemView entries plus a divider and a title.
 */
public final class ScrollableTabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final OptionItemView firstItem;

  @NonNull
  public final OptionItemView secondItem;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final OptionItemView thirdItem;

  @NonNull
  public final OptionItemView fourthItem;

  /**
   * container, scrollView and badgeText are not stored. The four items are assigned in argument
   * order.
   */
  public ScrollableTabsBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull OptionItemView firstItem, @NonNull OptionItemView secondItem,
      @NonNull TextView arrowIcon, @NonNull LinearLayout container,
      @NonNull HorizontalScrollView scrollView, @NonNull TextView badgeText,
      @NonNull OptionItemView thirdItem, @NonNull OptionItemView fourthItem) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    // titleText takes the argument named arrowIcon.
    this.titleText = arrowIcon;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
