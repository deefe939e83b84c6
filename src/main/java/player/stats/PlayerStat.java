/*
 * Collects playback statistics for one play session and reports them as a little-endian binary
 * record. A session is split into sub-sessions: markSubSessionStart opens one with a first
 * StatItem, markBufferReadyChanged tracks buffering stalls, and StatHandler closes an item on a
 * 10-second timer. Each closed item is filled from the current resolution, the network state and a
 * native SDK report string before it joins statItems. checkSendStat sends the record once three
 * items have built up, or when markSubSessionEnd forces it, and then clears the list. The inner
 * StatItem reads and advances outer state (itemCount, curResolution, player, httpMessages), so
 * each item belongs to the PlayerStat that created it.
 */
package player.stats;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.lanvimex.goose.localplayer.LocalPlayerJniProxy;
import com.yy.sdk.call.IPlayer;
import com.yy.sdk.call.LocalPlayerWrapper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.branelor.wrapper.NervWrapper;
import app.support.common.text.OutlineHelper;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import app.player.hls.HlsPlayer;
import app.player.hls.MediaSdkPlayer;
import net.renvatec.marshall.Marshallable;
import nerv.upload.UploadController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sg.bigo.nerv.IStatManager;

/**
 * Used for collecting player information.
 */
public class PlayerStat implements Marshallable {

    private static final String TAG = "ExoPlayerStat";

    /**
     * 上报的uri
     */
    public static final int URI_PLAYER_STAT = 298242;
    /**
     * -1 marks a value not yet measured; several checks test for it exactly, such as
     * sessionStartTime == INVALID and subSessionStartType == INVALID.
     */
    public static final int INVALID = -1;
    /**
     * -2 marks a value that could not be obtained, such as a position with no player attached or a
     * framerate without a player.
     */
    public static final int INVALID_2 = -2;

    public static final byte MEDIA_EXOPLAYER = 1;

    /**
     * 定时统计的消息
     */
    private static final int STAT_ITEM = 1001;

    /**
     * 播放的url
     */
    public String url = "";
    /**
     * 本次播放的session id
     */
    public int sessionId = INVALID;
    /**
     * 媒体类型
     */
    public byte mediaType = INVALID;
    /**
     * session时长，仅上报时使用(单位ms)
     */
    public int sessionTimeTotal = INVALID;
    /**
     * 标记session是否结束,仅上报时使用
     */
    public boolean sessionEnd = false;

    /**
     * 本次播放的session开始时间
     */
    public long sessionStartTime = INVALID;
    /**
     * 创建时间
     */
    public long createTime = INVALID;
    /**
     * subSession在session中的id
     */
    public int subSessionId = INVALID;
    /**
     * subSession开始的方式
     */
    public byte subSessionStartType = INVALID;
    /**
     * subSession是否自动
     */
    public boolean subSessionAuto = false;
    /**
     * subSession时长(单位ms)
     */
    public int subSessionTimeTotal = INVALID;
    /**
     * subSession播放时长(单位ms)
     */
    public int subSessionPlayTimeTotal = INVALID;
    /**
     * 标记subSession是否结束
     */
    public boolean subSessionEnd = false;
    /**
     * 本次子播放的开始时间
     */
    public long subSessionStartTime = INVALID;
    /**
     * 本次子播放的最后时间
     */
    public long subSessionLastTime = INVALID;
    /**
     * 子播放缓冲就绪的时间
     */
    public long bufferReadyTime = INVALID;
    /**
     * 子播放开始时的位置
     */
    public long subSessionStartPosition = INVALID;

    /**
     * 上次缓存开始的时间
     */
    public long blockStartTime = INVALID;

    /**
     * 记录每10秒创建一次统计,每30秒存储一次
     */
    public List<StatItem> statItems = new ArrayList<>(3);

    /**
     * 当前StatItem的统计对象
     */
    public StatItem curItem = null;

    /**
     * 当前的item的Idx
     */
    public int itemCount = INVALID;

    /**
     * 标记传输方式
     */
    public byte playerType = INVALID_2;

