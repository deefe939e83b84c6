/*
 * Binds a layout with one required badge image under a constraint-layout root; bind checks that
 * the image exists before building a binding that keeps only the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class ImageOnlyBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ImageOnlyBinding4(@NonNull ConstraintLayout rootView, @NonNull ImageView badgeImage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Searches the root's subtree for R.id.badge_image; on success the root is cast to
   * ConstraintLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  public static ImageOnlyBinding4 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }
      return new ImageOnlyBinding4((ConstraintLayout) rootView, badgeImage);
    }
    // Reached only through the break; id still holds the missing view's id, which getResourceName
    // turns into its readable package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
