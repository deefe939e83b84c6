/*
 * Pairs a FrameLayout root with one TextView child. The constructor stores the tvStar argument as
 * textView, and getRoot hands back the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * This class implements {@link ViewBinding}.
 */
public final class FrameTextBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  public FrameTextBinding2(@NonNull FrameLayout rootView, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.textView = tvStar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
