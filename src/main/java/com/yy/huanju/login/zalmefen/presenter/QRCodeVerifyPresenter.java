/*
 * Runs QR-code login verification for a QR code the user scans on a device that is already logged
 * in. On create, getQRCode asks the server for a QR token, keeps the JSON "content" field as
 * qrContent and encodes the raw code into an image off the main thread. It then polls the
 * check-status request on a main-looper handler at the interval the server gave. Each poll reply
 * picks the outcome: start the login, fetch a fresh code, fail, or hand off to phone or user-name
 * binding. isCheckTaskEnd makes late replies be ignored once an outcome is reached.
 * lastResponseTime lets a recent good reply hide brief errors, and the expiry runnable posted at
 * construction fires unless cancelAllTasks removes it first.
 */
package com.yy.huanju.login.zalmefen.presenter;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.draravik.login.usernamelogin.view.UserNameBindingActivity;
import com.draravik.loginNew.LoginActivity;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.jsoncheck.JsonStrNullException;

import dora.voice.changer.R;

import java.util.HashMap;

import app.core.AppState;
import app.core.DensityUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.ipc.client.ProtoSourceHelper;
import app.util.CommonUtils;
import app.logging.Logger;
import app.stat2.ReportStat;
import app.login.stat.LoginStat;
import app.login.bind.model.BindConstants;
import app.bindphone.stat.BindPhoneStat;
import app.zalmefen.stats.VerifyStatistics;
import app.zalmefen.state.QRCodeState;
import app.zalmefen.state.VerifyManager;
import app.zalmefen.view.QRCodeView;
import app.presenter.feedback.Feedback;
import app.presenter.feedback.UiLifeBinder;
import app.threading.SdkHelper;
import app.login.pcs.CheckQRCodeStatus;
import app.login.pcs.CheckQRStatusRes;
import app.login.pcs.GetQRCodeToken;
import app.login.pcs.GetQRCodeTokenRes;
import app.tracking.LoginTracker;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;
import sg.bigo.sdk.network.util.DeviceId;
import sg.bigo.svcapi.RequestUICallback;
import login.zalmefen.presenter.BaseLoginPresenter2;
import login.zalmefen.presenter.QRCodeEncodeTask;
import login.zalmefen.presenter.QRCodeLoginCallback;

public class QRCodeVerifyPresenter extends BaseLoginPresenter2<QRCodeView> {
    /**
     * Poll delay in milliseconds, taken from the server's seconds; it is 0 until a token response
     * sets it.
     */
    public int checkInterval;
    /**
     * Set true once a final outcome is reached, so poll callbacks that arrive later do nothing.
     */
    public boolean isCheckTaskEnd;
    /**
     * Set true only when a poll reports status 200, just before the cookie login starts.
     */
    public boolean isLoginStarted;
    /**
     * Time of the last poll reply with resCode 200. Reset to 0 on each new code, so the first
     * error after a refresh always passes handleCheckError's 14-second test.
     */
    public long lastResponseTime;
    /**
     * Bound to the main looper, so checkTask, expireTask and showNetProblem's view update all run
     * on the UI thread.
     */
    public Handler mainHandler;
    /**
     * The "content" value from the token JSON; every poll sends it back as the request's qrCode.
     */
    public String qrContent;
    public QRCodeState qrCodeState;
    /**
     * Width and height in pixels given to the QR encoder: 146dp converted for the device density.
     */
    public static final int QR_CODE_SIZE = DensityUtils.dpToPx(146.0F);
    private static final String TAG = "login-QRCodeVerifyPresenter";

    /**
     * Handles one poll reply. A reply is ignored when it is null or when the flow has already
     * ended; otherwise it branches first on resCode, then on status.
     */
    public class CheckStatusCallback extends RequestUICallback<CheckQRStatusRes> {
        CheckStatusCallback() {
        }

