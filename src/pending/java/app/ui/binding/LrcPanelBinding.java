package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.rennorex.lrc.LrcTextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the LRC lyrics panel.
 * Contains an image and the lyrics display.
 */
public final class LrcPanelBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LrcTextView lrcText;

  /**
   * coverImg fills coverImage and lrcView fills lrcText. Both arguments are stored unchanged.
   */
  public LrcPanelBinding(@NonNull ConstraintLayout root,
                         @NonNull ImageView coverImg,
                         @NonNull LrcTextView lrcView) {
    this.root = root;
    this.coverImage = coverImg;
    this.lrcText = lrcView;
  }

  /**
   * Returns the root ConstraintLayout given at construction.
   */
  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