    /**
     * Handler's no-argument constructor binds to the Looper of the constructing thread, so a
     * PlayerStat must be created on a thread with a Looper, and STAT_ITEM ticks run on that
     * thread.
     */
    public final StatHandler handler = new StatHandler();

    /**
     * 当前分辨率
     */
    public ResolutionInfo curResolution = new ResolutionInfo();

    /**
     * 上一个的分辨率
     */
    public ResolutionInfo lastResolution = null;

    /**
     * 收集的http消息，定时回传
     */
    public ArrayList<String> httpMessages = new ArrayList<>();

    /**
     * Cleared with the other per-sub-session state in markSubSessionEnd.
     */
    public ArrayList<String> extraMessages = new ArrayList<>();

    /**
     * 当前播放位置
     */
    public long lastPlayPosition = INVALID;
    /**
     * seek前的最后位置
     */
    public long lastPlayPositionBeforeSeek = INVALID;

    /**
     * 指向Player
     */
    public IPlayer player = null;

    /**
     * createTime is taken here so that the first sub-session's first ready buffer can report
     * real_start as the time elapsed since construction.
     */
    public PlayerStat(String url, int sessionId) {
        this.url = url;
        this.sessionId = sessionId;
        this.mediaType = MEDIA_EXOPLAYER;
        this.createTime = SystemClock.elapsedRealtime();
    }

    /**
     * Plain holder for a track's bitrate, size and name; fields left at -1 and an empty name mean
     * unknown.
     */
    public static class ResolutionInfo {
        public int bitrate = INVALID;
        public int width = INVALID;
        public int height = INVALID;
        public String resolutionName = "";

        public ResolutionInfo() {
        }

        public ResolutionInfo(int bitrate, int width, int height, boolean auto, String resolutionName) {
            this.bitrate = bitrate;
            this.width = width;
            this.height = height;
            this.resolutionName = resolutionName;
        }
    }

    /**
     * 统计项目，该类用于生成统计报表
     */
    public class StatItem implements Marshallable {
        /**
         * id从0开始分配
         */
        public int idx = INVALID;
        /**
         * 标记是否已记录开始时的带宽
         */
        public boolean initialized = false;
        /**
         * 缓存次数
         */
        public int blockCnt = 0;
        /**
         * 缓存时长，单位ms
         */
        public int blockTime = 0;
        /**
         * 开始缓存的时间
         */
        public long startTime = INVALID;
        /**
         * 是否缓存了全程
         */
        public boolean blockedAll = false;
        /**
         * 显示码率
         */
        public int bitrate = INVALID;
        /**
         * 视频帧率
         */
        public float framerate = INVALID;
        /**
         * 高
         */
        public short height = INVALID;
        /**
         * 宽
         */
        public short width = INVALID;
        /**
         * 开始/结束时的带宽
         */
        public int[] bandWidths = {INVALID, INVALID};
        /**
         * ip
         */
        public int ip = 0;
        /**
         * 端口
         */
        public short port = 0;
        /**
         * 传输方式
         */
        public byte transMode = INVALID;
        /**
         * 缓冲时长
         */
        public int bufferTime = INVALID;
        /**
         * 扩展，用于记录一些临时的参数
         */
        public Map<String, String> extra = new HashMap<>();

        /**
         * isFirst restarts numbering at 0; every item takes the outer itemCount and advances it,
         * so the items of one sub-session get idx 0, 1, 2 in creation order.
         */
        public StatItem(boolean isFirst) {
            if (isFirst) {
                itemCount = 0;
            }
            idx = itemCount++;
        }

