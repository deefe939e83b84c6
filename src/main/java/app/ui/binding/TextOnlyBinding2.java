/*
 * Binds a layout whose only required child is a topic text; bind checks that it exists, then
 * builds a binding that exposes just the constraint-layout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class TextOnlyBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public TextOnlyBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView topicText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming topic_text when that view is absent; otherwise casts the
   * root to ConstraintLayout and passes the found text to the constructor.
   */
  @NonNull
  public static TextOnlyBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topic_text;
      TextView topicText = ViewBindings.findChildViewById(rootView, id);
      if (topicText == null) {
        break missingId;
      }
      return new TextOnlyBinding2((ConstraintLayout) rootView, topicText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
