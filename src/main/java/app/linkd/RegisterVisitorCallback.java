/*
 * Handles the visitor-registration result, first setting lastLbsRequestTime back to 0 whatever the
 * outcome. A result_code of 0 (12 when missing) goes on to connect linkd with the stored key and
 * time. Any other code is logged, reported with result_data through notifyLoginResult, and puts
 * the connect state back to 0.
 */
package app.linkd;

import android.os.Bundle;

import app.core3.BundleCallback;
import app.logging.Logger;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;

public class RegisterVisitorCallback implements BundleCallback {
    public final BaseLinkdManager manager;
    public final long registerTime;
    public final String visitorKey;

    public RegisterVisitorCallback(BaseLinkdManager outManager, String key, long time) {
        this.manager = outManager;
        this.visitorKey = key;
        this.registerTime = time;
    }

    @Override
    public void onResult(Bundle o) {
        this.manager.lastLbsRequestTime.set(0L);
        int code = o.getInt("result_code", 12);
        if (code == 0) {
            Logger.info("lorlator-net-linkd", "registerVisitor.onOpSuccess");
            BaseLinkdManager.connectLinkd(this.manager, this.visitorKey, this.registerTime, true, null);
            return;
        }
        String info = o.getString("result_data");
        Logger.warn("lorlator-net-linkd", "registerVisitor.onOpFailed:" + code);
        this.manager.notifyLoginResult(code, info, null, false);
        this.manager.updateConnectState(0);
    }
}
