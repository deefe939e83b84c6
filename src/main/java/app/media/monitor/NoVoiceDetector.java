/*
 * Watches users who are on mic with their mic open and reports those for whom the media engine
 * gives -1 as the voice timestamp. The first seat change in a room (onMicUidsChange) starts
 * monitoring: it pulls the initial mic status and queues detectTask. Mic-status updates
 * (onMicOpenUidsChange) keep a per-uid start time in detectStartTsMap. detectTask runs on the
 * main-thread handler, snapshots the uid sets and hands them to doNoVoiceDetect, which either
 * pulls mic status once or checks each watched uid and may send a NoVoiceReport. The first run
 * comes 7 s after start, and later runs are rescheduled 10 minutes apart while any uid is still
 * watched; one instance is shared through Holder.instance.
 */
package app.media.monitor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import app.core.AppState;
import app.core.AppVersion2;
import app.ipc.client.ProtoSourceHelper;
import app.logging.Logger;
import app.media.monitor.report.NoVoiceReport;
import app.media.monitor.report.PullMicStatusReq;
import app.media.monitor.report.SeatInfo;
import app.player.hls.Log2;
import app.room.service.RoomServiceImpl;
import app.room.session.RoomSessionManager;
import app.player.hls.SdkServiceImpl;
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager;
import app.room.pk.proto.PkInfo;
import app.sdk.room.call.ext.AppHost;
import app.room.entity.JaldeVik;
import app.room.entity.RoomSession;
import k0.a.l.e.n.rxutil.StatHolder;
import app.net.info.NetworkUtils2;
import app.util.CommonUtils;
import media.control.MediaEngine;
import net.renvatec.listener.LinkdConnListener;

/**
 * @Desc 麦上没声
 */
public class NoVoiceDetector implements LinkdConnListener {

    public RoomSession roomEnv;
    public AppHost micStateSource;
    public MediaHolder mediaHolder;
    public StatHolder mediaRoom;
    public Runnable pendingTask;

    public boolean running = false;// 是否开启检测

    /**
     * Delay used when onMicOpenUidsChange schedules a run: 7000 ms until the first doNoVoiceDetect
     * call, which raises it to 600 000 ms.
     */
    public int detectDelayMs = 7000;// 上报计算延时

    /**
     * True once mic-open statuses have arrived or doNoVoiceDetect has sent its own pull; while it
     * is true, detectTask asks for no further pull.
     */
    public boolean micOpenPulled = false;

    public int pullCount = 0;

    public boolean detectScheduled = false;//  是否Schedule了延迟任务，用以防止频繁schedule

    public Set<Integer> onMicUids = Collections.synchronizedSet(new TreeSet<Integer>());// 媒体在麦

    public Set<Integer> onMicOpenUids = Collections.synchronizedSet(new TreeSet<Integer>());// 控制麦打开的在麦媒体 uid

    /**
     * Maps a uid to the elapsedRealtime millisecond at which watching began or last restarted;
     * only uids in this map are checked, and the task stops when the map is empty.
     */
    public ConcurrentHashMap<Integer, Long> detectStartTsMap = new ConcurrentHashMap<Integer, Long>();

    public Handler handler = new Handler(Looper.getMainLooper());// 主线程内延迟计算任务

    /**
     * Exits early when the user has left the room or monitoring is off, so a run left queued does
     * nothing.
     */
    public Runnable detectTask = new Runnable() {
        @Override
        public void run() {
            if (!roomEnv.isInRoom()) {
                logBStr("mDetectTask but !mRE.isInRoom()");
                return;
            }
            if (!running) {
                logBStr("mDetectTask but !mRunning");
                return;
            }

            // get remoteMedia info
            TreeSet<Integer> media = new TreeSet<Integer>();
            TreeSet<Integer> onMic = new TreeSet<Integer>();
            // Copies into fresh sets so one run works on a stable snapshot while the shared sets
            // keep changing.
            onMic.addAll(NoVoiceDetector.this.onMicUids);

            TreeSet<Integer> onMicOpen = new TreeSet<Integer>();
            onMicOpen.addAll(NoVoiceDetector.this.onMicOpenUids);
            // Keeps only open-mic uids that still hold a seat; for example, open {5, 9} with
            // seated {5, 7} leaves {5}.
            onMicOpen.retainAll(onMic);

            boolean needPullOnMicOpen = false;
            // Because media is still empty here, needPullOnMicOpen becomes true exactly when no
            // pull has happened, no seated uid is known to be open, and someone is seated.
            if (!micOpenPulled && onMicOpen.size() == 0 && onMic.size() > 0) {
                media.retainAll(onMic);
                if(media.size()!=onMic.size()){
                    needPullOnMicOpen = true;
                }
            }
            doNoVoiceDetect(NoVoiceDetector.this, needPullOnMicOpen, onMic, onMicOpen);
        }
    };

