/*
 * Declares the screen operations used while binding a phone number and logging in: progress
 * display, login result, pin-code countdown text, and enabling the pin-code and submit buttons.
 */
package app.bindphone.login.view;

import com.yy.huanju.login.thirdparty.SNSType;

import service.lifecycle.LifecycleHolder;

public interface BindPhoneLoginView extends LifecycleHolder {

    void hideLoginProgress();

    void oneBindPhoneAndLogin(String phone, SNSType type);


    void showLoginProgress();

    void loginSuccess();

    void loginFailed();

    void updateCountDown(boolean isEnd, String text);

    void validPinCodeBtn(boolean isValid);

    void validSubmitBtn(boolean isValid);
}
