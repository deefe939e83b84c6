/*
 * Binds a LinearLayout root and the TextView with id text_view; bind finds that one child and
 * builds the binding, or throws naming the missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a linear layout with a text view.
 */
public final class LinearTextBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  public LinearTextBinding(@NonNull LinearLayout rootView,
                            @NonNull TextView textView) {
    this.rootLayout = rootView;
    this.textView = textView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LinearTextBinding bind(@NonNull View rootView) {
    int id;
    // If text_view is absent, the block is left early and the resource name of id goes into the
    // thrown message.
    missingId: {
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      // The cast fails with ClassCastException unless the given root is a LinearLayout.
      return new LinearTextBinding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
