/*
 * Signs in with QQ. login first loads a cached token, expiry and user id from a per-type cache
 * file under a shared read lock, and stops there if the token is present and not past its expiry.
 * Otherwise it starts the SDK's interactive login with a QqLoginListener. That listener's
 * onComplete turns the relative expires_in into an absolute formatted time, stores the new token
 * and openid, and writes them back through saveSession. Each result reaches the caller through
 * loginListener.onFailure; success passes a null exception, so callers must test for null.
 */
package sns.login;

import android.app.Activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.yy.huanju.login.thirdparty.SNSException;
import com.yy.huanju.login.thirdparty.SNSType;
import com.yy.sdk.jsoncheck.JsonStrNullException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.locks.Lock;

import org.json.JSONException;
import org.json.JSONObject;

import app.logging.Logger;
import app.threading.SdkHelper;
import app.util.CommonUtils;

public class QqLogin extends SnsLoginBase {
    public Tencent tencent;
    public QqLoginListener uiListener;

    /**
     * Only appKey and the permission scope are kept; scope is what login later hands to
     * tencent.login as the requested permissions.
     */
    public QqLogin(String appKey, String snsuid, String permUri) {
        this.appKey = appKey;
        this.scope = permUri;
    }

    @Override
    public void login(Activity activity, SnsLoginCallback loginCallback) {
        Logger.info("login-SNSQQ", "snsqq logIn");
        this.loginListener = loginCallback;
        // context is kept because onComplete saves the session with it, long after login has
        // returned.
        this.context = activity.getApplicationContext();
        tencent = Tencent.createInstance(this.appKey, context);
        //读cache 获取 登陆状态
        File fFile = getCacheFile(activity, SNSType.SNSQQ);
        String readString = null;
        // The read lock comes from the same per-path map that saveSession takes its write lock
        // from, so a read cannot overlap a write to this file.
        Lock lock = SnsUtils.getLock(fFile.getAbsolutePath()).readLock();
        FileInputStream fis = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader reader = null;

        try {
            lock.lock();
            fis = new FileInputStream(fFile);
            inputStreamReader = new InputStreamReader(fis, "utf-8");
            reader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            String lineTxt;
            while ((lineTxt = reader.readLine()) != null) {
                sb.append(lineTxt);
            }
            readString = sb.toString();
        } catch (IOException e) {
        } finally {
            // Each close is tried on its own so one failure doesn't skip the rest, and the unlock
            // comes last in finally so the read lock is released even when reading fails.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {

                }
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {

                }
            }

            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {

                }
            }
            lock.unlock();
        }
        if (readString != null) {
            try {
                // Each key missing from the cache falls back to the field's current value instead
                // of blanking it.
                JSONObject json = SdkHelper.stringToJsonObject("snstype_cache_laod", readString);
                this.accessToken = json.optString("access_token", this.accessToken);
                this.expiresAt = json.optString("expires_at", this.expiresAt);
                this.userId = json.optString("userId", this.userId);
            } catch (JSONException e) {
                Logger.error("login-SNSBase", e.toString());
            } catch (JsonStrNullException e) {

            }
        }
        // Both token and expiry must be non-blank; a whitespace-only value counts as blank.
        boolean hasValidSessionToken = !SnsUtils.isBlank(accessToken) && !SnsUtils.isBlank(expiresAt);
        if (hasValidSessionToken) {
            Date expireDate = null;

            if (this.expiresAt != null) {
                // A value made only of digits is read as epoch milliseconds; anything else is
                // parsed with the shared pattern, which is the format onComplete writes.
                boolean isNumber = true;
                for (int i = 0; i < expiresAt.length(); i++) {
                    if (!Character.isDigit(expiresAt.charAt(i))) {
                        isNumber = false;
                        break;
                    }
                }
                if (isNumber) {
                    expireDate = new Date(Long.parseLong(expiresAt));
                } else {
                    // SimpleDateFormat holds mutable parse state, so each thread gets its own
                    // instance, created and stored in the ThreadLocal on that thread's first use.
                    SimpleDateFormat sdf = SnsUtils.dateFormat.get();
                    if (sdf == null) {
                        sdf = new SimpleDateFormat(SnsUtils.datePattern, Locale.CHINA);
                        SnsUtils.dateFormat.set(sdf);
                    }
                    try {
                        expireDate = sdf.parse(expiresAt);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // an expiry that cannot be parsed counts as not expired
            hasValidSessionToken = expireDate == null || !expireDate.before(new Date());
        }
        // A cached session that is still valid skips the SDK entirely and reports success as
        // onFailure with a null exception.
        if (hasValidSessionToken) {
            Logger.info("login-SNSQQ", "snsqq hasValidSessionToken");
            if (this.loginListener != null) {
                this.loginListener.onFailure(this, null);
            }
            return;
        }

        // A blank app key ends the flow with code -1 before any SDK screen is shown.
        if (SnsUtils.isBlank(this.appKey)) {
            Logger.info("login-SNSQQ", "snsqq mAppKey isBlankString");
            if (this.loginListener != null) {
                this.loginListener.onFailure(this, new SNSException(-1, "no QQ app key"));
            }
            return;
        }
        uiListener = new QqLoginListener();
        // An existing SDK session is logged out first, so tencent.login starts from a signed-out
        // state.
        if (tencent.isSessionValid())
        {
            tencent.logout(activity);
        }
        // The return code is only logged; the actual outcome arrives later on uiListener.
        int loginResult = tencent.login(activity, this.scope, uiListener);
        String logMsg = "logIn: loginResult=";
        CommonUtils.logErrorStr(logMsg, loginResult, "login-SNSQQ");
    }

    public class QqLoginListener implements IUiListener{
        @Override
        public void onCancel() {
            Logger.warn("login-SNSQQ", "User cancelled");
            if (QqLogin.this.loginListener != null) {
                // Cancellation is reported with code 1 and an empty message, apart from the -1
                // used for a missing key.
                QqLogin.this.loginListener.onFailure(QqLogin.this, new SNSException(1, ""));
            }
        }

        @Override
        public void onComplete(Object object) {
            JSONObject json = (JSONObject)object;
            Logger.info("login-SNSQQ", "qq login doComplete");
            try {
                long nowtime;
                // expires_in is treated as seconds from now: 7200 becomes now plus 7,200,000 ms,
                // formatted in the shared pattern so login can parse it back. A missing or
                // non-numeric value makes parseLong throw, which also skips the token and openid
                // updates below.
                String expires_in = json.optString("expires_in", "");
                long expirein = Long.parseLong(expires_in);
                Date date = new Date();
                nowtime = date.getTime();
                expirein = nowtime + expirein * 1000;
                Date exptime = new Date(expirein);
                QqLogin.this.expiresAt = new SimpleDateFormat(SnsUtils.datePattern, Locale.CHINA).format(exptime);
                QqLogin.this.accessToken = json.optString("access_token", QqLogin.this.accessToken);
                QqLogin.this.userId = json.optString("openid", QqLogin.this.userId);
            } catch (Exception e) {
                Logger.error("login-SNSQQ", "doComplete: " + e.getMessage());
            }
            finally {
                // saveSession sits in finally, so the cache is rewritten even when parsing failed,
                // and in that case it holds the fields' earlier values.
                QqLogin.this.saveSession(QqLogin.this.context, SNSType.SNSQQ);
            }
            // A successful parse and a failed one both reach the caller as onFailure with a null
            // exception.
            if (QqLogin.this.loginListener != null) {
                QqLogin.this.loginListener.onFailure(QqLogin.this, null);
            }
        }

        @Override
        public void onError(UiError e) {
            StringBuilder logMsg = CommonUtils.newBuilderStr("Error: ");
            CommonUtils.logBuilderStr(logMsg, e.errorMessage, "login-SNSQQ");
            if (QqLogin.this.loginListener != null) {
                // The SDK's own error code and message are passed on unchanged.
                QqLogin.this.loginListener.onFailure(QqLogin.this, new SNSException(e.errorCode, e.errorMessage));
            }
        }
    }
}
