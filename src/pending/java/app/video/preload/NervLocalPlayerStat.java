/*
 * Collects per-play download and decode statistics that the nerv player reports as a map from
 * PlayStatKey ordinals to strings, and copies them into a PlayerStatTracker for reporting.
 * updateStats parses that map into typed fields, falling back to -1, 0 or an empty string for keys
 * that are absent or fail to parse, and adds the time spent since the caller's start time to a
 * running cost. transferTo then writes those fields into tracker slots, renders lastIp as a dotted
 * address, and merges string extras into the tracker's extraInfo, including pairs parsed from
 * codeRateInfo. updateStats must run before transferTo for the tracker to receive anything other
 * than the defaults.
 */
package app.video.preload;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.player.stat.PlayerStatBase;
import app.player.stat.PlayerStatTracker;
import app.proxy.NetworkProxy;
import app.push.util.PushHelper;
import sg.bigo.live.bigostat.info.stat.SDKVideoPlayerStatHelperCore;
import sg.bigo.nerv.PlayStatKey;

public class NervLocalPlayerStat {

    /**
     * Set only by the constructor and read only by toString in this class.
     */
    public boolean isPlaying = false;

    public NervLocalPlayerStat(boolean isPlay) {
        isPlaying = isPlay;
    }

    /**
     * Not written by updateStats, whose playId parameter shadows it, so within this class it keeps
     * -1.
     */
    public int playId = -1;

    /**
     * Numeric stat fields start at the same default updateStats uses for a missing key (-1, or 0
     * for the speeds and a few counters), so an unset field and a missing key cannot be told
     * apart.
     */
    public int firstUnderflowTime = -1;

    public int lastUnderflowTime = -1;

    public int firstConnectTime = -1;

    public int lastConnectTime = -1;

    public int firstPkgTime = -1;

    public int lastPkgTime = -1;

    public int firstUnderflowPos = -1;

    public int lastUnderflowPos = -1;

    public int ioErrno = -1;

    public int networkErrStage = -1;

    public int networkErrCode = -1;

    /**
     * transferTo reads this as four bytes, lowest first, and turns it into a dotted address.
     */
    public long lastIp = -1;

    public int lastPort = -1;

    public String lastMode = "";

    public String taskId = "";

    public int fileSize = -1;

    public int useTime = -1;

    public int lastWorkTimeDown = -1;

    /**
     * transferTo truncates this to an int and multiplies by 8; see netSubtype there.
     */
    public float avgSpeed = 0f;

    public int reqLevel = -1;

    public int decodeType = -1;

    public int maxDecodeFrameRateA = -1;
    public int maxDecodeFrameRateB = -1;
    public int maxDecodeFrameRateC = -1;
    public int maxDecodeFrameRateD = -1;
    /**
     * updateStats also copies this into the shared PlayerStatBase for the play id.
     */
    public long urlCodeInfo = -1;

    public int tokenHited = -1;

    public int preDownPer = -1;

    public int bufferPer = -1;

    public int retryTimes = -1;

    public int connectState = -1;

    public int availSpace = -1;

    public int progress = -1;

    public float realTimeSpeed = 0.0f;

    public String policyDown = "";

    public String simpleLinkInfo = "";

    public int resLevel = -1;
    public int pickLevelSpeed = -1;

    public String transInfo = "";

    public String codeRateInfo = "";

    public String proxyRegion = "";

    public String bweSamples = "";

    public String pieceSamples = "";

    public int firstDownloadDuration = -1;

    /**
     * These counters default to 0 rather than -1, both here and in updateStats.
     */
    public int nervLinkId = 0;

    public long connectedTime = 0;

    public int reconnectedTimes = 0;

    public int seqidError = 0;

    public String taskState = "";

    public String regetTokenMsg = "";

    public long firstStartTimeFromEndown = -1l;

    public long lastStartTimeFromEndown = -1l;

    public long connectTimeFromEndown = -1l;

    public long firstPkgTimeFromEndown = -1l;

    public long firstResTimeFromEndown = -1l;

