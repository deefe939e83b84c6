package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for an image with caption layout.
 * Contains a HelloImageView and a TextView.
 */
public final class ImageCaptionBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HelloImageView imageView;

  @NonNull
  public final TextView captionText;

  /**
   * image fills imageView and caption fills captionText.
   */
  public ImageCaptionBinding(@NonNull ConstraintLayout root,
                             @NonNull HelloImageView image,
                             @NonNull TextView caption) {
    this.root = root;
    this.imageView = image;
    this.captionText = caption;
  }

  /**
   * Returns the root ConstraintLayout.
   */
  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
