/*
 * Ends one play session and sends its report. It looks up the session's stats record in the helper
 * and fills in derived fields: options from playInfo, the file-transfer SDK version, differences
 * from the helper's currentStat, and elapsed times for unset durations. It then flattens the
 * record into a string map, which is passed to NetworkProxy's delegate through setExtraParams.
 * Snapshot and signal arrays are included only when the stuck-context controller singleton reports
 * the matching stuck state. Finally it fires onPlayerEvent and removes the record, so the session
 * can be ended only once.
 */
package app.player.stat;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.localplayer.ConfigMap;
import app.branelor.wrapper.NervWrapper;
import nerv.upload.UploadController;
import app.proxy.NetworkProxy;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.live.bigostat.info.stat.SDKVideoPlayerStatHelperCore;
import sg.bigo.live.bigostat.info.stat.SDKVideoPlayerStuckCtxStatController;
import sg.bigo.nerv.Nerv;
import sg.bigo.nerv.TaskType;

public class PlaySessionEndTask implements Runnable {
    /**
     * Holds the per-session records plus the cross-session state used below: currentStat, counter,
     * dataByteA, dataByteB and bitCodeMap.
     */
    public final SDKVideoPlayerStatHelperCore helper;
    public final int sessionId;
    /**
     * May be null, in which case the record keeps its existing playerOptions and the three ints
     * read from it.
     */
    public final ConfigMap playInfo;

    public PlaySessionEndTask(SDKVideoPlayerStatHelperCore helper, int sessionId, ConfigMap playInfo) {
        this.helper = helper;
        this.sessionId = sessionId;
        this.playInfo = playInfo;
    }