        /**
         * Builds the per-item JSON that the outer toString nests under "items" for logging; on a
         * JSONException the trace is printed and the partly filled object is returned.
         */
        public JSONObject toJson() {
            JSONObject object = new JSONObject();
            try {
                object.put("idx", idx);
                object.put("blockCnt", blockCnt);
                object.put("blockTime", blockTime);
                object.put("bitrate", bitrate);
                object.put("framerate", framerate);
                object.put("height", height);
                object.put("width", width);
                object.put("bandWidth[0]", bandWidths[0]);
                object.put("bandWidth[1]", bandWidths[1]);
                object.put("ip", ip);
                object.put("port", port);
                object.put("transMode", transMode);
                object.put("bufferTime", bufferTime);
                object.put("extra", extra);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return object;
        }

        /**
         * 补充信息
         */
        public void collectInfo() {
            // A negative bitrate means the resolution is unknown; with a player attached it is
            // reported as 0 instead, while framerate is 0 with a player and -2 without.
            bitrate = curResolution != null ? curResolution.bitrate : INVALID;
            boolean availPlayer = player != null;
            if (bitrate < 0 && availPlayer) {
                bitrate = (int) 0;
            }

            framerate = availPlayer ? 0 : -2;
            height = (short) (curResolution != null ? curResolution.height : INVALID);
            width = (short) (curResolution != null ? curResolution.width : INVALID);
            String resolution = curResolution.resolutionName;
            if (resolution == null) resolution = "";

            extra.put("resolution", resolution);
            //ip
            NervWrapper wrapper = UploadController.instance;
            wrapper.ensureInitialized();
            long ipPort = wrapper.nerv == null ? 0 : wrapper.nerv.getRealTimeIpPort();
            // The ip/port value packs the ip in its upper 32 bits and the port in its lowest 16
            // bits; for (X << 32) | 8080 this gives ip X and port 8080.
            ip = (int) (ipPort >> 32);
            //port
            wrapper.ensureInitialized();
            ipPort = wrapper.nerv == null ? 0 : wrapper.nerv.getRealTimeIpPort();
            port = (short) (0XFFFF & ipPort);
            transMode = playerType;
            // parseSdkReports runs after collectInfo at every call site, so a buffer-time section
            // in the SDK report overwrites this value, and section 4 likewise overwrites bitrate.
            bufferTime = player != null ? (int) (((HlsPlayer) player).retryCount - ((HlsPlayer) player).position) : INVALID_2;
            // Pending HTTP messages are joined with commas and then cleared, so each message lands
            // in at most one item.
            StringBuilder builder = new StringBuilder();
            for (String msg : httpMessages) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(msg);
            }
            httpMessages.clear();
            curItem.extra.put("http_msg", builder.toString());
        }

        @Override
        public void unmarshall(ByteBuffer buf) {
        }

        @Override
        public ByteBuffer marshall(ByteBuffer buf) {
            // Field order and widths must stay in step with size(); height and width are shorts
            // but are written as 4-byte ints.
            buf.putInt(idx);
            buf.putInt(blockCnt);
            buf.putInt(blockTime);
            buf.putInt(bitrate);
            // Framerate is sent in hundredths when it is non-negative, so 29.97 becomes 2997; the
            // -1 and -2 sentinels pass through unscaled.
            buf.putInt((int) ((framerate >= 0) ? framerate * 100 : framerate));
            buf.putInt(height);
            buf.putInt(width);
            buf.putInt(bandWidths[0]);
            buf.putInt(bandWidths[1]);

            buf.putInt(ip);
            buf.putShort(port);
            buf.put(transMode);
            buf.putInt(bufferTime);
            PushHelper.marshallMap(buf, extra, String.class);
            return buf;
        }

        @Override
        public int size() {
            int size = 47;// 4byte * 11 + 2byte + 1byte + extra
            size += PushHelper.calcMapMarshallSize(extra);
            return size;
        }
    }

