/*
 * Validates a typed phone number, asks the server for a verification code and drives the resend
 * countdown for the bind-phone view. A valid request disables the code button, starts a 61-second
 * timer ticking each second and sends the request; the timer's onTick updates the view and
 * onFinish re-enables the button. The anonymous response callback re-enables the button early for
 * some failures by cancelling the timer and calling onFinish itself. Each entry point checks that
 * the view is non-null before touching it.
 */
package com.yy.huanju.bindphone;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import dora.voice.changer.R;

import app.logging.Logger;
import solrilin.DeviceUtils;

import app.util.CommonUtils;
import app.presenter.BasePresenter;
import app.input.BindPhoneView;
import app.download2.StringUtils;
import app.media.transfer.CountDownTimer2;
import app.pcs.bindtel.InAppGetPinCodeReq;
import app.pcs.bindtel.InAppGetPinCodeRsp;
import app.core.AppState;
import app.core.AppVersion2;
import app.ipc.client.ProtoSourceHelper;

import sg.bigo.sdk.network.util.DeviceId;
import sg.bigo.svcapi.RequestUICallback;

public class BindPhoneInAppPresenter extends BasePresenter<BindPhoneView> implements
        CountDownTimer2.TickListener {

    /**
     * Shared by the request and the response callback: restarted on each valid request and
     * cancelled on some failures.
     */
    public CountDownTimer2 countDownTimer = new CountDownTimer2();
    public Context context;
    /**
     * Holds the last requested number with the "86" prefix, as sent in the request, not the typed
     * digits.
     */
    public long pendingPhone;

    public BindPhoneInAppPresenter(@NonNull BindPhoneView view) {
        super(view);
        context = AppState.getContext();
    }

    /**
     * 获取手机支持验证码
     *
     * @param phoneNum 手机号
     */
    public boolean requestPinCode(String phoneNum) {
        // Returns false without sending whenever validation fails; true only means the request was
        // sent, not that a code was delivered.
        if (mView == null) {
            Logger.error("BindPhoneInAppPresenter", "getPinCode: view is null");
            return false;
        }
        if (TextUtils.isEmpty(phoneNum)) {
            Logger.error("BindPhoneInAppPresenter", "getPinCode: phone is empty");
            mView.showToast(R.string.aj0);
            return false;
        }
        // Exactly 11 characters are accepted; e.g. a 10-digit number stops here with a length
        // toast.
        if (phoneNum.length() != 11) {
            Logger.info("BindPhoneInAppPresenter", "getPinCode: phone length is not enough.");
            mView.showToast(R.string.an7);
            return false;
        }
        if (!PhoneNumberUtils.isGlobalPhoneNumber(phoneNum)) {
            Logger.error("BindPhoneInAppPresenter", "getPinCode: phone is invalid ");
            mView.showToast(R.string.a0b);
            return false;
        }
        // The digit check runs before Long.valueOf below, so the parse cannot fail on non-digit
        // characters that the previous check may accept.
        if (!StringUtils.isNumeric(phoneNum)) {
            Logger.error("BindPhoneInAppPresenter", "getPinCode: phone is not a number");
            mView.showToast(R.string.a0b);
            return false;
        }
        mView.showProgress(R.string.ak5);
        // Cancelling before reconfiguring restarts the countdown from the full 61 seconds on every
        // valid request.
        countDownTimer.cancel();
        countDownTimer.setMillisInFuture(61000);
        countDownTimer.setCountDownInterval(1000);
        countDownTimer.startWithListener(BindPhoneInAppPresenter.this);
        mView.validPinCodeBtn(false);

        Logger.info("BindPhoneInAppPresenter", "getPinCode: phone=" + phoneNum);

        InAppGetPinCodeReq req = new InAppGetPinCodeReq();
        req.appId = 18;
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.deviceId = DeviceId.getDeviceId(context);
        // Prepends "86" to the digits and parses the result as a long; e.g. "12345678901" becomes
        // 8612345678901, well within long range.
        req.tel = Long.valueOf("86" + phoneNum);
        req.lang = DeviceUtils.getLanguageCode();
        req.flag = 6;
        req.osType = 1;
        req.clientVersion = AppVersion2.getVersionCode();
        pendingPhone = req.tel;
        ProtoSourceHelper.getInstance()
                .send(req,
                        new RequestUICallback<InAppGetPinCodeRsp>() {

                            private void onGetPinCodeFail(int resCode) {
                                int pinCodeErrorRes = R.string.a08;
                                // 请求验证码失败
                                CommonUtils.debugLogStr("onGetPinCodeFail: ",
                                        resCode, "BindPhoneInAppPresenter");
                                if (mView == null) {
                                    return;
                                }
                                mView.hideProgress();
                                switch (resCode) {
                                    // Codes 522 and 453 only show a toast; the countdown keeps
                                    // running, so the code button stays disabled until it
                                    // finishes.
                                    case 522:
                                        mView.showToast(R.string.an8);
                                        break;
                                    case 453:
                                        pinCodeErrorRes = R.string.an0;
                                        mView.showToast(pinCodeErrorRes);
                                        break;
                                    // Stops the countdown and calls onFinish directly to re-enable
                                    // the code button at once, then sends the user back to phone
                                    // input.
                                    case 460:
                                        pinCodeErrorRes = R.string.fm;
                                        mView.showToast(pinCodeErrorRes);
                                        countDownTimer.cancel();
                                        BindPhoneInAppPresenter.this.onFinish();
                                        mView.showPhoneInput();
                                        break;
                                    // Any other code, including the 13 used for timeouts, shows
                                    // the default error, stops the countdown and re-enables the
                                    // button.
                                    default:
                                        mView.showToast(pinCodeErrorRes);
                                        countDownTimer.cancel();
                                        BindPhoneInAppPresenter.this.onFinish();
                                        mView.validPinCodeBtn(true);
                                }
                            }

                            @Override
                            public void onUITimeout() {
                                Logger.error("BindPhoneInAppPresenter",
                                        "getPinCode onUITimeout: ");
                                onGetPinCodeFail(13);
                            }

                            @Override
                            public void onUIResponse(InAppGetPinCodeRsp inAppGetPinCodeRsp) {
                                if (mView == null || inAppGetPinCodeRsp == null) {
                                    return;
                                }
                                if (inAppGetPinCodeRsp.resCode
                                        != 200) {
                                    onGetPinCodeFail(inAppGetPinCodeRsp.resCode);
                                } else {
                                    // On code 200 the countdown is left running, so the user must
                                    // wait for it before asking for another code.
                                    mView.hideProgress();
                                    mView.showToast(R.string.ana);
                                }
                            }
                        });
        return true;
    }

    @Override
    public void onFinish() {
        if (mView == null) {
            return;
        }
        mView.validPinCodeBtn(true);
    }

    @Override
    public void onTick(int secondsLeft) {
        if (mView == null) {
            return;
        }
        mView.updateCountDown(secondsLeft);
    }
}
