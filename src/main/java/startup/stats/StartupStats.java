/*
 * Collects startup timings in one shared instance and sends them as one stat event. Times are
 * milliseconds since startRealtime, which is read from the elapsed realtime clock when the
 * instance is built, and the timing and state fields start at -1 to mean unset. markTimestamp and
 * setDataSource write only when the seq passed in equals initSeq. reportStartup sends the event
 * only once the list timings are complete and consistent, then resets the fields for the next
 * round.
 */
package startup.stats;

import android.os.SystemClock;

import app.util.CommonUtils;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import app.livestats.StatisManager;

public final class StartupStats {
    public static final StartupStats Companion = null;
    public static StartupStats instance = new StartupStats();
    /**
     * Measured on elapsedRealtime, which keeps counting through deep sleep and does not move when
     * the wall clock is changed.
     */
    public final long startRealtime = SystemClock.elapsedRealtime();
    public long linkdConnectTs = -1L;
    public long linkdConnectedTs = -1L;
    public long mainLinkdConnectedTs = -1L;
    public int isToMainDirectly = -1;
    public long mainCreateTs = -1L;
    public long mainFirstFrameTs = -1L;
    public int listType = -1;
    public int isTeenager = -1;
    public int dataSource = -1;
    public long startPullListTs = -1L;
    public long endPullListTs = -1L;
    public long endPullAllListDataTs = -1L;
    public long startNotifyListTs = -1L;
    public int initSeq = -1;

    /**
     * Milliseconds from instance creation to now; e.g. created at 5000 and called at 7300 gives
     * 2300.
     */
    public final long nowSinceStart() {
        return SystemClock.elapsedRealtime() - startRealtime;
    }

    public final boolean checkSeq(int seq) {
        if (this.initSeq == seq) {
            return true;
        }
        return false;
    }

    public final void setDataSource(String key, int seq, int value) {
        int seqMatches;
        Intrinsics.checkNotNullParameter(key, "key");
        if (this.initSeq != seq) {
            seqMatches = 0;
        } else {
            seqMatches = 1;
        }
        // Any key other than exactly data_source is ignored, even when the seq matches.
        if (seqMatches != 0 && Intrinsics.areEqual(key, "data_source")) {
            this.dataSource = value;
        }
    }

    public final void markTimestamp(String key, int seq) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (this.initSeq != seq) {
            return;
        }
        // Unknown keys fall through to default and change nothing; a repeat call for the same key
        // overwrites the earlier time.
        switch (key) {
            case "end_pull_all_list_data_ts":
                this.endPullAllListDataTs = nowSinceStart();
                break;
            case "start_pull_list_ts":
                this.startPullListTs = nowSinceStart();
                break;
            case "end_pull_list_ts":
                this.endPullListTs = nowSinceStart();
                break;
            case "start_notify_list_ts":
                this.startNotifyListTs = nowSinceStart();
                break;
            default:
                break;
        }
    }

    public final void reportStartup() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Unlike the other times, this is the raw elapsedRealtime reading at creation, not an
        // offset from it.
        linkedHashMap.put("start_up_ts", String.valueOf(startRealtime));
        linkedHashMap.put("linkd_connect_ts", String.valueOf(linkdConnectTs));
        linkedHashMap.put("linkd_connected_ts", String.valueOf(linkdConnectedTs));
        linkedHashMap.put("main_linkd_connected_ts", String.valueOf(mainLinkdConnectedTs));
        linkedHashMap.put("is_to_main_directly", String.valueOf(isToMainDirectly));
        linkedHashMap.put("main_create_ts", String.valueOf(mainCreateTs));
        linkedHashMap.put("main_first_frame_ts", String.valueOf(mainFirstFrameTs));
        linkedHashMap.put("list_type", String.valueOf(listType));
        linkedHashMap.put("start_pull_list_ts", String.valueOf(this.startPullListTs));
        linkedHashMap.put("end_pull_list_ts", String.valueOf(this.endPullListTs));
        linkedHashMap.put("end_pull_all_list_data_ts", String.valueOf(this.endPullAllListDataTs));
        linkedHashMap.put("start_notify_list_ts", String.valueOf(this.startNotifyListTs));
        // Durations from the pull start: e.g. a start at 1200 and all data at 3500 give cost_ts
        // 2300, and a notify at 3000 gives pull_cost_ts 1800.
        linkedHashMap.put("cost_ts", String.valueOf(this.endPullAllListDataTs - this.startPullListTs));
        linkedHashMap.put("pull_cost_ts", String.valueOf(this.startNotifyListTs - this.startPullListTs));
        linkedHashMap.put("data_source", String.valueOf(this.dataSource));
        linkedHashMap.put("is_teenager", String.valueOf(this.isTeenager));
        // 1 when a positive connect time was recorded, 0 while it is still -1.
        linkedHashMap.put("is_first_pull", linkdConnectTs > 0L ? "1" : "0");
        long startPull = this.startPullListTs;
        // Report only when every list timestamp is set, follows the pull start and belongs to the current sequence.
        if (startPull > 0L && this.endPullListTs > 0L && this.endPullAllListDataTs > 0L && this.startNotifyListTs > 0L
                && this.endPullAllListDataTs - startPull > 0L && this.startNotifyListTs - startPull > 0L && checkSeq(listType)) {
            CommonUtils.concatMap("send startup stat : ", linkedHashMap);
            StatisManager.InstanceHolder.instance.reportEvent("0501016", linkedHashMap);
            // After sending, each of these fields goes back to -1 so a later report cannot reuse
            // this round's values; isTeenager and initSeq keep their values.
            linkdConnectTs = -1L;
            linkdConnectedTs = -1L;
            mainLinkdConnectedTs = -1L;
            isToMainDirectly = -1;
            mainCreateTs = -1L;
            mainFirstFrameTs = -1L;
            listType = -1;
            this.startPullListTs = -1L;
            this.endPullListTs = -1L;
            this.endPullAllListDataTs = -1L;
            this.startNotifyListTs = -1L;
            this.dataSource = -1;
        }
    }

    /** The shared instance under the name Kotlin-side callers use. */
    public static final StartupStats INSTANCE = instance;

    public final long elapsedSinceStart() {
        return nowSinceStart();
    }
}
