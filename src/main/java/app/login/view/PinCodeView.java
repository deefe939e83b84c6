/*
 * Extends the base view with pin code screen actions: countdown updates, clearing input, button
 * state and page jumps.
 */
package app.login.view;

public interface PinCodeView extends BaseView {
    void finishActivity();
    void showTelNumber();
    void updateCountDown(int sec);
    void clearPinCode();
    void jumpToUpdatePswPage();
    void validPinCodeBtn(boolean valid);
    void backToLoginPage();
    void jumpToLoginPage();
    void jumpToResetFailedActivity();
}
