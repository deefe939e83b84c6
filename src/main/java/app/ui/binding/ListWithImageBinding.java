/*
 * Inflates or binds the list_with_image_binding layout, exposing its RecyclerView and the image
 * found under empty_image. The one-argument inflate delegates with no parent. inflate then hands
 * the root to bind, which requires recycler_view, top_icon_view and empty_image in that order and
 * throws naming the first one absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/**
 * View binding for a list layout with images.
 * Exposes the RecyclerView and one image view.
 */
public final class ListWithImageBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView emptyImage;

  /**
   * emptyImage is set from the last argument, which bind fills with the empty_image view; it does
   * not come from topIconView.
   */
  public ListWithImageBinding(@NonNull ConstraintLayout root,
                         @NonNull RecyclerView list,
                         @NonNull ImageView topIconView,
                         @NonNull ImageView imageView) {
    this.root = root;
    this.recyclerView = list;
    this.emptyImage = imageView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ListWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWithImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view below keeps the returned view as the
    // layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_with_image_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWithImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.top_icon_view;
      ImageView topIconView = ViewBindings.findChildViewById(rootView, id);
      if (topIconView == null) {
        break missingId;
      }
      id = R.id.empty_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ListWithImageBinding((ConstraintLayout) rootView, list, topIconView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
