/*
 * Binds one card of a room list: a status text, cover and animation images, level and title texts,
 * an owner-gender image, a subtitle, a tag row, a gift image, a numbers text and a user list.
 * inflate builds the entertainment_room_item layout and passes it to bind. bind finds all eleven
 * children by id, throws if any is missing, and constructs the binding from them, keeping every
 * found view as a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ProfileCardBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView livingStatusTx;

  @NonNull
  public final HelloImageView roomCover;

  @NonNull
  public final HelloImageView roomItemAnim;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView roomTitle;

  @NonNull
  public final ImageView roomOwnerGender;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout roomTagArea;

  @NonNull
  public final HelloImageView giftImage;

  @NonNull
  public final TextView roomItemNumbers;

  @NonNull
  public final LinearLayout userList;

  /**
   * Argument names and field names differ, so position rules: nameText goes to livingStatusTx,
   * priceText to roomItemNumbers, arrowImage to roomOwnerGender and stateLayout to userList.
   */
  public ProfileCardBinding4(@NonNull ConstraintLayout rootView, @NonNull TextView nameText,
      @NonNull HelloImageView coverImage, @NonNull HelloImageView badgeImage,
      @NonNull TextView levelText, @NonNull TextView titleText, @NonNull ImageView arrowImage,
      @NonNull TextView subtitleText, @NonNull LinearLayout tagLayout,
      @NonNull HelloImageView giftImage, @NonNull TextView priceText,
      @NonNull LinearLayout stateLayout) {
    this.rootView = rootView;
    this.livingStatusTx = nameText;
    this.roomCover = coverImage;
    this.roomItemAnim = badgeImage;
    this.levelText = levelText;
    this.roomTitle = titleText;
    this.roomOwnerGender = arrowImage;
    this.subtitleText = subtitleText;
    this.roomTagArea = tagLayout;
    this.giftImage = giftImage;
    this.roomItemNumbers = priceText;
    this.userList = stateLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so a non-null parent only lends layout parameters; the root
   * is added to parent only when attachToParent is true, and is then bound.
   */
  @NonNull
  public static ProfileCardBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entertainment_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, each storing its id first; the first lookup that returns null
   * breaks out with id still holding that view's id.
   */
  @NonNull
  public static ProfileCardBinding4 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.living_status_tx;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.room_cover;
      HelloImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.room_item_anim;
      HelloImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }
      // level_text and subtitle_text keep the same name across id, local and field; the other
      // views are renamed between the lookup and the field.
      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }
      id = R.id.room_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.room_owner_gender;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }
      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.room_tag_area;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }
      id = R.id.gift_image;
      HelloImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }
      id = R.id.room_item_numbers;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }
      id = R.id.user_list;
      LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }
      // The cast requires the entertainment_room_item layout's top view to be a ConstraintLayout;
      // otherwise ClassCastException is thrown instead of the missing-view error.
      return new ProfileCardBinding4((ConstraintLayout) rootView, nameText, coverImage, badgeImage, levelText, titleText, arrowImage, subtitleText, tagLayout, giftImage, priceText, stateLayout);
    }
    // For example, if room_tag_area is absent, the message reads Missing required view with ID:
    // followed by its package:id/room_tag_area name, and gift_image, room_item_numbers and
    // user_list are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
