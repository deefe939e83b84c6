/*
 * Holds one room session's statistics as a flat set of mutable public fields, maps and one list
 * that other code fills in, together with string key constants. Byte fields act as small codes or
 * flags, short fields hold timestamps, and the collections gather per-key or repeated values.
 * writeToParcel and the Parcel constructor move the fields across a Parcel in one shared fixed
 * order, and CREATOR lets the platform rebuild an object from that stream. toString renders the
 * record as a multi-line report. markMemory and collectMemoryInfo add memory readings to
 * memoryMap, and the two flag getters read current values from RoomAbHolder on each call.
 */
package sg.bigo.hello.room.impl.stat;

import android.os.Debug;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import app.util.CommonUtils;
import q.y.a.mic.SessionEventHandler;
import app.media.transfer.ProcessStatus;
import app.media.transfer.ProcStatusUtils;
import app.roomab.config.RoomAbHolder;
import app.sdk.room.call.ext.AppHost;
import app.room.pkstat.RoomStatMemoryTask;

/**
 * Implements Parcelable, for passing through Android Parcels, and Serializable, which covers the
 * non-static, non-transient fields through default Java serialization; the collections are JDK
 * HashMap, ConcurrentHashMap and ArrayList, which are themselves serializable.
 */
public class PRoomStat implements Parcelable, Serializable {
    /**
     * The platform calls createFromParcel with a Parcel positioned at data produced by
     * writeToParcel, and it hands off to the Parcel constructor, which must read in exactly the
     * write order. newArray only allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<PRoomStat> CREATOR = new Parcelable.Creator<PRoomStat>() {
        @Override
        public PRoomStat createFromParcel(Parcel parcel) {
            return new PRoomStat(parcel);
        }

        @Override
        public PRoomStat[] newArray(int size) {
            return new PRoomStat[size];
        }
    };
    /**
     * None of the public string constants below is read by any method of this class; in many of
     * them the text matches a field name, as EARPHONE_MONITORING_STATE is "isEarMonitorUsed", the
     * same as the field isEarMonitorUsed.
     */
    public static final String VENDOR = "vendor";
    public static final String VOICE_FIRST_PLAY = "voiceFirstPlay";
    public static final String UI_START_ACTIVITY = "uiStartActivity";
    public static final String UI_FIRST_DRAW_END = "uiFirstFrame";
    public static final String RENDER_SHOW_TYPE = "render_show_type";
    public static final String FIRST_VIDEO_SET_SHOW = "first_video_set_show";
    public static final String FIRST_RENDER_DATA_SET = "first_render_data_set";
    public static final String LOCK_SCREEN_ROOM_ACTIVITY_SHOW_ONCE = "lock_screen_room_activity_show_once";
    public static final String LOCK_SCREEN_ROOM_ACTIVITY_SHOW_FINALLY = "lock_screen_room_activity_show_finally";
    public static final String FIRST_VIDEO_FRAME_POST_PROCESS_BG_TS = "first_video_frame_post_process_bg_ts";
    public static final String FIRST_VIDEO_PLAYER_ON_DECODE_FRAME_BG_TS = "first_video_player_on_decode_frame_bg_ts";
    public static final String FIRST_VIDEO_PLAYER_START_BG_TS = "first_video_player_start_bg_ts";
    public static final String FIRST_VIDEO_DECODE_RESULT = "first_video_decode_result";
    public static final String FIRST_VIDEO_DECODE_END_BG_TS = "first_video_decode_end_bg_ts";
    public static final String FIRST_VIDEO_DECODE_START_BG_TS = "first_video_decode_start_bg_ts";
    public static final String FIRST_VIDEO_ARRIVED_BG_TS = "first_video_arrived_bg_ts";
    public static final String FIRST_VIDEO_I_ASSEMBLED_BG_TS = "first_video_i_assembled_bg_ts";
    public static final String FIRST_VIDEO_ASSEMBLED_BG_TS = "first_video_assembled_bg_ts";
    public static final String FIRST_VIDEO_PACKET_BG_TS = "first_video_packet_bg_ts";
    public static final String SET_VIDEO_VIEW_TS = "set_video_view_ts";
    public static final String FIRST_I_FRAME_ASSEMBLE_TS = "first_i_frame_assemble_ts";
    public static final String FIRST_VIDEO_PACK_TS = "first_video_pack_ts";
    public static final String START_VIDEO_TS = "start_video_ts";
    public static final String VS_INFO_ACK_TS = "vs_info_ack_ts";
    public static final String VIDEO_BOUND_TS = "video_bound_ts";
    public static final String VS_CONNECTED_TS = "vs_connected_ts";
    public static final String FIRST_I_FRAME_TS = "first_i_frame_ts";
    public static final String FIRST_RTMP_STEAM_BEGIN_TS = "first_rtmp_stream_begin_ts";
    public static final String FIRST_RTMP_STEAM_STATE = "first_rtmp_stream_state";
    public static final String IS_LIVE_VIDEO_ROOM_ONCE = "is_live_video_room_once";
    public static final String FIRST_RECEIVE_LIVE_VIDEO_TEMPLATE_TS = "first_receive_live_video_template_ts";
    public static final String HELLO_PLAY_METHOD_ID = "hello_play_method_id";
    public static final String FIRST_OBS_VOICE_PACKET_PLAY_TS = "first_obs_voice_packet_play_ts";
    public static final String FIRST_OBS_VOICE_PACKET_ARRIVE_TS = "first_obs_voice_packet_arrive_ts";
    public static final String FIRST_PAUSE_VIDEO_RECV_TS = "first_pause_video_recv_ts";
    public static final String FIRST_VIDEO_RESOLUTION_MODE = "first_video_resolution_mode";
    public static final String UI_TYPE = "ui_type";
    public static final String EXTRA_MAP_KEY_APP_LAST_EXIT_REASON = "app_last_exit_reason";
    public static final String PRE_START_PLAYER_TIME = "pre_time";
    public static final String WAITING_BIND_COUNT = "wait_bind";
    public static final String SCREEN_ON_KEY = "isScreenOn";
    public static final String IS_FIRST_LOGIN_ROOM = "first_login";
    public static final String UNDERCOVER_STAGE = "undercoverStage";
    public static final String UNDERCOVER_ROLE = "undercoverRoomRole";
    public static final String IS_UNDERCOVER_GAME_BEGIN = "isUndercoverGameBegin";
    public static final String IS_UNDERCOVER_ROOM = "isUndercoverRoom";
    public static final String AB_FLAGS = "abflags";
    public static final String GAME_MODE_OPTION = "game_mode";
    public static final String NOTIFICATION_STATE = "notificationState";
    public static final String IS_BACKGROUND_RESTRICTED = "isBackgroundRestricted";
    public static final String IS_IGNORING_BATTERY_OPTIMIZATIONS = "isIgnoringBatteryOptimizations";
    public static final String LAST_BG_STAY_DUR = "last_bg_stay_dur";
    public static final String ROOM_AB_FLAGS = "room_ab_flags";
    public static final String EARPHONE_MONITORING_STATE = "isEarMonitorUsed";
    public static final String IS_USE_HIGH_BIT_RATE = "isUseHighBitRate";
    public static final String HANGING_ROOM_SETTING_SWITCH_STATE = "isHangingRoomSettingSwitchOn";
    public static final String ROOM_TAG = "roomTag";
    /**
     * Prefix for every map entry and list element in toString; each use is closed by a ")"
     * appended after the entry, so every entry sits on its own line in the form ## (key,value).
     */
    private static final String TO_STRING_START = "\n## (";
    /**
     * Keys under which markMemory stores its heap readings in memoryMap, so the readings print in
     * toString's memoryMap section and travel with that map through the Parcel.
     */
    private static final String EXTRA_KEY_NATIVE_HEAP = "native_heap";
    private static final String EXTRA_KEY_JAVA_HEAP = "java_heap";
    /**
     * The five fields from here through roomTag are not written by writeToParcel, not read by the
     * Parcel constructor and not printed by toString, so a copy rebuilt from a Parcel holds zero
     * in each of them.
     */
    public byte isEarMonitorUsed;
    public byte isHangingRoomSettingSwitchOn;
    public byte isUseHighBitRate;
    public int notificationState;
    public byte roomTag;
    /**
     * Fields with a non-zero initializer, such as platform 1, stopReason 15 and micNum -1, keep
     * that value in toString and in the Parcel until a caller assigns another; the Parcel
     * constructor replaces each with the value that was written.
     */
    public byte platform = 1;
    public byte roomType = 0;
    public byte entryType = 0;
    public byte roomRole = 0;
    public byte ownerStatus = 1;
    public int stopReason = 15;
    public byte linkdState = 1;
    public byte networkState = 1;
    public byte captureErr = 0;
    public byte permissionState = 1;
    public byte micNum = -1;
    /**
     * The collections are created at declaration because the Parcel constructor fills them in
     * place through readMap and readList rather than assigning new ones; field initializers run
     * before any constructor body, so they exist and are empty when reading starts.
     */
    public Map<Long, String> jaldeVikOperate = new HashMap();
    public Map<Long, Byte> muteMicOperate = new HashMap();
    public ArrayList<Integer> backGroundStayTimes = new ArrayList<>();
    /**
     * timeMap is the only ConcurrentHashMap here, and it throws NullPointerException on a null key
     * or value, for direct puts and for entries added by readMap in the Parcel constructor alike.
     */
    public Map<String, Short> timeMap = new ConcurrentHashMap();
    public byte isEnterMusicRoom = -1;
    public byte switchRoomType = -1;
    public byte enterRoomStrategy = 0;
    public byte isUndercoverRoom = 0;
    public byte undercoverRoomRole = -1;
    public byte isUndercoverGameBegin = -1;
    public byte undercoverStage = -1;
    public byte gameModeOption = 0;
    public byte isBackgroundRestricted = -1;
    public byte isIgnoringBatteryOptimizations = -1;
    /**
     * Defaults to -1 and is carried as a full long in the Parcel, unlike the short timestamp
     * fields.
     */
    public long lastBackGroundStayDur = -1;
    public int isLiveVideoRoomOnce = 0;
    public int firstRtmpStreamState = 0;
    public int helloPlayMethodId = 0;
    /**
     * Starts as an empty string rather than null, so toString prints nothing after its label until
     * it is set.
     */
    public String appLastExitInfoString = "";
    public Map<String, String> appLastExitImportantInfoMap = new HashMap();
    public Map<String, String> cpuMonitorMap = new HashMap();
    /**
     * The two lock-screen bytes are written and read at the very end of the Parcel stream, just
     * before uiType, but toString does not print them.
     */
    public byte isLockScreenRoomActivityShowFinally = 0;
    public byte isLockScreenRoomActivityShowOnce = 0;
    public short uiType = 0;
    public Map<String, String> memoryMap = new HashMap();
    /**
     * Fields from here on have no initializer, so numbers start at zero and Strings at null;
     * toString appends a null String as the text null, and writeString and readString carry null
     * through the Parcel.
     */
    public int appId;
    /**
     * Stored as a signed int; toString masks it with 4294967295L to print the unsigned 32-bit
     * value.
     */
    public int uid;
    public byte netType;
    public int clientVersionCode;
    public String deviceId;
    public String clientVersionName;
    public int sdkVersionCode;
    public long statId;
    public byte statVersion;
    public String countryCode;
    public String language;
    public String model;
    public String osVersion;
    public String channel;
    public long roomId;
    public int roomOwnerUid;
    /**
     * startTs is an int and passes through the Parcel with writeInt and readInt without narrowing,
     * while the timestamps after it are shorts.
     */
    public int startTs;
    /**
     * Short timestamps are written with writeInt and cast back with (short) on reading; sign
     * extension followed by truncation restores the same 16 bits, so -5 goes out as the int -5 and
     * comes back as -5.
     */
    public short loginRoomTs;
    public short sessionLoginTs;
    public short mediaLoginTs;
    public short msConnectedTs;
    public short msFirstPacketRecvTs;
    public short msFirstPacketPlayTs;
    public short sdkboundTs;
    public int totalTs;
    public int foreGroundTotalTs;
    public byte isBackGroundFinally;
    public byte isBackGroundOnce;
    public String phoneAvailMemory;
    public String appAllocatedMemory;
    public String appFreeMemory;
    public int memoryAlertLevel;
    public byte isAppForeProcess;
    public byte loginRoomOpRes;
    public short uiInitTs;
    public short uiLoadedTs;
    public byte isMsSdkStart;
    public byte isSimulator;
    public short reconnectTimes;
    public byte isReconnecting;
    public short highQualityVersion;
    public byte highQuality;
    public short startSwitchRoomTs;
    public short startLoginTs;
    public byte isScreenOn;
    public short firstReceiveLiveVideoTemplateTs;
    public short firstIFrameTs;
    public short firstRtmpStreamBeginTs;
    public short firstObsVoicePacketPlayTs;
    public short firstObsVoicePacketArriveTs;
    public short vsConnectedTs;
    public short videoBoundTs;
    public short vsInfoAckTs;
    public short startVideoTs;
    public short firstVideoPackTs;
    public short firstIFrameAssembleTs;
    public short setVideoViewTs;
    public short firstVideoPacketBgTs;
    public short firstVideoAssembledBgTs;
    public short firstVideoIAssembledBgTs;
    public short firstVideoArrivedBgTs;
    public short firstVideoDecodeStartBgTs;
    public short firstVideoDecodeEndBgTs;
    public String firstVideoDecodeResult;
    public short firstVideoPlayerStartBgTs;
    public short firstVideoPlayerOnDecodeFrameBgTs;
    public short firstVideoFramePostProcessBgTs;
    public short firstVideoSetShow;
    public short firstRenderDataSet;
    public short renderShowType;
    public int firstVideoResolutionMode;
    public short firstPauseVideoRecvTs;