    /**
     * Runs every 10 seconds while an item is open. The first tick on a fresh item only records its
     * starting bandwidth, and the next tick closes it, so each item spans about two ticks. A stall
     * still running at closing time is counted into the closing item and carried into the next
     * one.
     */
    public class StatHandler extends Handler {
        @Override
        public synchronized void handleMessage(Message msg) {
            Log.i(TAG, "handleMessage " + msg.what);
            long now = SystemClock.elapsedRealtime();
            if (msg.what == STAT_ITEM) {
                StatItem item = curItem;
                if (!item.initialized) {
                    //first
                    item.initialized = true;
                    item.bandWidths[0] = UploadController.instance.currentSpeed();
                } else {
                    boolean hasBlockOne = false;
                    boolean hasBlockAll = false;
                    item.bandWidths[1] = UploadController.instance.currentSpeed();
                    item.collectInfo();

                    if (item.startTime > 0) {
                        //刚缓存；或正在缓存；或 从完全的缓存中恢复
                        item.blockCnt++;
                        hasBlockOne = true;
                        // blockedAll marks an item that began inside a carried-over stall; a
                        // blockCnt of only 1 here means that same stall never ended, so the whole
                        // item was spent buffering.
                        hasBlockAll = item.blockedAll & (item.blockCnt == 1); //第一次缺失 && 刚刚恢复
                        item.blockTime += now - item.startTime;
                    }
                    parseSdkReports();
                    statItems.add(curItem);

                    if (!hasBlockAll) {
                        curItem = new StatItem(false);
                        if (hasBlockOne) {
                            // 仍在缓存中，新的item从now开始计算缓存
                            curItem.startTime = now;
                            curItem.blockedAll = true;
                        }
                    } else {
                        // 不新建，现在没有 StatItem 在记
                        Log.e(TAG, "handle mCurStatItem with blocing all the time");
                        // With curItem null the timer is not rescheduled below;
                        // markBufferReadyChanged(true) later creates a fresh item, restarts the
                        // timer and reports block_gap_time measured from the blockStartTime set
                        // here.
                        curItem = null;
                        blockStartTime = now;
                    }

                    // Not forced, so a record goes out only once three items have piled up.
                    checkSendStat(false);
                }
                //重复发送本消息
                if (curItem != null) {
                    sendEmptyMessageDelayed(msg.what, 10 * 1000);
                }
            }
        }
    }

    /**
     * 尝试发送状态，有一个条件，subSession没有开始不会发送
     *
     * @param forceToSend 是否强制发送
     */
    public final void checkSendStat(boolean forceToSend) {
        if (subSessionStartType == INVALID) {
            Log.w(TAG, "checkSendWith subSession null");
            return;
        }
        if (forceToSend || statItems.size() >= 3) {
            long now = SystemClock.elapsedRealtime();
            // Totals are measured up to the send time, so a record sent mid-sub-session carries
            // the time elapsed so far.
            if (sessionStartTime >= 0) {
                sessionTimeTotal = (int) (now - sessionStartTime);
            }
            if (subSessionStartTime >= 0) {
                subSessionTimeTotal = (int) (now - subSessionStartTime);
            }
            // When forced, getPlaybackPosition may return the saved pre-seek position. A negative
            // result marks the start position unusable with -2, which fails this >= 0 test, so
            // later sends in the sub-session skip the play-time update.
            if (subSessionStartPosition >= 0) {
                long playPositionNow = getPlaybackPosition(forceToSend);
                if (playPositionNow >= 0) {
                    Log.i(TAG, "subSessionStartPlayPosition:" + subSessionStartPosition + " now:" + playPositionNow);
                    subSessionPlayTimeTotal = (int) (playPositionNow - subSessionStartPosition);
                } else {
                    subSessionStartPosition = INVALID_2;
                }
            }
            Log.i(TAG, OutlineHelper.buildBoolStr("checkSendStat force?", forceToSend, "\n").append(toString()).toString());
            IStatManager manager = PlayerStatHelper.getInstance().statManager;
            // The buffer is sized by size() before marshall writes into it, so size() must cover
            // every byte that marshall writes.
            ByteBuffer buffer = ByteBuffer.allocate(size());
            // The order must be set before marshall, which writes using the buffer's current
            // order.
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            marshall(buffer);
            if (manager != null) {
                manager.reportStatisBaseEvent(buffer.array(), URI_PLAYER_STAT, true);
            } else {
                Log.e(TAG, "checkSendStat force?" + forceToSend + " failed as statManager null");
            }
            // Items are cleared even when no manager is available, so they are dropped rather than
            // retried.
            statItems.clear();
        }
    }

