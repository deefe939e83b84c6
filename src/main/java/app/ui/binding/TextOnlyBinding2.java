package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root. The topicText argument is not kept.
 */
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
}
