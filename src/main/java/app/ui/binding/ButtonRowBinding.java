/*
 * Holds direct references to the views of a row with a linear-layout root, so callers reach its
 * two text views and inner button layout without lookups; getRoot returns the outer layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ButtonRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView rightText;

  /**
   * Fields are filled by argument position, so leftText must come before buttonLayout and
   * buttonLayout before rightText.
   */
  public ButtonRowBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull TextView leftText, @NonNull LinearLayout buttonLayout, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.buttonLayout = buttonLayout;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