    public PRoomStat() {
    }

    /**
     * Adds three process entries from ProcStatusUtils.readProcStatus under the fixed keys
     * thread_num, VmPeak and VmSize, so repeated calls replace earlier values instead of adding
     * entries. appHost is only checked, not used: the cast throws ClassCastException unless it is
     * a SessionEventHandler, and a null appHost makes requireNonNull throw NullPointerException
     * before the status is read.
     */
    public void collectMemoryInfo(AppHost appHost) {
        Map<String, String> map = this.memoryMap;
        Objects.requireNonNull((SessionEventHandler) appHost);
        // The three entries are gathered in a separate map and copied with a single putAll, so
        // memoryMap is updated in one call rather than three.
        HashMap map2 = new HashMap();
        ProcessStatus processStatus = ProcStatusUtils.readProcStatus();
        map2.put("thread_num", processStatus.threadNum);
        map2.put("VmPeak", processStatus.vmPeak);
        map2.put("VmSize", processStatus.vmSize);
        map.putAll(map2);
    }

    /**
     * Returns whatever RoomAbHolder reports at call time; nothing is cached here, so two calls can
     * give different results if the holder changes between them.
     */
    public String getAbFlags() {
        return RoomAbHolder.Companion.getAbFlags();
    }

    /**
     * Returns the room flags as a decimal string, treating the 64-bit value as unsigned so a
     * negative long prints as a large positive number.
     */
    public String getRoomAbFlags() {
        long roomAbFlags = RoomAbHolder.Companion.getRoomAbFlags();
        // Non-negative values need no unsigned handling and go to CommonUtils.joinStrLong with an
        // empty prefix.
        if (roomAbFlags >= 0) {
            return CommonUtils.joinStrLong("", roomAbFlags);
        }
        // Print the value as unsigned decimal
        long quotient = (roomAbFlags >>> 1) / 5;
        // The last digit is the value minus quotient times 10. The product wraps around in long
        // arithmetic, but the difference still comes out right: for -1, quotient*10 wraps to -6,
        // -1 - (-6) is 5, and the string is 18446744073709551615.
        return "" + quotient + (roomAbFlags - (quotient * 10));
    }

