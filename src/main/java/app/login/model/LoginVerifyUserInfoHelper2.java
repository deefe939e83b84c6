/*
 * Handles the result of pulling the user's profile after login verification and decides whether
 * login finishes. On error it either starts SNS registration for a missing user or shows an alert,
 * then reports the code through the helper. On success it hides progress, reports stored
 * install-attribution data, and rejects accounts whose report value is set. It then closes the
 * login tracker, saves the remark flag and account details, and either opens the main screen or
 * notifies the given LoginCallback.
 */
package app.login.model;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import app.AppUtils;
import app.callbacks.RennoRexUtils;
import app.callbacks.UserInfoPuller;
import app.core.AppState;
import app.login.YYGlobals;
import app.login.multiaccount.MultiAccountRepository;
import app.login.session.LoginManager;
import app.login.stat.LoginTrackerStat;
import app.login.view.BaseView;
import app.logging.Logger;
import app.notification2.LoginCallback;
import q.y.a.sparse.KeyedSparseArray;
import app.tracking.AbstractStepTracker;
import app.tracking.LoginTracker;
import app.visitor.trigger.VisitorModeSupport;
import com.draravik.MyApplication;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.login.thirdparty.SNSType;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.sdk.config2.IConfig;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * callback may be null, in which case onSuccess handles navigation itself. position is the key for
 * this user's entry in the pulled array. The SNS fields are used only to start registration when
 * the pull fails with code 30.
 */
public class LoginVerifyUserInfoHelper2 implements UserInfoPuller.PullCallback {
    public final LoginCallback callback;
    public final int position;
    public final LoginVerifyUserInfoHelper verifyHelper;
    public final SNSType snsType;
    public final String snsUid;
    public final String snsToken;

    public LoginVerifyUserInfoHelper2(LoginVerifyUserInfoHelper loginVerifyUserInfoHelper, LoginCallback loginCallback, int position, SNSType snsType, String snsUid, String snsToken) {
        this.verifyHelper = loginVerifyUserInfoHelper;
        this.callback = loginCallback;
        this.position = position;
        this.snsType = snsType;
        this.snsUid = snsUid;
        this.snsToken = snsToken;
    }

    @Override // app.callbacks.UserInfoPuller.PullCallback
    public void onError(int errorCode) {
        Logger.info("login-LoginVerifyUserInfoHelper", "getUserInfo onPullFailed: errorCode=" + errorCode);
        LoginTrackerStat.instance.reportLoginError(errorCode);
        // Code 30 resets the saved location to 0,0, starts SNS registration with this callback's
        // credentials, and reports user_not_exist without showing an alert.
        if (errorCode == 30) {
            SharePrefManager.saveMyLocation(this.verifyHelper.context, 0, 0);
            this.verifyHelper.handleSnsRegister(this.snsType, this.snsUid, this.snsToken);
            this.verifyHelper.notifyLoginResult(this.callback, errorCode, "user_not_exist");
            return;
        }
        // The progress view is held weakly, so a screen that has already gone away is skipped. The
        // alert below is guarded the same way.
        WeakReference<BaseView> weakReference = this.verifyHelper.progressViewRef;
        if (weakReference != null) {
            BaseView baseView = weakReference.get();
            if (baseView != null) {
                baseView.hideProgress();
            }
        }
        WeakReference<BaseView> weakReference2 = this.verifyHelper.progressViewRef;
        if (weakReference2 != null) {
            BaseView baseView2 = weakReference2.get();
            if (baseView2 != null) {
                baseView2.showAlert(AppState.getContext().getString(R.string.an5, Integer.valueOf(errorCode)));
            }
        }
        this.verifyHelper.notifyLoginResult(this.callback, errorCode, "getUserInfo");
    }

