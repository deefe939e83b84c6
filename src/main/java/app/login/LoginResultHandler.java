/*
 * Turns the bundle answering a login request into calls on a LoginCallback, and closes the session
 * stats for the account. A zero result_code updates user info, then waits for a linkd sendMessage
 * reply before reporting. Every other code is reported at once, some of them remapped.
 */
package app.login;

import android.os.Bundle;
import android.os.RemoteException;

import com.yy.sdk.proto.YYClient;

import app.threading.SdkHelper;
import app.callbacks.CodeTimeouts;
import app.notification2.LoginCallback;
import app.core3.BundleCallback;
import k0.a.x.session.stat.SessionStatManager;

public class LoginResultHandler implements BundleCallback {
    public final YYClient client;
    public final LoginCallback callback;
    public final String account;

    public LoginResultHandler(YYClient yyClient, LoginCallback loginCallback, String accountName) {
        this.client = yyClient;
        this.callback = loginCallback;
        this.account = accountName;
    }

    @Override // app.core3.BundleCallback
    public void onResult(Bundle bundle) {
        // Cancelled before the null check, so every bundle stops the login timeout even when no
        // callback was given.
        this.client.cancelLoginTimeout();
        if (this.callback != null) {
            int i = bundle.getInt("result_code");
            // ext_info falls back to an empty string, never null, on the failure paths that
            // forward it.
            String string = bundle.getString("ext_info", "");
            try {
                if (i == 0) {
                    YYClient.updateUserInfoFromBundle(this.client, bundle);
                    SdkHelper.saveBindPhoneFlag(bundle);
                    final String account = this.account;
                    // On success the session is not ended yet; it ends inside this reply, keyed by
                    // the account and carrying the reply's code.
                    this.client.linkdClient.sendMessage(account, new BundleCallback() {
                        @Override // app.core3.BundleCallback
                        public void onResult(Bundle bundle) {
                            // A reply without result_code defaults to 12, so it reports a failure
                            // rather than success.
                            int i = bundle.getInt("result_code", 12);
                            SessionStatManager.getInstance().markSessionEnd(account, i);
                            try {
                                if (i == 0) {
                                    LoginResultHandler.this.callback.onCompleted();
                                } else {
                                    LoginResultHandler.this.callback.onResult(i, null);
                                }
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (i == 431) {
                    SessionStatManager.getInstance().markSessionEnd(this.account, i);
                    YYClient.updateGeeTestInfo(this.client, bundle);
                    this.callback.onResult(i, string);
                } else if (i == 36 || i == 37) {
                    String safetyArgs = YYClient.getSafetyArgs(this.client, bundle);
                    // 36 passes through as is; 37 is swapped for the value CodeTimeouts maps it
                    // to, and the bundle's safety args become the message.
                    int code = i == 37 ? CodeTimeouts.codeTimeouts.get(37) : i;
                    this.callback.onResult(code, safetyArgs);
                    SessionStatManager.getInstance().markSessionEnd(this.account, i);
                } else if (i == 39) {
                    String safetyArgs = YYClient.getSafetyArgs(this.client, bundle);
                    // 39 is reported as 445: a bundle with result_code 39 yields onResult(445,
                    // safetyArgs), while the session stat still records 39.
                    this.callback.onResult(445, safetyArgs);
                    SessionStatManager.getInstance().markSessionEnd(this.account, i);
                } else {
                    SessionStatManager.getInstance().markSessionEnd(this.account, i);
                    // user_id from the bundle, or 0 when absent, is kept in mayUid before the
                    // failure is forwarded.
                    this.client.appConfig.userData.mayUid = bundle.getInt("user_id");
                    this.callback.onResult(i, string);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
