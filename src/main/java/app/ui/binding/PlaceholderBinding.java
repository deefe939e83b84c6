/*
 * Creates an empty ConstraintLayout in code instead of inflating XML, sized full width and content
 * height. The binding wraps it with rootView and root both pointing at the same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * This class implements {@link ViewBinding}.
 */
@SuppressWarnings("unused")
public final class PlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  public final ConstraintLayout root;

  public PlaceholderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** An empty row with no child views (for example the footer under the last video comment). */
  @NonNull
  public static PlaceholderBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    ConstraintLayout root = new ConstraintLayout(inflater.getContext());
    // The layout params are set before any attach, so the view has width MATCH_PARENT and height
    // WRAP_CONTENT even when it never joins a parent.
    root.setLayoutParams(new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
        android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
    // A null parent is tolerated here: attaching is skipped and the detached root is still
    // returned, unlike the inflate methods that call addView whenever attachToParent is true.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new PlaceholderBinding(root);
  }
}
