/*
 * Wraps a frame-layout root that the binding exposes twice, as rootView and as the public root
 * field; the constructor sets both from its first argument, and getRoot returns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding3 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  public final FrameLayout root;

  public FrameBinding3(@NonNull FrameLayout rootView, @NonNull FrameLayout view) {
    this.rootView = rootView;
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
