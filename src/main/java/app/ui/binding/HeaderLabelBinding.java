/*
 * Holds a ConstraintLayout root and one TextView, both supplied by the caller, and exposes the
 * text view as tvText; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a label with a single text field.
 */
public final class HeaderLabelBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvText;

  /**
   * No lookup or type check happens here; the caller supplies views it has already found.
   */
  public HeaderLabelBinding(@NonNull ConstraintLayout root,
                             @NonNull TextView label) {
    this.root = root;
    this.tvText = label;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
