/*
 * Declares the callbacks a bind-phone presenter uses to drive its view: progress, toasts, panel
 * switching, resend countdown and dismissal.
 */
package app.input;

import app.presenter.PresenterView;

public interface BindPhoneView extends PresenterView {

    /**
     * 关闭弹窗
     */
    void dismissDialog();

    void hideProgress();

    void showProgress(int i);

    void showToast(int i);

    void showToast(String str);

    void showPhoneInput();

    void updateCountDown(int i);

    void validPinCodeBtn(boolean enabled);
}
