package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a single title text on a linear-layout root. Both arguments are stored under their own
 * names.
 */
public final class LabelRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView msgContent;

  public LabelRowBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.msgContent = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
