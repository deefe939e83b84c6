/*
 * Drives a phone-binding screen: it checks a typed number, requests an SMS pin code with a
 * 61-second resend countdown, then sends a bind request and, on success, logs in with the key that
 * comes back. Both requests carry the safety cookie read from the constructor's verify JSON.
 * bindPhone only proceeds once mHasGotPinCode is set, either by getPinCode or by the one-tap path.
 * Request callbacks update the view through mView, which may be null, and record each attempt's
 * outcome in the shared BindPhoneStat singleton. doLogin sends the login outcome either straight
 * to the caller's callback or through the login manager's flow.
 */
package com.yy.huanju.login.bindphone.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.config3.ModuleConfigFetcher;
import app.logging.Logger;
import app.bindphone.stat.BindPhoneStat;
import app.bindphone.stat.base.BindPhoneStatBase;
import app.bindphone.login.view.BindPhoneLoginView;
import app.login.session.LoginManager;
import app.login.dispatch.ProtoHelper;
import app.ipc.client.ProtoSourceHelper;
import app.stat2.ReportStat;
import app.login.stat.LoginStat;
import app.login.stat.RegisterStat;
import app.zalmefen.stats.VerifyStatistics;
import login.zalmefen.lbs.LongWithCookieCommonCallback;
import app.login.bind.model.BindConstants;
import app.callbacks.RennoRexUtils;
import app.media.transfer.CountDownTimer2;
import app.threading.SdkHelper;
import app.notification2.LoginCallback;
import app.login.pcs.BindTelReq;
import app.login.pcs.BindTelRsp;
import app.login.pcs.GetPinCodeReq;
import app.login.pcs.GetPinCodeRsp;
import app.pcs.bindtel.BindTelExtra;
import app.tracking.LoginTracker;
import app.core.AppVersion2;
import app.core.AppState;
import app.apm.util.AppUtils2;
import app.livestats.StatisManager;

import com.draravik.login.usernamelogin.view.UserNameBindingActivity;
import com.yy.huanju.login.bindphone.BindPhoneManager;
import com.yy.huanju.login.thirdparty.SNSType;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.jsoncheck.JsonStrNullException;
import com.yy.sdk.util.NetWorkStateCache;

import dora.voice.changer.R;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import sg.bigo.core.mvp.presenter.BasePresenterImpl;
import sg.bigo.svcapi.RequestUICallback;

/**
 * As the timer's TickListener, the presenter receives onTick once per interval and onFinish when
 * the countdown ends. onFinish is also called directly after a failed pin-code request.
 */
public class BindPhonePresenter extends BasePresenterImpl<BindPhoneLoginView, BindPhoneStatBase> implements CountDownTimer2.TickListener {

    private static final int INVALID_TEL_NUM = -1;

    private static final String TAG = "login-BindPhonePresenter";

    private Handler mUIHandler = new Handler(Looper.getMainLooper());

    /**
     * One timer serves every pin-code request. getPinCode restarts it, and it is cancelled on a
     * pin-code failure and in onDestroy.
     */
    private CountDownTimer2 mCountDownTimer = new CountDownTimer2();

    /**
     * Stays empty if the verify JSON has no key "2" or cannot be parsed. It is still sent with
     * every pin-code and bind request.
     */
    private String mSaftyCookie = "";

    private SNSType mSNSType = SNSType.NONE;

    /**
     * Set before the pin-code response arrives, so a failed or timed-out request still allows a
     * bind attempt. Nothing in this class clears it.
     */
    private boolean mHasGotPinCode;

    /**
     * Picks how doLogin routes its result. It also decides whether onFailed records a tracker
     * result.
     */
    private boolean mIsCookieLogin;

    public BindPhonePresenter(@NonNull BindPhoneLoginView view, String verifyJson, SNSType snsType, boolean isCookieLogin) {
        super(view);

        try {
            // If parsing throws, the cookie keeps its empty default and construction goes on.
            JSONObject verifyObj = SdkHelper.stringToJsonObject2("bind_phone_cookie", verifyJson);
            mSaftyCookie = verifyObj.optString("2", "");
            String method = verifyObj.optString("6");
        } catch (JSONException e) {
            Logger.warn(TAG, "startZalmeFen: verifyJson formatting error. " + e.getMessage());
        } catch (JsonStrNullException e) {
        }

        mSNSType = snsType;
        mIsCookieLogin = isCookieLogin;
        // mProxy is the base presenter's field. getPinCode and bindPhone both refuse to run while
        // it is null.
        mProxy = new BindPhoneStatBase();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Records one screen-start event and one start action per created presenter.
        report("0100120");
        BindPhoneStat stat = BindPhoneStat.INSTANCE;
        HashMap<String, String> map = new HashMap<>();
        map.put(BindPhoneStat.KEY_ACTION, BindPhoneStat.ACTION_START);
        stat.sendReport(map);
    }

