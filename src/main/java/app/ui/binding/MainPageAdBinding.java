/*
 * Binds a main-page advert card with an info row, a title, three images, an animation view, a text
 * layout and an advert text, all under a constraint-layout root. Two inflate overloads feed bind,
 * which finds thirteen children by id and requires all of them, including the spacing and
 * guideline views. The found views go to the constructor, which keeps the subset exposed as
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.mainpage.view.MainPageAdTextLayout;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class MainPageAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final HelloImageView leftImage;

  @NonNull
  public final HelloImageView centerImage;

  @NonNull
  public final HelloImageView rightImage;

  @NonNull
  public final BigoSvgaView effectView;

  @NonNull
  public final MainPageAdTextLayout adTextLayout;

  @NonNull
  public final TextView adText;

  /**
   * Fields take arguments by position, not by name: commonTop becomes infoLayout, likeText becomes
   * titleText, badgeImage, avatarImage and followingImage become the left, center and right
   * images, and sloganText becomes adText.
   */
  public MainPageAdBinding(@NonNull ConstraintLayout rootView, @NonNull Space marginSpace,
      @NonNull Guideline centerLine, @NonNull Guideline bottomLine, @NonNull LinearLayout commonTop,
      @NonNull TextView levelText, @NonNull TextView likeText, @NonNull HelloImageView badgeImage,
      @NonNull HelloImageView avatarImage, @NonNull HelloImageView followingImage,
      @NonNull BigoSvgaView effectView, @NonNull TextView nameText,
      @NonNull MainPageAdTextLayout adTextLayout, @NonNull TextView sloganText) {
    this.rootView = rootView;
    this.infoLayout = commonTop;
    this.titleText = likeText;
    this.leftImage = badgeImage;
    this.centerImage = avatarImage;
    this.rightImage = followingImage;
    this.effectView = effectView;
    this.adTextLayout = adTextLayout;
    this.adText = sloganText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is not
   * attached; the caller adds it to a container itself.
   */
  @NonNull
  public static MainPageAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the inflated root is added to parent after inflation; bind runs on
   * the same root either way.
   */
  @NonNull
  public static MainPageAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_page_ad_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageAdBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the failure path after the block can still
    // read the last id tried.
    int id;
    missingId: {
      // The lookup order decides which missing view is reported: if both margin_space and ad_text
      // are absent, only margin_space appears in the message, because the first null breaks out.
      id = R.id.margin_space;
      Space marginSpace = ViewBindings.findChildViewById(rootView, id);
      if (marginSpace == null) {
        break missingId;
      }
      id = R.id.center_line;
      Guideline centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }
      id = R.id.bottom_line;
      Guideline bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }
      id = R.id.info_layout;
      LinearLayout commonTop = ViewBindings.findChildViewById(rootView, id);
      if (commonTop == null) {
        break missingId;
      }
      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }
      // The view with id title_text is held in likeText and ends up in the titleText field.
      id = R.id.title_text;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }
      id = R.id.left_image;
      HelloImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }
      id = R.id.center_image;
      HelloImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }
      id = R.id.right_image;
      HelloImageView followingImage = ViewBindings.findChildViewById(rootView, id);
      if (followingImage == null) {
        break missingId;
      }
      id = R.id.effect_view;
      BigoSvgaView effectView = ViewBindings.findChildViewById(rootView, id);
      if (effectView == null) {
        break missingId;
      }
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.ad_text_layout;
      MainPageAdTextLayout adTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (adTextLayout == null) {
        break missingId;
      }
      id = R.id.ad_text;
      TextView sloganText = ViewBindings.findChildViewById(rootView, id);
      if (sloganText == null) {
        break missingId;
      }
      // Reached only when all thirteen lookups succeeded; casting the root to ConstraintLayout
      // throws ClassCastException for any other root type.
      return new MainPageAdBinding((ConstraintLayout) rootView, marginSpace, centerLine, bottomLine, commonTop, levelText, likeText, badgeImage, avatarImage, followingImage, effectView, nameText, adTextLayout, sloganText);
    }
    // getResourceName turns the numeric id into its package:id/name form so the message names the
    // view; the failure surfaces as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
