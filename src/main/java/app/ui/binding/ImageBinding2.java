/*
 * Exposes a single constraint-layout root, returned by getRoot, for a layout whose other views are
 * reached through that root rather than through fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ImageBinding2(@NonNull ConstraintLayout rootView, @NonNull HelloImageView bannerImage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
