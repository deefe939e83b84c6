/*
 * Base presenter that adds cookie login to the verify flow. loginWithCookie reports a statistics
 * step and checks the ext key and the network. It then cancels the auto-exit timer and sends the
 * key with SdkHelper.sendBytes, wrapped in LongWithCookieCallback. The SDK outcome passes through
 * a chain: LongWithCookieCallback logs it, and loginCallback turns it into a success or failure
 * result. That result goes to LoginManager's login flow together with listener, which records
 * verify statistics and forwards to the caller's callback. reportLoginFailure is the shared
 * early-failure exit.
 */
package login.zalmefen.presenter;

import android.os.IBinder;
import android.os.RemoteException;

import com.yy.huanju.util.HelloToast;
import com.yy.sdk.util.NetWorkStateCache;

import dora.voice.changer.R;

import java.util.HashMap;

import app.logging.Logger;
import app.zalmefen.stats.VerifyStatistics;
import login.zalmefen.lbs.LongWithCookieCallback;
import app.zalmefen.state.VerifyManager;
import app.login.session.LoginManager;
import app.login.dispatch.ProtoHelper;
import app.presenter.PresenterView;
import app.presenter.feedback.Feedback;
import app.presenter.feedback.UiLifeBinder;
import app.threading.SdkHelper;
import app.notification2.LoginCallback;
import app.tracking.LoginTracker;

public abstract class BaseLoginPresenter2<T extends PresenterView> extends LoginBasePresenter<T> {

    public BaseLoginPresenter2(T view, Feedback feedbackView) {
        super(view, feedbackView);
    }

    /**
     * Passes only the view upward and sets dialogHelper itself. A null feedback leaves
     * dialogHelper as the parent set it, and a null binder skips lifecycle binding.
     */
    public BaseLoginPresenter2(T view, Feedback feedbackView, UiLifeBinder uiLifeBinder) {
        super(view);

        if (uiLifeBinder != null) {
            uiLifeBinder.bindUiLifeListener(this);
        }
        if (feedbackView != null) {
            dialogHelper = feedbackView;
        }
    }

    /**
     * callback may be null; pingbackExtKey must be non-empty or nothing is sent.
     */
    public void loginWithCookie(byte[] pingbackExtKey, final LoginCallback callback) {
        String METHOD = "loginWithCookie: ";
        LoginTracker.getInstance().recordStep("login_with_cookie");
        VerifyStatistics statistics = VerifyStatistics.getInstance();
        HashMap<String, String> map = new HashMap<>();
        map.put("verify_type", String.valueOf(statistics.verifyType));
        // Reported before any check, so every attempt is counted, including those rejected below.
        statistics.report(map, "4");
        // A null or empty key reports verify result 3/15 and then fails with -402 through
        // reportLoginFailure, which adds its own 3/-402 result.
        if (pingbackExtKey == null || pingbackExtKey.length == 0) {
            Logger.w("login-BaseLoginPresenter", METHOD + "extKey is null");
            VerifyStatistics.getInstance().reportVerifyResult(3, 15);
            reportLoginFailure(callback, -402, "extKey is null");
            return;
        }

        // When offline, the call fails with -401, reports 3/11, reopens login and shows a toast;
        // nothing is sent.
        if (!NetWorkStateCache.Holder.INSTANCE.isConnected()) {
            Logger.w("login-BaseLoginPresenter", METHOD + "network is unavailable");
            reportLoginFailure(callback, -401, "no net");
            VerifyStatistics.getInstance().reportVerifyResult(3, 11);
            VerifyManager.getInstance().openLogin();
            HelloToast.showToast(R.string.c5g, 0);
            return;
        }
        final String ZalmeFen_TAG = "login-ZalmeFenLbsHelper";
        // Receives the outcome from the login flow. Reason 30 reports finish and is not passed to
        // callback. Other reasons go to callback, and a RemoteException it throws is logged, not
        // rethrown.
        final LoginCallback listener = new LoginCallback() {
            @Override
            public void onResult(int reason, String msg) throws RemoteException {
                VerifyStatistics.getInstance().reportVerifyResult(3, reason);
                if (reason == 30) {
                    VerifyStatistics.getInstance().reportFinish(3);
                }
                else {
                    try {
                        if (callback != null) {
                            callback.onResult(reason, msg);
                        }
                    } catch (RemoteException e) {
                        Logger.w("login-BaseLoginPresenter", "loginWithCookie onOpFailed: " + e.getMessage());
                    }
                }
            }

            @Override
            public void onCompleted() throws RemoteException {
                // With no callback, onCompleted returns early, so the success statistic 1/0 is not
                // reported. It is reported only after callback.onCompleted returns without
                // throwing.
                if (callback == null) {
                    return;
                }
                callback.onCompleted();
                VerifyStatistics.getInstance().reportVerifyResult(1, 0);
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
        // Converts the SDK result into a ProtoHelper result and hands it, with listener, to the
        // login flow.
        final LoginCallback loginCallback = new LoginCallback() {
            @Override
            public void onResult(int reason, String message) throws RemoteException {
                Logger.w("login-BaseLoginPresenter", "longWithCookie onOpFailed: doLogin. reason=" + reason + ", data=" + message);
                LoginManager.Holder.INSTANCE.loginFlow.onLoginResult(
                        null,
                        listener,
                        ProtoHelper.buildFailResult(reason, message)
                );
            }

            @Override
            public void onCompleted() throws RemoteException {
                Logger.i("login-BaseLoginPresenter", "longWithCookie success.");
                LoginManager.Holder.INSTANCE.loginFlow.onLoginResult(
                        null,
                        listener,
                        ProtoHelper.buildSuccessResult()
                );
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
        // The timer is cancelled only after both checks pass, so the early-failure paths leave it
        // running.
        VerifyManager.getInstance().cancelAutoExit();

        Logger.i(ZalmeFen_TAG, "longWithCookie()");
        SdkHelper.sendBytes(pingbackExtKey, new LongWithCookieCallback(loginCallback));
    }

    /**
     * Records the failure in the login tracker and as verify result 3/reason, then forwards it to
     * the callback. A RemoteException from the callback is logged and swallowed. For example, the
     * offline path arrives here with -401 and "no net".
     */
    public final void reportLoginFailure(LoginCallback callback, int reason, String message) {
        LoginTracker.getInstance().setResult(false, reason, message);
        VerifyStatistics.getInstance().reportVerifyResult(3, reason);
        if (callback != null) {
            try {
                callback.onResult(reason, message);
            } catch (RemoteException e) {
                Logger.w("login-BaseLoginPresenter", "loginWithCookie onOpFailed: " + e.getMessage());
            }
        }
    }
}