        @Override
        public void onUITimeout() {
            Logger.error(QRCodeVerifyPresenter.TAG, "onUITimeout: mCheckTask.");
            // A timeout after the flow ended is ignored; otherwise it counts as error 13 and is
            // subject to the 14-second grace window.
            if (QRCodeVerifyPresenter.this.isCheckTaskEnd) {
                return;
            }
            QRCodeVerifyPresenter.handleCheckError(QRCodeVerifyPresenter.this, 13);
        }

        @Override
        public void onUIResponse(CheckQRStatusRes checkQRStatusRes) {
            CommonUtils.logBuilderBool(new StringBuilder().append("onUIResponse: mCheckTask. ").append(checkQRStatusRes).append(", mIsCurCheckTaskEnd="), QRCodeVerifyPresenter.this.isCheckTaskEnd, "login-QRCodeVerifyPresenter");
            if (checkQRStatusRes == null || QRCodeVerifyPresenter.this.isCheckTaskEnd) {
                return;
            }
            // resCode 439 sends the user to phone binding through LoginActivity. Polling and the
            // expiry timer are stopped so neither fires while that screen is open.
            if (checkQRStatusRes.resCode == 439) {
                LoginTracker.getInstance().recordStep("start_bind_phone");
                String account = VerifyManager.getInstance().account;
                BindPhoneStat.INSTANCE.startSession(BindPhoneStat.ACTION_SUBMIT_PIN, BindPhoneStat.getUserId(account));
                LoginActivity.startActivity(AppState.getTopActivity(), true, account, VerifyManager.getInstance().snsType);
                QRCodeVerifyPresenter.this.cancelAllTasks();
                VerifyStatistics.getInstance().reportOperate((byte) 1, 0);
                VerifyStatistics.getInstance().reportFinish(6);
                QRCodeVerifyPresenter.this.isCheckTaskEnd = true;
                LoginStat.instance.reportLoginDone();
            } else if (checkQRStatusRes.resCode == 445) {
                // 445 opens user-name binding; polling and the expiry timer stop and the flow is
                // marked finished.
                String cookie = BindConstants.cookie;
                UserNameBindingActivity.Companion.start(AppState.getTopActivity(), cookie);
                QRCodeVerifyPresenter.this.cancelAllTasks();
                QRCodeVerifyPresenter.this.isCheckTaskEnd = true;
            } else if (checkQRStatusRes.resCode != 200) {
                CommonUtils.logBuilderIntI(new StringBuilder().append("onUIResponse: mCheckTask. resCode=").append(checkQRStatusRes.resCode).append(", status="), checkQRStatusRes.status, "login-QRCodeVerifyPresenter");
                if (QRCodeVerifyPresenter.this.handleInvalidResCode(checkQRStatusRes.resCode)) {
                    LoginTracker.getInstance().setResult(false, checkQRStatusRes.resCode, "");
                    VerifyStatistics.getInstance().reportOperate((byte) 3, checkQRStatusRes.resCode);
                    QRCodeVerifyPresenter.this.isCheckTaskEnd = true;
                    LoginStat.instance.reportLoginStage(checkQRStatusRes.resCode);
                    return;
                }
                QRCodeVerifyPresenter.handleCheckError(QRCodeVerifyPresenter.this, checkQRStatusRes.resCode);
            } else {
                // Only replies with resCode 200 refresh this timestamp, which feeds the grace
                // window in handleCheckError.
                QRCodeVerifyPresenter.this.lastResponseTime = System.currentTimeMillis();
                // Statuses other than 200, 408 and 409 fall to default and change nothing, so the
                // self-reposting checkTask keeps polling.
                switch (checkQRStatusRes.status) {
                    case 200:
                        // Polling and the expiry timer are cancelled before the cookie login, so
                        // no further poll or timeout runs while the login is in progress.
                        QRCodeVerifyPresenter.this.cancelAllTasks();
                        QRCodeVerifyPresenter.this.showProgress(R.string.aow);
                        QRCodeVerifyPresenter.this.isLoginStarted = true;
                        QRCodeVerifyPresenter.this.loginWithCookie(checkQRStatusRes.extKey, new QRCodeLoginCallback(QRCodeVerifyPresenter.this));
                        VerifyStatistics.getInstance().reportOperate((byte) 1, 0);
                        HashMap<String, String> hashMap = new HashMap<>(1);
                        hashMap.put("verification_way", String.valueOf(0));
                        ReportStat.report(80, hashMap);
                        QRCodeVerifyPresenter.this.isCheckTaskEnd = true;
                        return;
                    case 408:
                        // Status 408 fetches a new code. The running poll chain is removed first;
                        // getQRCode starts a new chain only when the new token arrives, and
                        // isCheckTaskEnd stays false.
                        QRCodeVerifyPresenter.this.cancelCheckTask();
                        QRCodeVerifyPresenter.this.getQRCode();
                        return;
                    case 409:
                        // Status 409 ends the flow: a toast is shown, all tasks stop and the view,
                        // if still attached, gets onLoginFail.
                        HelloToast.showTextToastAt(AppState.getContext().getString(R.string.c5m), 0);
                        QRCodeVerifyPresenter.this.cancelAllTasks();
                        if (QRCodeVerifyPresenter.this.mView != null) {
                            QRCodeVerifyPresenter.this.mView.onLoginFail();
                        }
                        VerifyStatistics.getInstance().reportOperate((byte) 3, checkQRStatusRes.resCode);
                        QRCodeVerifyPresenter.this.isCheckTaskEnd = true;
                        return;
                    default:
                        return;
                }
            }
        }
    };
    /**
     * One poll: it sends a status request carrying the current qrContent and ticket, then
     * reschedules itself. Polls therefore run at a fixed rate whether or not earlier replies came
     * back, until cancelCheckTask or cancelAllTasks removes the runnable.
     */
    public Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            String verifyData = VerifyManager.getInstance().getTicket();
            CheckQRCodeStatus req = new CheckQRCodeStatus();
            req.seqId = ProtoSourceHelper.getInstance().nextSeqId();
            req.appId = 18;
            req.deviceId = DeviceId.getDeviceId(AppState.getContext());
            String model = Build.MODEL;
            // Build.MODEL can be null, so an empty device name is sent instead.
            req.deviceName = model == null ? "" : model;
            req.type = 1;
            req.qrCode = QRCodeVerifyPresenter.this.qrContent;
            req.tempToken = verifyData;
            Logger.e(QRCodeState.TAG, "checkQRCodeStatus: req=" + req);
            ProtoSourceHelper.getInstance().send(req, new CheckStatusCallback());
            // Any pending copy is removed before reposting, so at most one checkTask waits in the
            // handler queue.
            QRCodeVerifyPresenter.this.cancelCheckTask();
            QRCodeVerifyPresenter.this.mainHandler.postDelayed(QRCodeVerifyPresenter.this.checkTask, QRCodeVerifyPresenter.this.checkInterval);
        }
    };
    /**
     * Runs once after the delay set in the constructor unless cancelAllTasks removed it. It
     * reports operation 2 and tells the view the code timed out with code 13.
     */
    public Runnable expireTask = new Runnable() {
        @Override
        public void run() {
            Logger.e(QRCodeVerifyPresenter.TAG, "run: mVerifyQRCodeExpireTask time out");
            VerifyStatistics.getInstance().reportOperate((byte) 2, 0);
            if (QRCodeVerifyPresenter.this.mView != null) {
                QRCodeVerifyPresenter.this.mView.onQRTimeOut(13);
            }
        }
    };

    public QRCodeVerifyPresenter(QRCodeView qRCodeView, Feedback feedback, UiLifeBinder uiLifeBinder) {
        super(qRCodeView, feedback, uiLifeBinder);
        this.mainHandler = new Handler(Looper.getMainLooper());
        // State slot 1 of VerifyManager is cast to QRCodeState.
        this.qrCodeState = (QRCodeState) VerifyManager.getInstance().getState(1);
        // the QR code expires after nine minutes
        this.mainHandler.postDelayed(this.expireTask, 540000L);
    }

    /**
     * Stops both the poll chain and the pending expiry runnable. Later poll replies are still
     * filtered by isCheckTaskEnd, not by this call.
     */
    public void cancelAllTasks() {
        cancelCheckTask();
        this.mainHandler.removeCallbacks(this.expireTask);
    }

    public void cancelCheckTask() {
        this.mainHandler.removeCallbacks(this.checkTask);
    }

    /**
     * Requests a new QR token. The callback checks in two stages that the response holds a
     * non-empty qrCode and a non-empty "content". If both pass, it starts the image encode and
     * restarts polling with the new interval.
     */
    public void getQRCode() {
        this.lastResponseTime = 0L;
        LoginTracker.getInstance().recordStep("get_qrcode");
        RequestUICallback<GetQRCodeTokenRes> callback = new RequestUICallback<GetQRCodeTokenRes>() {
            @Override
            public void onUITimeout() {
                Logger.error(QRCodeVerifyPresenter.TAG, "onUITimeout: getQRCode");
                LoginTracker.getInstance().setResult(false, -400, "");
                VerifyStatistics.getInstance().reportOperate((byte) 5, 13);
                // A token timeout is tracked as -400 and reported as operation 5 with code 13
                // before the network-problem view is shown.
                QRCodeVerifyPresenter.this.showNetProblem();
            }

            @Override
            public void onUIResponse(GetQRCodeTokenRes getQRCodeTokenRes) {
                if (getQRCodeTokenRes.resCode != 200 || TextUtils.isEmpty(getQRCodeTokenRes.qrCode)) {
                    LoginTracker.getInstance().setResult(false, getQRCodeTokenRes.resCode, "");
                    Logger.e(QRCodeVerifyPresenter.TAG, "onUIResponse: getQRCode no qrcode. resCode=" + getQRCodeTokenRes.resCode);
                    VerifyStatistics.getInstance().reportOperate((byte) 5, getQRCodeTokenRes.resCode);
                    // When handleInvalidResCode handles the code, the network-problem view is
                    // skipped.
                    if (QRCodeVerifyPresenter.this.handleInvalidResCode(getQRCodeTokenRes.resCode)) {
                        return;
                    }
                    QRCodeVerifyPresenter.this.showNetProblem();
                    return;
                }
                // Cleared first so a value from an earlier code cannot survive a failed parse.
                QRCodeVerifyPresenter.this.qrContent = null;
                try {
                    JSONObject stringToJsonObject2 = SdkHelper.stringToJsonObject2("safe_verify_qr_code", getQRCodeTokenRes.qrCode);
                    // A parse failure leaves qrContent null, so the empty check below catches it.
                    QRCodeVerifyPresenter.this.qrContent = stringToJsonObject2.has("content") ? stringToJsonObject2.optString("content") : null;
                } catch (JSONException e) {
                    CommonUtils.logJsonError(e, new StringBuilder().append("onUIResponse: getQRCode parse json error. "), QRCodeVerifyPresenter.TAG);
                } catch (JsonStrNullException e2) {
                    Logger.error(QRCodeVerifyPresenter.TAG, new StringBuilder().append("onUIResponse: getQRCode parse json error. ").append(e2.getMessage()).toString());
                }
                if (TextUtils.isEmpty(QRCodeVerifyPresenter.this.qrContent)) {
                    LoginTracker.getInstance().setResult(false, getQRCodeTokenRes.resCode, "");
                    Logger.e(QRCodeVerifyPresenter.TAG, "onUIResponse: getQRCode no qrcode. resCode=" + getQRCodeTokenRes.resCode);
                    VerifyStatistics.getInstance().reportOperate((byte) 5, getQRCodeTokenRes.resCode);
                    if (QRCodeVerifyPresenter.this.handleInvalidResCode(getQRCodeTokenRes.resCode)) {
                        return;
                    }
                    QRCodeVerifyPresenter.this.showNetProblem();
                    return;
                }
                String qrCode = getQRCodeTokenRes.qrCode;
                if (TextUtils.isEmpty(qrCode)) {
                    Logger.error(QRCodeVerifyPresenter.TAG, "encodeQRCode: qrcode is empty");
                    VerifyStatistics.getInstance().reportOperate((byte) 5, 0);
                    QRCodeVerifyPresenter.this.showNetProblem();
                } else {
                    // the QR code image is encoded off the main thread
                    AppExecutors executors = AppExecutors.k();
                    // The encoder receives the raw qrCode string, while polls send only the
                    // extracted content.
                    QRCodeEncodeTask encodeTask = new QRCodeEncodeTask(QRCodeVerifyPresenter.this, qrCode, QRCodeVerifyPresenter.QR_CODE_SIZE, QRCodeVerifyPresenter.QR_CODE_SIZE);
                    executors.h(TaskType.NETWORK, new AppExecutors.RunnableTask(executors, encodeTask), null, null);
                }
                // Converts seconds to milliseconds, for example a checkInterval of 3 gives a 3000
                // ms poll delay.
                QRCodeVerifyPresenter.this.checkInterval = getQRCodeTokenRes.checkInterval * 1000;
                LoginTracker.getInstance().recordStep("check_qrcode_status");
                // Removing the old chain before posting means a refresh never leaves two polling
                // loops running.
                QRCodeVerifyPresenter.this.cancelCheckTask();
                QRCodeVerifyPresenter.this.mainHandler.postDelayed(QRCodeVerifyPresenter.this.checkTask, QRCodeVerifyPresenter.this.checkInterval);
            }
        };
        // The token request carries the same app id, device id, type and ticket that each poll
        // sends.
        String verifyData = VerifyManager.getInstance().getTicket();
        GetQRCodeToken req = new GetQRCodeToken();
        req.seqId = ProtoSourceHelper.getInstance().nextSeqId();
        req.appId = 18;
        req.deviceId = DeviceId.getDeviceId(AppState.getContext());
        req.type = 1;
        req.tempToken = verifyData;
        Logger.e(QRCodeState.TAG, "getQRCode: req=" + req);
        ProtoSourceHelper.getInstance().send(req, callback);
    }

    /**
     * Ends the flow with error code i only when the last good reply is older than 14 seconds.
     * Example: lastResponseTime 10000 and now 20000 gives a difference of 10000, so the error is
     * ignored and polling goes on. With lastResponseTime 0 the difference is always larger, so the
     * error is reported.
     */
    public static void handleCheckError(QRCodeVerifyPresenter presenter, int i) {
        // an error counts only when no successful check arrived within the last 14 seconds
        if (System.currentTimeMillis() - presenter.lastResponseTime > 14000L) {
            LoginStat.instance.reportLoginStage(i);
            LoginTracker.getInstance().setResult(false, i, "");
            presenter.showNetProblem();
            VerifyStatistics.getInstance().reportOperate((byte) 3, i);
            presenter.isCheckTaskEnd = true;
        }
    }

    /**
     * Stops polling at once, then posts the view update so it runs after the current callback
     * returns. The view shows code 14 only if it still exists and is resuming. The expiry runnable
     * is left in place.
     */
    public final void showNetProblem() {
        cancelCheckTask();
        Logger.e(TAG, "appearNetProblem: ");
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (QRCodeVerifyPresenter.this.mView != null && QRCodeVerifyPresenter.this.mView.isResuming()) {
                    QRCodeVerifyPresenter.this.mView.onQRTimeOut(14);
                }
            }
        });
    }

    @Override
    public void onYYCreate() {
        // The end flag is cleared before fetching, so replies from the new poll chain are acted
        // on.
        this.isCheckTaskEnd = false;
        getQRCode();
    }

    @Override
    public void showLoginErrorToast() {
        // Switches back to the login flow, shows the error toast and stops polling and the expiry
        // timer.
        VerifyManager.getInstance().openLogin();
        HelloToast.showResToastAt(R.string.c5r, 0);
        cancelAllTasks();
    }

    /** Starts over with a new QR code, as on create: polling is allowed again and a token is fetched. */
    public void refreshQRCode() {
        this.isCheckTaskEnd = false;
        getQRCode();
    }
}