    /**
     * 结束子播放并强制发送
     *
     * @param exception 异常信息
     */
    public void markSubSessionEnd(String exception) {
        // Set first so the forced record below carries it, then reset with the other
        // per-sub-session fields after sending.
        subSessionEnd = true;

        synchronized (handler) {
            // Removing pending ticks stops the handler from closing or rescheduling items of the
            // ended sub-session.
            handler.removeMessages(STAT_ITEM);
        }

        if (curItem != null) {
            curItem.collectInfo();
            if (!TextUtils.isEmpty(exception)) {
                curItem.extra.put("play_error", exception);
            }
            if (lastResolution != null && !TextUtils.isEmpty(lastResolution.resolutionName)) {
                curItem.extra.put("last_resolution", lastResolution.resolutionName);
            }
            long now = SystemClock.elapsedRealtime();
            // A stall still open at the end is counted as one more block, running up to now.
            if (curItem.startTime > 0) {
                curItem.blockCnt++;
                curItem.blockTime += now - curItem.startTime;
            }
            parseSdkReports();
            statItems.add(curItem);
        }
        // Forced, so the remaining items are sent whatever their count.
        checkSendStat(true);
        //清理掉一些状态,为下一次播放做准备
        curItem = null;
        itemCount = INVALID;
        // subSessionId and sessionStartTime are left untouched, so the next sub-session continues
        // the numbering within the same session.
        subSessionStartType = INVALID;
        subSessionAuto = false;
        subSessionTimeTotal = INVALID;
        subSessionPlayTimeTotal = INVALID;
        subSessionEnd = false;
        subSessionStartTime = INVALID;
        subSessionLastTime = INVALID;
        // Resetting this lets the next ready event count as the start of playback for the next
        // sub-session.
        bufferReadyTime = INVALID;
        subSessionStartPosition = INVALID;

        httpMessages.clear();

        extraMessages.clear();

        synchronized (PlayerStatHelper.getInstance()) {
        }
        Log.i(TAG, "markSubSessionEnd");
    }

    /**
     * 统计启动
     *
     * @param type 子播放开始的方式
     */
    public void markSubSessionStart(byte type) {
        // 记录一下seek之前的位置
        if (type == 3) {
            // A type 3 start keeps the position from before the seek, so the end of the previous
            // sub-session that follows measures play time up to it rather than up to the post-seek
            // position.
            if (lastPlayPosition >= 0) {
                this.lastPlayPositionBeforeSeek = lastPlayPosition;
            }
        }

        // The first start of a session records the session start time and is always reported as
        // type 1, whatever type was passed.
        if (this.sessionStartTime == INVALID) {
            this.sessionStartTime = SystemClock.elapsedRealtime();
            type = 1;
        }

        // Starting while an item is still open or the buffer is marked ready ends the previous
        // sub-session first, with an empty error, so its data is sent.
        if (this.curItem != null || this.bufferReadyTime != INVALID) {
            markSubSessionEnd("");
        }

        Log.i(TAG, "markSubSessionStart " + type);

        long now = SystemClock.elapsedRealtime();
        // subSessionId starts at -1, so the first sub-session is numbered 0.
        this.subSessionId++;
        this.subSessionStartType = type;
        this.subSessionStartTime = now;
        this.curItem = new StatItem(true);
        // Setting startTime to now treats the wait for the first ready buffer as a stall, which
        // markBufferReadyChanged turns into the item's startup block.
        curItem.startTime = now;
    }

