/*
 * Extends the base view with jumps between login screens and access to its LoginPresenter.
 */
package app.login.view;

import com.yy.huanju.login.newlogin.presenter.LoginPresenter;

public interface LoginView extends BaseView {
  void jumpToPhoneEt();

  void jumpToLoginWithPswActivity();

  void jumpToLoginWithPswActivity(boolean fromPinCode);

  void jumpToLoginWithPinCodeActivity();

  LoginPresenter getLoginPresenter();
}
