/*
 * Collects per-playback metrics in one shared object and renders them as a multi-line debug report
 * in toString. markFirstFrame derives the first-frame delay, parseHwCode pulls one value from a
 * key:value string, and toString also queries the upload controller and the global VideoPreloader
 * for the download channel and speed.
 */
package app.video.stats;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import app.util.CommonUtils;
import app.video.preload.VideoPreloader;
import nerv.upload.UploadController;

import sg.bigo.nerv.Nerv;

public class PlayStats {

    public static PlayStats INSTANCE = new PlayStats();

    public PlayStats() {
    }

    public String currentTimeText = "";

    public int cachedPercent;        // 缓存比例
    public int reqLevel;            //下载请求的档次
    public int levelSwitchMs;       //获取首包的时间

    public boolean isLocalVideo;    // 是否本地视频

    public boolean longVideo = false;
    public boolean useNerv = false;
    public long startTime;
    public long playStartTime, playApiCostMs, firstPlayCostMs, signalCostMs, downloadSdkCostMs;
    public int bitrateKbps;
    public int fpsValue;
    public int durationSec;

    public long curPosition;

    public int originalHeight;        // 原始分辨率
    public int decodeWidth;        // 解码分辨率宽
    public int decodeHeight;        // 解码分辨率高

    public int fileSizeBytes;
    public int downloadSpeed;        // 当前下载速度（KB/s）
    public int recallCount;
    public String tagLabel;
    public String speedLevel;
    public String extraInfo;
    public int avgDownloadSpeed;

    public int downloadProgress;
    public String hwCode = null;

    public HashMap<String, String> extraMap = new HashMap<String, String>();

    /**
     * get the hwcode from the extra.
     *
     * @param extra should in format of foo:bar;xxx:xxx;...
     */
    public void parseHwCode(String extra) {
        // Null or empty input clears hwCode; non-empty input without a matching pair leaves the
        // previous value in place.
        if (TextUtils.isEmpty(extra)) {
            hwCode = null;
            return;
        }
        String[] pairs = extra.split(";");
        for (String pair : pairs) {
            if (!TextUtils.isEmpty(pair)) {
                // Only pairs that split into exactly two parts count: "a:b;hwcode:x1" gives "x1",
                // while "hwcode:a:b" is skipped for having three parts.
                String[] name_val = pair.split(":");
                if (name_val.length == 2 && name_val[0].equals("hwcode")) {
                    hwCode = name_val[1];
                    break;
                }
            }
        }
    }

    // record the first play start only once
    public void markFirstFrame() {
        // Zero means not yet recorded; with startTime 1000 and a first frame at 1350,
        // firstPlayCostMs becomes 350, and later calls change nothing while playStartTime stays
        // nonzero.
        if (playStartTime == 0) {
            playStartTime = SystemClock.elapsedRealtime();
            firstPlayCostMs = playStartTime - startTime;
        }
    }

    public void setDecodeSize(Pair<Integer, Integer> size) {
        // Unboxing throws NullPointerException if size or either element is null.
        decodeWidth = size.first;
        decodeHeight = size.second;
    }

