/*
 * Keeps a process-wide device id and fingerprint score in static state backed by one DFData.
 * ensureInitialized lazily loads the DFData and collects the current DFInfo. With no stored record
 * it creates one, reusing a shared-preferences id when present, saves it and sets score to 100;
 * otherwise it scores the current fingerprint against the recorded ones once. onDfThreshold and
 * onLinkdConnected compare that score with a server threshold: a low score resets the id locally,
 * while a passing score is reported over linkd, and a rejection resets the id and disconnects the
 * gateway.
 */
package sg.bigo.sdk.network.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.LinkedList;

import app.AppUtils;
import app.log.Log2;
import app.logging.Logger;
import app.linkd.DeviceIdCallback;
import sdk.core.network.impl.proto.df.DfReportRequest;
import sdk.core.network.impl.proto.df.DfReportResponse;
import app.push.util.DFInfo;
import app.push.util.DeviceIdManager;
import app.core3.ConnectionService;
import sg.bigo.sdk.stat.util.MD5Utils;

import sg.bigo.sdk.network.linkd.BaseLinkdManager;
import sg.bigo.svcapi.RequestCallback;

public class DeviceId {
    /**
     * score -1 means not yet computed and 100 marks a freshly created or reset record; threshold
     * -1 means none received; linkdResponded blocks further reports once any response arrives.
     */
    public static DFData dfData;
    public static boolean linkdResponded;
    public static DFInfo deviceInfo;
    public static int score = -1;
    public static int threshold = -1;

    /**
     * Hashes the stored devId followed by the package name, so one stored id gives a different
     * result in each package.
     */
    public static String getDeviceId(Context context) {
        ensureInitialized(context);
        return MD5Utils.md5(dfData.devId + context.getPackageName());
    }

    /**
     * Returns null when the preference is missing or empty.
     */
    public static synchronized String getDeviceIdFromPrefs(Context context) {
        SharedPreferences pref = AppUtils.getSharedPreferences(context, "deviceId", 0);
        String id = pref.getString("deviceId", null);
        if (!TextUtils.isEmpty(id)) {
            Log2.debug("DeviceId", "get deviceId by sharedpref:" + id);
            return id;
        }

        return null;
    }

    public static synchronized void ensureInitialized(Context context) {
        if (dfData == null) {
            dfData = new DFData(context);
        }
        if (deviceInfo == null) {
            deviceInfo = DFInfo.collect(context);
        }

        // ctime 0 means load found no usable record.
        if (dfData.ctime == 0) {
            // No stored device data
            final DFData.ErrorInfo errorMsg = dfData.getErrorMessage();
            String oldDevId = getDeviceIdFromPrefs(context);
            if (!TextUtils.isEmpty(oldDevId)) {
                // When load recorded errors, its code is passed on as the report message, suffixed
                // with _old_device when a preferences id is reused; for example, a decrypt failure
                // gives "decrypt_failed_old_device". With no errors, the empty message posts
                // nothing.
                dfData.reset(oldDevId, deviceInfo, errorMsg.hasErrors() ? errorMsg.code + "_old_device" : "");
            } else {
                dfData.reset(deviceInfo.getDeviceId(), deviceInfo, errorMsg.hasErrors() ? errorMsg.code : "");
            }
            dfData.save(context);

            recordDf(context);

            score = 100;

            // Cleared after reporting so the same errors are not reported again.
            if (errorMsg.hasErrors()) {
                DeviceIdManager.reportError(context, errorMsg.type, errorMsg.formatErrors());
                errorMsg.type = "";
                errorMsg.exceptions.clear();
                errorMsg.code = "";
            }
        } else if (score == -1) {
            LinkedList<DFInfo> recorded = new LinkedList<>();
            if (dfData.dfs != null) {
                for (String s : dfData.dfs) {
                    recorded.addFirst(DFInfo.fromJson(s));
                }
            }
            score = DeviceId.deviceInfo.score(recorded);
        }
    }

    public static synchronized void onDfThreshold(Context context, int thres) {
        ensureInitialized(context);
        // Thresholds outside 0..70 are ignored. For example, score 40 with threshold 60 resets
        // with "score_low", saves and sets score to 100.
        if (thres >= 0 && thres <= 70) {
            threshold = thres;
            Log2.debug("DeviceId", "onGetDFThreshold sScore=" + score + ", sThreshold=" + threshold);
            if ((score != -1 && score < threshold)) {
                dfData.reset(deviceInfo.getDeviceId(), deviceInfo, "score_low");
                dfData.save(context);
                score = 100;
            }
        }
    }

