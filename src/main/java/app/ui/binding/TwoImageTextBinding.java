/*
 * Binds a ConstraintLayout holding two ImageViews and two TextViews. bind finds each id in order,
 * returns a binding when all four exist, and otherwise throws a NullPointerException naming the
 * first missing one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dora.voice.changer.R;

/**
 * This class implements {@link ViewBinding}.
 */
public final class TwoImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView labelText;

  /**
   * The title argument is required but not stored. Only the two images and the label text remain
   * reachable from this binding.
   */
  public TwoImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage, @NonNull TextView title, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds the bosom-friend list's title row (layout ls).
   */
  @NonNull
  public static TwoImageTextBinding bind(@NonNull View rootView) {
    int id;
    // The block label lets each failed lookup break out to a single throw, with id already set to
    // the view that was not found. If only labelText is absent, the message names labelText after
    // three successful lookups.
    missingId: {
      id = R.id.leftImage;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) break missingId;
      id = R.id.rightImage;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) break missingId;
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) break missingId;
      // Casting the root requires a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new TwoImageTextBinding((ConstraintLayout) rootView, leftImage, rightImage, title, labelText);
    }
    // The name is resolved through the root's Resources, so the message shows the resource entry
    // name rather than the raw int id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
