/*
 * Exposes three priority items and a label under a constraint-layout root; the constructor also
 * takes an avatar image, four spacers and an extra text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.torveVia.widget.PriorityItem;
import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;

public final class PriorityItemsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PriorityItem firstItem;

  @NonNull
  public final PriorityItem secondItem;

  @NonNull
  public final PriorityItem thirdItem;

  @NonNull
  public final TextView label;

  /**
   * Only firstItem, secondItem, thirdItem and label become fields, each under its argument's name;
   * the three item arguments must follow the avatar image.
   */
  public PriorityItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HelloImageView avatarImage, @NonNull PriorityItem firstItem,
      @NonNull PriorityItem secondItem, @NonNull PriorityItem thirdItem,
      @NonNull Space secondDivider, @NonNull Space firstDivider, @NonNull Space spaceOne,
      @NonNull Space spaceTwo, @NonNull TextView label, @NonNull TextView extraText) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
