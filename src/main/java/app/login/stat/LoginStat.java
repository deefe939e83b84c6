/*
 * Sends login events for the current login to the shared LoginReporter, using the LoginInfo taken
 * from the LoginManager holder when the singleton is built. resetStat clears the reporter's fields
 * and opens a session with a new id and start time; the report methods send numbered event codes,
 * each skipped unless the login type is 1, 2, 3 or 5.
 */
package app.login.stat;

import com.yy.huanju.login.thirdparty.SNSType;

import java.util.HashMap;
import java.util.UUID;

import app.login.dispatch.ResultInfo;
import app.login.model.LoginInfo;
import app.login.session.LoginManager;
import app.logging.Logger;
import q.y.a.login.LoginReporter;

public class LoginStat {
  public static final LoginStat instance = new LoginStat();
  public LoginReporter reporter;
  public LoginInfo loginInfo;

  public LoginStat() {
    String tag = LoginManager.LOG_TAG;
    this.loginInfo = LoginManager.Holder.INSTANCE.loginInfo;
    this.reporter = LoginReporter.INSTANCE;
  }

  /**
   * Example: login type 1 gives "1", type 2 gives "6" and type 3 gives "5". Type 5 reads the
   * static snsType, where ordinal 2 gives "2", 3 gives "4" and 5 gives "8". Other types, other
   * ordinals and a null snsType give "", and the null case also logs.
   */
  public final String getLoginTypeCode() {
    String typeCode;
    int loginType = this.loginInfo.loginType;

    if (loginType != 1) {
      if (loginType != 2) {
        if (loginType != 3) {
          if (loginType == 5) {
            SNSType sNSType = LoginInfo.snsType;

            if (sNSType == null) {
              Logger.e("LoginStat", "snsType is null");
              return "";
            }

            int ordinal = sNSType.ordinal();

            if (ordinal != 2) {
              if (ordinal != 3) {
                if (ordinal != 5) {
                  typeCode = "";
                } else {
                  typeCode = "8";
                }
              } else {
                typeCode = "4";
              }
            } else {
              typeCode = "2";
            }
          } else {
            typeCode = "";
          }
        } else {
          typeCode = "5";
        }
      } else {
        typeCode = "6";
      }
    } else {
      typeCode = "1";
    }

    return typeCode;
  }

  public final boolean isUnsupportedType() {
    int loginType = this.loginInfo.loginType;
    return !((loginType == 5) || (loginType == 1) || (loginType == 3) || (loginType == 2));
  }

  public void reportLoginAbort() {
    if (isUnsupportedType()) {
      return;
    }

    this.reporter.report("10", null);
  }

  public void reportLoginFailed() {
    if (isUnsupportedType()) {
      return;
    }

    LoginInfo loginInfo = this.loginInfo;
    int loginType = loginInfo.loginType;

    // Types 3 and 2 with a password set send no failure event here.
    if ((loginType == 3 || loginType == 2) && loginInfo.hasPassword) {
      return;
    }

    LoginReporter reporter = this.reporter;
    HashMap<String, String> hashMap = new HashMap<>();
    // Failure event "16" carries the reporter's last recorded step as fail_step and a fixed error
    // code of -10.
    hashMap.put("result", "3");
    hashMap.put("fail_step", reporter.lastStep);
    hashMap.put("error_code", "-10");
    reporter.report("16", hashMap);
  }

  public void reportLoginStage(int i) {
    if (isUnsupportedType()) {
      return;
    }

    this.reporter.reportFailure("13", i);
  }

  public void reportLoginDone() {
    if (isUnsupportedType()) {
      return;
    }

    this.reporter.report("14", null);
  }

  public void recordAuthResult(ResultInfo resultInfo) {
    // On success nothing is sent; the union id is only kept as the reporter's openId. No login
    // type check applies here.
    if (resultInfo.success) {
      this.reporter.openId = this.loginInfo.unionId;

      return;
    }

    this.reporter.reportFailure("7", resultInfo.errorCode);
  }

  public void resetStat() {
    LoginReporter reporter = this.reporter;
    reporter.lastTime = 0L;
    reporter.loginType = "";
    reporter.sessionId = "";
    reporter.phoneNumber = "";
    reporter.openId = "";
    reporter.uid = "";
    reporter.lastStep = "";

    // The new session id and start time are set after the clear and before event "1" is reported.
    reporter.sessionId = UUID.randomUUID().toString();
    reporter.lastTime = System.currentTimeMillis();
    reporter.report("1", null);
  }

  /**
   * Whether this login is one the login stat skips: the guard every report here uses (only login
   * types 1, 2, 3 and 5 are reported).
   */
  public final boolean hasReported() {
    return isUnsupportedType();
  }
}