    @Override
    public void run() {
        SDKVideoPlayerStatHelperCore playerStatTracker = this.helper;
        int i = this.sessionId;
        ConfigMap configMap = this.playInfo;
        PushHelper.logDebug("SDKVideoPlayerStatHelper", "markPlaySessionEnd " + i);
        PlayerStatTracker playerStatTracker2 = playerStatTracker.getPlayerStat(i);
        // No record for this id, for example an unknown or already-ended session. The task logs
        // and returns, and nothing is sent.
        if (playerStatTracker2 == null) {
            PushHelper.logException("SDKVideoPlayerStatHelper", "markPlaySessionEnd when mCurPlayStat is null", null);
            return;
        }
        // A negative duration is only logged here. It may still be replaced by an elapsed time
        // further down.
        if (playerStatTracker2.duration < 0) {
            PushHelper.logInfoDetailed("SDKVideoPlayerStatHelper", "timeTotal < 0", null);
        }
        if (configMap != null) {
            // The new options replace the record's playerOptions, and three int fields are read
            // from them by key.
            playerStatTracker2.playerOptions = configMap;
            playerStatTracker2.videoWidth = configMap.getIntOrDefault("bitRate");
            playerStatTracker2.videoHeight = playerStatTracker2.playerOptions.getIntOrDefault("stuckCnt");
            playerStatTracker2.bitrate = playerStatTracker2.playerOptions.getIntOrDefault("duration");
        }
        // The SDK version is read from Nerv once and cached.
        UploadController uploadController = NervWrapper.uploadController;
        // A value of -1 means the version has not been read yet. When nerv is null it stays -1, is
        // reported as -1, and the read is tried again on the next session end.
        if (UploadController.cachedSdkVersion == -1) {
            Nerv nerv = uploadController.nerv;
            if (nerv != null) {
                UploadController.cachedSdkVersion = nerv.getVersion();
            }
        }
        playerStatTracker2.fileTransferSdkVer = UploadController.cachedSdkVersion;
        // Without a currentStat on the helper, retryCount, idleLevel, errorCode and statusCode
        // keep whatever values the record already had.
        if (playerStatTracker.currentStat != null) {
            int i3 = playerStatTracker.currentStat.videoWidth;
            int i4 = playerStatTracker2.videoWidth;
            // For example, currentStat.videoWidth 800 and this record's 1200 give retryCount 400.
            // If either value is zero or negative, retryCount is left alone.
            if (i3 > 0 && i4 > 0) {
                playerStatTracker2.retryCount = i4 - i3;
            }
            // Both flags must be keys of bitCodeMap. The difference of their mapped codes is cast
            // to byte: codes 5 and 2 give 3, and differences outside -128..127 wrap.
            if (playerStatTracker.bitCodeMap.containsKey((int) playerStatTracker.currentStat.flag) && playerStatTracker.bitCodeMap.containsKey((int) playerStatTracker2.flag)) {
                playerStatTracker2.idleLevel = (byte) (playerStatTracker.bitCodeMap.get((int) playerStatTracker2.flag).intValue() - playerStatTracker.bitCodeMap.get((int) playerStatTracker.currentStat.flag).intValue());
            }
            // A positive currentStat.videoHeight sets dataByteA to 1 and resets counter. Otherwise
            // counter grows, and once it passes 12, dataByteA drops to 0.
            if (playerStatTracker.currentStat.videoHeight > 0) {
                playerStatTracker.dataByteA = 1;
                playerStatTracker.counter = 0;
            } else {
                playerStatTracker.counter++;
            }
            if (playerStatTracker.counter > 12) {
                playerStatTracker.dataByteA = 0;
            }
            playerStatTracker2.errorCode = playerStatTracker.dataByteA;
            // dataByteB becomes 1 when currentStat.pauseDepth is -1 and otherwise keeps its
            // previous value. This branch also resets counter.
            if (playerStatTracker.currentStat.pauseDepth == -1) {
                playerStatTracker.dataByteB = 1;
            } else {
                playerStatTracker.counter = 0;
            }
            playerStatTracker2.statusCode = playerStatTracker.dataByteB;
        }
        // An unset frameRate with a known open time becomes the elapsed time. For example,
        // openTimeMs 10000 and elapsedRealtime 25000 give 15000. The subtraction assumes
        // openTimeMs uses the same elapsedRealtime clock.
        if (playerStatTracker2.frameRate < 0 && playerStatTracker2.openTimeMs > 0) {
            playerStatTracker2.frameRate = (int) (SystemClock.elapsedRealtime() - playerStatTracker2.openTimeMs);
        }
        // Fills duration in the same way from lastSampleMs, so a timeTotal that was logged as
        // negative above can be reported as positive.
        if (playerStatTracker2.duration < 0 && playerStatTracker2.lastSampleMs > 0) {
            playerStatTracker2.duration = (int) (SystemClock.elapsedRealtime() - playerStatTracker2.lastSampleMs);
        }
        PushHelper.logWarning("SDKVideoPlayerStatHelper", "sendStat");
        playerStatTracker2.onNetChanged(i);
        NetworkProxy networkProxy = NetworkProxy.instance;
        // Keys are the report's field names and do not follow the record's field names. Every
        // value is a string, or null where a String field is copied directly.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("url", String.valueOf(playerStatTracker2.url));
        hashMap.put("hitType", String.valueOf(0));
        hashMap.put("postId", String.valueOf(playerStatTracker2.startMs));
        hashMap.put("playTimes", String.valueOf(playerStatTracker2.sampleInterval));
        // Masking with 0xffffffffL prints the int as unsigned, so -1 is sent as 4294967295.
        hashMap.put("clientIp", "" + (playerStatTracker2.stuckCount & 0xffffffffL));
        hashMap.put("connectState", String.valueOf(playerStatTracker2.speedKbps));
        hashMap.put("linkdRtt", String.valueOf(playerStatTracker2.avgSpeed));
        hashMap.put("speed", String.valueOf(playerStatTracker2.netSubtype));
        hashMap.put("realtimeSpeed", String.valueOf(playerStatTracker2.streamType));
        hashMap.put("policyDown", playerStatTracker2.deviceId);
        hashMap.put("simpleLinkInfo", playerStatTracker2.protocol);
        hashMap.put("timeDown", String.valueOf(playerStatTracker2.bufferSize));
        hashMap.put("sdkTaskId", String.valueOf(playerStatTracker2.startTime));
        hashMap.put("fileTransferSdkVer", String.valueOf(playerStatTracker2.fileTransferSdkVer));
        hashMap.put("timeRcvFirstPkg", String.valueOf(playerStatTracker2.videoCount));
        hashMap.put("timeRcvFirstPkgSdk", String.valueOf(playerStatTracker2.taskType));
        hashMap.put("reqLevel", String.valueOf(playerStatTracker2.bufferCount));
        hashMap.put("hardCode", String.valueOf(playerStatTracker2.cacheSize));
        hashMap.put("latTimeDownloadSpeed", String.valueOf(playerStatTracker2.cacheTime));
        hashMap.put("maxDecodeFrameRateA", String.valueOf(playerStatTracker2.seekCount));
        hashMap.put("maxDecodeFrameRateB", String.valueOf(playerStatTracker2.playCount));
        hashMap.put("maxDecodeFrameRateC", String.valueOf(playerStatTracker2.stallCount));
        hashMap.put("maxDecodeFrameRateD", String.valueOf(playerStatTracker2.stallTime));
        hashMap.put("urlCodeInfo", String.valueOf(playerStatTracker2.timestampMs));
        hashMap.put("timeStartShow", String.valueOf(playerStatTracker2.maxStuckCount));
        hashMap.put("timeStartPlay", String.valueOf(playerStatTracker2.pauseDepth));
        hashMap.put("loadWatchSwitch", String.valueOf(playerStatTracker2.netState));
        hashMap.put("loadWatchSupport", String.valueOf(playerStatTracker2.loadWatchSupport));
        CommonUtils.putIntPair(playerStatTracker2.lastCount, hashMap, "timePrepare", 0, "mqFull");
        hashMap.put("timeStartPlayReal", String.valueOf(playerStatTracker2.lastSpeedAvg));
        CommonUtils.putIntPair(playerStatTracker2.sampleCount, hashMap, "callPrepareTime", -1, "downloadError");
        hashMap.put("timeWatch", String.valueOf(playerStatTracker2.frameRate));
        hashMap.put("bufferPercent", String.valueOf(playerStatTracker2.bufferPercent));
        hashMap.put("timeTotal", String.valueOf(playerStatTracker2.duration));
        hashMap.put("timewatch_position", String.valueOf(playerStatTracker2.lastEventCode2));
        hashMap.put("onCreateStartTime", String.valueOf(playerStatTracker2.firstFrameMs));
        hashMap.put("onCreateEndTime", String.valueOf(playerStatTracker2.seekTimeMs));
        hashMap.put("downloadOnStartTime", String.valueOf(playerStatTracker2.downloadOnStartTime));
        hashMap.put("isPreDownloadToPlay", String.valueOf(playerStatTracker2.flags));
        hashMap.put("fetchTokenErrorCode", String.valueOf(playerStatTracker2.fetchTokenErrorCode));
        hashMap.put("uiRenderTimeBeforPlay", String.valueOf(playerStatTracker2.maxSpeed));
        hashMap.put("createTime", String.valueOf(playerStatTracker2.totalBytes));
        // Merging playerOptions.params here means a param overwrites any same-named entry put
        // above. Every put that follows overwrites the params in turn. playerOptions must be
        // non-null at this point.
        hashMap.putAll(playerStatTracker2.playerOptions.params);
        hashMap.put("resLevel", String.valueOf(playerStatTracker2.flag));
        hashMap.put("bitrateDiff", String.valueOf(playerStatTracker2.retryCount));
        hashMap.put("reslevelDiff", String.valueOf(playerStatTracker2.idleLevel));
        hashMap.put("pastHasStuck", String.valueOf(playerStatTracker2.errorCode));
        hashMap.put("pastHasNotPlay", String.valueOf(playerStatTracker2.statusCode));
        // timeMap is sent as a JSON object under "proxyip", with keys and values as unsigned
        // decimal strings. A JSONException drops only that one pair.
        Map<Integer, Integer> map = playerStatTracker2.timeMap;
        Set<Integer> keySet = map.keySet();
        JSONObject jSONObject = new JSONObject();
        Iterator<Integer> it2 = keySet.iterator();
        while (it2.hasNext()) {
            Integer key = it2.next();
            int intValue = map.get(key).intValue();
            try {
                // Keys and values are written as unsigned 32-bit numbers.
                jSONObject.put(String.valueOf(key.intValue() & 0xffffffffL), String.valueOf(intValue & 0xffffffffL));
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        hashMap.put("proxyip", jSONObject.toString());
        hashMap.put("exitState", String.valueOf(playerStatTracker2.networkType));
        hashMap.put("globalCountry", "null");
        hashMap.put("startcalldownloadtime", String.valueOf(playerStatTracker2.minSpeed));
        hashMap.put("width", String.valueOf(playerStatTracker2.bufferLevel));
        hashMap.put("height", String.valueOf(playerStatTracker2.prevBufferLevel));
        hashMap.put("screen_status", String.valueOf(playerStatTracker2.seekCount2));
        // A lastSpeed of zero or less is replaced by a default: 12 when nerv exists and reports
        // isVideoDownUseHttp, otherwise 8. The default is written back to the record and sent as
        // task_type.
        if (playerStatTracker2.lastSpeed <= 0) {
            int i5 = 8;
            Nerv wrapper = NervWrapper.uploadController.nerv;
            if (wrapper != null && wrapper.isVideoDownUseHttp()) {
                TaskType taskType = TaskType.DONW_VIDEO_HTTP;
                i5 = 12;
            } else {
                TaskType taskType2 = TaskType.DOWN_VIDEO;
            }
            playerStatTracker2.lastSpeed = i5;
        }
        hashMap.put("task_type", String.valueOf(playerStatTracker2.lastSpeed));
        // netTypeCounts may be null. Each non-null count is added under "play_config_" followed by
        // its key.
        if (playerStatTracker2.netTypeCounts != null) {
            for (Map.Entry<String, Integer> entry : playerStatTracker2.netTypeCounts.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                } else {
                    StringBuilder keyBuilder = CommonUtils.newBuilderStr("play_config_");
                    keyBuilder.append(entry.getKey());
                    hashMap.put(keyBuilder.toString(), String.valueOf(entry.getValue()));
                }
            }
        }
        hashMap.put("playTranMode", String.valueOf(playerStatTracker2.bitrateLevel));
        hashMap.put("donePreload", String.valueOf(playerStatTracker2.started));
        hashMap.put("preloadMs", String.valueOf(playerStatTracker2.errorType));
        hashMap.put("lastMode", playerStatTracker2.lastUrl);
        hashMap.put("lastIp", playerStatTracker2.lastError);
        hashMap.put("pickLevelSpeed", String.valueOf(playerStatTracker2.lastEventCode));
        hashMap.put("reUseLink", String.valueOf(playerStatTracker2.lastEvent));
        hashMap.put("errStage", String.valueOf(playerStatTracker2.lastPosition));
        hashMap.put("errCode", String.valueOf(playerStatTracker2.lastBitrate));
        // headers, extraMap and extraInfo are copied in that order, so a later map wins on a
        // shared key. The first two skip null values, while extraInfo skips only null entries and
        // can copy a null value.
        for (Map.Entry<String, String> entry2 : playerStatTracker2.headers.entrySet()) {
            if (entry2.getValue() == null) {
                continue;
            } else {
                hashMap.put(entry2.getKey(), entry2.getValue());
            }
        }
        for (Map.Entry<String, String> entry22 : playerStatTracker2.extraMap.entrySet()) {
            if (entry22.getValue() == null) {
                continue;
            } else {
                hashMap.put(entry22.getKey(), entry22.getValue());
            }
        }
        for (Map.Entry<String, String> entry3 : playerStatTracker2.extraInfo.entrySet()) {
            if (entry3 == null) {
                continue;
            } else {
                hashMap.put(entry3.getKey(), entry3.getValue());
            }
        }
        hashMap.put("transInfos", playerStatTracker2.format);
        hashMap.put("onResumeStartTime", String.valueOf(playerStatTracker2.onResumeStartTime));
        hashMap.put("onResumeEndTime", String.valueOf(playerStatTracker2.onResumeEndTime));
        hashMap.put("sdk_video_type", String.valueOf(playerStatTracker2.cacheLevel));
        hashMap.put("resolution", NetworkProxy.instance.getUserAgent());
        hashMap.put("resolution", "0");
        hashMap.put("isSeqidError", String.valueOf(playerStatTracker2.dropCount));
        String sb;
        // The low snapshots are serialised only while the controller reports video stuck;
        // otherwise an empty string is sent. Each list is locked while it is walked. Any exception
        // is printed, and the array keeps the entries added before it.
        if (!SDKVideoPlayerStuckCtxStatController.getInstance().isVideoStuck()) {
            sb = "";
        } else {
            JSONArray array = new JSONArray();
            try {
                synchronized (playerStatTracker2.snapshotsLow) {
                    for (TaskStatInfo info : playerStatTracker2.snapshotsLow) {
                        array.put(info.toJson());
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            sb = array.toString();
        }
        hashMap.put("alltaskinfoattimestartplayarr", sb);
        String sb2;
        // The mid snapshots depend on the audio-stuck state instead.
        if (!SDKVideoPlayerStuckCtxStatController.getInstance().isAudioStuck()) {
            sb2 = "";
        } else {
            JSONArray array = new JSONArray();
            try {
                synchronized (playerStatTracker2.snapshotsMid) {
                    for (TaskStatInfo info : playerStatTracker2.snapshotsMid) {
                        array.put(info.toJson());
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            sb2 = array.toString();
        }
        hashMap.put("alltaskinfoatfirststucktimearr", sb2);
        String sb3;
        // The high snapshots are sent when either video or audio is stuck.
        if (!SDKVideoPlayerStuckCtxStatController.getInstance().isVideoStuck() && !SDKVideoPlayerStuckCtxStatController.getInstance().isAudioStuck()) {
            sb3 = "";
        } else {
            JSONArray array = new JSONArray();
            try {
                synchronized (playerStatTracker2.snapshotsHigh) {
                    for (TaskStatInfo info : playerStatTracker2.snapshotsHigh) {
                        array.put(info.toJson());
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            sb3 = array.toString();
        }
        hashMap.put("alltaskinfoattimetotalarr", sb3);
        String sb4;
        // The Wi-Fi signal entries are gated on the network-stuck state.
        if (!SDKVideoPlayerStuckCtxStatController.getInstance().isNetworkStuck()) {
            sb4 = "";
        } else {
            JSONArray array = new JSONArray();
            try {
                synchronized (playerStatTracker2.wifiStats) {
                    for (SDKVideoPlayerStuckCtxStatController.NetSignalInfo signalInfo : playerStatTracker2.wifiStats) {
                        array.put(signalInfo.toJson());
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            sb4 = array.toString();
        }
        hashMap.put("netsignalattimestartplayarr", sb4);
        // The mobile and other signal arrays come from the record's own methods and are included
        // whatever the stuck state.
        hashMap.put("netsignalatfirststucktimearr", playerStatTracker2.mobileStatsJson());
        hashMap.put("netsignalattimetotalarr", playerStatTracker2.otherStatsJson());
        String str = null;
        if (!TextUtils.isEmpty(str)) {
            hashMap.put("goose_from_source", str);
        }
        // extraHeaders go in last, so they override any key set earlier in the map.
        hashMap.putAll(playerStatTracker2.extraHeaders);
        // The finished map is handed to the proxy's delegate in a single call.
        networkProxy.delegate.setExtraParams(hashMap);
        // The event fires before the record is removed. A second run for the same id then finds no
        // record and returns early.
        playerStatTracker2.onPlayerEvent(i);
        playerStatTracker.removePlayerStat(i);
    }

}
