/*
 * MvpView with one callback, invalidZalmeFenQRCode, which takes no arguments.
 */
package app.zalmefen.view;

import app.mvp.MvpView;

public interface ZalmeFenQRCodeView extends MvpView {
  void invalidZalmeFenQRCode();
}
