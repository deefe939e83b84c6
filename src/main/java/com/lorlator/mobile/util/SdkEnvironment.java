/*
 * Global static store of network state, output directories and the MediaConfig read by the media
 * code. The static initializer sets the directory strings and the header flag, then calls reset.
 * reset restores the network fields and header flag to their defaults. It can be called again
 * later and leaves the directories and CONFIG untouched.
 */
package com.lorlator.mobile.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SdkEnvironment {
    public static int localNetType;
    public static int remoteNetType;
    public static int nLocalNetSignalStrength;
    public static int nWorstNetSignalStrength;
    public static int netTypeDetail;
    public static String appFilesDir;
    public static AtomicBoolean fixCompactHeader;

    public static String configOutputDir;
    public static String debugOutputDir;

    public static boolean debugFileOutputDirInit = false;

    public static MediaConfig CONFIG = new MediaConfig();

    static {
        appFilesDir = "";
        // fixCompactHeader must exist before reset runs below. reset calls set on it and would
        // otherwise throw NullPointerException.
        fixCompactHeader = new AtomicBoolean(true);
        configOutputDir = "";
        debugOutputDir = "";
        netTypeDetail = -1;
        reset();
    }

    public static void reset() {
        localNetType = 5;
        remoteNetType = 5;
        nLocalNetSignalStrength = 0;
        nWorstNetSignalStrength = 0;
        netTypeDetail = -1;
        fixCompactHeader.set(true);

    }

    /**
     * Holds device and codec tuning values as public fields with defaults. Its byte fields are
     * signed, so casts of values above 127 wrap to negatives.
     */
    public static class MediaConfig {


        /**
         * Shared single-element arrays. toFlagBytes returns these same objects, so a caller
         * writing into one changes it for every later caller.
         */
        public static final byte[] TRUE_BYTES = new byte[]{1};
        public static final byte[] FALSE_BYTES = new byte[]{0};

        public boolean useVoiceComm = false;
        public byte modeInCall = 0;

        public boolean switchSpeakerOnThenOff = false;
        public boolean useVoiceCall = false;
        public boolean useNv21 = false;
        public boolean focus10s = false;
        public boolean useYv12 = false;
        public boolean autoFocusMode = false;
        /**
         * (byte) 255 stores -1, since Java bytes are signed.
         */
        public byte cameraOrientation = (byte) 255;
        public byte streamMusic = (byte) 111;
        /**
         * (byte) 190 wraps to -66.
         */
        public byte comfortNoiseDb = (byte) 190;

        public boolean resetRecorder = false;

        public byte playBlockNum = 0;
        public byte recordBlockNum = 0;

        public int encodecConfig = 0;
        public int decodecConfig = 0;
        public int hwCodecConfig = 0;
        public int forceDisableHwDecoder = 0;
        public int h264ColorFormat = 0;
        public int h265ColorFormat = 0;
        public int hwEncoderForceDisabled = 0;
        public int congestionMode = 1;
        public byte recordChannel = 0;
        public byte recordMicType = 0;
        public byte openslRecordParam0 = 0;

        public byte openslPlayParam0 = 44;
        public byte openslPlayParam1 = 4;
        public byte openslPlayParam2 = 8;
        public byte openslPlayParam3 = 0;
        public byte openslRecordParam1 = 16;
        public byte openslRecordParam2 = 4;
        public byte openslRecordParam3 = 8;
        public byte openslRecordParam4 = 1;

        public int orderModeRecordPlay = 0;
        public boolean faceBeautify = true;
        public byte cpuHeatVersion = 0;

        public int[] cpuHeatRelic = new int[]{0, 0, 0};

        public List<ConfigChangeListener> listeners = new ArrayList<>();

        public final byte[] toFlagBytes(boolean bFlag) {
            return bFlag ? TRUE_BYTES : FALSE_BYTES;
        }

        /**
         * True only for an array equal to {1}. Null, {0}, {2} and {1, 0} all give false.
         */
        public final boolean isTrueBytes(byte[] bytes) {
            if (bytes == null) {
                return false;
            }
            return Arrays.equals(TRUE_BYTES, bytes);
        }

        /**
         * The single callback takes no arguments, so it does not say which field changed.
         */
        public interface ConfigChangeListener {
            void onConfigChanged();
        }

        /** Level of the config in use; a negative level sends no change notice to the video side. */
        public int configLevel;


    }
}
