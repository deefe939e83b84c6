/*
 * Turns a PRoomStat snapshot of one room visit into a flat record for the statistics channel.
 * Numeric map keys and values become strings, and many extra measurements go into timeMap under
 * named keys. After construction, marshall writes the base class fields and then every field in
 * one fixed order. size adds up the same bytes and unmarshall reads them back in that order, so
 * the three must always change together. Fields whose comments say they are unused are still
 * written and read, so they keep their place in the layout.
 */
package com.yy.sdk.stat;

import android.os.Build;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.util.CommonUtils;

import app.push.util.PushHelper;

import sg.bigo.hello.room.impl.stat.PRoomStat;
import sg.bigo.sdk.blivestat.info.basestat.proto.BaseStaticsInfo;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * 房间统计数据，由 PRoomStat 转换而来
 */
public class HelloRoomStat extends BaseStaticsInfo {

    /**
     * Type code returned by uri(); HelloMediaStat uses a different one.
     */
    public static final int URI = 271617;

    public long statId;                          //uuid
    public long roomId;                          //房间号
    public int roomOwnerUid;                     //房主uid
    public byte roomType;                        //房间类型，1，个人房间2,多人房间, 3,麦序房间，4视频房间
    public byte entryType;                       //进入房间方式,1,freg登陆，2,Recent登陆，3,Favorite登陆，4,Subscribe登陆，5,Other登陆
    public byte roomRole;                        //用户角色， 1,房主2,主播3,观众
    public byte ownerStatus;                     //房主状态, 1,无人 2,空房 3, 活跃

    public int startTs;                          //整个进程从开始登陆到离开整个过程的总时间,单位s
    public short loginRoomTs;                    //登陆房间时间,loss消耗时间 （不用所以无效)
    public short sessionLoginTs;                 //session登陆时间  (不用所以无效))
    public short mediaLoginTs;                   //媒体登陆时间,从进房间到sdk回调onAuthRes,包括T2和异步补channelInfo数据
    public short msConnectedTs;                  //媒体链接时间，从sdk返回onAuthRes到ms Connected返回的时间,T3
    public short msFirstPacketRecvTs;            //接收到第一个语音包的时间,T4， 最后一个（互动）到房间，第一个到T4, (开始接收媒体数据）
    public short msFirstPacketPlayTs;            //接收到第一个语音包并开始播放的时间,从收到第一个语音包到通知ui的时间,T5, 到view出来的时间(不可能小于0)
    public short sdkboundTs;                     //黑名单等时间，融云等时间,拍卖等时间（不用所以无效)
    public int totalTs;                          //停留总时长(前后台都是的总时间)
    public int foreGroundTotalTs;                //前台停留时间
    public int stopReason;                       //退出原因，1,被踢，2手动退出，3网络问题退出，4其他问题退出(静默时重连会跳到开始）
    public byte linkdState;                      //退出时linkd的状态，1,说明退出时连上，2，说明说明退出时未连上
    public byte networkState;                    //退出时网络状态，链路状态，1,2g,3,3g,4,4g,5,wifi,6未知..
    public byte captureErr;                      //是否有捕捉错误，1,是，0,否
    public byte permissionState;                 //权限情况，1,录音，2,相机，3,都有，0都没
    public byte micNum = -1;                      //麦序房间显示的麦序个数，-1代表没麦序房间，不需要该参数
    public Map<String, String> jaldeVikOperate = new HashMap<>(); //在麦序房间操作麦序的情况， K，麦序id，V，操作的情况,0 开启 1 静设 2 主播已经禁麦 3 观众已经禁麦  4 关闭
    public Map<String, String> muteMicOperate = new HashMap<>(); //房主在麦序房间操作静麦的情况，K，顺序（1，2,3，..），V,麦序id
    public byte isBackGroundFinally;           //最终是否处于后台，1处于后台 0不是
    public byte isBackGroundOnce;             //最终展示的界面在app生命周中是否曾个进入过后台，1,有 0,没有
    public ArrayList<Integer> backGroundStayTimes = new ArrayList<>();             //该进程 在后台停留的时间,K是次数，用arraylist
    public String phoneAvailMemory;               //显示当前手机端的可用内存，单位：MB
    public String appAllocatedMemory;             //程序终允许的最大内存：单位：MB
    public String appFreeMemory;                  //程序当前可用内存,app可用=（虚拟机剩余+堆剩余）= appAllocatedMemory-(getMaxMemory()-freeMemory())
    public int    memoryAlertLevel;               //内存告警级别, 1,系统告警
    public byte   isAppForeProcess;               //app进程是不是前台进程
    public byte   loginRoomOpRes;                 //用户进房操作，默认0。1：点击进入房间按钮；2：点击返回按钮；3：点击其他界面取消按钮；4：点击系统返回取消按钮；(使用映射表，0：未定义，从1开始)
    public short uiInitTs;                        //开始UI初始化时间 (和stopLoadingDialog差值就行,可能会影响up,后台不用）
    public short uiLoadedTs;                      //loaded结束UI时间
    public byte isMsSdkStart;                     //是否start过msSDK,1,start过 ，0，无start过
    public byte isSimulator;                      //是否模拟器，1是 0不是
    /**
     * The constructor copies the source's timeMap here and then writes many fixed keys over it, so
     * a copied key with the same name as a fixed key is replaced.
     */
    public Map<String, String> timeMap = new HashMap<>();               //预留map，key不能重复//

