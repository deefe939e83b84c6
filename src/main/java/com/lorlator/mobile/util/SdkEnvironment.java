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
        fixCompactHeader = new AtomicBoolean(true);
        configOutputDir = "";
        debugOutputDir = "";
        netTypeDetail = -1;
        // reset runs after fixCompactHeader is created; calling it earlier would dereference a
        // null AtomicBoolean.
        reset();
    }

    /**
     * Restores the network fields and the header flag to their defaults; the directories and
     * CONFIG stay as they are.
     */
    public static void reset() {
        localNetType = 5;
        remoteNetType = 5;
        nLocalNetSignalStrength = 0;
        nWorstNetSignalStrength = 0;
        netTypeDetail = -1;
        fixCompactHeader.set(true);

    }

    public static class MediaConfig {


        /**
         * Shared single-byte encodings of a boolean; they are mutable arrays, so no caller may
         * write into them.
         */
        public static final byte[] TRUE_BYTES = new byte[]{1};
        public static final byte[] FALSE_BYTES = new byte[]{0};

        public boolean enabled = false;
        public byte mode = 0;

        public boolean flagC = false;
        public boolean flagD = false;
        public boolean flagE = false;
        public boolean flagF = false;
        public boolean flagG = false;
        public boolean flagH = false;
        /**
         * Byte casts wrap: 255 is stored as -1 and 190 as -66, which the native side must read as
         * unsigned.
         */
        public byte levelI = (byte) 255;
        public byte levelJ = (byte) 111;
        public byte levelK = (byte) 190;

        public boolean flagL = false;

        public byte byteM = 0;
        public byte byteN = 0;

        public int intO = 0;
        public int intP = 0;
        public int intQ = 0;
        public int intR = 0;
        public int intS = 0;
        public int intT = 0;
        public int intU = 0;
        public int intV = 1;
        public byte byteW = 0;
        public byte byteX = 0;
        public byte byteY = 0;

        public byte byteZ = 44;
        public byte byteA = 4;
        public byte byteB = 8;
        public byte byteC = 0;
        public byte byteD = 16;
        public byte byteE = 4;
        public byte byteF = 8;
        public byte byteG = 1;

        public int intH = 0;
        public boolean flagI = true;
        public byte byteJ = 0;

        public int[] lengths = new int[]{0, 0, 0};

        public List<ConfigChangeListener> listeners = new ArrayList<>();

        public final byte[] toFlagBytes(boolean bFlag) {
            return bFlag ? TRUE_BYTES : FALSE_BYTES;
        }

        /**
         * True only for the exact array {1}; null, empty, {2} or longer arrays all give false.
         */
        public final boolean isTrueBytes(byte[] bytes) {
            if (bytes == null) {
                return false;
            }
            return Arrays.equals(TRUE_BYTES, bytes);
        }

        public interface ConfigChangeListener {
            void onConfigChanged();
        }


    }
}
