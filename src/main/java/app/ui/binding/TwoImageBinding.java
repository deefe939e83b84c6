/*
 * Holds a ConstraintLayout root and two ImageViews, each reachable under two field names. One
 * constructor takes the images directly; the other also accepts three more views and forwards only
 * the root and the images.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * This class implements {@link ViewBinding}.
 */
public final class TwoImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icSmallCircle;

  @NonNull
  public final ImageView ivForeground;
  public final ImageView ivLevel;
  public final ImageView ivScore;

  public TwoImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icSmallCircle,
      @NonNull ImageView ivForeground) {
    this.rootView = rootView;
    this.icSmallCircle = icSmallCircle;
    this.ivForeground = ivForeground;
    this.ivLevel = icSmallCircle;
    this.ivScore = ivForeground;
  }

  /** The quiz result's level row (dh): the level and score images; its three texts are fixed. */
  public TwoImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLevel, @NonNull ImageView ivScore,
      @NonNull android.widget.TextView textView12, @NonNull View textView16, @NonNull android.widget.TextView textView6) {
    this(rootView, ivLevel, ivScore);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
