/*
 * Wraps a LinearLayout root, a DefaultRightTopBar and eight SafeCenterItemView rows, all supplied
 * through the constructor and stored under their parameter names. No lookup or inflation happens
 * here, so the caller must already hold each view. getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.yy.huanju.login.zalmefen.view.SafeCenterItemView;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import androidx.viewbinding.ViewBinding;

/**
 * This class implements {@link ViewBinding}.
 */
public final class SafeCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultRightTopBar customBar;

  @NonNull
  public final SafeCenterItemView safeCenterEditPwdItemView;

  @NonNull
  public final SafeCenterItemView safeCenterEditPwdItemView2;

  @NonNull
  public final SafeCenterItemView safeCenterLogOffItemView;

  @NonNull
  public final SafeCenterItemView safeCenterPutLogItemView;

  @NonNull
  public final SafeCenterItemView safeCenterQuitAccountItemView;

  @NonNull
  public final SafeCenterItemView safeCenterQuitAccountItemView2;

  @NonNull
  public final SafeCenterItemView safeCenterQuitAccountItemView3;

  @NonNull
  public final SafeCenterItemView safeCenterQuitAccountItemView4;

  /**
   * The top bar is the last argument, although it is the first field after the root, so callers
   * must pass the eight item views before it. The item views arrive in the same order as their
   * fields.
   */
  public SafeCenterBinding(@NonNull LinearLayout rootView,
      @NonNull SafeCenterItemView safeCenterEditPwdItemView,
      @NonNull SafeCenterItemView safeCenterEditPwdItemView2,
      @NonNull SafeCenterItemView safeCenterLogOffItemView,
      @NonNull SafeCenterItemView safeCenterPutLogItemView,
      @NonNull SafeCenterItemView safeCenterQuitAccountItemView,
      @NonNull SafeCenterItemView safeCenterQuitAccountItemView2,
      @NonNull SafeCenterItemView safeCenterQuitAccountItemView3,
      @NonNull SafeCenterItemView safeCenterQuitAccountItemView4,
      @NonNull DefaultRightTopBar customBar) {
    this.rootView = rootView;
    this.customBar = customBar;
    this.safeCenterEditPwdItemView = safeCenterEditPwdItemView;
    this.safeCenterEditPwdItemView2 = safeCenterEditPwdItemView2;
    this.safeCenterLogOffItemView = safeCenterLogOffItemView;
    this.safeCenterPutLogItemView = safeCenterPutLogItemView;
    this.safeCenterQuitAccountItemView = safeCenterQuitAccountItemView;
    this.safeCenterQuitAccountItemView2 = safeCenterQuitAccountItemView2;
    this.safeCenterQuitAccountItemView3 = safeCenterQuitAccountItemView3;
    // Every parameter is stored, so nothing passed to this constructor becomes unreachable from
    // the binding object.
    this.safeCenterQuitAccountItemView4 = safeCenterQuitAccountItemView4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