    public long transferTimeFromEndown = -1l;

    public String taskInfoAtEndown = "";

    public long recvSize = -1l;

    public int taskType = -1;

    /**
     * Milliseconds summed across every updateStats call that got a non-empty map; nothing in this
     * class resets it.
     */
    public long updateNervStatCost = 0;

    /**
     * Status passed to the most recent updateStats call that got past the empty-map check.
     */
    public int lastNervStatus = -1;

    public String stuckLinkInfo = "";

    public String startSlowLinkInfo = "";

    /**
     * On every call each parsed field is overwritten, so a key missing from this map resets its
     * field to the default rather than keeping the earlier value. A null or empty map returns at
     * once and leaves all fields, lastNervStatus and the cost unchanged. startTime has to come
     * from SystemClock.elapsedRealtime, because it is subtracted from that clock below.
     */
    public void updateStats(int playId, long startTime, int status, Map<Integer, String> nervPlayerStatMap) {
        if (nervPlayerStatMap == null || nervPlayerStatMap.size() == 0) {
            return;
        }

        firstUnderflowTime = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_FIRST_NETWORK_UNDERFLOW_TIME, -1);
        lastUnderflowTime = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_LAST_NETWORK_UNDERFLOW_TIME, -1);
        firstConnectTime = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_FIRST_CONNECT_TIME, -1);
        lastConnectTime = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_LAST_CONNECT_TIME, -1);
        firstPkgTime = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_FIRST_PKG_TIME, -1);
        lastPkgTime = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_LAST_PKG_TIME, -1);
        firstUnderflowPos = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_FIRST_NETWORK_UNDERFLOW_POS, -1);
        lastUnderflowPos = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_LAST_NETWORK_UNDERFLOW_POS, -1);
        ioErrno = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_IO_ERRNO, -1);
        networkErrStage = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_NETWORK_ERR_STAGE, -1);
        networkErrCode = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_NETWORK_ERR_CODE, -1);
        lastIp = getLongStat(nervPlayerStatMap, PlayStatKey.KEY_LAST_IP, -1);
        lastPort = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_LAST_PORT, -1);
        lastMode = getStringStat(nervPlayerStatMap, PlayStatKey.KEY_LAST_MODE, "");
        taskId = getStringStat(nervPlayerStatMap, PlayStatKey.KEY_TASK_ID, "");
        fileSize = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_FILE_SIZE, -1);
        useTime = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_USE_TIME, -1);
        lastWorkTimeDown = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_LASY_WORK_TIME_DOWN, -1);
        // Parsed as a float, so a value such as "12.5" keeps its fraction here; transferTo drops
        // it later.
        avgSpeed = getFloatStat(nervPlayerStatMap, PlayStatKey.KEY_AVG_SPEED, 0.0f);

        reqLevel = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_REQ_LEVEL, -1);
        decodeType = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_DECODE_TYPE, -1);

        maxDecodeFrameRateA = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_MAX_DECODE_FRAME_RATE_A, -1);
        maxDecodeFrameRateB = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_MAX_DECODE_FRAME_RATE_B, -1);
        maxDecodeFrameRateC = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_MAX_DECODE_FRAME_RATE_C, -1);
        maxDecodeFrameRateD = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_MAX_DECODE_FRAME_RATE_D, -1);
        urlCodeInfo = getLongStat(nervPlayerStatMap, PlayStatKey.KEY_URL_CODE_INFO, -1);

        tokenHited = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_TOKEN_HITED, -1);
        preDownPer = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_PRE_DOWN_PER, -1);
        bufferPer = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_BUFFER_PER, -1);
        retryTimes = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_RETRY_TIMES, -1);
        connectState = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_CONNECT_STATE, -1);
        availSpace = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_AVAIL_SPACE, -1);
        realTimeSpeed = getFloatStat(nervPlayerStatMap, PlayStatKey.KEY_REAL_TIME_SPEED, 0.0f);
        progress = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_PROGRESS, -1);

        policyDown = getStringStat(nervPlayerStatMap, PlayStatKey.KEY_POLICY_DOWN, "");
        simpleLinkInfo = getStringStat(nervPlayerStatMap, PlayStatKey.KEY_SIMPLE_LINK_INFO, "");
        stuckLinkInfo = getStringStat(nervPlayerStatMap, PlayStatKey.KEY_STUCK_LINK_INFO, "");
        startSlowLinkInfo = getStringStat(nervPlayerStatMap, PlayStatKey.KEY_START_SLOW_LINK_INFO, "");

        resLevel = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_RES_LEVEL, -1);
        pickLevelSpeed = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_PICKLEVEL_SPEED, -1);

        transInfo = getStringStat(nervPlayerStatMap, PlayStatKey.KEY_TRANS_INFO, "");

        codeRateInfo = getStringStat(nervPlayerStatMap, PlayStatKey.KEY_CODE_RATE_INFO, "");

        proxyRegion = getStringStat(nervPlayerStatMap, PlayStatKey.KEY_PROXY_REGION, "");

        bweSamples = getStringStat(nervPlayerStatMap, PlayStatKey.KEY_BWE_SAMPLES, "");

        pieceSamples = getStringStat(nervPlayerStatMap, PlayStatKey.KEY_PIECE_SAMPLES, "");

        firstDownloadDuration = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_FIRST_DOWNLOAD_DURATION, -1);

        nervLinkId = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_LINK_ID, 0);

        connectedTime = getLongStat(nervPlayerStatMap, PlayStatKey.KEY_CONNECTED_TIME, 0);

        regetTokenMsg = getStringStat(nervPlayerStatMap, PlayStatKey.KEY_REGET_TOKEN_MSG, "");

        taskState = getStringStat(nervPlayerStatMap, PlayStatKey.KEY_TASK_STATE, "");

        reconnectedTimes = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_RECONNECTED_TIMES, 0);
        seqidError = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_SEQID_ERROR, 0);
        // The playId parameter serves only to find the shared PlayerStatBase, which receives
        // urlCodeInfo when an entry exists; a missing entry is skipped.
        PlayerStatBase playerStat = SDKVideoPlayerStatHelperCore.getInstance().getPlayerStat(playId);
        if (playerStat != null) {
            playerStat.urlCodeInfo = urlCodeInfo;
        }

        taskType = getIntStat(nervPlayerStatMap, PlayStatKey.KEY_TASK_TYPE, -1);
        PlayerStatBase currentStat = SDKVideoPlayerStatHelperCore.getInstance().getPlayerStat(playId);
        if (currentStat != null) {
            currentStat.urlCodeInfo = urlCodeInfo;
        }

        firstStartTimeFromEndown = getLongStat(nervPlayerStatMap, PlayStatKey.KEY_TASK_FIRST_START_TIME_FROM_ENABLEDOWN, -1l);
        lastStartTimeFromEndown = getLongStat(nervPlayerStatMap, PlayStatKey.KEY_TASK_LAST_START_TIME_FROM_ENABLEDOWN, -1l);
        connectTimeFromEndown = getLongStat(nervPlayerStatMap, PlayStatKey.KEY_CONNECT_TIME_FROM_ENABLEDOWN, -1l);
        firstPkgTimeFromEndown = getLongStat(nervPlayerStatMap, PlayStatKey.KEY_RECV_FIRST_PKG_TIME_FROM_ENABLEDOWN, -1l);
        firstResTimeFromEndown = getLongStat(nervPlayerStatMap, PlayStatKey.KEY_RECV_FIRST_RES_TIME_FROM_ENABLEDOWN, -1l);
        transferTimeFromEndown = getLongStat(nervPlayerStatMap, PlayStatKey.KEY_TRANSFER_TIME_FROM_ENABLEDOWN, -1l);

        recvSize = getLongStat(nervPlayerStatMap, PlayStatKey.KEY_RECV_SIZE, -1);
        taskInfoAtEndown = getStringStat(nervPlayerStatMap, PlayStatKey.KEY_TASK_INFO_WHEN_ENABLEDOWN, "");

        // Written only after every field has been parsed, so it reflects just the calls that got
        // past the empty-map check.
        lastNervStatus = status;
        long currentTime = SystemClock.elapsedRealtime();
        long costTime = currentTime - startTime;
        // Example: startTime 10000 and a clock of 10250 add 250 ms; a later call with startTime
        // 20000 at 20100 adds 100, for a total of 350.
        updateNervStatCost += costTime;
    }

    /**
     * Keys are PlayStatKey ordinals, so reordering or inserting enum constants changes which map
     * entry each key reads. "42" gives 42, but "4.5", a null entry, or "3000000000", which
     * overflows int, makes Integer.valueOf throw, and the catch returns defaultValue.
     */
    public static int getIntStat(Map<Integer, String> nervPlayerStatMap, PlayStatKey key, int defaultValue) {
        int keyValue = key.ordinal();
        if (nervPlayerStatMap.containsKey(keyValue)) {
            try {
                return Integer.valueOf(nervPlayerStatMap.get(keyValue));
            } catch (Throwable err) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * Uses the same ordinal lookup as getIntStat but parses a long, so "3000000000" is accepted
     * here; values that cannot be parsed, and null entries, give defaultValue.
     */
    public static long getLongStat(Map<Integer, String> nervPlayerStatMap, PlayStatKey key, long defaultValue) {
        int keyValue = key.ordinal();
        if (nervPlayerStatMap.containsKey(keyValue)) {
            try {
                return Long.valueOf(nervPlayerStatMap.get(keyValue));
            } catch (Throwable err) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * Float.valueOf also accepts forms such as "1e3" and "NaN"; anything it rejects, including a
     * null entry, is caught and gives defaultValue.
     */
    public static float getFloatStat(Map<Integer, String> nervPlayerStatMap, PlayStatKey key, float defaultValue) {
        int keyValue = key.ordinal();
        if (nervPlayerStatMap.containsKey(keyValue)) {
            try {
                return Float.valueOf(nervPlayerStatMap.get(keyValue));
            } catch (Throwable err) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * No parsing happens here: a present key returns its stored value as is, even when that value
     * is null, so defaultValue applies only to absent keys.
     */
    public static String getStringStat(Map<Integer, String> nervPlayerStatMap, PlayStatKey key, String defaultValue) {
        int keyValue = key.ordinal();
        if (nervPlayerStatMap.containsKey(keyValue)) {
            return nervPlayerStatMap.get(keyValue);
        }
        return defaultValue;
    }

    // Copies the collected nerv stats into the given player stat.
    public void transferTo(PlayerStatTracker statTracker) {
        // Each tracker slot takes the nerv field on the right regardless of the slot's name; for
        // example lastPosition takes networkErrStage, and seekCount through stallTime take the
        // four decode frame rates in order. Slots not assigned here keep whatever they held
        // before.
        PushHelper.logWarning("NervLocalPlayerStat", "start transfer nerv play stat");
        statTracker.videoCount = statTracker.firstPkgTime = firstPkgTime;

        statTracker.lastPosition = networkErrStage;
        statTracker.lastBitrate = networkErrCode;
        // These two are read from NetworkProxy at transfer time, not from the collected stats.
        statTracker.speedKbps = NetworkProxy.getNetworkType();
        statTracker.avgSpeed = NetworkProxy.getErrorCode();

        statTracker.netMode = progress;
        statTracker.cacheTime = 0;

        statTracker.seekCount = maxDecodeFrameRateA;
        statTracker.playCount = maxDecodeFrameRateB;
        statTracker.stallCount = maxDecodeFrameRateC;
        statTracker.stallTime = maxDecodeFrameRateD;

        statTracker.timestampMs = urlCodeInfo;
        statTracker.cacheSize = decodeType;
        statTracker.bufferCount = reqLevel;

        // The cast binds before the multiplication, so the fraction is dropped first: avgSpeed
        // 12.7 becomes 12 and then 96. A float beyond int range first saturates at
        // Integer.MAX_VALUE, and the multiply then wraps.
        statTracker.netSubtype = (int) avgSpeed * 8;
        statTracker.streamType = (int) realTimeSpeed * 8;

        statTracker.bufferSize = lastWorkTimeDown;

        // A taskId that is not a valid long throws NumberFormatException, which is printed and
        // ignored, leaving startTime with its earlier value.
        try {
            statTracker.startTime = Long.valueOf(taskId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        statTracker.deviceId = policyDown;
        statTracker.protocol = simpleLinkInfo;
        statTracker.lastUrl = lastMode;

        // dotted address, lowest byte first
        long tmpLip = lastIp;
        StringBuilder sb = new StringBuilder();
        int part1 = (int) (tmpLip & 0xFF);
        int part2 = (int) ((tmpLip >>> 8) & 0xFF);
        int part3 = (int) ((tmpLip >>> 16) & 0xFF);
        int part4 = (int) ((tmpLip >>> 24) & 0xFF);

        sb.append(part1).append(".").append(part2).append(".").append(part3).append(".").append(part4);
        statTracker.lastError = sb.toString();

        // Only an exact 0 gives 1; the -1 default and any positive time give 0.
        statTracker.lastEvent = lastConnectTime == 0 ? (byte) 1 : (byte) 0;
        // The byte cast keeps only the low 8 bits, so resLevel 300 becomes 44 and -1 stays -1.
        statTracker.flag = (byte) resLevel;

        statTracker.lastEventCode = pickLevelSpeed;
        statTracker.format = transInfo;
        statTracker.dropCount = seqidError;

        statTracker.lastSpeed = taskType;

        Map<String, String> extraInfo = new HashMap<String, String>();
        // Entries are split on ';' and each entry on ':', keeping only those with exactly two
        // parts: "a:1;;b:2;c;d:3:4" yields a=1 and b=2. Because split drops trailing empty
        // strings, "a:" gives one part and is skipped as well.
        if (!TextUtils.isEmpty(codeRateInfo)) {
            String[] codeRateInfos = codeRateInfo.split(";");
            for (String str : codeRateInfos) {
                if (!TextUtils.isEmpty(str)) {
                    String[] infoSplit = str.split(":");
                    if (infoSplit.length == 2) {
                        extraInfo.put(infoSplit[0], infoSplit[1]);
                    }
                }
            }
        }

        // The fixed keys are put after the parsed pairs, so a codeRateInfo entry with the same
        // name, such as recv_size, is replaced.
        extraInfo.put("proxyRegion", proxyRegion);
        extraInfo.put("bweSamples", bweSamples);
        extraInfo.put("pieceSamples", pieceSamples);
        extraInfo.put("nerv_linkid", String.valueOf(nervLinkId));
        extraInfo.put("connected_time", String.valueOf(connectedTime));
        extraInfo.put("reconnected_times", String.valueOf(reconnectedTimes));
        extraInfo.put("reget_token_msg", regetTokenMsg);
        extraInfo.put("taskstate", taskState);

        extraInfo.put("first_start_time_from_endown", String.valueOf(firstStartTimeFromEndown));
        extraInfo.put("last_start_tiime_from_endown", String.valueOf(lastStartTimeFromEndown));
        extraInfo.put("connect_time_from_endown", String.valueOf(connectTimeFromEndown));
        extraInfo.put("firstpkg_time_from_endown", String.valueOf(firstPkgTimeFromEndown));
        extraInfo.put("firstres_time_from_endown", String.valueOf(firstResTimeFromEndown));
        extraInfo.put("transfer_time_from_endown", String.valueOf(transferTimeFromEndown));
        extraInfo.put("taskinfo_at_endown", taskInfoAtEndown);
        extraInfo.put("recv_size", String.valueOf(recvSize));

        extraInfo.put("last_nerv_status", String.valueOf(lastNervStatus));
        extraInfo.put("update_nervstat_cost", String.valueOf(updateNervStatCost));

        extraInfo.put("nerv_predown_per", String.valueOf(preDownPer));

        extraInfo.put("nerv_use_time", String.valueOf(useTime));

        extraInfo.put("firstpredlduration", String.valueOf(firstDownloadDuration));

        // String.valueOf turns a null string into the text "null" here, whereas the string puts
        // above store a null value as is.
        extraInfo.put("stuckInfo", String.valueOf(stuckLinkInfo));

        extraInfo.put("startslowInfo", String.valueOf(startSlowLinkInfo));

        // putAll overwrites tracker entries that share a key and leaves the others in place;
        // statTracker.extraInfo must be non-null.
        statTracker.extraInfo.putAll(extraInfo);
    }

    /**
     * mCachedSize and mLastSpeed print the constants -1 and 0.0 rather than fields, and the
     * printed labels use m-prefixed names that differ from the field names.
     */
    @Override
    public String toString() {
        return "NervLocalPlayerStat{" +
                "isPlay=" + isPlaying +
                ", mPlayId=" + playId +
                ", mFirstNetworkUnderFlowTime=" + firstUnderflowTime +
                ", mLastNetworkUnderflowTime=" + lastUnderflowTime +
                ", mFirstConnectTime=" + firstConnectTime +
                ", mLastConnectTime=" + lastConnectTime +
                ", mFirstPkgTime=" + firstPkgTime +
                ", mLastPkgTime=" + lastPkgTime +
                ", mFirstNetworkUnderflowPos=" + firstUnderflowPos +
                ", mLastNetworkUnderflowPos=" + lastUnderflowPos +
                ", mIoErrno=" + ioErrno +
                ", mNetworkErrStage=" + networkErrStage +
                ", mNetworkErrCode=" + networkErrCode +
                ", mLastIp=" + lastIp +
                ", mLastPort=" + lastPort +
                ", mLastMode='" + lastMode + '\'' +
                ", mTaskId=" + taskId +
                ", mFileSize=" + fileSize +
                ", mCachedSize=" + -1 +
                ", mUseTime=" + useTime +
                ", mAvgSpeed=" + avgSpeed +
                ", mReqLevel=" + reqLevel +
                ", mDecodeType=" + decodeType +
                ", mMaxDecodeFrameRateA=" + maxDecodeFrameRateA +
                ", mMaxDecodeFrameRateB=" + maxDecodeFrameRateB +
                ", mMaxDecodeFrameRateC=" + maxDecodeFrameRateC +
                ", mMaxDecodeFrameRateD=" + maxDecodeFrameRateD +
                ", mUrlCodeInfo=" + urlCodeInfo +
                ", mKeyTokenHited=" + tokenHited +
                ", mKeyPreDownPer=" + preDownPer +
                ", mKeyBufferPer=" + bufferPer +
                ", mKeyRetryTimes=" + retryTimes +
                ", mKeyConnectState=" + connectState +
                ", mKeyAvailSpace=" + availSpace +
                ", mLastSpeed=" + 0.0f +
                ", mProgress=" + progress +
                ", mRealTimeSpeed=" + realTimeSpeed +
                ", mPolicyDown='" + policyDown + '\'' +
                ", mSimpleLinkInfo='" + simpleLinkInfo + '\'' +
                ", mStuckLinkInfo='" + stuckLinkInfo + '\'' +
                ", mStartslowLinkInfo='" + startSlowLinkInfo + '\'' +
                ", mTransInfos='" + transInfo + '\'' +
                ", mCodeRateInfo=" + codeRateInfo + '\'' +
                ", mProxyRegion=" + proxyRegion + '\'' +
                ", mBweSamples=" + bweSamples +
                ", mPieceSamples=" + pieceSamples +
                ", mFirstDownloadDuration=" + firstDownloadDuration +
                ", mNervLinkId=" + nervLinkId +
                ", mRegetTokenMsg=" + regetTokenMsg +
                ", mConnectedTime=" + connectedTime +
                ", mTaskState=" + taskState +
                ", mReconnectedTimes=" + reconnectedTimes +
                ", mIsSeqidError= " + seqidError +
                ", mTaskType=" + taskType + '\'' +
                ", mProxyRegion=" + proxyRegion +
                '}';
    }
}
