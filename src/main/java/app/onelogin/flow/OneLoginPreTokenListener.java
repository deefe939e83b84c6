/*
 * Handles the SDK result of a pre-token step for a OneLoginTokenRequester. It reads the
 * requester's weakly held callback, reports failures to it and logs stats. On status 200 in
 * pre-get mode, it starts the full token request on the same requester, so this listener must be
 * given a requester whose callback is still held.
 */
package app.onelogin.flow;

import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.yy.huanju.onelogin.info.utils.OneLoginStatReport;

import app.logging.Logger;
import app.onelogin.callback.OneLoginCallback;
import app.outline.Outlines;

import org.json.JSONObject;

public class OneLoginPreTokenListener extends AbstractOneLoginListener {
    public final OneLoginTokenRequester requester;
    public final boolean isPreGetToken;

    public OneLoginPreTokenListener(OneLoginTokenRequester requester, boolean isPreGetToken) {
        this.requester = requester;
        this.isPreGetToken = isPreGetToken;
    }

    @Override
    public void onResult(JSONObject jsonObject) {
        OneLoginCallback callback = requester.callbackRef.get();
        // The type tells the callback which step failed: 2 in pre-get mode, 1 otherwise.
        int type = isPreGetToken ? 2 : 1;
        if (jsonObject == null) {
            Logger.error("OneLoginUtils", "oneLoginPreGetToken onResult is null");
            if (callback != null) {
                callback.onError(type, "-1");
                // On a null result, the stats here are sent only when the callback is still
                // reachable.
                OneLoginTokenRequester.reportStat(OneLoginStatReport.ONE_LOGIN_ACTION_1, "1", "-1", null);
                OneLoginTokenRequester.reportGetNumber(requester, false);
            }
        } else {
            Logger.info("OneLoginUtils", "oneLoginPreGetToken onResult：" + jsonObject.toString());
            int status = jsonObject.optInt("status");
            // Status 200 outside pre-get mode triggers nothing beyond the stat line below.
            if (status == 200) {
                if (isPreGetToken) {
                    // This opens the auth page. The get-number success is reported after the token
                    // request is started.
                    requester.requestToken2();
                    OneLoginTokenRequester.reportGetNumber(requester, true);
                }
            } else {
                Outlines.logWithInt("preGetToken fail status: ", status, "OneLoginUtils");
                if (callback != null) {
                    callback.onError(type, "-1");
                }
                OneLoginTokenRequester.reportGetNumber(requester, false);
            }
            // Both 200 and failure statuses reach this stat, with the status as res_code, e.g.
            // "200".
            OneLoginTokenRequester.reportStat(OneLoginStatReport.ONE_LOGIN_ACTION_1, "1", String.valueOf(status), null);
        }
    }

    @Override
    public void onPrivacyClick(String clauseName, String clauseUrl) {
    }
}
