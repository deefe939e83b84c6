package lib.media.video.render;

/** Video feature switches; numeric strings, "0" when the server sent none. */
public class VideoFeatureConfig {
    public static String lutBeautify = "0";
    public static String improveRecordRes = "0";
}
