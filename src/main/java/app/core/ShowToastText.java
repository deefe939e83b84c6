/*
 * A Runnable that shows text as a toast. When ToastHelper allows direct showing,
 * AppUtils2.makeToast builds it; otherwise a plain Toast.makeText is handed to
 * ToastHelper.showFallback. This runnable applies no API 25 hack itself.
 */
package app.core;

import android.widget.Toast;

import app.apm.util.AppUtils2;
import app.core.toast.ToastHelper;

public final class ShowToastText implements Runnable {
  public final CharSequence text;
  public final int duration;

  public ShowToastText(final CharSequence text, final int duration) {
    this.text = text;
    this.duration = duration;
  }

  @Override
  public void run() {
    if (ToastHelper.canShowDirectly()) {
      AppUtils2.makeToast(AppState.getContext(), text, duration).show();
    } else {
      ToastHelper.showFallback(Toast.makeText(AppState.getContext(), text, duration));
    }
  }
}
