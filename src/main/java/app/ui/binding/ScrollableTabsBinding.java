/*
 * Binds a constraint-layout section of four items, each an included layout with its own
 * ShareVoiceBinding, plus a divider, a title text, a linear container, a horizontal scroll view
 * and a badge text. inflate builds the layout and calls bind. bind finds each child by id, wraps
 * each item view with ShareVoiceBinding.bind as soon as it is found, and throws naming the first
 * missing id.
 */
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

public final class ScrollableTabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  /**
   * Each item field holds a nested binding, not a view, so the item's views are reached through
   * that binding rather than directly from this one.
   */
  @NonNull
  public final ShareVoiceBinding firstItem;

  @NonNull
  public final ShareVoiceBinding secondItem;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShareVoiceBinding thirdItem;

  @NonNull
  public final ShareVoiceBinding fourthItem;

  /**
   * arrowIcon becomes titleText and the four item bindings keep their names; the title argument
   * sits between the second and third items.
   */
  public ScrollableTabsBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull ShareVoiceBinding firstItem, @NonNull ShareVoiceBinding secondItem,
      @NonNull TextView arrowIcon, @NonNull LinearLayout container,
      @NonNull HorizontalScrollView scrollView, @NonNull TextView badgeText,
      @NonNull ShareVoiceBinding thirdItem, @NonNull ShareVoiceBinding fourthItem) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.titleText = arrowIcon;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, adds the root to parent only when attachToParent is true, and then
   * binds it.
   */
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
      // An item is first found as a plain View and is wrapped only after the null check, so a
      // missing item id is reported here with that id.
      id = R.id.first_item;
      View firstItemView = ViewBindings.findChildViewById(rootView, id);
      if (firstItemView == null) {
        break missingId;
      }
      // The nested binding is built before the next lookup, so the first item is already bound
      // when a later lookup fails and the whole call throws.
      ShareVoiceBinding firstItem = ShareVoiceBinding.bind(firstItemView);
      id = R.id.second_item;
      View secondItemView = ViewBindings.findChildViewById(rootView, id);
      if (secondItemView == null) {
        break missingId;
      }
      ShareVoiceBinding secondItem = ShareVoiceBinding.bind(secondItemView);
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
      View thirdItemView = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemView == null) {
        break missingId;
      }
      ShareVoiceBinding thirdItem = ShareVoiceBinding.bind(thirdItemView);
      id = R.id.fourth_item;
      View fourthItemView = ViewBindings.findChildViewById(rootView, id);
      if (fourthItemView == null) {
        break missingId;
      }
      ShareVoiceBinding fourthItem = ShareVoiceBinding.bind(fourthItemView);
      // Reached after all eight lookups and four nested binds; the root cast needs a
      // ConstraintLayout.
      return new ScrollableTabsBinding((ConstraintLayout) rootView, dividerView, firstItem, secondItem, arrowIcon, container, scrollView, badgeText, thirdItem, fourthItem);
    }
    // getResourceName renders the last id tried as package:id/name; the message ends in
    // id/badge_text, for example, when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