    @Override // app.callbacks.UserInfoPuller.PullCallback
    public void onSuccess(KeyedSparseArray<ContactInfoStruct> userInfoArray) {
        StringBuilder builder = new StringBuilder("getUserInfo onPullDone: userInfoArray.size=");
        // A null array is logged as size 0 here and is rejected only after the attribution reports
        // below have run.
        builder.append(userInfoArray != null ? userInfoArray.size() : 0);
        Logger.info("login-LoginVerifyUserInfoHelper", builder.toString());
        WeakReference<BaseView> weakReference = this.verifyHelper.progressViewRef;
        if (weakReference != null) {
            BaseView baseView = weakReference.get();
            if (baseView != null) {
                baseView.hideProgress();
            }
        }
        LoginVerifyUserInfoHelper loginVerifyUserInfoHelper = this.verifyHelper;
        // inviteHelloId stays 0 when the application instance is null, and 0 skips the invite
        // report. These values are read before the null check on the array, so they are reported
        // even when the user lookup then fails.
        int inviteHelloId = 0;
        if (MyApplication.instance != null) {
            inviteHelloId = AppUtils.getSharedPreferences(MyApplication.instance, "userinfo", 0).getInt("expand_invite_helloid", 0);
        }
        long expandInstallTime = SharePrefManager.getExpandInstallTime(MyApplication.instance);
        String expandMediaSource = SharePrefManager.getExpandMediaSource(MyApplication.instance);
        String expandAfSub = SharePrefManager.getExpandAfSub(MyApplication.instance, 1);
        String expandAfSub2 = SharePrefManager.getExpandAfSub(MyApplication.instance, 2);
        String expandAfSub3 = SharePrefManager.getExpandAfSub(MyApplication.instance, 3);
        String expandAfSub4 = SharePrefManager.getExpandAfSub(MyApplication.instance, 4);
        String expandAfSub5 = SharePrefManager.getExpandAfSub(MyApplication.instance, 5);
        if (inviteHelloId != 0) {
            HashMap<String, String> inviteParams = new HashMap<>();
            inviteParams.put("reportChannel", "0");
            RennoRexUtils.reportUrlInvite(inviteHelloId, expandInstallTime, inviteParams, new ClearLoginCacheCallback(loginVerifyUserInfoHelper));
        }
        // A media source that parses as an int, such as "123", is not reported. A non-numeric one
        // is sent as pid, together with each non-empty af_sub1 to af_sub5 value, using invite id
        // 0.
        if (!TextUtils.isEmpty(expandMediaSource)) {
            boolean isNumeric = false;
            try {
                Integer.parseInt(expandMediaSource);
                isNumeric = true;
            } catch (NumberFormatException e) {
                // not a number, reported below as media source
            }
            if (!isNumeric) {
                HashMap<String, String> mediaSourceParams = new HashMap<>();
                mediaSourceParams.put("pid", expandMediaSource);
                if (!TextUtils.isEmpty(expandAfSub)) {
                    mediaSourceParams.put("af_sub1", expandAfSub);
                }
                if (!TextUtils.isEmpty(expandAfSub2)) {
                    mediaSourceParams.put("af_sub2", expandAfSub2);
                }
                if (!TextUtils.isEmpty(expandAfSub3)) {
                    mediaSourceParams.put("af_sub3", expandAfSub3);
                }
                if (!TextUtils.isEmpty(expandAfSub4)) {
                    mediaSourceParams.put("af_sub4", expandAfSub4);
                }
                if (!TextUtils.isEmpty(expandAfSub5)) {
                    mediaSourceParams.put("af_sub5", expandAfSub5);
                }
                RennoRexUtils.reportUrlInvite(0, expandInstallTime, mediaSourceParams, new ClearAccountCacheCallback(loginVerifyUserInfoHelper));
            }
        }
        // The same null result sends 14 to the tracker but -402 to the caller.
        if (userInfoArray == null) {
            LoginTrackerStat.instance.reportLoginError(14);
            this.verifyHelper.notifyLoginResult(this.callback, -402, "");
            return;
        }
        ContactInfoStruct contactInfoStruct = userInfoArray.get(this.position);
        // A nonzero report value blocks entry, as the log calls it blacklisted or frozen. The code
        // is -200 minus report, so report 3 gives -203 for both the tracker and the result.
        if (contactInfoStruct != null && contactInfoStruct.report != 0) {
            Logger.info("login-LoginVerifyUserInfoHelper", "getUserInfo onPullDone: login界面--被加入黑名单或冻结，不进入主界面");
            LoginTrackerStat.instance.reportLoginError((-contactInfoStruct.report) + -200);
            this.verifyHelper.notifyLoginResult(this.callback, (-contactInfoStruct.report) + -200, "");
            return;
        }
        LoginTrackerStat loginTrackerStat = LoginTrackerStat.instance;
        // Only for a valid login type: the reporter is marked dirty, the end is reported, and then
        // both the tracker and the stat's tracker state are reset.
        if (!loginTrackerStat.isInvalidLoginType()) {
            AbstractStepTracker tracker = LoginTracker.getInstance();
            tracker.reporter.dirty = true;
            tracker.reportEnd();
            LoginTracker.getInstance().reset();
            loginTrackerStat.resetTrackerState();
        }
        if (contactInfoStruct != null && contactInfoStruct.mRemarkFlag != null) {
            // A remark flag of "0" stores true and any other value stores false. A null flag
            // leaves the stored setting unchanged.
            if (!TextUtils.equals("0", contactInfoStruct.mRemarkFlag)) {
                SharePrefManager.setRemark(this.verifyHelper.context, false);
            } else {
                SharePrefManager.setRemark(this.verifyHelper.context, true);
            }
        }
        if (contactInfoStruct != null) {
            MultiAccountRepository.updateCurrentAccount(contactInfoStruct.name, contactInfoStruct.headIconUrl, contactInfoStruct.helloid);
        }
        LoginCallback loginCallback = this.callback;
        // With no callback, login finishes here. It hides loading, passes a main-activity start
        // action through visitor-mode handling, and sets the login state to 15. The context is the
        // top activity, or the application context when no activity is on top.
        if (loginCallback == null) {
            LoginVerifyUserInfoHelper loginVerifyUserInfoHelper2 = this.verifyHelper;
            loginVerifyUserInfoHelper2.hideLoadingUi();
            Activity topActivity = AppState.getTopActivity();
            Context context = topActivity != null ? topActivity : AppState.getContext();
            VisitorModeSupport.onLoginSuccess(topActivity, new StartMainActivityAction(loginVerifyUserInfoHelper2, context));
            LoginManager.Holder.INSTANCE.setState(15);
        } else {
            // A RemoteException from the callback is only printed, so the passport update below
            // still runs.
            try {
                loginCallback.onCompleted();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        if (contactInfoStruct != null) {
            // The bound passport is saved only when a contact entry exists and the config manager
            // is available.
            String yyPassport = contactInfoStruct.yyPassport;
            IConfig config = YYGlobals.getConfigManager();
            if (config != null) {
                try {
                    config.setBindedYYPassport(yyPassport);
                } catch (RemoteException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
