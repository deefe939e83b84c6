/*
 * Extends the login view with extra-info verify screens and their success, failure, timeout and
 * load-failure results.
 */
package app.zalmefen.view;

public interface OtherInfoVerifyView extends ZalmeFenLoginView {
  void showDevicedUsedVerify();

  void showFriendVerify();

  void showLoadFailAndExit();

  void showRechargeHistoryVerify();

  void showVerifyFailResult(int errCode);

  void showVerifySuccessResult();

  void showVerifyTimeOut();
}
