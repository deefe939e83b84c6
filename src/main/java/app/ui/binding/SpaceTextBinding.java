/*
 * Keeps only the ConstraintLayout root. The constructor takes eight child views (texts, icons and
 * a Space) but stores none of them, so getRoot is the only access path the class offers, and
 * callers must find any child through the view tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * This class implements {@link ViewBinding}.
 */
public final class SpaceTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SpaceTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nationText,
      @NonNull TextView languageText, @NonNull ImageView languageIcon, @NonNull TextView partnerText,
      @NonNull Space space, @NonNull ImageView reportIcon, @NonNull TextView reportText,
      @NonNull TextView violationText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
