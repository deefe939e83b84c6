/*
 * Binds a ConstraintLayout root holding an ImageView and an LrcTextView. bind looks up
 * cover_image, then lrc_text, and builds the binding, which stores them as robSingerIcon and
 * robSingerText. If either id is absent, it throws naming that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.rennorex.lrc.LrcTextView;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the LRC lyrics panel.
 * Contains an image and the lyrics display.
 */
public final class LrcPanelBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView robSingerIcon;

  @NonNull
  public final LrcTextView robSingerText;

  public LrcPanelBinding(@NonNull ConstraintLayout root,
                         @NonNull ImageView coverImg,
                         @NonNull LrcTextView lrcView) {
    this.root = root;
    this.robSingerIcon = coverImg;
    this.robSingerText = lrcView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LrcPanelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first missing view with id set to it; cover_image is checked
    // first, so it is the one named when both are absent.
    missingId: {
      id = R.id.cover_image;
      ImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }
      id = R.id.lrc_text;
      LrcTextView lrcView = ViewBindings.findChildViewById(rootView, id);
      if (lrcView == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LrcPanelBinding((ConstraintLayout) rootView, coverImg, lrcView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
