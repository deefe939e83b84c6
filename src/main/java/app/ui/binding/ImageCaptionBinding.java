/*
 * Holds a ConstraintLayout root with a HelloImageView and a caption TextView. The views come
 * either from a caller through the constructor or from bind. bind finds image_view and then
 * caption_text under a given root, and throws when either is missing.
 */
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

  public ImageCaptionBinding(@NonNull ConstraintLayout root,
                             @NonNull HelloImageView image,
                             @NonNull TextView caption) {
    this.root = root;
    this.imageView = image;
    this.captionText = caption;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

    /** Binds the views of a oh.xml root; every view is required. */
    @NonNull
    public static ImageCaptionBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id left at the id that failed,
        // so the message below names that view. image_view is checked first, so it is the one
        // reported when both are missing.
        missingId: {
            id = dora.voice.changer.R.id.image_view;
            HelloImageView image = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = dora.voice.changer.R.id.caption_text;
            TextView caption = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ImageCaptionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, image, caption);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