    /**
     * Stays 0 while unset or after state 2; doNoVoiceDetect reads it when deciding whether to skip
     * a uid.
     */
    public long linkdReadyTs = 0L;

    @Override
    public void onLinkdConnStat(int linkdState) {
        CommonUtils.logEStr("LINKD_STATE change to => ", linkdState, "NoVoiceDetectMonitor");
        // States 0 and 1 stamp the current time, state 2 clears it, and any other state leaves it
        // unchanged.
        switch (linkdState) {
            case 0:
            case 1:
                linkdReadyTs = SystemClock.elapsedRealtime();
                break;
            case 2:
                linkdReadyTs = 0L;
                break;
            default:
                break;
        }
    }

    @Override
    public void onLinkdConnCookieChanged(int ssid, byte[] cookie) {

    }

    public void onMicUidsChange() {
        if (roomEnv == null || !roomEnv.isInRoom()) {
            logBStr("onMicUidsChange but mRE==null || !mRE.isInRoom()");
            return;
        }

        // When monitoring is off, the first in-room seat change clears all state, resets the delay
        // to 7 s, requests the initial mic status and queues the first run.
        if (!running) {
            logEStr("startMonitor");
            reset();
            running = true;
            detectDelayMs = 7000;

            logEStr("pullMicOpenStatusOnStart");
            //拉取初始麦状态
            long roomId = roomEnv.roomEntity.roomId;
            PullMicStatusReq micStatusReq = new PullMicStatusReq();
            micStatusReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
            micStatusReq.roomId = roomId;
            // The reply goes to PullOnStartCallback together with this room id; the request
            // carries a fresh sequence id.
            ProtoSourceHelper.getInstance().send(micStatusReq, new PullOnStartCallback(this, roomId));
            startDetectTask(7000);
        }

        TreeSet<Integer> onMic = new TreeSet<Integer>();
        JaldeVik[] seats = roomEnv.seats;
        for (JaldeVik seat : seats) {
            // Empty seats carry uid 0 and are skipped.
            if(seat.uid != 0){
                onMic.add(seat.uid);
            }
        }
        // The owner counts as on mic whenever ownerInStat holds true, even without a seat.
        if(this.roomEnv.roomEntity.ownerInStat.value.booleanValue()){
            onMic.add(this.roomEnv.roomEntity.ownerUid);
        }
        // Replaces the whole set, so a uid who has left every seat drops out at once.
        onMicUids.clear();
        onMicUids.addAll(onMic);
        logEStr("onMicUidsChange mOnMicUids:" + onMicUids.size() + ", mOnMicOpenUids:" + onMicOpenUids.size() + ", mDetectStartTsMap:" + detectStartTsMap.size());

    }

    public void onMicOpenUidsChange(Map<Integer, SeatInfo> uid2status) {
        if (roomEnv == null || !roomEnv.isInRoom()) {
            logBStr("onMicOpenUidsChange but mRE==null || !mRE.isInRoom()");
            return;
        }
        // Marking the status as received stops detectTask from asking for another pull.
        micOpenPulled = true;

        TreeSet<Integer> onMicOpenUids = filterUids(uid2status, true);
        TreeSet<Integer> needRemove = new TreeSet<Integer>();
        needRemove.addAll(this.onMicOpenUids);
        // Leaves the uids that were open before but are not open now; their start times are
        // dropped so they are no longer watched.
        needRemove.removeAll(onMicOpenUids);

        for (Integer uid : needRemove) {
            logEStr("[DetectStartTsMap remove] " + (0xFFFFFFFFL & uid));
            detectStartTsMap.remove(uid);
        }
        this.onMicOpenUids.clear();
        this.onMicOpenUids.addAll(onMicOpenUids);

        long mockStartTs = SystemClock.elapsedRealtime();
        for (int uid : onMicOpenUids) {
            // Uids already in the map keep their old start time; for example, going from {A, B} to
            // {B, C} drops A, keeps B's time and adds C with the current time.
            if (!detectStartTsMap.containsKey(uid)) {
                if (uid != this.roomEnv.roomEntity.selfUid) {// 不监测自己
                    logEStr("[DetectStartTsMap add] " + (0xFFFFFFFFL & uid) + " -> " + mockStartTs);
                    detectStartTsMap.put(uid, mockStartTs);
                }
            }
        }

        TreeSet<Integer> offMicUids = filterUids(uid2status, false);
        // Schedules a run only when some uid is watched, someone is open and no run is pending, so
        // a pending run keeps its timing.
        if (!(detectStartTsMap.size() <= 0 || this.onMicOpenUids.size() <= 0 || detectScheduled)) {
            startDetectTask(detectDelayMs);
        }
        logEStr("onMicOpenUidsChange" + " uids:" + onMicOpenUids.size() + ", mOnMicCloseUids:" + offMicUids.size() + ", mOnMicOpenUids:" + this.onMicOpenUids.size() + ", mDetectStartTsMap:" + detectStartTsMap.size());
    }

