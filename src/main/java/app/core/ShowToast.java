/*
 * Shows a prebuilt Toast when run, normally posted to the main thread. It shows the toast
 * directly, applying AppUtils2.hackToast first on API 25, or passes it to ToastHelper.showFallback
 * when direct showing is not allowed.
 */
package app.core;

import android.os.Build;
import android.widget.Toast;

import app.apm.util.AppUtils2;
import app.core.toast.ToastHelper;

public final class ShowToast implements Runnable {
  public final Toast toast;

  public ShowToast(final Toast toast) {
    this.toast = toast;
  }

  @Override
  public void run() {
    if (ToastHelper.canShowDirectly()) {
      final Toast toast2 = this.toast;
      if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
        AppUtils2.hackToast(toast2);
      }
      toast2.show();
    } else {
      ToastHelper.showFallback(toast);
    }
  }
}
