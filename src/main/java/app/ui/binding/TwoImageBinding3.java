/*
 * Binds two image views, exposed as joinSolriTixBackground and joinSolriTixStart, under a
 * constraint-layout root; bind finds both by id and throws if either is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class TwoImageBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView joinSolriTixBackground;

  @NonNull
  public final ImageView joinSolriTixStart;

  /**
   * maleImage becomes joinSolriTixBackground and femaleImage becomes joinSolriTixStart, so the
   * argument order decides which image is which.
   */
  public TwoImageBinding3(@NonNull ConstraintLayout rootView, @NonNull ImageView maleImage,
      @NonNull ImageView femaleImage) {
    this.rootView = rootView;
    this.joinSolriTixBackground = maleImage;
    this.joinSolriTixStart = femaleImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * join_solri_tix_background is searched first, so when both views are absent only that id
   * appears in the message.
   */
  @NonNull
  public static TwoImageBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.join_solri_tix_background;
      ImageView maleImage = ViewBindings.findChildViewById(rootView, id);
      if (maleImage == null) {
        break missingId;
      }
      id = R.id.join_solri_tix_start;
      ImageView femaleImage = ViewBindings.findChildViewById(rootView, id);
      if (femaleImage == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout for the cast.
      return new TwoImageBinding3((ConstraintLayout) rootView, maleImage, femaleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
