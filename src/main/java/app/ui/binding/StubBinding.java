/*
 * Pairs a ConstraintLayout root with a TextureFrameBinding for a nested layout. The two ViewStub
 * arguments are accepted but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * This class implements {@link ViewBinding}.
 */
@SuppressWarnings("unused")
public final class StubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextureFrameBinding icVerifiedFrob;
  public final TextureFrameBinding includedItem;

  public StubBinding(@NonNull ConstraintLayout rootView, @NonNull ViewStub firstStub,
      @NonNull TextureFrameBinding icVerifiedFrob, @NonNull ViewStub secondStub) {
    this.rootView = rootView;
    this.icVerifiedFrob = icVerifiedFrob;
    this.includedItem = icVerifiedFrob;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
