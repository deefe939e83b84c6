/*
 * Wraps a FrameLayout root as a ViewBinding; root and rootFrame are assigned the same root layout,
 * so either name reaches one view, and getRoot returns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a simple frame container layout.
 */
public final class FrameContainerBinding implements ViewBinding {

  @NonNull
  public final FrameLayout root;
  public final FrameLayout rootFrame;

  public FrameContainerBinding(@NonNull FrameLayout root, @NonNull FrameLayout fragmentContainer) {
    this.root = root;
    this.rootFrame = root;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
