/*
 * Starts a cookie login on a YYClient when run. It marks a login as in progress, asks the buddy
 * list manager to refetch both the buddy and black lists, and clears the first-registration flag.
 * It then calls loginInternal with the COOKIE auth type and the stored account.
 */
package app.login;

import com.yy.sdk.proto.YYClient;

import app.notification2.LoginCallback;
import sg.bigo.sdk.network.hello.proto.lbs.LoginLbsAuthType;

public class CookieLoginTask implements Runnable {
    public final String account;
    public final YYClient client;
    public final LoginCallback loginCallback;

    public CookieLoginTask(YYClient yyClient, String accountName, LoginCallback loginCallback) {
        this.client = yyClient;
        this.account = accountName;
        this.loginCallback = loginCallback;
    }

    @Override
    public void run() {
        this.client.loginInProgress.set(true);
        this.client.buddyListManager.setNeedFetchBuddyList(true);
        this.client.buddyListManager.setNeedFetchBlackList(true);
        this.client.officialMsgHolder.setIsFirstRegist(false);
        YYClient client = this.client;
        client.loginInternal(LoginLbsAuthType.COOKIE, this.loginCallback, null, 0L, false, this.account, null, false);
    }
}