    /**
     * Stores 1 for game mode and 0 otherwise; gameModeOption starts at 0, so a record that was
     * never marked reads the same as one marked false.
     */
    public void markGameMode(boolean isGameMode) {
        this.gameModeOption = isGameMode ? (byte) 1 : (byte) 0;
    }

    /**
     * Stores the code as given, with no range check; if this is never called, the field stays at
     * its -1 default, which toString and the Parcel carry unchanged.
     */
    public void markIsBackgroundRestricted(byte isBackgroundRestricted) {
        this.isBackgroundRestricted = isBackgroundRestricted;
    }

    /**
     * Same pattern as markIsBackgroundRestricted: the byte is stored unchanged and stays at -1 if
     * this is never called.
     */
    public void markIsIgnoringBatteryOptimizations(byte isIgnoringBatteryOptimizations) {
        this.isIgnoringBatteryOptimizations = isIgnoringBatteryOptimizations;
    }

    /**
     * Does nothing at all when appHost is null, not even the heap readings. Otherwise appHost must
     * be a SessionEventHandler or the cast throws ClassCastException, and handler must be non-null
     * for the post to succeed.
     */
    public void markMemory(Handler handler, AppHost appHost) {
        if (appHost != null) {
            SessionEventHandler sessionEventHandler = (SessionEventHandler) appHost;
            // Java heap in use is the runtime's total heap minus its free part, both in bytes;
            // Debug.getNativeHeapAllocatedSize gives the native heap's allocated bytes.
            long javaHeap = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
            long nativeHeapAllocatedSize = Debug.getNativeHeapAllocatedSize();
            // Both readings are stored as decimal strings, replacing values from an earlier call,
            // and they are stored before the task is posted, so they are already in memoryMap when
            // the task runs.
            this.memoryMap.put(EXTRA_KEY_JAVA_HEAP, String.valueOf(javaHeap));
            this.memoryMap.put(EXTRA_KEY_NATIVE_HEAP, String.valueOf(nativeHeapAllocatedSize));
            // The task receives this same object and appHost and runs later on the handler's
            // thread, so whatever it does is not yet done when markMemory returns.
            handler.post(new RoomStatMemoryTask(this, appHost));
        }
    }

