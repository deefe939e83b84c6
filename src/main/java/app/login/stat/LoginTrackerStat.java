/*
 * Feeds login progress into the LoginTracker singleton. restartTracking clears its state, empties
 * the step list kept under the tracker's tag, and records a "trigger" step with a new session id;
 * later calls record steps, set results and the auth type code, and reportLoginResult ends the
 * run. The error and lbs reports are skipped unless the login type, read from the LoginInfo
 * captured at construction, is 1, 2, 3 or 5, while restartTracking, reportLoginResult and
 * setLoginTypeCode run for any type.
 */
package app.login.stat;

import com.yy.huanju.login.thirdparty.SNSType;
import com.yy.sdk.analytics.core.BghAgent;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import app.cache3.CacheSettings;
import app.login.model.LoginInfo;
import app.login.session.LoginManager;
import app.logging.Logger;
import app.stats.model.FailureInfo;
import app.stats.model.StatEvent;
import app.tracking.AbstractStepTracker;
import app.tracking.LoginTracker;
import app.upload.StepTracker;

public class LoginTrackerStat {
    public static final LoginTrackerStat instance = new LoginTrackerStat();
    public LoginInfo loginInfo;

    public LoginTrackerStat() {
        String tag = LoginManager.LOG_TAG;
        this.loginInfo = LoginManager.Holder.INSTANCE.loginInfo;
    }

    public final boolean isInvalidLoginType() {
        int i = this.loginInfo.loginType;
        return !((i == 3) || (i == 1) || (i == 5) || (i == 2));
    }

    public final boolean isThirdPartyLogin() {
        int loginType = this.loginInfo.loginType;
        return (loginType == 3) || (loginType == 2);
    }

    public void reportLoginError(int errorCode) {
        if (isInvalidLoginType()) {
            return;
        }

        LoginTracker.getInstance().setResult(false, errorCode, "");
        // Error code 30 also resets the tracker and blanks its user name, session id and auth
        // type, after the failed result is set.
        if (errorCode == 30) {
            LoginTracker.getInstance().reset();
            resetTrackerState();
        }
    }

    public void reportLoginErrorWithMessage(int errorCode, String message) {
        if (isInvalidLoginType()) {
            return;
        }

        // A null message is stored as an empty string.
        LoginTracker.getInstance().setResult(false, errorCode, message == null ? "" : message);
    }

    public void reportLbsLogin() {
        if (isInvalidLoginType()) {
            return;
        }

        // For third-party logins the union id is stored as the tracked user name before the step
        // is recorded.
        if (loginInfo.isThirdPartyLogin()) {
            ((LoginTracker.LoginStats) LoginTracker.getInstance().stats).loginUserName = loginInfo.unionId;
        }

        LoginTracker.getInstance().recordStep("lbs_login");
    }

    public void reportLoginResult(int failType, int failCode, String failDesc) {
        if (failDesc == null) {
            failDesc = "";
        }
        AbstractStepTracker loginTracker = LoginTracker.getInstance();
        FailureInfo failureInfo = loginTracker.reporter;
        // The failure fields are written with dirty cleared, and then reportEnd sends them; by
        // this point a null description has become "".
        failureInfo.dirty = false;
        failureInfo.failType = failType;
        failureInfo.failCode = failCode;
        failureInfo.failDesc = failDesc;

        loginTracker.reportEnd();
    }

    public final void restartTracking() {
        resetTrackerState();
        AbstractStepTracker loginTracker = LoginTracker.getInstance();
        loginTracker.reset();
        String trackerKey = loginTracker.tag;
        BghAgent.LogLevel logLevel = CacheSettings.logLevel;
        Map<String, List<StatEvent>> pendingSteps = StepTracker.stepsByName;
        // The step list for the tracker's tag is emptied if it exists, or created as a
        // CopyOnWriteArrayList, so the new run holds no steps before "trigger" is added.
        if (pendingSteps.get(trackerKey) != null) {
            pendingSteps.get(trackerKey).clear();
        } else {
            pendingSteps.put(trackerKey, new CopyOnWriteArrayList<>());
        }
        loginTracker.recordStep("trigger");
        loginTracker.setReported(false);
        ((LoginTracker.LoginStats) loginTracker.stats).sessionId = UUID.randomUUID().toString();
    }

    public void resetTrackerState() {
        LoginTracker.LoginStats trackInfo = LoginTracker.getInstance().stats;
        trackInfo.loginUserName = "";
        trackInfo.sessionId = "";
        trackInfo.authType = 0;
    }

    public final void setLoginTypeCode() {
        // authType defaults to 1. Example: type 1 gives 2, type 2 gives 9 and type 3 gives 8. Type
        // 5 uses the static snsType ordinal, where 2 gives 3, 3 gives 7 and 5 gives 11. Other
        // types and ordinals keep 1, and a null snsType logs and returns without writing authType.
        int i = 1;
        int loginType = this.loginInfo.loginType;

        if (loginType != 1) {
            if (loginType != 2) {
                if (loginType != 3) {
                    if (loginType == 5) {
                        SNSType snsType = LoginInfo.snsType;

                        if (snsType == null) {
                            Logger.e("login-LoginTrackerStat", "snsType is null");
                            return;
                        }

                        int ordinal = snsType.ordinal();

                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal == 5) {
                                    i = 11;
                                }
                            } else {
                                i = 7;
                            }
                        } else {
                            i = 3;
                        }
                    }
                } else {
                    i = 8;
                }
            } else {
                i = 9;
            }
        } else {
            i = 2;
        }

        ((LoginTracker.LoginStats) LoginTracker.getInstance().stats).authType = i;
    }
}