    /**
     * Reads a report string from the native player and splits it into five '|' sections of
     * ';'-separated entries with ','-separated fields. Section 0 feeds appendBandwidthStats,
     * section 1 appendBufferStats, section 2 the QoE extra, and sections 3 and 4 curItem's
     * bufferTime and bitrate. The raw string is returned in every case.
     */
    public String parseSdkReports() {
        String statStr = "";
        MediaSdkPlayer.getInstance();
        LocalPlayerWrapper player = MediaSdkPlayer.instance.localPlayer;
        if (player != null) {
            Objects.requireNonNull(player.longVideoPlayer);
            statStr = LocalPlayerJniProxy.yylocalplayer_getReportType_longvideo(0);
        }
        // String.split drops trailing empty strings, so a report ending in empty sections gives
        // fewer than five parts and is rejected; '1,2,3,4|||5|6' gives five parts with sections 1
        // and 2 empty, and those are skipped. With no player the empty string splits into one part
        // and is rejected too.
        String[] stats = statStr.split("\\|");
        if (stats.length != 5) {
            //ERROR
            Log.e(TAG, "Error reports:" + statStr);
            return statStr;
        }
        for (int i = 0; i < stats.length; i++) {
            try {
                String[] items = stats[i].split(";");
                if (TextUtils.isEmpty(stats[i])) {
                    continue;
                }
                for (int j = 0; j < items.length; j++) {
                    String[] item = items[j].split(",");
                    String value = "";
                    switch (i) {
                        case 0:
                            if (item.length >= 4) {
                                appendBandwidthStats(Integer.parseInt(item[0]), Integer.parseInt(item[1]), Integer.parseInt(item[2]), Integer.parseInt(item[3]));
                            }
                            break;
                        case 1:
                            if (item.length >= 5) {
                                // Buffer entries are ordered realBr, bwe, idx, buffered duration,
                                // switch time, so field 2 is passed as idx.
                                appendBufferStats(Integer.parseInt(item[2]), Integer.parseInt(item[0]), Integer.parseInt(item[1]), Integer.parseInt(item[3]), Integer.parseInt(item[4]));
                            }
                            break;
                        case 2:
                            //[0~0]: Qoe
                            if (item.length >= 1) {
                                double val = (Double.valueOf(item[0]));
                                value = String.valueOf(val);
                                if (curItem != null) {
                                    curItem.extra.put("QoE", value);
                                }
                            }
                            break;
                        case 3:
                            //[0~0]: BufferTime
                            if (item.length >= 1) {
                                curItem.bufferTime = Integer.parseInt(item[0]);
                            }
                            break;
                        case 4:
                            //[0~0]: bitrate
                            if (item.length >= 1) {
                                curItem.bitrate = Integer.parseInt(item[0]);
                            }
                            break;
                    }
                }
            } catch (Exception e) {
                // A parse error stops at the failing section; entries from earlier sections have
                // already been written into curItem.
                Log.e(TAG, "sdk reports: error format str:" + statStr);
                return statStr;
            }
        }
        try {
            Log.i(TAG, "sdk reports:" + statStr + " buffer:" + curItem.bufferTime + " bitrate:" + curItem.bitrate);
        } catch (Exception e) {
            Log.e(TAG, "sdk reports: error format str:" + statStr);
        }
        return statStr;
    }


    /**
     * Each of the five keys in curItem.extra gains one entry per call, with ';' passed as
     * separator and an empty start when the key is absent, so the lists stay aligned by position;
     * bwe is divided by 1000 with integer division, so 2500 becomes 2.
     */
    public void appendBufferStats(int idx, long realBr, long bwe, long bufferedDuration, long switchTime) {
        if (curItem != null) {
            String bwestr = curItem.extra.get("Bwes");
            String brsstr = curItem.extra.get("Brs");
            String buffstr = curItem.extra.get("Buffs");
            String switchstr = curItem.extra.get("Switchs");
            String idxstr = curItem.extra.get("Idxs");
            bwestr = OutlineHelper.appendLongStr((bwestr == null) ? OutlineHelper.newBuilderStr("") : OutlineHelper.buildTwoStr(bwestr, ""), bwe / 1000, ";");
            brsstr = OutlineHelper.appendLongStr((brsstr == null) ? OutlineHelper.newBuilderStr("") : OutlineHelper.buildTwoStr(brsstr, ""), realBr, ";");
            buffstr = OutlineHelper.appendLongStr((buffstr == null) ? OutlineHelper.newBuilderStr("") : OutlineHelper.buildTwoStr(buffstr, ""), bufferedDuration, ";");
            switchstr = OutlineHelper.appendLongStr((switchstr == null) ? OutlineHelper.newBuilderStr("") : OutlineHelper.buildTwoStr(switchstr, ""), switchTime, ";");
            idxstr = OutlineHelper.appendIntStr((idxstr == null) ? OutlineHelper.newBuilderStr("") : OutlineHelper.buildTwoStr(idxstr, ""), idx, ";");

            curItem.extra.put("Bwes", bwestr);
            curItem.extra.put("Brs", brsstr);
            curItem.extra.put("Buffs", buffstr);
            curItem.extra.put("Switchs", switchstr);
            curItem.extra.put("Idxs", idxstr);
        }
    }

