/*
 * Collects SMS stats through the shared SmsStaticInfoManager. startSmsTimer records the phone
 * number and send time and posts a delayed retry on the daemon handler. flushSmsStat, for login
 * types 2 and 4 only, cancels that retry and sends the collected params as JSON.
 */
package app.login.stat;

import android.content.Context;
import android.os.SystemClock;

import solrilin.AppUtils;
import app.core.AppState;
import app.login.model.LoginInfo;
import app.login.session.LoginManager;
import app.login.signup.SmsStaticInfoManager;
import app.login.signup.StatisInfoSendManager;
import app.logging.Logger;

public class SmsStat {
  public static final SmsStat instance = new SmsStat();
  public SmsStaticInfoManager smsStatManager;
  public LoginInfo loginInfo;

  public SmsStat() {
    SmsStaticInfoManager manager;
    // The manager singleton is created lazily under the class lock, and its context is set under
    // the manager's own lock, so only one manager is created.
    synchronized (SmsStaticInfoManager.class) {
      if (SmsStaticInfoManager.instance == null) {
        SmsStaticInfoManager created = new SmsStaticInfoManager();
        SmsStaticInfoManager.instance = created;
        Context context = AppState.getContext();
        synchronized (created) {
          created.context = context;
        }
      }

      manager = SmsStaticInfoManager.instance;
    }

    this.smsStatManager = manager;
    String tag = LoginManager.LOG_TAG;
    this.loginInfo = LoginManager.Holder.INSTANCE.loginInfo;
  }

  public void flushSmsStat() {
    int loginType = loginInfo.loginType;
    if ((loginType != 2) && (loginType != 4)) {
      return;
    }

    smsStatManager.putParam("\"isReceived\"", "1");
    smsStatManager.collectDeviceInfo("0");

    SmsStaticInfoManager smsStaticInfoManager = smsStatManager;
    smsStaticInfoManager.retryTimestamp = SystemClock.uptimeMillis();
    // Example: a send at uptime 10000 ms and a flush at 75000 ms differ by 65000 ms, so the params
    // are cleared before anything is sent.
    if (smsStaticInfoManager.retryTimestamp - smsStaticInfoManager.sendTimestamp > 60000L) {
      smsStaticInfoManager.clearParams();
    }

    // Removing the pending retry stops the runnable posted by startSmsTimer from running after
    // this flush.
    AppUtils.getDaemonHandler().removeCallbacks(smsStaticInfoManager.retryRunnable);

    if (smsStaticInfoManager.params != null) {
      String sendInfo = smsStaticInfoManager.buildRequestJson(0, 0);

      if (sendInfo != null) {
        Logger.e("SmsStat", "Sms statis info is sending to server, sendInfo = " + sendInfo);
        StatisInfoSendManager.getInstance().sendInfo(sendInfo);
        // Params are cleared only after a send; if buildRequestJson returns null they stay.
        smsStatManager.clearParams();
      }
    }
  }

  /**
   * The national code is fixed to "86". The send time uses uptime, so it matches the 60000 ms
   * check in flushSmsStat. The retry fires after 120000 ms when longRetry is true, otherwise after 60000
   * ms.
   */
  public final void startSmsTimer(boolean longRetry) {
    String phoneNumber = loginInfo.phoneNumber;
    SmsStaticInfoManager.nationalCode = "86";
    SmsStaticInfoManager.telephone = phoneNumber;

    SmsStaticInfoManager smsStaticInfoManager = smsStatManager;
    smsStaticInfoManager.sendTimestamp = SystemClock.uptimeMillis();
    if (longRetry) {
      AppUtils.getDaemonHandler().postDelayed(smsStaticInfoManager.retryRunnable, 120000L);
    } else {
      AppUtils.getDaemonHandler().postDelayed(smsStaticInfoManager.retryRunnable, 60000L);
    }
  }
}