    /**
     * Builds a multi-line report in which scalar fields appear as label:value pairs, two per line
     * in the first part and one per line afterwards, and each non-empty map or list gets a header
     * line followed by one line per entry. Empty collections are left out entirely. Map entries
     * print in each map's own iteration order, which for HashMap and ConcurrentHashMap is not
     * insertion order.
     */
    public String toString() {
        // The builder comes from CommonUtils.newBuilderTwo, which is given the class tag and the
        // label for appId, so appId's value is the first thing appended here.
        StringBuilder builder = CommonUtils.newBuilderTwo("[PRoomStat]", "\n## appId:");
        builder.append(this.appId);
        builder.append(",uid:");
        // Masking with 4294967295L widens the int to a long holding its unsigned value, so a uid
        // of -1 prints 4294967295 instead of -1.
        builder.append(this.uid & 4294967295L);
        builder.append("\n## platform:");
        // Byte and short fields are cast to int so they print as plain numbers; a byte holding -1
        // prints -1.
        builder.append((int) this.platform);
        builder.append(",net:");
        builder.append((int) this.netType);
        builder.append("\n## client_ver:");
        builder.append(this.clientVersionCode);
        builder.append(",sdk_ver:");
        builder.append(this.sdkVersionCode);
        builder.append("\n## stat_id:");
        builder.append(this.statId);
        builder.append(",statVersion:");
        builder.append((int) this.statVersion);
        builder.append("\n## deviceId:");
        builder.append(this.deviceId);
        builder.append(",client_ver_name:");
        builder.append(this.clientVersionName);
        builder.append("\n## countryCode:");
        builder.append(this.countryCode);
        builder.append(",language:");
        builder.append(this.language);
        builder.append("\n## model:");
        builder.append(this.model);
        builder.append(",osVersion:");
        builder.append(this.osVersion);
        builder.append(",channel:");
        builder.append(this.channel);
        builder.append("\n## roomId:");
        builder.append(this.roomId);
        builder.append(",roomOwnerUid:");
        // roomOwnerUid gets the same unsigned mask as uid.
        builder.append(this.roomOwnerUid & 4294967295L);
        builder.append("\n## roomType:");
        builder.append((int) this.roomType);
        builder.append(",entryType:");
        builder.append((int) this.entryType);
        builder.append("\n## roomRole:");
        builder.append((int) this.roomRole);
        builder.append(",ownerStatus:");
        builder.append((int) this.ownerStatus);
        builder.append("\n## startTs:");
        builder.append(this.startTs);
        builder.append(",loginRoomTs:");
        builder.append((int) this.loginRoomTs);
        builder.append("\n## sessionLoginTs:");
        builder.append((int) this.sessionLoginTs);
        builder.append(",mediaLoginTs:");
        builder.append((int) this.mediaLoginTs);
        builder.append("\n## msConnectedTs:");
        builder.append((int) this.msConnectedTs);
        builder.append(",msFirstPacketRecvTs:");
        builder.append((int) this.msFirstPacketRecvTs);
        builder.append("\n## msFirstPacketPlayTs:");
        builder.append((int) this.msFirstPacketPlayTs);
        builder.append(",msFirstPacketPlayTs:");
        builder.append((int) this.msFirstPacketPlayTs);
        builder.append("\n## sdkboundTs:");
        builder.append((int) this.sdkboundTs);
        builder.append(",totalTs:");
        builder.append(this.totalTs);
        builder.append("\n## foreGroundTotalTs:");
        builder.append(this.foreGroundTotalTs);
        builder.append(",stopReason:");
        builder.append(this.stopReason);
        builder.append("\n## linkdState:");
        builder.append((int) this.linkdState);
        builder.append(",networkState:");
        builder.append((int) this.networkState);
        builder.append("\n## captureErr:");
        builder.append((int) this.captureErr);
        builder.append(",permissionState:");
        builder.append((int) this.permissionState);
        builder.append("\n## micNum:");
        builder.append((int) this.micNum);
        // Each jaldeVikOperate entry prints as (key,value) on its own line under the header, and
        // nothing, not even the header, is printed when the map is empty.
        if (this.jaldeVikOperate.size() > 0) {
            builder.append("\n## jaldeVikOperate:");
            for (Map.Entry<Long, String> entry : this.jaldeVikOperate.entrySet()) {
                Long key = entry.getKey();
                String value = entry.getValue();
                builder.append(TO_STRING_START);
                builder.append(key);
                builder.append(",");
                builder.append(value);
                builder.append(")");
            }
        }
        // muteMicOperate prints the same way, and its Byte values appear as numbers.
        if (this.muteMicOperate.size() > 0) {
            builder.append("\n## muteMicOperate:");
            for (Map.Entry<Long, Byte> entry2 : this.muteMicOperate.entrySet()) {
                Long key2 = entry2.getKey();
                Byte value2 = entry2.getValue();
                builder.append(TO_STRING_START);
                builder.append(key2);
                builder.append(",");
                builder.append(value2);
                builder.append(")");
            }
        }
        builder.append("\n## isBackGroundFinally:");
        builder.append((int) this.isBackGroundFinally);
        builder.append("\n## isBackGroundOnce:");
        builder.append((int) this.isBackGroundOnce);
        // The list prints its size right after the header and then each element in list order, so
        // [3, 7] gives the header followed by 2, then (3) and (7) on two lines.
        if (this.backGroundStayTimes.size() > 0) {
            builder.append("\n## backGroundStayTimes:");
            builder.append(this.backGroundStayTimes.size());
            Iterator<Integer> it = this.backGroundStayTimes.iterator();
            while (it.hasNext()) {
                builder.append(TO_STRING_START);
                builder.append(it.next());
                builder.append(")");
            }
        }
        builder.append("\n## phoneAvailMemory:");
        builder.append(this.phoneAvailMemory);
        builder.append("\n## appAllocatedMemory:");
        builder.append(this.appAllocatedMemory);
        builder.append("\n## appFreeMemory:");
        builder.append(this.appFreeMemory);
        builder.append("\n## memoryAlertLevel:");
        builder.append(this.memoryAlertLevel);
        builder.append("\n## isAppForeProcess:");
        builder.append((int) this.isAppForeProcess);
        builder.append("\n## loginRoomOpRes:");
        builder.append((int) this.loginRoomOpRes);
        builder.append("\n## uiInitTs:");
        builder.append((int) this.uiInitTs);
        builder.append("\n## uiLoadedTs:");
        builder.append((int) this.uiLoadedTs);
        builder.append("\n## isMsSdkStart:");
        builder.append((int) this.isMsSdkStart);
        builder.append("\n## isSimulator:");
        builder.append((int) this.isSimulator);
        builder.append("\n## gameModeOption:");
        builder.append((int) this.gameModeOption);
        builder.append("\n## isBackgroundRestricted:");
        builder.append((int) this.isBackgroundRestricted);
        builder.append("\n## isIgnoringBatteryOptimizations:");
        builder.append((int) this.isIgnoringBatteryOptimizations);
        builder.append("\n## lastBackGroundStayDur:");
        builder.append(this.lastBackGroundStayDur);
        builder.append("\n## firstReceiveLiveVideoTemplateTs:");
        builder.append((int) this.firstReceiveLiveVideoTemplateTs);
        builder.append("\n## firstIFrameTs:");
        builder.append((int) this.firstIFrameTs);
        builder.append("\n## isLiveVideoRoomOnce:");
        builder.append(this.isLiveVideoRoomOnce);
        builder.append("\n## firstRtmpStreamState:");
        builder.append(this.firstRtmpStreamState);
        builder.append("\n## firstRtmpStreamBeginTs:");
        builder.append((int) this.firstRtmpStreamBeginTs);
        builder.append("\n## helloPlayMethodId:");
        builder.append(this.helloPlayMethodId);
        builder.append("\n## firstObsVoicePacketPlayTs:");
        builder.append((int) this.firstObsVoicePacketPlayTs);
        builder.append("\n## firstObsVoicePacketArriveTs:");
        builder.append((int) this.firstObsVoicePacketArriveTs);
        builder.append("\n## vsConnectedTs:");
        builder.append((int) this.vsConnectedTs);
        builder.append("\n## videoBoundTs:");
        builder.append((int) this.videoBoundTs);
        builder.append("\n## vsInfoAckTs:");
        builder.append((int) this.vsInfoAckTs);
        builder.append("\n## startVideoTs:");
        builder.append((int) this.startVideoTs);
        builder.append("\n## firstVideoPackTs:");
        builder.append((int) this.firstVideoPackTs);
        builder.append("\n## firstIFrameAssembleTs:");
        builder.append((int) this.firstIFrameAssembleTs);
        builder.append("\n## setVideoViewTs:");
        builder.append((int) this.setVideoViewTs);
        builder.append("\n## firstVideoPacketBgTs:");
        builder.append((int) this.firstVideoPacketBgTs);
        builder.append("\n## firstVideoAssembledBgTs:");
        builder.append((int) this.firstVideoAssembledBgTs);
        builder.append("\n## firstVideoIAssembledBgTs:");
        builder.append((int) this.firstVideoIAssembledBgTs);
        builder.append("\n## firstVideoArrivedBgTs:");
        builder.append((int) this.firstVideoArrivedBgTs);
        builder.append("\n## firstVideoDecodeStartBgTs:");
        builder.append((int) this.firstVideoDecodeStartBgTs);
        builder.append("\n## firstVideoDecodeEndBgTs:");
        builder.append((int) this.firstVideoDecodeEndBgTs);
        builder.append("\n## firstVideoDecodeResult:");
        builder.append(this.firstVideoDecodeResult);
        builder.append("\n## firstVideoPlayerStartBgTs:");
        builder.append((int) this.firstVideoPlayerStartBgTs);
        builder.append("\n## firstVideoPlayerOnDecodeFrameBgTs:");
        builder.append((int) this.firstVideoPlayerOnDecodeFrameBgTs);
        builder.append("\n## firstVideoFramePostProcessBgTs:");
        builder.append((int) this.firstVideoFramePostProcessBgTs);
        builder.append("\n## firstVideoSetShow:");
        builder.append((int) this.firstVideoSetShow);
        builder.append("\n## firstRenderDataSet:");
        builder.append((int) this.firstRenderDataSet);
        builder.append("\n## renderShowType:");
        builder.append((int) this.renderShowType);
        builder.append("\n## firstVideoResolutionMode:");
        builder.append(this.firstVideoResolutionMode);
        builder.append("\n## firstPauseVideoRecvTs:");
        builder.append((int) this.firstPauseVideoRecvTs);
        // appLastExitInfoString always prints its label, even when the value is empty, unlike the
        // maps that follow.
        builder.append("\n## appLastExitInfoString:");
        builder.append(this.appLastExitInfoString);
        // timeMap is a ConcurrentHashMap, so this loop can run while other threads add entries
        // without throwing ConcurrentModificationException; entries added during the loop may or
        // may not appear.
        if (this.timeMap.size() > 0) {
            builder.append("\n## timeMap:");
            for (Map.Entry<String, Short> entry3 : this.timeMap.entrySet()) {
                String key3 = entry3.getKey();
                Short value3 = entry3.getValue();
                builder.append(TO_STRING_START);
                builder.append(key3);
                builder.append(",");
                builder.append(value3);
                builder.append(")");
            }
        }
        builder.append("\n## reconnectTimes:");
        builder.append((int) this.reconnectTimes);
        builder.append("\n## isReconnecting:");
        builder.append((int) this.isReconnecting);
        builder.append("\n## highQualityVersion:");
        builder.append((int) this.highQualityVersion);
        builder.append("\n## highQuality:");
        builder.append((int) this.highQuality);
        builder.append("\n## isEnterMusicRoom:");
        builder.append((int) this.isEnterMusicRoom);
        builder.append("\n## switchRoomType:");
        builder.append((int) this.switchRoomType);
        builder.append("\n## startSwitchRoomTs:");
        builder.append((int) this.startSwitchRoomTs);
        builder.append("\n## startLoginTs:");
        builder.append((int) this.startLoginTs);
        builder.append("\n## enterRoomStrategy:");
        builder.append((int) this.enterRoomStrategy);
        builder.append("\n## isScreenOn:");
        builder.append((int) this.isScreenOn);
        builder.append("\n## uiType:");
        builder.append((int) this.uiType);
        // memoryMap holds the heap readings from markMemory and the process entries from
        // collectMemoryInfo, each printed as (key,value).
        if (this.memoryMap.size() > 0) {
            builder.append("\n## memoryMap:");
            for (Map.Entry<String, String> entry4 : this.memoryMap.entrySet()) {
                builder.append(TO_STRING_START);
                builder.append(entry4.getKey());
                builder.append(",");
                builder.append(entry4.getValue());
                builder.append(")");
            }
        }
        if (this.appLastExitImportantInfoMap.size() > 0) {
            builder.append("\n## appLastExitImportantInfoMap:");
            for (Map.Entry<String, String> entry5 : this.appLastExitImportantInfoMap.entrySet()) {
                builder.append(TO_STRING_START);
                builder.append(entry5.getKey());
                builder.append(",");
                builder.append(entry5.getValue());
                builder.append(")");
            }
        }
        // cpuMonitorMap is the last section, and the report ends with its final entry, with no
        // closing line.
        if (this.cpuMonitorMap.size() > 0) {
            builder.append("\n## cpuMonitorMap:");
            for (Map.Entry<String, String> entry6 : this.cpuMonitorMap.entrySet()) {
                builder.append(TO_STRING_START);
                builder.append(entry6.getKey());
                builder.append(",");
                builder.append(entry6.getValue());
                builder.append(")");
            }
        }
        return builder.toString();
    }

