/*
 * MvpView base for verify screens, told whether the resulting login failed or succeeded.
 */
package app.zalmefen.view;

import app.mvp.MvpView;

public interface ZalmeFenLoginView extends MvpView {
  void onLoginFail();

  void onLoginSuccess();
}
