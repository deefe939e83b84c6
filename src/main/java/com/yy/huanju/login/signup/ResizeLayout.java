/*
 * RelativeLayout that reports each size change to a single optional listener, after the superclass
 * has handled the change.
 */
package com.yy.huanju.login.signup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ResizeLayout extends RelativeLayout {

  public OnResizeListener onResizeListener;

  public ResizeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public interface OnResizeListener {
    void onResize(int w, int h, int oldw, int oldh);
  }

  public void setOnResizeListener(OnResizeListener l) {
    onResizeListener = l;
  }

  @Override public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // When no listener is set, size changes are not reported to anyone.
    OnResizeListener listener = onResizeListener;
    if (listener != null) listener.onResize(w, h, oldw, oldh);
  }
}