    public static void onLinkdConnected(final Context context, final ConnectionService service,
                                        final KickListener listener) {
        // Returns before initializing when a response already arrived, when score or threshold is
        // unknown, when score is 100, or when score is below threshold; score 80 with threshold 60
        // sends a report.
        if (linkdResponded || (score == -1) || (score == 100) || (threshold == -1) ||
            score < threshold) {
            return;
        }

        ensureInitialized(context);

        Logger.info("DeviceId", "onLinkdConnected sScore=" + score + ", sThreshold=" + threshold);

        DfReportRequest request = new DfReportRequest();
        request.timestamp = (int) (System.currentTimeMillis());
        request.reportType = 1;
        request.devId = dfData.devId;
        request.score = (byte) score;
        request.deviceInfo = deviceInfo.toMap();
        // Entries that fail to parse are left out of the report.
        if (dfData.dfs != null) {
            for (String s : dfData.dfs) {
                DFInfo info = DFInfo.fromJson(s);
                if (info == null) continue;
                request.dfList.add(info.toMap());
            }
        }
        ((BaseLinkdManager) service).sendCallback(request, new RequestCallback<DfReportResponse>() {
            @Override
            public void onTimeout() {
                Logger.info("DeviceId", "onTimeout");
            }

            @Override
            public void onResponse(DfReportResponse response) {
                Logger.info("DeviceId", response.toString());
                linkdResponded = true;
                // resCode 0 accepts the device and records the current fingerprint; any other code
                // resets the id under the class lock, because this callback runs outside the
                // synchronized methods.
                if (response.resCode == 0) {
                    recordDf(context);
                } else {
                    synchronized (DeviceId.class) {
                        ensureInitialized(context);
                        dfData.reset(deviceInfo.getDeviceId(), deviceInfo, "check_df");
                        dfData.save(context);
                        score = 100;
                        // Clearing threshold stops onLinkdConnected from reporting again until a
                        // new threshold arrives.
                        threshold = -1;
                    }
                    // The listener must be a DeviceIdCallback; the disconnect happens only when
                    // its gateway is the manager's current TCP connection.
                    DeviceIdCallback callback = (DeviceIdCallback) listener;
                    if (callback.gateway == callback.manager.tcpConn) {
                        callback.gateway.disconnect(18);
                    }
                    Log2.info("DeviceId", "to be kicked");
                }
            }
        });
    }

    /**
     * Replaces the history with just the current fingerprint unless it already holds exactly one
     * entry matching it; otherwise it saves and sets score to 100.
     */
    public static synchronized void resetDfList(final Context context) {
        ensureInitialized(context);
        if (dfData.dfs != null && !dfData.dfs.isEmpty()) {
            if (dfData.dfs.size() == 1) {
                DFInfo info = DFInfo.fromJson(dfData.dfs.getFirst());
                if (deviceInfo.isSameAs(info)) {
                    return;
                }
            }
        }
        final String df = deviceInfo.toJson();
        dfData.dfs = new LinkedList<>();
        if (!TextUtils.isEmpty(df)) {
            dfData.dfs.addFirst(df);
        }

        dfData.save(context);
        score = 100;
    }

    /**
     * Pushes the current fingerprint to the front unless the newest entry matches, and keeps at
     * most three: [A,B,C] plus D becomes [D,A,B,C], then [D,A,B].
     */
    public static synchronized void recordDf(final Context context) {
        ensureInitialized(context);
        if (dfData.dfs != null && !dfData.dfs.isEmpty()) {
            final DFInfo recordedDf = DFInfo.fromJson(dfData.dfs.getFirst());
            if (deviceInfo.isSameAs(recordedDf)) {
                return;
            }
        } else if (dfData.dfs == null) {
            dfData.dfs = new LinkedList<>();
        }

        final String df = deviceInfo.toJson();
        if (!TextUtils.isEmpty(df)) {
            dfData.dfs.addFirst(df);
        }

        if (dfData.dfs.size() > 3) {
            dfData.dfs.removeLast();
        }
        dfData.save(context);
    }

    /**
     * onLinkdConnected casts this listener to DeviceIdCallback.
     */
    public interface KickListener {

    }
}