    /**
     * Each Bws entry passes start with ',' to the helper, then appends bws / 1000 as a
     * floating-point value and ';', so bws 2500 appends 2.5; RealBrs and Cost gain one entry per
     * call alongside it.
     */
    public void appendBandwidthStats(long start, double bws, long realBrs, long cost) {
        if (curItem != null) {
            String bwsstr = curItem.extra.get("Bws");
            String realBrsstr = curItem.extra.get("RealBrs");
            String coststr = curItem.extra.get("Cost");

            bwsstr = OutlineHelper.buildStrLongStr((bwsstr == null) ? "" : bwsstr, start, ",").append(bws / 1000).append(";").toString();
            realBrsstr = OutlineHelper.appendLongStr((realBrsstr == null) ? OutlineHelper.newBuilderStr("") : OutlineHelper.buildTwoStr(realBrsstr, ""), realBrs, ";");
            coststr = OutlineHelper.appendLongStr((coststr == null) ? OutlineHelper.newBuilderStr("") : OutlineHelper.buildTwoStr(coststr, ""), cost, ";");

            curItem.extra.put("Bws", bwsstr);
            curItem.extra.put("RealBrs", realBrsstr);
            curItem.extra.put("Cost", coststr);
        }
    }

    public void markBufferReadyChanged(boolean ready) {
        Log.i(TAG, "markBufferReadyChanged ready=" + ready);
        long now = SystemClock.elapsedRealtime();

        // true with bufferReadyTime unset starts playback for the sub-session; any later true ends
        // a stall, and false starts one by stamping curItem.startTime.
        if (ready) {
            if (bufferReadyTime == INVALID) {
                //start one subsession
                if (curItem == null) {
                    Log.e(TAG, "markBufferReadyChanged " + ready + " with null mCurStatItem");
                    return;
                }
                // The item opened by markSubSessionStart is closed at once as the startup item,
                // with one block covering sub-session start to first ready; a start at 1000 ms and
                // ready at 1800 ms gives blockTime 800.
                this.bufferReadyTime = now;
                this.subSessionStartPosition = getPlaybackPosition(false);
                curItem.blockCnt = 1;
                curItem.blockTime = (int) (now - curItem.startTime); //子播放需要算上缓存时间
                // subSessionId is 0 for the first sub-session, so real_start is recorded for that
                // sub-session's startup item.
                if (this.subSessionId == 0 && this.createTime > 0) {
                    OutlineHelper.putDifference(now, this.createTime, curItem.extra, "real_start");
                }
                curItem.bandWidths[0] = UploadController.instance.currentSpeed();
                curItem.collectInfo();
                parseSdkReports();
                statItems.add(curItem);
                curItem = new StatItem(false);
                checkSendStat(false);
                synchronized (handler) {
                    // The timer starts only here or when recovering below, so ticks run only after
                    // a ready buffer.
                    handler.sendEmptyMessageDelayed(STAT_ITEM, 10 * 1000);
                }
            } else {
                if (curItem != null) {
                    //try count cache time
                    if (curItem.startTime > 0) {
                        curItem.blockCnt++;
                        curItem.blockTime += now - curItem.startTime;
                    }
                    // Clearing startTime marks no stall in progress, so the tick and
                    // markSubSessionEnd do not count this stall again.
                    curItem.startTime = INVALID;
                } else {
                    //recover one StatItem
                    curItem = new StatItem(false);
                    // Measured from the tick that gave up on the fully buffering item, or -2 when
                    // that time is unknown.
                    curItem.extra.put("block_gap_time", blockStartTime > 0 ? String.valueOf(now - blockStartTime) : "-2");
                    blockStartTime = INVALID;
                    Log.i(TAG, "markBufferReadyChanged recover from block all the time");
                    synchronized (handler) {
                        handler.sendEmptyMessageDelayed(STAT_ITEM, 10 * 1000);
                    }
                }
            }
        } else {
            if (curItem != null) {
                // A stall start is stamped only while an item is open; during a whole-item stall
                // curItem is null and the gap is measured from blockStartTime instead.
                curItem.startTime = now;
            }
        }
    }

