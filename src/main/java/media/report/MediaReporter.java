/*
 * Builds analytics reports as ordered lists of string pairs and hands them to a single static
 * ReportListener. Every list starts with a pair of "key" and a category naming the report kind,
 * followed by its data pairs. Each method also logs through Logger.error, so the line shows at the
 * default log level. Without a listener the lists are still built and logged, but then dropped.
 */
package media.report;

import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import media.loader.Logger;

public class MediaReporter {

    /**
     * The single receiver for all reports; null means reports are discarded.
     */
    public static ReportListener listener;

    public static void report(List<Pair<String, String>> list) {
        if(listener != null)
            listener.onReport(list);
    }

    public static void reportCapability(String key, String value) {
        Logger.error("MediaReporter", "reportCameraAttributes\t" + key + ": " + value);

        List<Pair<String, String>> list = new ArrayList<>();
        // The category pair goes first, so the receiver can read the report kind before its data.
        Pair<String, String> keyPair = new Pair<>("key", "camera_attributes");
        Pair<String, String> pair = new Pair<>(key, value);
        list.add(keyPair);
        list.add(pair);

        report(list);
    }

    public static void reportParams(Map<String, String> map) {

        List<Pair<String, String>> list = new ArrayList<>();
        // One list carries all entries, in the map's iteration order after the category pair. An
        // empty map sends just the category pair.
        list.add(new Pair<>("key", "camera_attributes"));
        for(Map.Entry<String, String> entry: map.entrySet()) {
            list.add(new Pair<>(entry.getKey(), entry.getValue()));
            Logger.error("MediaReporter", "reportCameraAttributes\t" + entry.getKey() + ": " + entry.getValue());
        }

        report(list);
    }

    public static void reportException(Exception e) {
        // The key is the simple class name, for example IOException, and the value is the full
        // stack trace. Only the class name goes to the log.
        final String key = e.getClass().getSimpleName();
        final String value = Log.getStackTraceString(e);
        Logger.error("MediaReporter", "reportCameraExceptions: " + key);

        List<Pair<String, String>> list = new ArrayList<>();
        Pair<String, String> keyPair = new Pair<>("key", "camera_exceptions");
        Pair<String, String> pair = new Pair<>(key, value);
        list.add(keyPair);
        list.add(pair);

        report(list);
    }

    public static void reportCameraOperations(String key, String value) {
        Logger.error("MediaReporter", "reportCameraOperations\t" + key + ": " + value);

        List<Pair<String, String>> list = new ArrayList<>();
        Pair<String, String> keyPair = new Pair<>("key", "camera_operations");
        Pair<String, String> pair = new Pair<>(key, value);
        list.add(keyPair);
        list.add(pair);

        report(list);
    }

    public static void reportBetterResolution(int preferWidth, int preferHeight,
                                                      int selectWidth, int selectHeight,
                                                      int normEncodeWidth, int normEncodeHeight) {
        Logger.error("MediaReporter", "reportModifiedViewSizeSelector" + "Strategy: " +
                "prefer " + preferWidth + "" + preferHeight +
                ", select " + selectWidth + "" + selectHeight +
                ", norm " + normEncodeWidth + "" + normEncodeHeight);

        List<Pair<String, String>> list = new ArrayList<>();
        // Same layout as reportPreviewSize, except that the last pair holds the normalized encode
        // size instead of a path.
        Pair<String, String> keyPair = new Pair<>("key", "modified_view_size_selector");

        final String PREFER_ENCODE_WH = "prefer_encode_wh";
        // Width and height are joined with no separator: 1280 and 720 give 1280720.
        String preferWH = preferWidth + "" + preferHeight;
        Pair<String, String> preferEncodeWHPair = new Pair<>(PREFER_ENCODE_WH, preferWH);

        final String SELECT_WH = "select_wh";
        String selectWH = selectWidth + "" + selectHeight;
        Pair<String, String> selectWHPair = new Pair<>(SELECT_WH, selectWH);

        final String NORM_WH = "norm_wh";
        String normWH = normEncodeWidth + "" + normEncodeHeight;
        Pair<String, String> normWHPair = new Pair<>(NORM_WH, normWH);

        list.add(keyPair);
        list.add(preferEncodeWHPair);
        list.add(selectWHPair);
        list.add(normWHPair);

        report(list);
    }

