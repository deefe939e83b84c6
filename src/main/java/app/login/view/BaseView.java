/*
 * Declares what a login screen offers its caller: progress indicators, keyboard control, toasts,
 * alerts and a running check, on top of LifecycleHolder.
 */
package app.login.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import service.lifecycle.LifecycleHolder;

public interface BaseView extends LifecycleHolder {


  void showProgress(int strId);

  /**
   * 展示对话框，操作完成后需要在外部调用
   * {@link BaseView#hideProgressDialog()}关闭对话框
   */
  void showProgressDialog();

  void hideProgressDialog();

  void hideProgress();

  void showKeyboard();

  void hideKeyboard();

  void showToast(int strId);

  void showAlert(int titleId);

  void showAlert(String title);

  void showAlert(int titleId, CharSequence msg,
      final Function0<Unit> onPositive);

  /**
   * The alert callbacks are Kotlin Function0 values typed to Unit, so Java lambdas passed here
   * must return Unit.INSTANCE.
   */
  void showAlert(int titleId, CharSequence msg,
      int positiveButtonText, int negativeButtonText,
      final Function0<Unit> onPositive,
      Function0<Unit> onNegative);

  void showAnimationToast(int strId);

  void showAnimationToast(String str);

  boolean isViewRunning();

}
