/*
 * Binds a notice text and a second text under a constraint-layout root, along with a badge image
 * that bind requires but the binding does not keep.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class TextPairBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView bnSendGift;

  /**
   * titleText becomes tvNotice and subtitleText becomes bnSendGift; the ImageView argument sits
   * between them.
   */
  public TextPairBinding4(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView badgeImage, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.tvNotice = titleText;
    this.bnSendGift = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up title_text, badge_image and subtitle_text in that order; the first missing one is
   * named in the thrown message.
   */
  @NonNull
  public static TextPairBinding4 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // badge_image must exist for bind to succeed, so removing it from the layout makes every
      // bind call throw.
      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }
      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      return new TextPairBinding4((ConstraintLayout) rootView, titleText, badgeImage, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
