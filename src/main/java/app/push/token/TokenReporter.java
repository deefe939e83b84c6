/*
 * Keeps the server's copy of this device's push token in step with the tokens saved locally, using
 * the lanvimex_push preferences as shared state. saveToken stores a token and then calls
 * updateTokenToServer, which also runs when the link connection status becomes 2. The update picks
 * one token type, passes it to uploadToken, refreshes the per-type upload records of the other
 * types, and schedules a status report 30 seconds later. uploadToken skips work while the stored
 * TokenUploadRecord still matches, first clears any token left for an earlier uid, and saves the
 * upload record only on a zero response.
 */
package app.push.token;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.AppUtils;
import app.livestats.StatisManager;
import app.log.Log2;
import app.push.PushConstants;
import app.push.IntCallback.ResultCallback;
import app.push.PushManager;
import app.push.LinkdConnStatListener.BaseLinkdListener;
import app.push.util.PushHelper;
import app.push.util.PushTaskHelper;
import app.util.CommonUtils;

import sg.bigo.sdk.blivestat.GNStatReportWrapper;

public class TokenReporter extends BaseLinkdListener {

    /**
     * Shared instance; its synchronized methods lock on it, so uploadToken,
     * invalidateTokenOnServer and updateTokenToServer calls on it run one at a time.
     */
    public static TokenReporter INSTANCE = new TokenReporter();

    /**
     * Returns the token type saved by the last successful upload, or -1 when none was saved or
     * clearAll reset it.
     */
    public static int getUploadedType() {
        return AppUtils.getSharedPreferences(PushHelper.context, "lanvimex_push", 0).getInt(
                "uploaded_type", -1);
    }

    /**
     * Sends the request logged as a token deletion for a pending uid. The pending uid is persisted
     * as delete_uid, so a failed request is retried on a later call even when no new uid change is
     * seen.
     */
    public final void deleteTokenIfNeeded(int lastUploadUid, int currentUid) {
        int loginUid = PushManager.instance.binderImpl.getNetworkStatus();
        int lastDeleteUid = (int) AppUtils.getSharedPreferences(PushHelper.context, "lanvimex_push", 0).getLong(
                "delete_uid", 0L);
        // A deletion is queued only when the last upload was for a different, non-zero uid that
        // equals the getNetworkStatus value and is not already pending. Example: last upload uid
        // 5, current uid 7, getNetworkStatus 5 and pending 0 queues uid 5.
        if (lastUploadUid != currentUid && lastUploadUid != 0 &&
                lastUploadUid == loginUid && lastDeleteUid != lastUploadUid) {
            // remember the uid whose uploaded token has to be deleted
            PushHelper.saveDeleteUid(lastUploadUid);
            lastDeleteUid = lastUploadUid;
        }
        // Zero means no deletion is pending.
        if (lastDeleteUid == 0) {
            return;
        }

        Log2.debug("bigo-push", "delete token to server sent");
        PushManager.instance.binderImpl.bindApp(lastDeleteUid, new ResultCallback() {
            @Override
            public void onResult(int res) {
                CommonUtils.logWarnStr("recv delete device token res resCode=", res, "bigo-push");
                // Only 200 clears the pending uid; any other result, or an error, keeps it for the
                // next attempt.
                if (res == 200) {
                    PushHelper.saveDeleteUid(0);
                }
            }

            @Override
            public void onError(int error) {
                Log2.error("bigo-push", "checkDeleteVisitorToken onError:" + error);
            }
        });
    }

    /**
     * Sends the request for the uid from getConnectType. On a 200 response every per-type upload
     * record is emptied and the uploaded type and region are reset, so the next update uploads
     * from scratch.
     */
    public synchronized void invalidateTokenOnServer() {
        // With a dead binder no request is sent and the local records stay unchanged.
        if (!PushManager.instance.binderImpl.isBinderAlive()) {
            Log2.warn("bigo-push", "invalidTokenToServer but binder is dead!");
            return;
        }
        Log2.debug("bigo-push", "invalid token to server sent");
        int uid = PushManager.instance.binderImpl.getConnectType();
        PushManager.instance.binderImpl.bindApp(uid, new ResultCallback() {
            @Override
            public void onResult(int res) {
                if (res == 200) {
                    Log2.debug("bigo-push", "invalid token to server success");
                    TokenUploadRecord.clearAll();
                }
            }

            @Override
            public void onError(int error) {
                Log2.error("bigo-push", "invalidTokenToServer onError:" + error);
            }
        });
    }