    public static void reportPreviewSize(int preferWidth, int preferHeight,
                                                      int selectWidth, int selectHeight,
                                                      String path) {
        Logger.error("MediaReporter", "reportOptimalViewSizeSelectorStrategy: " +
                "prefer " + preferWidth + "" + preferHeight +
                ", select " + selectWidth + "" + selectHeight +
                ", path " + path);

        List<Pair<String, String>> list = new ArrayList<>();
        Pair<String, String> keyPair = new Pair<>("key", "optimal_view_size_selector");

        final String PREFER_ENCODE_WH = "prefer_encode_wh";
        String preferWH = preferWidth + "" + preferHeight;
        Pair<String, String> preferEncodeWHPair = new Pair<>(PREFER_ENCODE_WH, preferWH);

        final String SELECT_WH = "select_wh";
        String selectWH = selectWidth + "" + selectHeight;
        Pair<String, String> selectWHPair = new Pair<>(SELECT_WH, selectWH);

        final String STRATEGY_PATH = "strategy_path";
        // path is passed as it is, so a null path gives a pair with a null value.
        Pair<String, String> strategyPathPair = new Pair<>(STRATEGY_PATH, path);

        list.add(keyPair);
        list.add(preferEncodeWHPair);
        list.add(selectWHPair);
        list.add(strategyPathPair);

        report(list);
    }

    public static void reportPixelReaderInit(String type, Boolean canHardwareBuffer, Boolean canHardwareBufferSecond,
                                             Integer width, Integer height) {
        Logger.error("MediaReporter", ""
                + "reportPixelReaderInit, type:" + (type == null ? "null" : type)
                + ", canHardwareBuffer:" + (canHardwareBuffer == null ? "null" : canHardwareBuffer)
                + "" + (canHardwareBufferSecond == null ? "null" : canHardwareBufferSecond)
                + ", width:" + (width == null ? "null" : width)
                + ", height:" + (height == null ? "null" : height)
        );

        List<Pair<String, String>> list = new ArrayList<>();
        Pair<String, String> keyPair = new Pair<>("key", "PRInit");
        // The type pair is always present, with null written as the text null. The later pairs all
        // have an empty key and each appears only when its argument is non-null, so a receiver
        // tells them apart by position.
        Pair<String, String> typePair = new Pair<>("", type == null ? "null" : type);
        list.add(keyPair);
        list.add(typePair);

        if(canHardwareBuffer != null) {
            Pair<String, String> hardwareBufferPair = new Pair<>("", "" + canHardwareBuffer);
            list.add(hardwareBufferPair);
        }

        if(canHardwareBufferSecond != null) {
            Pair<String, String> hardwareBufferSecondPair = new Pair<>("", "" + canHardwareBufferSecond);
            list.add(hardwareBufferSecondPair);
        }

        if(width != null) {
            Pair<String, String> widthPair = new Pair<>("", "" + width);
            list.add(widthPair);
        }

        if(height != null) {
            Pair<String, String> heightPair = new Pair<>("", "" + height);
            list.add(heightPair);
        }

        report(list);
    }

    /**
     * -1 means no preview start is recorded, and setFirstFrameTime then reports nothing.
     */
    public static long previewStartMs = -1;

    public static synchronized void setFirstFrameTime(long firstFrameMs) {
        // A frame at or before the start is ignored. Example: a start of 1000 and a first frame at
        // 1350 report preview_to_first_frame_delay as 350 under camera_operations. previewStartMs
        // is not reset, so another call reports again.
        if(previewStartMs != -1 && firstFrameMs > previewStartMs) {
            final String KEY = "preview_to_first_frame_delay";
            String VALUE = "" + (firstFrameMs - previewStartMs);
            reportCameraOperations(KEY, VALUE);
        }
    }
}
