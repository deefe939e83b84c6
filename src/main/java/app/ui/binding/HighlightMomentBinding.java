/*
 * Holds a ConstraintLayout root and the HighlightMomentView inside it, exposed as
 * highlightMomentCard; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.highlightmoment.view.HighlightMomentView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the highlight moment layout.
 * Contains a HighlightMomentView.
 */
public final class HighlightMomentBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HighlightMomentView highlightMomentCard;

  /**
   * Both views must come from the caller already resolved; this class has no inflate or bind, so
   * it never finds views by id itself.
   */
  public HighlightMomentBinding(@NonNull ConstraintLayout root,
                                 @NonNull HighlightMomentView highlightMomentView) {
    this.root = root;
    this.highlightMomentCard = highlightMomentView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