    // status 0 为开麦，1 为关麦
    public final TreeSet<Integer> filterUids(Map<Integer, SeatInfo> uid2status, boolean openIsTrue) {
        // Status values other than 0 and 1 land in neither set, and an empty map gives an empty
        // set.
        TreeSet<Integer> targetUids = new TreeSet<Integer>();
        for (Map.Entry<Integer, SeatInfo> e : uid2status.entrySet()) {
            if (openIsTrue && e.getValue().status == 0) {
                targetUids.add(e.getKey());
            } else if (!openIsTrue && e.getValue().status == 1) {
                targetUids.add(e.getKey());
            }
        }
        return targetUids;
    }

    public void reset() {
        logEStr("reset");
        running = false;
        micOpenPulled = false;
        detectDelayMs = 7000;

        onMicUids.clear();
        onMicOpenUids.clear();
        detectStartTsMap.clear();
        pullCount = 0;

        // stop periodic task if running
        logEStr("stopDetectTask");
        // Clearing the flag lets onMicOpenUidsChange schedule again, and removeCallbacks drops any
        // pending run.
        detectScheduled = false;
        handler.removeCallbacks(detectTask);
    }

    public final void startDetectTask(int delay) {
        CommonUtils.logEStr("startDetectTask delayMs:", delay, "NoVoiceDetectMonitor");

        detectScheduled = true;
        // Removing first keeps at most one run pending, so a newer call replaces the old delay
        // instead of adding a second run.
        handler.removeCallbacks(detectTask);
        handler.postDelayed(detectTask, delay);
    }

    private void logEStr(String msg) {
        Logger.e("NoVoiceDetectMonitor", msg);
    }

    private void logBStr(String msg) {
        Logger.w("NoVoiceDetectMonitor", msg);
    }

