/*
 * Holds the pull-user visibility flag shared by the white-list classes, plus a linkd connection
 * listener. On a first connection or a reconnect, if linkd is still connected, the listener
 * requests an auth token for the white-list endpoint. It hands the token result to
 * WhiteListQueryCallback, which runs the query that updates visibility.
 */
package q.y.a.q3.pulluser;

import com.yy.sdk.proto.linkd.Listener;

import app.media.transfer.WebJsUtils;
import app.threading.SdkHelper;
import app.logging.Logger;

public final class PullUserManager {

    public static final PullUserManager INSTANCE = new PullUserManager();

    public static boolean visible;

    // queries the white list once linkd is connected or reconnected
    public static final Listener listener = new Listener() {
        @Override
        public void onConnectStateChanged(Listener.LinkdConnectState linkdConnectState) {
            if (linkdConnectState == Listener.LinkdConnectState.FirstConnected || linkdConnectState == Listener.LinkdConnectState.LaterReconnected) {
                    if (!SdkHelper.isLinkdConnected()) {
                        Logger.info("PullUserManager", "pullPullUsersWhiteList disConnected");
                        return;
                    }
                    Logger.info("PullUserManager", "pullPullUsersWhiteList");
                    String url = "https://gateway.service.example/invite_web/invite/share/isInWhiteList";
                    WebJsUtils.getAuthToken(url, new WhiteListQueryCallback(url));
                }
        }
    };


}