    @Override
    public void onLinkdConnStat(int connStat) {
        // Only connection status 2 triggers an upload; other statuses are ignored.
        if (2 == connStat) {
            updateTokenToServer();
        }
    }

    /**
     * Stores the token, its region and the current time under keys built from a prefix and the
     * type, then pushes the change to the server at once.
     */
    public void saveToken(String token, int type, String region) {
        String tokenKey = CommonUtils.concatStrInt("save_token_type_", type);
        String timeKey = CommonUtils.concatStrInt("save_time_type_", type);
        String tokenRegionKey = CommonUtils.concatStrInt("save_token_region_type_", type);
        AppUtils.getSharedPreferences(PushHelper.context, "lanvimex_push", 0).edit()
                .putString(tokenKey, token)
                .putLong(timeKey,
                        System.currentTimeMillis())
                .putString(tokenRegionKey, region).apply();
        updateTokenToServer();
    }

    public synchronized void updateTokenToServer() {
        if (!PushManager.instance.binderImpl.isBinderAlive()) {
            Log2.warn("bigo-push", "updateTokenToServer but binder is dead");
            return;
        }
        boolean otherTokenNeedReport = false;
        // A result of -1 is treated as no usable token; nothing is uploaded, but the delayed
        // report below is still scheduled.
        int mTokenType = PushHelper.selectPushType(-1);
        String mTokenValue = null;
        if (mTokenType == -1) {
            Log2.warn("bigo-push", "uploadTokenToServer but no available token");
        } else {
            mTokenValue = TokenInfo.of(mTokenType).token;

            int mLinkdUid = PushManager.instance.binderImpl.getConnectType();
            String mTokenRegion = TokenInfo.of(mTokenType).region;
            // Without a connection the chosen type is not uploaded, yet the other types' records
            // below are still refreshed.
            if (PushManager.instance.binderImpl.isConnected()) {
                uploadToken(mLinkdUid, mTokenValue, mTokenType, mTokenRegion);
            } else {
                Log2.warn("bigo-push", "updateTokenToServer but linkd not connected");
            }
            //对于非已上报的token进行上报处理
            for (int type : PushConstants.TOKEN_TYPES) {
                if (type != mTokenType) {
                    TokenUploadRecord record = TokenUploadRecord.load(type);
                    String token = TokenInfo.of(type).token;
                    String region = TokenInfo.of(type).region;
                    // Passing the record's own type means the type comparison in needsUpload never
                    // fires here.
                    if (record.needsUpload(mLinkdUid, token, type, region)) {
                        otherTokenNeedReport = true;
                    }
                    record.save(mLinkdUid, token, region);
                }
            }
        }
        // Effectively final copies so the delayed Runnable can capture them.
        boolean finalOtherTokenNeedReport = otherTokenNeedReport;
        final int finalMTokenType = mTokenType;
        // After 30 seconds a status report is sent if another type changed or the last report time
        // is at least 12 hours away in either direction; a report 13 hours ago triggers one even
        // with no change.
        solrilin.AppUtils.getOtherHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                long ts = AppUtils.getSharedPreferences(PushHelper.context, "lanvimex_push", 0).getLong("token_report_ts",
                        0L);
                boolean needReportToken = finalOtherTokenNeedReport || (Math.abs(System.currentTimeMillis() - ts) >= TimeUnit.HOURS.toMillis(12L));
                if (needReportToken) {
                    Log2.debug("bigo-push", CommonUtils.newBuilderStr("needReportToken, otherTokenNeedReport:").append(finalOtherTokenNeedReport).append(
                            ",ts:").append(ts).toString());
                    PushHelper.saveTokenReportTime(System.currentTimeMillis());
                    PushTaskHelper.reportPushStatus(finalMTokenType, 0, false);
                }
            }
        }, 30000L);
    }

    /**
     * Uploads one token for uid unless the stored record for its type still matches. The record is
     * compared with the type and region saved by the last successful upload of any type rather
     * than with the arguments, so switching the chosen type forces a new upload.
     */
    public final synchronized void uploadToken(int uid, final String token, final int tokenType,
                                          final String region) {
        Log2.debug("bigo-push", "updateTokenToServer tokenType = " + tokenType + ", region = " + region);
        final TokenUploadRecord record = TokenUploadRecord.load(tokenType);
        // An empty token, or type 1, invalidates the server copy instead of uploading.
        boolean emptyToken = (TextUtils.isEmpty(token) || tokenType == 1);
        if (emptyToken) {
            invalidateTokenOnServer();
            Log2.debug("bigo-push", "updateTokenToServer invalidTokenToServer return");
            return;
        }
        int efficientType = AppUtils.getSharedPreferences(PushHelper.context, "lanvimex_push", 0).getInt("uploaded_type",
                -1);
        String efficientRegion = AppUtils.getSharedPreferences(PushHelper.context, "lanvimex_push", 0).getString("uploaded_token_region", "");
        if (!record.needsUpload(uid, token, efficientType, efficientRegion)) {
            Log2.debug("bigo-push", "updateTokenToServer, not change return.");
            return;
        }
        // A token still bound to the uid of this type's previous upload is cleared before the new
        // one is registered.
        deleteTokenIfNeeded(record.uploadedUid, uid);
        PushManager.instance.binderImpl.registerPush(uid, token, (short) tokenType, region, new ResultCallback() {
            @Override
            public void onResult(int res) {
                // Zero marks success: the record, uploaded type and region are saved, and later
                // needsUpload checks compare against them.
                if (res == 0) {
                    record.save(uid, token, region);
                    PushHelper.saveUploadedType(tokenType);
                    PushHelper.saveUploadedTokenRegion(region);
                    if (tokenType == 1 && !TextUtils.isEmpty(token)) {
                        SharedPreferences preferences = AppUtils.getSharedPreferences(PushHelper.context, "token_report", 0);
                        String reportedToken = token;
                        String localToken = preferences.getString("token_key", "");
                        if (!reportedToken.equals(localToken)) {
                            long tokenTime = new Date().getTime();
                            preferences.edit().putString("token_key", reportedToken).putLong("token_time",
                                    tokenTime).apply();
                        }
                    }
                    // If an earlier upload was rejected as invalid (result 2 sets this flag), a
                    // successful upload sends a deferred stat event with the token and clears the
                    // flag.
                    boolean exist = AppUtils.getSharedPreferences(PushHelper.context, "lanvimex_push", 0).getBoolean("invalid_token_existed_this_device_uidd", false);
                    if (exist) {
                        String mReportToken = token;
                        Objects.requireNonNull(StatisManager.INSTANCE);
                        new GNStatReportWrapper().putData("token", mReportToken).reportDefer("050101032");
                        PushHelper.setInvalidTokenExisted(false);
                    }
                } else if (res == 2) {
                    PushTaskHelper.reportInvalidToken(PushHelper.context, token, tokenType);
                    PushHelper.setInvalidTokenExisted(true);
                }
                Log2.debug("bigo-push", "updateTokenToServer, onResponse:" + res);
                // Every response and error refreshes the report time, which restarts the 12-hour
                // window checked by the delayed report in updateTokenToServer.
                PushHelper.saveTokenReportTime(System.currentTimeMillis());
                PushTaskHelper.reportPushStatus(tokenType, res, true);
            }

            @Override
            public void onError(int error) {
                Log2.warn("bigo-push", "updateTokenToServer, onError:" + error);
                PushHelper.saveTokenReportTime(System.currentTimeMillis());
                PushTaskHelper.reportPushStatus(tokenType, error, true);
            }
        });
    }
}