    public static void doNoVoiceDetect(NoVoiceDetector detector, boolean needPullOnMicOpen, TreeSet<Integer> onMic, TreeSet<Integer> onMicOpen) {
        // From the first run onward, runs scheduled by onMicOpenUidsChange wait 10 minutes.
        detector.detectDelayMs = 10 * 60 * 1000;
        detector.logEStr("doNoVoiceDetect needPullOnMicOpen:" + needPullOnMicOpen + ", onMicUids:" + onMic.size() + ", onMicOpenUids:" + onMicOpen.size());
        // When a pull is needed, only the request is sent: micOpenPulled blocks a repeat, and the
        // method returns before checking any uid or rescheduling the task.
        if (needPullOnMicOpen) {
            long roomId = detector.roomEnv.roomEntity.roomId;
            PullMicStatusReq pullMicStatusReq = new PullMicStatusReq();
            pullMicStatusReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
            pullMicStatusReq.roomId = roomId;
            detector.micOpenPulled = true;
            detector.logEStr("doNoVoiceDetect pullMicOpenStatusReq req -> " + pullMicStatusReq.toString());
            ProtoSourceHelper.getInstance().send(pullMicStatusReq, new PullOnMicOpenCallback(detector, roomId));
            return;
        }

        // get remote media data
        long curTs = SystemClock.elapsedRealtime();// in ms
        TreeSet<Integer> noVoiceUids = new TreeSet<Integer>();
        for (Integer uid : onMicOpen) {
            // Open uids with no start time, such as the user's own uid, are not checked.
            if (detector.detectStartTsMap.containsKey(uid)) {
                // get mediaSdk info
                long lastDetectTime = detector.detectStartTsMap.get(uid);
                detector.logEStr("get media sdk info uid:" + (0xFFFFFFFFL & uid) + ", curTs:" + curTs + ", lastDetectTime:" + lastDetectTime);
                // Skips a uid whose start lies within 5 000 ms of now, or when the linkd-ready
                // time is set and is at least 5 000 ms old; for example, a start of 10 000 and a
                // current time of 14 000 differ by 4 000, so the uid is skipped.
                if (Math.abs(curTs - lastDetectTime) <= 5000L || (detector.linkdReadyTs != 0L && curTs - detector.linkdReadyTs >= 5000L)) {
                    continue;
                }

                boolean isUidVoiceExceptional = false;//麦上没声逻辑
                // 判断收声时戳
                int voiceTs = -1;
                SdkServiceImpl roomMedia = roomMedia();
                MediaEngine media = roomMedia != null ? roomMedia.media : null;
                // Without an engine, voiceTs is 0 and the uid is not flagged; if the engine exists
                // but its SDK is not created, voiceTs is -1 and the uid is flagged.
                if(media == null){
                    Log2.getActiveLogger().e("lorlator-media", "[SdkServiceImpl] getVoiceTs mMedia null");
                    voiceTs = 0;
                }else {
                    int RET_MEDIA_NOT_READY = -1;
                    voiceTs = media.isSdkCreated() ? media.sdkHelper.jniProxy.yymedia_get_int_1arg(13, uid) : RET_MEDIA_NOT_READY;
                }
                if (voiceTs == -1L) {
                    isUidVoiceExceptional = true;
                    detector.logEStr("add no voice uid:" + (0xFFFFFFFFL & uid) + ", curTs:" + curTs + ", lastDetectTime:" + lastDetectTime);
                    noVoiceUids.add(uid);
                }

                if (isUidVoiceExceptional) {
                    //没声的uid 重置检测时间
                    detector.logEStr("[DetectStartTsMap add] " + (0xFFFFFFFFL & uid) + " -> " + curTs);
                    // Moving a flagged uid's start to now means it is checked again only on a
                    // later run.
                    detector.detectStartTsMap.put(uid, curTs);
                }
            }
        }

        // A report is sent only when at least one uid was flagged and the user is still in the
        // room.
        if (noVoiceUids.size() > 0 && detector.roomEnv.isInRoom()) {
            NoVoiceReport report = new NoVoiceReport();
            report.seatIndex = detector.roomEnv.seatIndex;
            report.sid = detector.roomEnv.roomEntity.sid;
            PkInfo pkInfo = BrateZaSessionManager.pkInfo;
            report.shieldState = pkInfo != null ? pkInfo.getBlockEnemyStatus() : 0;
            SdkServiceImpl sdkService = roomMedia();
            MediaEngine statMedia = sdkService != null ? sdkService.media : null;
            report.mediaStat = statMedia != null ? statMedia.getStatisticsDataByType(15) : 0;
            report.roomId = detector.roomEnv.roomEntity.roomId;
            boolean bool = false;
            if (sdkService != null && sdkService.serviceState != null) {
                int state = sdkService.serviceState.connectState;
                // mediaFlag becomes 1 only when the SDK connect state is 2 or 3.
                bool = state == 2 || state == 3;
            }
            if(bool){
                report.mediaFlag = 1;
            }
            report.onMicUids.addAll(onMic);
            report.noVoiceUids.addAll(noVoiceUids);
            report.versionCode = AppVersion2.getVersionCode();
            report.reportType = 2395;
            Context appCtx = AppState.getContext();
            Logger.w(NetworkUtils2.TAG, "sg.bigo.svcapi.util.Utils#getMyNetworkType(Context) is deprecated, use sg.bigo.common.NetworkUtils#getNetworkType instead.");
            report.netType = (byte) NetworkUtils2.getNetworkType(appCtx);

            for (Integer uid : noVoiceUids) {
                detector.logEStr("noVoiceUids uid -> " + (0xFFFFFFFFL & uid));
            }
           ProtoSourceHelper.getInstance().sendWithoutCallback(report);
        }
        // When nothing is watched, the task stops and detectScheduled is cleared so a later
        // mic-status update can schedule it again; otherwise the next run is queued 600 000 ms
        // later.
        if (detector.detectStartTsMap.size() <= 0) {
            detector.logEStr("stopDetectTask");
            detector.detectScheduled = false;
            detector.handler.removeCallbacks(detector.detectTask);
        } else {
            detector.startDetectTask(600000);
        }
    }

    /** The media side of the room service: its engine and the connect state of the media SDK. */
    private static SdkServiceImpl roomMedia() {
        return ((RoomServiceImpl) RoomSessionManager.getInstance().roomService).mediaManager;
    }

    private NoVoiceDetector() {

    }

    public static class Holder {
        /**
         * Java creates this on first use of Holder, and every caller shares it.
         */
        public static NoVoiceDetector instance = new NoVoiceDetector();
    }
}