    /**
     * Blank events are dropped. Any other event is sent with an empty parameter map.
     */
    private void report(String event) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        StatisManager.getInstance().reportEvent(event, new HashMap<>());
    }

    /**
     * Only 11-character input is accepted, and it is prefixed with "86" before parsing. For
     * example, "12345678901" becomes "8612345678901", which is returned as 8612345678901. Each
     * rejection shows the same toast and returns -1, so callers only need to test for -1. This
     * includes characters that the global-number check allows but Long.parseLong rejects, such as
     * a dash.
     */
    private long checkPhone(String phone) {
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            phone = "86" + phone;
            if (!PhoneNumberUtils.isGlobalPhoneNumber(phone)) {
                Logger.error(TAG, "checkPhone: phone is invalid ");
                HelloToast.showToast(R.string.gb, 0);
                return -1;
            }
            long telNum = -1;
            try {
                telNum = Long.parseLong(phone);
            } catch (Exception e) {
            }

            if (telNum == -1) {
                Logger.error(TAG, "checkPhone: phone is invalid ");
                HelloToast.showToast(R.string.gb, 0);
            }

            return telNum;
        }
        Logger.error(TAG, "checkPhone: phone is null ");
        HelloToast.showToast(R.string.gb, 0);
        return -1L;
    }

    /**
     * Validates the number and sends the pin-code request. It then disables the get-code button
     * and starts the countdown without waiting for the reply.
     */
    public void getPinCode(String phone) {
        final long telNum = checkPhone(phone);
        if (telNum == -1 || mProxy == null || mView == null) {
            Logger.warn(TAG, "getPinCode: telNum=" + telNum + ", mProxy=" + mProxy + ", mView=" + mView);
            return;
        }

        // The extra register report is sent only when the register stats say this is a bind-phone
        // flow.
        if (!RegisterStat.instance.isNotBindPhoneFlow()) {
            RegisterStat.instance.registerReporter.report("get_bind_phone_sms", Integer.MIN_VALUE, null);
        }
        mHasGotPinCode = true;

        Logger.error(TAG, "getPinCode: phone=" + phone);
        report("0100121");
        LoginTracker.getInstance().recordStep("bind_phone_get_pin_code");
        // Increments the shared pin-code counter and captures the new value. That value keys this
        // attempt in pinCodeDetailInfo, e.g. the third request stores its result under "3".
        final int curCount = ++BindPhoneStat.INSTANCE.pinCodeCount;
        RequestUICallback<GetPinCodeRsp> callback = new RequestUICallback<GetPinCodeRsp>() {
            @Override
            public void onUIResponse(GetPinCodeRsp getPinCodeRsp) {
                Logger.error(TAG, "getPinCode onUIResponse: " + getPinCodeRsp);
                // Only rescode 200 counts as success. A null response is recorded as reason -1.
                if (getPinCodeRsp != null && getPinCodeRsp.rescode == 200) {
                    RegisterStat.instance.reportPinCodeResult(ProtoHelper.buildSuccessResult());
                    BindPhoneStat.INSTANCE.pinCodeDetailInfo.put(String.valueOf(curCount), String.valueOf(200));
                    HelloToast.showToast(R.string.gg, 0);
                } else {
                    onGetPinCodeFail(curCount, getPinCodeRsp == null ? -1 : getPinCodeRsp.rescode);
                }
            }

            @Override
            public void onUITimeout() {
                // A timeout is recorded as 408, so it shares the 408 toast branch below.
                onGetPinCodeFail(curCount, 408);
            }

            // Records the reason under the attempt number and shows a message for the known codes.
            // Any other code shows a dialog if a live top activity exists, otherwise a toast. It
            // then re-enables the button and stops the countdown. onFinish is called directly so
            // the button and label reset at once instead of waiting for the timer.
            private void onGetPinCodeFail(final int count, int reason) {
                BindPhoneStat.INSTANCE.pinCodeDetailInfo.put(String.valueOf(count), String.valueOf(reason));
                RegisterStat.instance.reportPinCodeResult(ProtoHelper.buildErrorResult(reason));
                Logger.warn(TAG, "onGetPinCodeFail: " + reason);
                switch (reason) {
                    case 408:
                        HelloToast.showTextToastShort(AppState.getContext().getString(R.string.b16));
                        break;
                    case 453:
                        HelloToast.showTextToastShort(AppState.getContext().getString(R.string.an0));
                        break;
                    case 460:
                        HelloToast.showTextToastShort(AppState.getContext().getString(R.string.fm));
                        break;
                    case 522:
                        HelloToast.showTextToastShort(AppState.getContext().getString(R.string.an8));
                        break;
                    default:
                        Activity activityContext = AppState.getTopActivity();
                        String error = AppState.getContext().getString(R.string.an5, reason);
                        // showAlert repeats this activity check itself and has its own toast
                        // fallback.
                        if (activityContext != null && !activityContext.isFinishing()) {
                            showAlert(reason);
                        } else {
                            HelloToast.showTextToastShort(error);
                        }
                        break;
                }
                if (mView != null) {
                    mView.validPinCodeBtn(true);
                }
                mCountDownTimer.cancel();
                onFinish();
                LoginTracker.getInstance().setResult(false, reason, "");
            }
        };
        GetPinCodeReq req = new GetPinCodeReq();
        req.safetyCookie = mSaftyCookie;
        req.tel = telNum;
        req.lang = SdkHelper.mapLanguage(Locale.getDefault().getLanguage());
        // Sent before the button is disabled and the timer started. A reply delivered through the
        // UI callback will then find the countdown already running and can cancel it.
        ProtoSourceHelper.getInstance().send(req, callback);
        if (mView != null) {
            mView.validPinCodeBtn(false);
        }

        // 61 × 1000 = 61000 ms at a 1000 ms interval, so the listener receives one tick per second
        // until onFinish.
        mCountDownTimer.setMillisInFuture(61 * 1000);
        mCountDownTimer.setCountDownInterval(1000);
        mCountDownTimer.startWithListener(this);
    }

    @Override
    public void onTick(int remain) {
        if (mView == null) {
            return;
        }
        mView.updateCountDown(false, AppState.getContext().getString(R.string.g8, remain));
    }

    @Override
    public void onFinish() {
        if (mView == null) {
            return;
        }
        mView.validPinCodeBtn(true);
        mView.updateCountDown(true, AppState.getContext().getString(R.string.ge));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from reaching a destroyed screen.
        mCountDownTimer.cancel();
        // 界面关闭, 若此时正在换绑流程, 会无效化
        BindPhoneManager.instance.isBinding = false;
    }

    /**
     * Normal SMS path: the extra challenge data is left empty.
     */
    public void bindPhone(String phone, String pinCode) {
        BindTelExtra geetest = new BindTelExtra();
        bindPhone(phone, pinCode, geetest);
    }

    /**
     * The sentinel pair phone "0" and empty pin selects the one-tap branch in bindPhone. The
     * challenge name gets a "gee_" prefix, e.g. "abc" is sent as "gee_abc".
     */
    public void oneBindPhone(String name, String challenge, String validate) {
        BindTelExtra geetest = new BindTelExtra();
        geetest.name = "gee_" + name;
        geetest.value = challenge;
        geetest.extra = validate;

        bindPhone("0", "", geetest);
    }

    public void bindPhone(String phone, String pinCode, BindTelExtra geetest) {
        // In the one-tap branch telNum stays 0. That passes the -1 check below and is sent as tel
        // 0.
        long telNum = 0;
        // Typed input of exactly "0" with an empty pin also takes this branch, because only the
        // values are compared.
        if ("0".equals(phone) && "".equals(pinCode)) {
            // 极验一键绑定
            mHasGotPinCode = true;
        } else {
            telNum = checkPhone(phone);
        }

        if (telNum == -1 || mProxy == null || mView == null) {
            Logger.warn(TAG, "bindPhone: params is null");
            return;
        }

        // An SMS bind without a prior code request stops here with a reminder toast. No request is
        // sent.
        if (!mHasGotPinCode) {
            HelloToast.showToast(R.string.ga, 0);
            return;
        }

        Logger.error(TAG, "bindPhone: ");
        report("0100122");

        if (!RegisterStat.instance.isNotBindPhoneFlow()) {
            RegisterStat.instance.registerReporter.report("bind_phone", Integer.MIN_VALUE, null);
        }

        // Works the same way as the pin-code counter: the captured value keys this bind attempt in
        // bindPhoneDetailInfo.
        final int curCount = ++BindPhoneStat.INSTANCE.bindPhoneCount;
        LoginTracker.getInstance().recordStep("bind_phone");
        RequestUICallback<BindTelRsp> cb = new RequestUICallback<BindTelRsp>() {
            @Override
            public void onUIResponse(BindTelRsp res) {
                Logger.error(TAG, "bindPhone onUIResponse: res=" + res);
                // Success needs rescode 200 and a non-null extKey. A null response is recorded
                // with reason 0 and bind count 0.
                if (res == null || res.rescode != 200 || res.extKey == null) {
                    Logger.warn(TAG, "bindPhone onUIResponse: res=" + res);
                    onBindPhoneFail(curCount, res == null ? 0 : res.rescode, res == null ? 0 : res.bindCnt);
                } else {
                    if (mView != null) {
                        // The progress shown here is hidden again in both login callback outcomes,
                        // but only while the view is attached.
                        mView.showLoginProgress();
                    }
                    BindPhoneStat.INSTANCE.bindPhoneDetailInfo.put(String.valueOf(curCount), String.valueOf(200));
                    RegisterStat.instance.reportBindResult(ProtoHelper.buildSuccessResult());
                    HelloToast.showResToastShort(R.string.a0h);
                    reportLoginStatisEvent(1);
                    // The manager's binding state, listener and verify JSON are cleared and its
                    // receiver unregistered before login starts. This ends the bind flow whether
                    // or not the login then succeeds.
                    BindPhoneManager manager = BindPhoneManager.instance;
                    manager.isBinding = false;
                    manager.listener = null;
                    manager.verifyJson = null;
                    AppState.getContext().unregisterReceiver(manager.bindPhoneReceiver);
                    HashMap<String, String> map = new HashMap<>();
                    // Elapsed time since the stat's start time, e.g. a start time of 1000 and a
                    // current time of 4500 give a period of 3500.
                    long cost = System.currentTimeMillis() - BindPhoneStat.INSTANCE.startTime;
                    map.put(BindPhoneStat.KEY_PERIOD_TIME, String.valueOf(cost));
                    map.put(BindPhoneStat.KEY_ACTION, BindPhoneStat.ACTION_FINISH);
                    BindPhoneStat.INSTANCE.sendReport(map);
                    // Login uses the key returned by the server. Its outcome is reported through
                    // the nested callback rather than through this response handler.
                    doLogin(res.extKey, new LoginCallback() {

                        @Override
                        public void onCompleted() throws RemoteException {
                            Logger.error(TAG, "bindPhone onOpSuccess: ");
                            if (mView != null) {
                                mView.loginSuccess();
                                mView.hideLoginProgress();
                            }
                            RegisterStat.instance.reportLoginResult(ProtoHelper.buildSuccessResult());
                            BindPhoneStat.INSTANCE.reportError(true, 200);
                            BindPhoneStat.INSTANCE.reportFinish(true);
                        }

                        @Override
                        public void onResult(int reason, String data) throws RemoteException {
                            Logger.warn(TAG, "bindPhone onOpFailed: reason=" + reason + ", data=" + data);
                            if (mView != null) {
                                // Every report in this branch happens only while the view is
                                // attached. A detached view leaves the login failure unrecorded
                                // here.
                                RegisterStat.instance.reportLoginResult(ProtoHelper.buildErrorResult(reason));
                                mView.hideLoginProgress();
                                if (reason == 30) {
                                    // 30 按成功处理
                                    BindPhoneStat.INSTANCE.reportError(true, 200);
                                    BindPhoneStat.INSTANCE.reportFinish(true);
                                } else {
                                    mView.loginFailed();
                                    BindPhoneStat.INSTANCE.reportError(false, reason);
                                    BindPhoneStat.INSTANCE.reportFinish(false);
                                }
                            }
                        }

                        @Override
                        public IBinder asBinder() {
                            return null;
                        }
                    });
                }
            }

            @Override
            public void onUITimeout() {
                // A timeout is recorded as reason 408 with a bind count of 0.
                onBindPhoneFail(curCount, 408);
            }

            private void onBindPhoneFail(int count, int reason) {
                onBindPhoneFail(count, reason, 0);
            }

            // Records the reason under the attempt number and reports a failure to the login stats
            // when its type is supported. It then maps the reason to a message. An errorMsg of 0
            // means no generic toast. The 445 and 440 cases keep it at 0: 440 shows its own toast
            // built from bindCnt, and 445 opens another screen and sends no stat event.
            private void onBindPhoneFail(int count, int reason, int bindCnt) {
                Logger.warn(TAG, "onBindPhoneFail: reason=" + reason + ", curCount=" + count + ", bindPhoneLimit=" + bindCnt);
                BindPhoneStat.INSTANCE.bindPhoneDetailInfo.put(String.valueOf(count), String.valueOf(reason));
                RegisterStat.instance.reportBindResult(ProtoHelper.buildErrorResult(reason));

                if (!LoginStat.instance.isUnsupportedType()) {
                    LoginStat.instance.reporter.reportFailure("14", reason);
                }
                // Known codes report stat result 2. Everything else reports 3 with the generic
                // message.
                int errorMsg = 0;
                switch (reason) {
                    case 521:
                        errorMsg = R.string.gc;
                        reportLoginStatisEvent(2);
                        break;
                    case 524:
                        errorMsg = R.string.g_;
                        reportLoginStatisEvent(2);
                        break;
                    case 460:
                        errorMsg = R.string.fm;
                        reportLoginStatisEvent(2);
                        break;
                    case 445:
                        String desc = BindConstants.cookie;
                        // Reason 445 sends the user to username binding with the saved verify JSON
                        // instead of showing an error.
                        UserNameBindingActivity.Companion.start(AppState.getTopActivity(), desc);
                        break;
                    case 440:
                        HelloToast.showTextToastShort(AppUtils2.getFormattedString(R.string.g9, bindCnt));
                        reportLoginStatisEvent(2);
                        break;
                    default:
                        errorMsg = R.string.g7;
                        reportLoginStatisEvent(3);
                        break;
                }

                // Re-enables the submit button that was disabled when the request was sent.
                if (mView != null) {
                    mView.validSubmitBtn(true);
                }
                if (errorMsg != 0) {
                    HelloToast.showToast(errorMsg, 0);
                }
                LoginTracker.getInstance().setResult(false, reason, "");
            }
        };

        BindTelReq req = new BindTelReq();
        req.safetyCookie = mSaftyCookie;
        // 0 for the one-tap path, otherwise the 86-prefixed number from checkPhone.
        req.tel = telNum;
        req.pincode = pinCode;
        req.geeTestInfo = geetest;
        // The OS type (1, Android) and the package name travel with every bind, including the
        // one-tap path where telNo is 0, as in the in-app bind request.
        req.osType = 1;
        req.packName = AppVersion2.getPackageName();
        // Submit stays disabled until a response or timeout re-enables it through the failure
        // path. On success it stays disabled while login runs.
        ProtoSourceHelper.getInstance().send(req, cb);
        if (mView != null) {
            mView.validSubmitBtn(false);
        }
    }

    /**
     * Sends stat event 34 with a single "code_result" entry. In this class 1 means bind success, 2
     * a known failure code and 3 any other failure.
     */
    private void reportLoginStatisEvent(int result) {
        HashMap<String, String> statsMap = new HashMap<>(1);
        statsMap.put("code_result", result + "");
        ReportStat.report(34, statsMap);
    }

    /**
     * Shows the formatted error code in a dialog with a single positive button. Its listener is
     * null, so tapping the button only dismisses the dialog. Without a live top activity it falls
     * back to a short toast.
     */
    private void showAlert(final int reason) {
        Activity activityContext = AppState.getTopActivity();
        String error = AppState.getContext().getString(R.string.an5, reason);
        if (activityContext != null && !activityContext.isFinishing()) {
            AlertDialog mAlertDialog = new AlertDialog.Builder(activityContext).create();
            mAlertDialog.setMessage(error);
            mAlertDialog.setButton(AlertDialog.BUTTON_POSITIVE, activityContext.getString(R.string.b62), (DialogInterface.OnClickListener) null);
            mAlertDialog.setCanceledOnTouchOutside(true);
            mAlertDialog.show();
        } else {
            Toast.makeText(AppState.getContext(), error, Toast.LENGTH_SHORT).show();
        }
    }

    public boolean isCookieLogin() {
        return mIsCookieLogin;
    }

    /**
     * Called only after a successful cookie login, before the caller's callback runs.
     */
    private void pullKeyProtoList() {
        // 登录成功请求配置
        ModuleConfigFetcher.getInstance(AppState.getContext()).pullRecommendGameMatchModule();
        ModuleConfigFetcher.getInstance(AppState.getContext()).pullRecommendHotSearchModule();
        ModuleConfigFetcher.getInstance(AppState.getContext()).pullActivityModule();
    }

    /**
     * The tracker result is recorded only for non-cookie logins. The callback, if any, always
     * receives the reason and data. A RemoteException from it is logged and not rethrown.
     */
    private void onFailed(LoginCallback cb, int reason, String data) {
        Logger.error(TAG, "onFailed: resCode=" + reason + ", errorDesc=" + data);
        if (!isCookieLogin()) {
            LoginTracker.getInstance().setResult(false, reason, data);
        }
        if (cb != null) {
            try {
                cb.onResult(reason, data);
            } catch (RemoteException e) {
                Logger.warn(TAG, "loginWithCookie onOpFailed: " + e.getMessage());
            }
        }
    }

    /**
     * Verification stats are reported before any check, so rejected calls are counted too. An
     * empty key fails with -402 and no network with -401. Neither case sends a login request.
     */
    public void doLogin(byte[] extKey, final LoginCallback cb) {
        LoginTracker.getInstance().recordStep("login_with_cookie");
        VerifyStatistics statistics = VerifyStatistics.getInstance();
        HashMap<String, String> statsMap = new HashMap<>();
        statsMap.put("verify_type", String.valueOf(statistics.verifyType));
        statistics.report(statsMap, "4");
        if (extKey == null || extKey.length == 0) {
            Logger.warn(TAG, "loginWithCookie: extKey is null");
            onFailed(cb, -402, "extKey is null");
            return;
        }
        if (!NetWorkStateCache.Holder.INSTANCE.isConnected()) {
            Logger.warn(TAG, "loginWithCookie: network is unavailable");
            onFailed(cb, -401, "no net");
            return;
        }
        Logger.error(TAG, "doLogin: loginWithCookieCommon");
        // Wraps the caller's callback. A cookie login handles success and failure here, while
        // other logins pass the result to the login manager's flow, which receives the original
        // callback.
        LoginCallback loginCallback = new LoginCallback() {
            @Override
            public void onCompleted() throws RemoteException {
                Logger.error(TAG, "longWithCookie success. uid: " + RennoRexUtils.getUid());
                // Cookie login: announce success, pull config modules, then notify the caller.
                // Every path in this branch returns before the login-flow call below.
                if (BindPhonePresenter.this.isCookieLogin()) {
                    ProtoHelper.notifyLoginSuccess(null);
                    pullKeyProtoList();
                    if (cb != null) {
                        try {
                            cb.onCompleted();
                            return;
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                LoginManager.Holder.INSTANCE.loginFlow.onLoginResult(null, cb, ProtoHelper.buildSuccessResult());
            }

            @Override
            public void onResult(int reason, String data) throws RemoteException {
                Logger.warn(TAG, "longWithCookie onOpFailed: doLogin. reason=" + reason + ", data=" + data);
                // A failed cookie login goes through onFailed. Other logins get a fail result
                // built from the same reason and data.
                if (BindPhonePresenter.this.isCookieLogin()) {
                    onFailed(cb, reason, data);
                } else {
                    LoginManager.Holder.INSTANCE.loginFlow.onLoginResult(null, cb, ProtoHelper.buildFailResult(reason, data));
                }
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
        Logger.error("login-ZalmeFenLbsHelper", "longWithCookieCommon()");
        // The login is issued with the raw extKey. Its result reaches loginCallback through the
        // common wrapper.
        SdkHelper.loginWithCookie(extKey, new LongWithCookieCommonCallback(loginCallback));
    }

}
