/*
 * A Runnable that builds and shows a toast from a string resource id and a duration, applying
 * AppUtils2.hackToast on API 25 when the toast is shown directly.
 */
package app.core;

import android.os.Build;
import android.widget.Toast;

import app.apm.util.AppUtils2;
import app.core.toast.ToastHelper;

public final class ShowToastRes implements Runnable {
  public final int resId;
  public final int duration;

  public ShowToastRes(final int resId, final int duration) {
    this.resId = resId;
    this.duration = duration;
  }

  @Override
  public void run() {
    if (ToastHelper.canShowDirectly()) {
      final Toast toast = Toast.makeText(AppState.getContext(), resId, this.duration);
      if (Build.VERSION.SDK_INT == 25) {
        AppUtils2.hackToast(toast);
      }
      toast.show();
    } else {
      // For the fallback path, the resource is resolved to text first and a plain Toast is built
      // from that text.
      final String text = AppUtils2.getString2(resId);
      ToastHelper.showFallback(Toast.makeText(AppState.getContext(), text, this.duration));
    }
  }
}