    //断线重连，从直接统计，不来自msSDK
    public short reconnectTimes;              //重连次数(未设置无效值)
    public byte isReconnecting;               //退出的时候是否处于重连状态（未设置无效值）0 不是 1 重连中 2 重连成功
    public short highQualityVersion;          //高清版本(未设置无效值)
    public byte highQuality;                  //设置前状态(未设置无效值） 0无设置 1开启 2关闭
    public int mediaSDKVersionCode;           //发布版本号(不分清test和release)，用code的形式,现在版本号第三位是整十的,如1140 该字段要设置,1是拿code
    public byte isEnterMusicRoom = -1;        //进入多人房的时候是否处于音乐房模式,1否 2是
    public byte switchRoomType = -1;          //房间切换类型，1，颜值跳转 2 提示框跳转
    public short startSwitchRoomTs;           // TODO 颜值房相关，待实现(未设置无效值）
    public short startLoginTs;                // TODO开始登陆房间的时间 （未设置无效值）
    public byte enterRoomStrategy;            // TODO对齐iOS 0代表未赋值 1代表无存储缓存，走接口 2代表无存储缓存，走lbs 3代表有存储缓存，走存储缓存

    /**
     * Scalar fields are copied one to one, except mediaSDKVersionCode, which is taken from the
     * source's sdkVersionCode. The maps are rebuilt with string keys, and timeMap is filled last.
     */
    public HelloRoomStat(PRoomStat pRoomStat) {
        // Masking with 0xFFFFFFFFL keeps only the low 32 bits as a non-negative long, so a uid
        // whose int value is -1 is written as "4294967295" rather than "-1".
        this.uid = CommonUtils.newBuilderStr("").append(pRoomStat.uid & 0xFFFFFFFFL).toString();
        this.statId = pRoomStat.statId;
        this.roomId = pRoomStat.roomId;
        this.roomOwnerUid = pRoomStat.roomOwnerUid;
        this.roomType = pRoomStat.roomType;
        this.entryType = pRoomStat.entryType;
        this.roomRole = pRoomStat.roomRole;
        this.ownerStatus = pRoomStat.ownerStatus;
        this.startTs = pRoomStat.startTs;
        this.loginRoomTs = pRoomStat.loginRoomTs;
        this.sessionLoginTs = pRoomStat.sessionLoginTs;
        this.mediaLoginTs = pRoomStat.mediaLoginTs;
        this.msConnectedTs = pRoomStat.msConnectedTs;
        this.msFirstPacketRecvTs = pRoomStat.msFirstPacketRecvTs;
        this.msFirstPacketPlayTs = pRoomStat.msFirstPacketPlayTs;
        this.sdkboundTs = pRoomStat.sdkboundTs;
        this.totalTs = pRoomStat.totalTs;
        this.foreGroundTotalTs = pRoomStat.foreGroundTotalTs;
        this.stopReason = pRoomStat.stopReason;
        this.linkdState = pRoomStat.linkdState;
        this.networkState = pRoomStat.networkState;
        this.captureErr = pRoomStat.captureErr;
        this.permissionState = pRoomStat.permissionState;
        this.micNum = pRoomStat.micNum;
        // Each Long key becomes its decimal text, e.g. 12 becomes "12"; the value is stored as it
        // is.
        for (Long l : pRoomStat.jaldeVikOperate.keySet()) {
            this.jaldeVikOperate.put("" + l, pRoomStat.jaldeVikOperate.get(l));
        }
        // Both key and value go through text conversion here, so a non-string value, such as a mic
        // id number, is stored as its decimal text.
        for (Long l : pRoomStat.muteMicOperate.keySet()) {
            this.muteMicOperate.put("" + l, CommonUtils.newBuilderStr("").append(pRoomStat.muteMicOperate.get(l)).toString());
        }
        this.isBackGroundFinally = pRoomStat.isBackGroundFinally;
        this.isBackGroundOnce = pRoomStat.isBackGroundOnce;
        // This is the source's list itself, not a copy, so later changes to it show up here too.
        this.backGroundStayTimes = pRoomStat.backGroundStayTimes;
        this.phoneAvailMemory = pRoomStat.phoneAvailMemory;
        this.appAllocatedMemory = pRoomStat.appAllocatedMemory;
        //TODO appFreeMemory
        this.memoryAlertLevel = pRoomStat.memoryAlertLevel;
        this.isAppForeProcess = pRoomStat.isAppForeProcess;
        this.loginRoomOpRes = pRoomStat.loginRoomOpRes;
        this.uiInitTs = pRoomStat.uiInitTs;
        this.uiLoadedTs = pRoomStat.uiLoadedTs;
        this.isMsSdkStart = pRoomStat.isMsSdkStart;
        this.isSimulator = pRoomStat.isSimulator;
        // String.valueOf turns a null value into "null", so a key with no value is still present
        // in the map.
        for (String key : pRoomStat.timeMap.keySet()) {
            this.timeMap.put(key, "" + String.valueOf(pRoomStat.timeMap.get(key)));
        }
        this.reconnectTimes = pRoomStat.reconnectTimes;
        this.isReconnecting = pRoomStat.isReconnecting;
        this.highQualityVersion = pRoomStat.highQualityVersion;
        this.highQuality = pRoomStat.highQuality;
        this.mediaSDKVersionCode = pRoomStat.sdkVersionCode;
        this.isEnterMusicRoom = pRoomStat.isEnterMusicRoom;
        this.switchRoomType = pRoomStat.switchRoomType;
        this.startSwitchRoomTs = pRoomStat.startSwitchRoomTs;
        this.startLoginTs = pRoomStat.startLoginTs;
        this.enterRoomStrategy = pRoomStat.enterRoomStrategy;

        // These puts come after the copy above, so the fixed keys replace any copied entries with
        // the same names; vendor is the Android device maker's name.
        timeMap.put("vendor", Build.MANUFACTURER);
        timeMap.put("isScreenOn", "" + pRoomStat.isScreenOn);
        timeMap.put("notificationState", "" + pRoomStat.notificationState);
        timeMap.put("isHangingRoomSettingSwitchOn", "" + pRoomStat.isHangingRoomSettingSwitchOn);
        timeMap.put("isEarMonitorUsed", String.valueOf(pRoomStat.isEarMonitorUsed));
        timeMap.put("isUseHighBitRate", "" + pRoomStat.isUseHighBitRate);
        timeMap.put("roomTag", String.valueOf(pRoomStat.roomTag));
        timeMap.put("abflags", pRoomStat.getAbFlags());
        timeMap.put("room_ab_flags", pRoomStat.getRoomAbFlags());
        timeMap.put("isUndercoverRoom", String.valueOf(pRoomStat.isUndercoverRoom));
        // -1 marks an undercover value as not set, and that key is then left out of the map, not
        // sent as "-1".
        if (pRoomStat.undercoverRoomRole != -1) {
            timeMap.put("undercoverRoomRole", String.valueOf(pRoomStat.undercoverRoomRole));
        }
        if (pRoomStat.isUndercoverGameBegin != -1) {
            timeMap.put("isUndercoverGameBegin", String.valueOf(pRoomStat.isUndercoverGameBegin));
        }
        if (pRoomStat.undercoverStage != -1) {
            timeMap.put("undercoverStage", String.valueOf(pRoomStat.undercoverStage));
        }
        // A negative duration is treated as absent and no key is added; zero is still sent.
        if (pRoomStat.lastBackGroundStayDur >= 0) {
            timeMap.put("last_bg_stay_dur", String.valueOf(pRoomStat.lastBackGroundStayDur));
        }
        timeMap.put("game_mode", String.valueOf(pRoomStat.gameModeOption));
        timeMap.put("isBackgroundRestricted", String.valueOf(pRoomStat.isBackgroundRestricted));
        timeMap.put("isIgnoringBatteryOptimizations", String.valueOf(pRoomStat.isIgnoringBatteryOptimizations));
        timeMap.put("first_receive_live_video_template_ts", String.valueOf(pRoomStat.firstReceiveLiveVideoTemplateTs));
        timeMap.put("first_i_frame_ts", String.valueOf(pRoomStat.firstIFrameTs));
        timeMap.put("is_live_video_room_once", String.valueOf(pRoomStat.isLiveVideoRoomOnce));
        timeMap.put("first_rtmp_stream_state", String.valueOf(pRoomStat.firstRtmpStreamState));
        timeMap.put("first_rtmp_stream_begin_ts", String.valueOf(pRoomStat.firstRtmpStreamBeginTs));
        timeMap.put("hello_play_method_id", String.valueOf(pRoomStat.helloPlayMethodId));
        timeMap.put("first_obs_voice_packet_play_ts", String.valueOf(pRoomStat.firstObsVoicePacketPlayTs));
        timeMap.put("first_obs_voice_packet_arrive_ts", String.valueOf(pRoomStat.firstObsVoicePacketArriveTs));
        timeMap.put("vs_connected_ts", String.valueOf(pRoomStat.vsConnectedTs));
        timeMap.put("video_bound_ts", String.valueOf(pRoomStat.videoBoundTs));
        timeMap.put("vs_info_ack_ts", String.valueOf(pRoomStat.vsInfoAckTs));
        timeMap.put("start_video_ts", String.valueOf(pRoomStat.startVideoTs));
        timeMap.put("first_video_pack_ts", String.valueOf(pRoomStat.firstVideoPackTs));
        timeMap.put("first_i_frame_assemble_ts", String.valueOf(pRoomStat.firstIFrameAssembleTs));
        timeMap.put("set_video_view_ts", String.valueOf(pRoomStat.setVideoViewTs));
        timeMap.put("first_video_packet_bg_ts", String.valueOf(pRoomStat.firstVideoPacketBgTs));
        timeMap.put("first_video_assembled_bg_ts", String.valueOf(pRoomStat.firstVideoAssembledBgTs));
        timeMap.put("first_video_i_assembled_bg_ts", String.valueOf(pRoomStat.firstVideoIAssembledBgTs));
        timeMap.put("first_video_arrived_bg_ts", String.valueOf(pRoomStat.firstVideoArrivedBgTs));
        timeMap.put("first_video_decode_start_bg_ts", String.valueOf(pRoomStat.firstVideoDecodeStartBgTs));
        timeMap.put("first_video_decode_end_bg_ts", String.valueOf(pRoomStat.firstVideoDecodeEndBgTs));
        timeMap.put("first_video_decode_result", String.valueOf(pRoomStat.firstVideoDecodeResult));
        timeMap.put("first_video_player_start_bg_ts", String.valueOf(pRoomStat.firstVideoPlayerStartBgTs));
        timeMap.put("first_video_player_on_decode_frame_bg_ts", String.valueOf(pRoomStat.firstVideoPlayerOnDecodeFrameBgTs));
        timeMap.put("first_video_frame_post_process_bg_ts", String.valueOf(pRoomStat.firstVideoFramePostProcessBgTs));
        timeMap.put("first_video_set_show", String.valueOf(pRoomStat.firstVideoSetShow));
        timeMap.put("first_render_data_set", String.valueOf(pRoomStat.firstRenderDataSet));
        timeMap.put("render_show_type", String.valueOf(pRoomStat.renderShowType));
        timeMap.put("first_video_resolution_mode", String.valueOf(pRoomStat.firstVideoResolutionMode));
        timeMap.put("first_pause_video_recv_ts", String.valueOf(pRoomStat.firstPauseVideoRecvTs));
        // Stored as the string itself with no String.valueOf, so a null here goes into the map as
        // null, not as "null".
        timeMap.put("app_last_exit_reason", pRoomStat.appLastExitInfoString);
        // These three maps are merged in this order, so on a shared key the later map wins. They
        // also override any earlier fixed key they repeat, but not the three lock_screen and
        // ui_type keys set after them.
        timeMap.putAll(pRoomStat.memoryMap);
        timeMap.putAll(pRoomStat.appLastExitImportantInfoMap);
        timeMap.putAll(pRoomStat.cpuMonitorMap);
        timeMap.put("lock_screen_room_activity_show_finally", String.valueOf(pRoomStat.isLockScreenRoomActivityShowFinally));
        timeMap.put("lock_screen_room_activity_show_once", String.valueOf(pRoomStat.isLockScreenRoomActivityShowOnce));
        timeMap.put("ui_type", String.valueOf(pRoomStat.uiType));

    }


    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // Base fields go first; no field carries a tag, so unmarshall must read every field in
        // exactly this order.
        super.marshall(out);
        out.putLong(statId);
        out.putLong(roomId);
        out.putInt(roomOwnerUid);
        // The byte fields take one byte each on the wire, so values outside -128..127 in the
        // source would already be cut to a byte when the constructor copied them.
        out.put(roomType);
        out.put(entryType);
        out.put(roomRole);
        out.put(ownerStatus);
        out.putInt(startTs);
        out.putShort(loginRoomTs);
        out.putShort(sessionLoginTs);
        out.putShort(mediaLoginTs);
        out.putShort(msConnectedTs);
        out.putShort(msFirstPacketRecvTs);
        out.putShort(msFirstPacketPlayTs);
        out.putShort(sdkboundTs);
        out.putInt(totalTs);
        out.putInt(foreGroundTotalTs);
        out.putInt(stopReason);
        out.put(linkdState);
        out.put(networkState);
        out.put(captureErr);
        out.put(permissionState);
        // Written as a signed byte, so the default -1 for a room with no mic order goes out as
        // 0xFF.
        out.put(micNum);
        // Map sizes vary with their content and are counted by calcMapMarshallSize in size(), so
        // the encoding here and the count there must agree.
        PushHelper.marshallMap(out, jaldeVikOperate, String.class);
        PushHelper.marshallMap(out, muteMicOperate, String.class);
        out.put(isBackGroundFinally);
        out.put(isBackGroundOnce);
        PushHelper.marshallCollection(out, backGroundStayTimes, Integer.class);
        // Each string's length comes from calcStringMarshallSize in size().
        PushHelper.marshallString(out, phoneAvailMemory);
        PushHelper.marshallString(out, appAllocatedMemory);
        PushHelper.marshallString(out, appFreeMemory);
        out.putInt(memoryAlertLevel);
        out.put(isAppForeProcess);
        out.put(loginRoomOpRes);
        out.putShort(uiInitTs);
        out.putShort(uiLoadedTs);
        out.put(isMsSdkStart);
        out.put(isSimulator);
        // timeMap sits between the memory and UI fields and the reconnect section; moving it would
        // shift every field after it.
        PushHelper.marshallMap(out, timeMap, String.class);
        // This block of reconnect and room-switch fields is the last part of the layout; its 17
        // bytes make the final sum in size().
        out.putShort(reconnectTimes);
        out.put(isReconnecting);
        out.putShort(highQualityVersion);
        out.put(highQuality);
        out.putInt(mediaSDKVersionCode);
        out.put(isEnterMusicRoom);
        out.put(switchRoomType);
        out.putShort(startSwitchRoomTs);
        out.putShort(startLoginTs);
        out.put(enterRoomStrategy);
        return out;
    }

    @Override
    public int size() {
        // The fixed head is 16 for two longs, 4 for roomOwnerUid, 4 for the four type and role
        // bytes, 4 for startTs, 14 for seven shorts, 12 for three ints and 5 for four state bytes
        // plus micNum, 59 bytes in all.
        int length = super.size() + 16 + 4 + 4 + 4 + 14 + 12 + 5;
        length = length + PushHelper.calcMapMarshallSize(jaldeVikOperate);
        // The +2 counts isBackGroundFinally and isBackGroundOnce, written right after
        // muteMicOperate.
        length = length + PushHelper.calcMapMarshallSize(muteMicOperate) + 2;
        length = length + PushHelper.calcCollectionMarshallSize(backGroundStayTimes);
        length = length + PushHelper.calcStringMarshallSize(phoneAvailMemory);
        length = length + PushHelper.calcStringMarshallSize(appAllocatedMemory);
        length = length + PushHelper.calcStringMarshallSize(appFreeMemory);
        // memoryAlertLevel 4, isAppForeProcess and loginRoomOpRes 1 each, uiInitTs and uiLoadedTs
        // 2 each, isMsSdkStart and isSimulator 1 each: 12 bytes.
        length = length + 4 + 1 + 1 + 2 + 2 + 1 + 1;
        length = length + PushHelper.calcMapMarshallSize(timeMap);
        // reconnectTimes 2, isReconnecting 1, highQualityVersion 2, highQuality 1,
        // mediaSDKVersionCode 4, isEnterMusicRoom and switchRoomType 1 each, startSwitchRoomTs and
        // startLoginTs 2 each, enterRoomStrategy 1: 17 bytes, so the fixed parts total 90 bytes
        // plus base and variable sizes.
        length = length + 2 + 1 + 2 + 1 + 4 + 1 + 1 + 2 + 2 + 1;
        return length;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Reads in marshall's order; if the buffer ends early, the relative get calls throw
        // BufferUnderflowException.
        super.unmarshall(in);
        this.statId = in.getLong();
        this.roomId = in.getLong();
        this.roomOwnerUid = in.getInt();
        this.roomType = in.get();
        this.entryType = in.get();
        this.roomRole = in.get();
        this.ownerStatus = in.get();
        this.startTs = in.getInt();
        this.loginRoomTs = in.getShort();
        this.sessionLoginTs = in.getShort();
        this.mediaLoginTs = in.getShort();
        this.msConnectedTs = in.getShort();
        this.msFirstPacketRecvTs = in.getShort();
        this.msFirstPacketPlayTs = in.getShort();
        this.sdkboundTs = in.getShort();
        this.totalTs = in.getInt();
        this.foreGroundTotalTs = in.getInt();
        this.stopReason = in.getInt();
        this.linkdState = in.get();
        this.networkState = in.get();
        this.captureErr = in.get();
        this.permissionState = in.get();
        this.micNum = in.get();
        // The maps are filled into the instances this object already holds, so a map built by the
        // constructor still holds its earlier entries when it is read into.
        PushHelper.unmarshallMap(in, jaldeVikOperate, String.class, String.class);
        PushHelper.unmarshallMap(in, muteMicOperate, String.class, String.class);
        this.isBackGroundFinally = in.get();
        this.isBackGroundOnce = in.get();
        PushHelper.unmarshallCollection(in, backGroundStayTimes, Integer.class);
        // The three memory strings are read in the same order marshall wrote them: available,
        // allocated, free.
        this.phoneAvailMemory = PushHelper.readShortString(in);
        this.appAllocatedMemory = PushHelper.readShortString(in);
        this.appFreeMemory = PushHelper.readShortString(in);
        this.memoryAlertLevel = in.getInt();
        this.isAppForeProcess = in.get();
        this.loginRoomOpRes = in.get();
        this.uiInitTs = in.getShort();
        this.uiLoadedTs = in.getShort();
        this.isMsSdkStart = in.get();
        this.isSimulator = in.get();
        // Read at the same point marshall wrote it, between isSimulator and reconnectTimes.
        PushHelper.unmarshallMap(in, timeMap, String.class, String.class);
        this.reconnectTimes = in.getShort();
        this.isReconnecting = in.get();
        this.highQualityVersion = in.getShort();
        this.highQuality = in.get();
        this.mediaSDKVersionCode = in.getInt();
        this.isEnterMusicRoom = in.get();
        this.switchRoomType = in.get();
        this.startSwitchRoomTs = in.getShort();
        this.startLoginTs = in.getShort();
        this.enterRoomStrategy = in.get();
    }

    /**
     * Returns the constant type code for this record.
     */
    @Override
    public int uri() {
        return URI;
    }

}
