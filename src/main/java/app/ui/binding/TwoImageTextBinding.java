package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * This class implements {@link ViewBinding}.
 */
public final class TwoImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView verifiedIcon;

  @NonNull
  public final TextView verifiedText;

  /**
   * The label argument is required but not stored. Only the background image, the verified icon
   * and the verified text remain reachable from this binding.
   */
  public TwoImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull ImageView verifiedIcon, @NonNull TextView label, @NonNull TextView verifiedText) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.verifiedIcon = verifiedIcon;
    this.verifiedText = verifiedText;
  }

  /**
   * Returns the ConstraintLayout given as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
