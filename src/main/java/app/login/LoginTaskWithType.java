/*
 * Starts a login on a YYClient using the stored account and the auth type that
 * LoginLbsAuthType.fromInt picks from the stored int. Before calling loginInternal it does what
 * CookieLoginTask does: it marks a login in progress, requests a refetch of the buddy and black
 * lists, and clears the first-registration flag.
 */
package app.login;

import com.yy.sdk.proto.YYClient;

import app.notification2.LoginCallback;
import sg.bigo.sdk.network.hello.proto.lbs.LoginLbsAuthType;

public class LoginTaskWithType implements Runnable {
    public final String account;
    public final LoginCallback callback;
    public final YYClient client;
    public final int loginType;

    public LoginTaskWithType(YYClient yyClient, LoginCallback loginCallback, String account, int loginType) {
        this.client = yyClient;
        this.callback = loginCallback;
        this.account = account;
        this.loginType = loginType;
    }

    @Override
    public void run() {
        this.client.loginInProgress.set(true);
        this.client.buddyListManager.setNeedFetchBuddyList(true);
        this.client.buddyListManager.setNeedFetchBlackList(true);
        this.client.officialMsgHolder.setIsFirstRegist(false);
        YYClient client = this.client;
        client.loginInternal(LoginLbsAuthType.fromInt(this.loginType), this.callback, null, 0L, false, this.account, null, false);
    }
}
