/*
 * Starts a login by uid on a YYClient with the UNKNOWN auth type and no account, passing the uid
 * and the regUser flag to loginInternal. Unlike the cookie and typed login tasks, it sets the
 * first-registration flag to true. The in-progress and list-refetch flags are set the same way.
 */
package app.login;

import com.yy.sdk.proto.YYClient;

import app.notification2.LoginCallback;
import sg.bigo.sdk.network.hello.proto.lbs.LoginLbsAuthType;

public class LoginTaskWithUid implements Runnable {
    public final LoginCallback callback;
    public final YYClient client;
    public final boolean regUser;
    public final long uid;

    public LoginTaskWithUid(YYClient yyClient, LoginCallback loginCallback, long uid, boolean regUser) {
        this.client = yyClient;
        this.callback = loginCallback;
        this.uid = uid;
        this.regUser = regUser;
    }

    @Override
    public void run() {
        this.client.loginInProgress.set(true);
        this.client.buddyListManager.setNeedFetchBuddyList(true);
        this.client.buddyListManager.setNeedFetchBlackList(true);
        this.client.officialMsgHolder.setIsFirstRegist(true);
        YYClient client = this.client;
        client.loginInternal(LoginLbsAuthType.UNKNOWN, this.callback, null, this.uid, this.regUser, null, null, false);
    }
}
