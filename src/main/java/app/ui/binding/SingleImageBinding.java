/*
 * Binds a ConstraintLayout whose only required child is the iv_live ImageView. bind looks it up
 * and wraps the root and child on success; otherwise it throws a NullPointerException whose
 * message names iv_live's resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

/**
 * This class implements {@link ViewBinding}.
 */
public final class SingleImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLive;

  public SingleImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLive) {
    this.rootView = rootView;
    this.ivLive = ivLive;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleImageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for failure, so a further lookup needs only its own id
    // assignment and break to report correctly.
    missingId: {
      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }
      // The cast requires the root to be a ConstraintLayout.
      return new SingleImageBinding((ConstraintLayout) rootView, ivLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
