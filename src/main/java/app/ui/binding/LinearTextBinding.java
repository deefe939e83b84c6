package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a linear layout with a text view.
 */
public final class LinearTextBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  /**
   * The root field is named rootLayout here rather than root.
   */
  public LinearTextBinding(@NonNull LinearLayout rootView,
                            @NonNull TextView textView) {
    this.rootLayout = rootView;
    this.textView = textView;
  }

  /**
   * Returns rootLayout, the LinearLayout given as rootView.
   */
  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }
}
