package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Represents SVGA cover item layout binding.
 * Contains an image and an SVGA animation view.
 */
public final class SvgaCoverBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HelloImageView bgImage;

  @NonNull
  public final BigoSvgaView svgaView;

  /**
   * topBanner is accepted but not stored. defaultCover fills bgImage and svgaImage fills svgaView.
   */
  public SvgaCoverBinding(@NonNull ConstraintLayout rootView,
                           @NonNull HelloImageView defaultCover,
                           @NonNull ConstraintLayout topBanner,
                           @NonNull BigoSvgaView svgaImage) {
    this.root = rootView;
    this.bgImage = defaultCover;
    this.svgaView = svgaImage;
  }

  /**
   * Returns the root passed as rootView.
   */
  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