    public final long getPlaybackPosition(boolean forceSend) {
        Log.i(TAG, OutlineHelper.buildBoolStr("subSessionEnd", forceSend, " lastPlayPositionBeforeSeek:").append(lastPlayPositionBeforeSeek).toString());
        // When forced and a pre-seek position was saved, that position is returned once and
        // cleared; a forced call always clears it, so an old pre-seek value cannot carry into a
        // later sub-session.
        if (forceSend && lastPlayPositionBeforeSeek > 0) {
            long tmp = lastPlayPositionBeforeSeek;
            lastPlayPositionBeforeSeek = INVALID;
            return tmp;
        }
        if (forceSend) {
            lastPlayPositionBeforeSeek = INVALID;
        }
        // Returns -2 when no player is attached; the player must be an HlsPlayer, since it is
        // cast.
        long position = INVALID_2;
        if (player != null) {
            Log.i(TAG, OutlineHelper.newBuilderStr("curPosition:").append(((HlsPlayer) player).position).toString());
            position = ((HlsPlayer) player).position;
        } else {
            Log.i(TAG, "player null");
        }
        return position;
    }

    /**
     * 更新当前分辨率，分辨率变化时记录上一个分辨率
     */
    public void setResolution(int bitrate, int width, int height, boolean auto, String resolutionName) {
        // Only a name change keeps the old resolution as lastResolution; setting the same name
        // clears it, so last_resolution is recorded only on a real switch.
        if (curResolution != null && !TextUtils.equals(curResolution.resolutionName, resolutionName)) {
            lastResolution = curResolution;
        } else {
            lastResolution = null;
        }
        curResolution = new ResolutionInfo(bitrate, width, height, auto, resolutionName);

        subSessionAuto = auto;
        // markTrackChanged calls this right after opening a new sub-session, so the previous name
        // goes into the new sub-session's first item.
        if (curItem != null && lastResolution != null && !TextUtils.isEmpty(lastResolution.resolutionName)) {
            curItem.extra.put("last_resolution", lastResolution.resolutionName);
        }
    }

    @Override
    public void unmarshall(ByteBuffer buf) {

    }

    @Override
    public ByteBuffer marshall(ByteBuffer buf) {
        // The url comes first, then the fixed header fields, then the item list; the caller sets
        // the byte order, and size() must match this layout.
        PushHelper.marshallString(buf, url);
        buf.putInt(sessionId);
        buf.put(mediaType);
        buf.putInt(sessionTimeTotal);
        buf.put(sessionEnd ? (byte) 1 : 0);
        buf.putInt(subSessionId);
        buf.put(subSessionStartType);
        buf.put(subSessionAuto ? (byte) 1 : 0);
        buf.putInt(subSessionTimeTotal);
        buf.putInt(subSessionPlayTimeTotal);
        buf.put(subSessionEnd ? (byte) 1 : 0);
        PushHelper.marshallCollection(buf, statItems, StatItem.class);
        return buf;
    }

    @Override
    public int size() {
        // 20 and 5 match the five ints and the five single bytes written after the url.
        int size = OutlineHelper.hashLenSum(url, 20, 5);
        size += PushHelper.calcCollectionMarshallSize(statItems);
        return size;
    }

    @Override
    public String toString() {
        // Used for the log line in checkSendStat.
        JSONObject object = new JSONObject();
        try {
            object.put("url", url);
            object.put("sessionId", sessionId);
            object.put("mediaType", mediaType);
            object.put("sessionTimeTotal", sessionTimeTotal);
            object.put("sessionEnd", sessionEnd);
            object.put("subSessionId", subSessionId);
            object.put("subSessionStartType", subSessionStartType);
            object.put("subSessionAuto", subSessionAuto);
            object.put("subSessionTimeTotal", subSessionTimeTotal);
            object.put("subSessionPlayTimeTotal", subSessionPlayTimeTotal);
            object.put("subSessionEnd", subSessionEnd);

            JSONArray itemsArr = new JSONArray();
            for (StatItem item : statItems) {
                itemsArr.put(item.toJson());
            }
            object.put("items", itemsArr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object.toString();
    }
}