    @Override
    public String toString() {

        // A fresh formatter per call avoids sharing SimpleDateFormat, which is not thread-safe,
        // between calls.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH);

        StringBuilder textBuilder = CommonUtils.newBuilderStr("短/长视频:");
        CommonUtils.appendThreeStrings(textBuilder, longVideo ? "长视频" : "短视频", "\n", "Nerv/Transfer:");
        // Transfer is shown only for short videos that do not use Nerv.
        CommonUtils.appendThreeStrings(textBuilder, longVideo || useNerv ? "Nerv" : "Transfer",
                "\n", "下载通道:");
        UploadController uploadController = UploadController.instance;
        Nerv nerv = uploadController.nerv;
        // HTTP is shown only when a Nerv instance exists and reports HTTP download; otherwise SDK.
        textBuilder.append(nerv != null && nerv.isVideoDownUseHttp() ? "HTTP" : "SDK");
        textBuilder.append("\n");

        if (!isLocalVideo) {
            textBuilder.append("播放前已缓存:");
            // Printed one lower than stored when positive: 51 prints 50, 1 prints 0, and zero or
            // negative prints 0.
            textBuilder.append(cachedPercent > 0 ? cachedPercent - 1 : 0);
            textBuilder.append("%\n");
        }
        textBuilder.append("是否本地视频:");
        CommonUtils.appendThreeStrings(textBuilder, isLocalVideo ? "YES" : "NO", " ",
                "点击视频到调用播放接口耗时:");
        CommonUtils.appendLongTwo(textBuilder, playApiCostMs, "ms\n",
                "点击视频到视频开始播放耗时:");
        CommonUtils.appendLongTwo(textBuilder, firstPlayCostMs, "ms\n", "大小:");
        // Integer division truncates, so 1500 bytes prints 1 KB.
        textBuilder.append(fileSizeBytes / 1024);
        textBuilder.append("KB  ");
        textBuilder.append("码率:");
        CommonUtils.appendThreeParts(textBuilder, bitrateKbps, "Kbps  ", "帧率:");
        CommonUtils.appendThreeParts(textBuilder, fpsValue, "fps  ", "时长:");
        CommonUtils.appendThreeParts(textBuilder, durationSec, "s\n", "解码分辨率:");
        textBuilder.append(decodeWidth);
        textBuilder.append("*");
        CommonUtils.appendThreeParts(textBuilder, decodeHeight, "   ", "原始分辨率:");
        textBuilder.append(originalHeight);
        textBuilder.append("*");
        CommonUtils.appendFiveParts(textBuilder, recallCount, "\n", "recall:", null);
        CommonUtils.appendFourStrings(textBuilder, "\n", "rank/score:", null, "\n");
        textBuilder.append("标签:");
        CommonUtils.appendThreeStrings(textBuilder, tagLabel, "\n", "特效: ");

        CommonUtils.appendFourStrings(textBuilder, currentTimeText, "\n", "当前时间: ", sdf.format(new Date()));
        textBuilder.append("   ");

        textBuilder.append("视频状态: ");
        textBuilder.append(0);
        textBuilder.append("\n");

        if (!isLocalVideo) {
            CommonUtils.appendStrLongStr(textBuilder, "点击视频到视频下载第一次回调耗时:", 0L, "ms\n");
            CommonUtils.appendFourStrings(textBuilder, "当前的下载模式:", "AUTO", "\n", "下载复用Token:");
            CommonUtils.appendThreeStrings(textBuilder, "NO", " ",
                    "获取首包的时间:");

            CommonUtils.appendThreeParts(textBuilder, levelSwitchMs, "ms\n", "选档速度:");
            CommonUtils.appendThreeStrings(textBuilder, speedLevel, "KB/s   ", "下载reqLevel:");
            textBuilder.append(reqLevel);
            textBuilder.append("\n");

            // A zero average means no average is known, so the current speed is shown instead.
            if (avgDownloadSpeed == 0) {
                if (longVideo) {
                    VideoPreloader preloader = VideoPreloader.InstanceHolder.INSTANCE;
                    // For long videos the speed is recomputed here and written into downloadSpeed,
                    // so toString changes state; it is -1 while the preloader has a video in
                    // flight or queued.
                    boolean preloaderBusy = preloader.preloading != null || !preloader.pendingQueue.isEmpty();
                    downloadSpeed = preloaderBusy ? (int) -1 : uploadController.currentSpeed();
                }
                textBuilder.append("当前下载速度:");
                textBuilder.append(downloadSpeed);
            } else {
                textBuilder.append("平均下载速度:");
                textBuilder.append(avgDownloadSpeed);
            }
            textBuilder.append("KB/s    ");
            textBuilder.append("当前下载进度:");
            textBuilder.append(downloadProgress);
            textBuilder.append("%\n");

            // The total is the SDK and signalling costs summed, printed only when the SDK cost is
            // positive; 300 and 120 print 420.
            if (downloadSdkCostMs > 0) {
                textBuilder.append("下载总耗时:");
                textBuilder.append(downloadSdkCostMs + signalCostMs);
                textBuilder.append("ms\n");

                textBuilder.append("下载SDK耗时:");
                CommonUtils.appendLongTwo(textBuilder, downloadSdkCostMs, "ms  ", "下载信令耗时:");
                textBuilder.append(signalCostMs);
                textBuilder.append("ms");
            }
            textBuilder.append("\nNerv版本:");
            textBuilder.append(0);

            if (!TextUtils.isEmpty(hwCode)) {
                textBuilder.append("\nhwcode:");
                textBuilder.append(hwCode);
            }
        }


        // HashMap iteration order is unspecified, so these lines may appear in any order.
        for (String k : extraMap.keySet()) {
            CommonUtils.appendThreeStrings(textBuilder, "\n", k, ":");
            textBuilder.append(extraMap.get(k));
        }

        // Free-form extra text goes last, after a line break, only when non-empty.
        if (extraInfo != null && !extraInfo.isEmpty()) {
            textBuilder.append("\n");
            textBuilder.append(extraInfo);
        }

        return textBuilder.toString();
    }
}
