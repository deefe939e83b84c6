/*
 * Keeps process-wide static state for a server-provided list of web activity popups and starts the
 * request that fills it. fetch() runs only while logged in and not yet fetched. It resolves the
 * list URL and asks for an auth token. WebActivityTokenCallback then posts the request, and
 * WebActivityFetchCallback passes the body to access$parseConfig, which appends (id, res_url,
 * user_type) triples to webActivities. The fetched flag is set by that fetch callback once a
 * response or failure arrives, not here. reset() clears the collected entries and both flags so
 * the next fetch() requests again.
 */
package app.config3;

import android.content.Context;

import solrilin.AppUtils;
import solrilin.ServerConfigHelper;

import app.core.AppState;
import app.logging.Logger;
import app.media.transfer.WebJsUtils;
import app.threading.SdkHelper;
import app.util.CommonUtils;

import com.yy.huanju.sharepreference.SharePrefManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Triple;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ClientStateHelper {
    public static boolean fetched;
    public static final ClientStateHelper INSTANCE = new ClientStateHelper();
    public static boolean parsed;
    public static kotlin.jvm.functions.Function0<kotlin.Unit> onComplete;
    public static Set<String> seenIds = new HashSet<>();
    /**
     * A copy-on-write list, because entries are appended from the network callback thread and
     * iterating it sees a snapshot.
     */
    public static List<Triple<String, String, String>> webActivities = new CopyOnWriteArrayList<>();

    public final void fetch() {
        if (!fetched && SdkHelper.isLoggedIn()) {
            Context context = AppState.getContext();
            SharePrefManager.getAppNetEnv(context);
            String requestUrl = ServerConfigHelper.resolveUrl("https://api.voicechat.example/app/popPage/lists");
            // The token callback posts the config request once a token is available
            WebJsUtils.getAuthToken(requestUrl, new WebActivityTokenCallback(requestUrl));
        }
    }

    public final void reset() {
        seenIds.clear();
        webActivities.clear();
        parsed = false;
        fetched = false;
    }

    /**
     * A null or blank body, a non-zero code, or empty data leaves webActivities unchanged. optInt
     * yields 0 when code is missing, so such a body is parsed like a success. Entries are
     * appended, not replaced, so parsing twice without reset() duplicates them. Items that are not
     * objects are skipped, and missing fields become empty strings.
     */
    public static final void access$parseConfig(ClientStateHelper helper, String str) {
        if (!(str == null || kotlin.text.StringsKt.isBlank(str))) {
            try {
                JSONObject resJson = AppUtils.toJsonObjectSafe(str);
                if (resJson.optInt("code") == 0) {
                    String string = resJson.optString("data");
                    if (string == null || kotlin.text.StringsKt.isBlank(string) || "{}".equals(string)) {
                        return;
                    }
                    JSONArray array = AppUtils.toJsonArraySafe(string);
                    int length = array.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject item = array.optJSONObject(i);
                        if (item != null) {
                            webActivities.add(new Triple(item.optString("id"), item.optString("res_url"), item.optString("user_type")));
                        }
                    }
                    Logger.logInfo("WebActivityCfgManager", "parse response success, result = " + webActivities);
                }
            } catch (Exception exc) {
                CommonUtils.logWithCause("parse response fail, error = ", exc, "WebActivityCfgManager");
            }
        }
    }

    /**
     * Set once the web activity popup has been shown.
     */
    public static boolean popupShown;
}