    /**
     * Returns 0, the Parcelable value saying the written data holds no file descriptors.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one for one. A
     * Parcel stores no field names, so adding, removing or reordering a write without the same
     * change in the constructor shifts every later read onto the wrong bytes. flags is never
     * consulted.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.appId);
        parcel.writeInt(this.uid);
        parcel.writeByte(this.platform);
        parcel.writeByte(this.netType);
        parcel.writeInt(this.clientVersionCode);
        // writeString accepts null, and the matching readString returns null for it.
        parcel.writeString(this.deviceId);
        parcel.writeString(this.clientVersionName);
        parcel.writeInt(this.sdkVersionCode);
        parcel.writeLong(this.statId);
        parcel.writeByte(this.statVersion);
        parcel.writeString(this.countryCode);
        parcel.writeString(this.language);
        parcel.writeString(this.model);
        parcel.writeString(this.osVersion);
        parcel.writeString(this.channel);
        parcel.writeLong(this.roomId);
        parcel.writeInt(this.roomOwnerUid);
        parcel.writeByte(this.roomType);
        parcel.writeByte(this.entryType);
        parcel.writeByte(this.roomRole);
        parcel.writeByte(this.ownerStatus);
        parcel.writeInt(this.startTs);
        // Short fields go out through writeInt because Parcel has no short writer, and the
        // constructor casts each one back to short.
        parcel.writeInt(this.loginRoomTs);
        parcel.writeInt(this.sessionLoginTs);
        parcel.writeInt(this.mediaLoginTs);
        parcel.writeInt(this.msConnectedTs);
        parcel.writeInt(this.msFirstPacketRecvTs);
        parcel.writeInt(this.msFirstPacketPlayTs);
        parcel.writeInt(this.sdkboundTs);
        parcel.writeInt(this.totalTs);
        parcel.writeInt(this.foreGroundTotalTs);
        parcel.writeInt(this.stopReason);
        parcel.writeByte(this.linkdState);
        parcel.writeByte(this.networkState);
        parcel.writeByte(this.captureErr);
        parcel.writeByte(this.permissionState);
        parcel.writeByte(this.micNum);
        // writeMap records each key and value together with a type tag; the Long, String, Byte,
        // Short and Integer boxes in these collections are types Parcel writes directly.
        parcel.writeMap(this.jaldeVikOperate);
        parcel.writeMap(this.muteMicOperate);
        parcel.writeByte(this.isBackGroundFinally);
        parcel.writeByte(this.isBackGroundOnce);
        // The list is written with its size and each Integer, and readList appends them to the
        // constructor's empty list.
        parcel.writeList(this.backGroundStayTimes);
        parcel.writeString(this.phoneAvailMemory);
        parcel.writeString(this.appAllocatedMemory);
        parcel.writeString(this.appFreeMemory);
        parcel.writeInt(this.memoryAlertLevel);
        parcel.writeByte(this.isAppForeProcess);
        parcel.writeByte(this.loginRoomOpRes);
        parcel.writeInt(this.uiInitTs);
        parcel.writeInt(this.uiLoadedTs);
        parcel.writeByte(this.isMsSdkStart);
        parcel.writeByte(this.isSimulator);
        parcel.writeMap(this.timeMap);
        parcel.writeInt(this.reconnectTimes);
        parcel.writeByte(this.isReconnecting);
        parcel.writeInt(this.highQualityVersion);
        parcel.writeByte(this.highQuality);
        parcel.writeByte(this.isEnterMusicRoom);
        parcel.writeByte(this.switchRoomType);
        parcel.writeInt(this.startSwitchRoomTs);
        parcel.writeInt(this.startLoginTs);
        parcel.writeByte(this.enterRoomStrategy);
        parcel.writeByte(this.isScreenOn);
        parcel.writeMap(this.memoryMap);
        parcel.writeByte(this.gameModeOption);
        parcel.writeByte(this.isBackgroundRestricted);
        parcel.writeByte(this.isIgnoringBatteryOptimizations);
        // One of only three longs in the stream, alongside statId and roomId, so it keeps all 64
        // bits.
        parcel.writeLong(this.lastBackGroundStayDur);
        parcel.writeInt(this.firstReceiveLiveVideoTemplateTs);
        parcel.writeInt(this.firstIFrameTs);
        parcel.writeInt(this.isLiveVideoRoomOnce);
        parcel.writeInt(this.firstRtmpStreamState);
        parcel.writeInt(this.firstRtmpStreamBeginTs);
        parcel.writeInt(this.helloPlayMethodId);
        parcel.writeInt(this.firstObsVoicePacketPlayTs);
        parcel.writeInt(this.firstObsVoicePacketArriveTs);
        parcel.writeInt(this.vsConnectedTs);
        parcel.writeInt(this.videoBoundTs);
        parcel.writeInt(this.vsInfoAckTs);
        parcel.writeInt(this.startVideoTs);
        parcel.writeInt(this.firstVideoPackTs);
        parcel.writeInt(this.firstIFrameAssembleTs);
        parcel.writeInt(this.setVideoViewTs);
        parcel.writeInt(this.firstVideoPacketBgTs);
        parcel.writeInt(this.firstVideoAssembledBgTs);
        parcel.writeInt(this.firstVideoIAssembledBgTs);
        parcel.writeInt(this.firstVideoArrivedBgTs);
        parcel.writeInt(this.firstVideoDecodeStartBgTs);
        parcel.writeInt(this.firstVideoDecodeEndBgTs);
        // firstVideoDecodeResult is the only String among the video timestamps and may be null.
        parcel.writeString(this.firstVideoDecodeResult);
        parcel.writeInt(this.firstVideoPlayerStartBgTs);
        parcel.writeInt(this.firstVideoPlayerOnDecodeFrameBgTs);
        parcel.writeInt(this.firstVideoFramePostProcessBgTs);
        parcel.writeInt(this.firstVideoSetShow);
        parcel.writeInt(this.firstRenderDataSet);
        parcel.writeInt(this.renderShowType);
        parcel.writeInt(this.firstVideoResolutionMode);
        parcel.writeInt(this.firstPauseVideoRecvTs);
        // The stream ends with the exit info, the two extra maps, the lock-screen flags and
        // uiType; a field added after uiType in both methods leaves every earlier position
        // unchanged.
        parcel.writeString(this.appLastExitInfoString);
        parcel.writeMap(this.appLastExitImportantInfoMap);
        parcel.writeMap(this.cpuMonitorMap);
        parcel.writeByte(this.isLockScreenRoomActivityShowFinally);
        parcel.writeByte(this.isLockScreenRoomActivityShowOnce);
        parcel.writeInt(this.uiType);
    }

    /**
     * Rebuilds a record from data written by writeToParcel, reading each value at the position and
     * with the type it was written. Field initializers have already run, so the collections exist
     * for readMap and readList to add into, and fields absent from the stream keep their initial
     * values.
     */
    public PRoomStat(Parcel parcel) {
        this.appId = parcel.readInt();
        this.uid = parcel.readInt();
        this.platform = parcel.readByte();
        this.netType = parcel.readByte();
        this.clientVersionCode = parcel.readInt();
        this.deviceId = parcel.readString();
        this.clientVersionName = parcel.readString();
        this.sdkVersionCode = parcel.readInt();
        this.statId = parcel.readLong();
        this.statVersion = parcel.readByte();
        this.countryCode = parcel.readString();
        this.language = parcel.readString();
        this.model = parcel.readString();
        this.osVersion = parcel.readString();
        this.channel = parcel.readString();
        this.roomId = parcel.readLong();
        this.roomOwnerUid = parcel.readInt();
        this.roomType = parcel.readByte();
        this.entryType = parcel.readByte();
        this.roomRole = parcel.readByte();
        this.ownerStatus = parcel.readByte();
        this.startTs = parcel.readInt();
        // Each short was written as an int, and the (short) cast keeps its low 16 bits, which for
        // a value that came from a short field is that value unchanged.
        this.loginRoomTs = (short) parcel.readInt();
        this.sessionLoginTs = (short) parcel.readInt();
        this.mediaLoginTs = (short) parcel.readInt();
        this.msConnectedTs = (short) parcel.readInt();
        this.msFirstPacketRecvTs = (short) parcel.readInt();
        this.msFirstPacketPlayTs = (short) parcel.readInt();
        this.sdkboundTs = (short) parcel.readInt();
        this.totalTs = parcel.readInt();
        this.foreGroundTotalTs = parcel.readInt();
        this.stopReason = parcel.readInt();
        this.linkdState = parcel.readByte();
        this.networkState = parcel.readByte();
        this.captureErr = parcel.readByte();
        this.permissionState = parcel.readByte();
        this.micNum = parcel.readByte();
        // A null class loader is passed because the entries are boxed platform types; entries are
        // added into the map created at declaration.
        parcel.readMap(this.jaldeVikOperate, null);
        parcel.readMap(this.muteMicOperate, null);
        this.isBackGroundFinally = parcel.readByte();
        this.isBackGroundOnce = parcel.readByte();
        parcel.readList(this.backGroundStayTimes, null);
        this.phoneAvailMemory = parcel.readString();
        this.appAllocatedMemory = parcel.readString();
        this.appFreeMemory = parcel.readString();
        this.memoryAlertLevel = parcel.readInt();
        this.isAppForeProcess = parcel.readByte();
        this.loginRoomOpRes = parcel.readByte();
        this.uiInitTs = (short) parcel.readInt();
        this.uiLoadedTs = (short) parcel.readInt();
        this.isMsSdkStart = parcel.readByte();
        this.isSimulator = parcel.readByte();
        // Entries land in a ConcurrentHashMap, so a null key or value in the stream would throw
        // NullPointerException; data written from this same map never holds one.
        parcel.readMap(this.timeMap, null);
        this.reconnectTimes = (short) parcel.readInt();
        this.isReconnecting = parcel.readByte();
        this.highQualityVersion = (short) parcel.readInt();
        this.highQuality = parcel.readByte();
        this.isEnterMusicRoom = parcel.readByte();
        this.switchRoomType = parcel.readByte();
        this.startSwitchRoomTs = (short) parcel.readInt();
        this.startLoginTs = (short) parcel.readInt();
        this.enterRoomStrategy = parcel.readByte();
        this.isScreenOn = parcel.readByte();
        parcel.readMap(this.memoryMap, null);
        this.gameModeOption = parcel.readByte();
        this.isBackgroundRestricted = parcel.readByte();
        this.isIgnoringBatteryOptimizations = parcel.readByte();
        this.lastBackGroundStayDur = parcel.readLong();
        this.firstReceiveLiveVideoTemplateTs = (short) parcel.readInt();
        this.firstIFrameTs = (short) parcel.readInt();
        this.isLiveVideoRoomOnce = parcel.readInt();
        this.firstRtmpStreamState = parcel.readInt();
        this.firstRtmpStreamBeginTs = (short) parcel.readInt();
        this.helloPlayMethodId = parcel.readInt();
        this.firstObsVoicePacketPlayTs = (short) parcel.readInt();
        this.firstObsVoicePacketArriveTs = (short) parcel.readInt();
        this.vsConnectedTs = (short) parcel.readInt();
        this.videoBoundTs = (short) parcel.readInt();
        this.vsInfoAckTs = (short) parcel.readInt();
        this.startVideoTs = (short) parcel.readInt();
        this.firstVideoPackTs = (short) parcel.readInt();
        this.firstIFrameAssembleTs = (short) parcel.readInt();
        this.setVideoViewTs = (short) parcel.readInt();
        this.firstVideoPacketBgTs = (short) parcel.readInt();
        this.firstVideoAssembledBgTs = (short) parcel.readInt();
        this.firstVideoIAssembledBgTs = (short) parcel.readInt();
        this.firstVideoArrivedBgTs = (short) parcel.readInt();
        this.firstVideoDecodeStartBgTs = (short) parcel.readInt();
        this.firstVideoDecodeEndBgTs = (short) parcel.readInt();
        this.firstVideoDecodeResult = parcel.readString();
        this.firstVideoPlayerStartBgTs = (short) parcel.readInt();
        this.firstVideoPlayerOnDecodeFrameBgTs = (short) parcel.readInt();
        this.firstVideoFramePostProcessBgTs = (short) parcel.readInt();
        this.firstVideoSetShow = (short) parcel.readInt();
        this.firstRenderDataSet = (short) parcel.readInt();
        this.renderShowType = (short) parcel.readInt();
        this.firstVideoResolutionMode = parcel.readInt();
        this.firstPauseVideoRecvTs = (short) parcel.readInt();
        this.appLastExitInfoString = parcel.readString();
        parcel.readMap(this.appLastExitImportantInfoMap, null);
        parcel.readMap(this.cpuMonitorMap, null);
        this.isLockScreenRoomActivityShowFinally = parcel.readByte();
        this.isLockScreenRoomActivityShowOnce = parcel.readByte();
        // uiType is the last value read, matching the last writeInt in writeToParcel.
        this.uiType = (short) parcel.readInt();
    }
}
