package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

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

  @NonNull
  public static ScrollableTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scrollable_tabs_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollableTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      id = R.id.first_item;
      OptionItemView firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }
      id = R.id.second_item;
      OptionItemView secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.badge_text;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }
      id = R.id.third_item;
      OptionItemView thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }
      id = R.id.fourth_item;
      OptionItemView fourthItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthItem == null) {
        break missingId;
      }
      return new ScrollableTabsBinding((ConstraintLayout) rootView, dividerView, firstItem, secondItem, arrowIcon, container, scrollView, badgeText, thirdItem, fourthItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
