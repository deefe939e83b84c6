/*
 * Extends the login view to show a QR bitmap and report QR timeouts.
 */
package app.zalmefen.view;

import android.graphics.Bitmap;

public interface QRCodeVerifyView extends ZalmeFenLoginView {
  boolean isResuming();

  void onQRTimeOut(int code);

  void showQRBitmap(Bitmap bitmap);
}
