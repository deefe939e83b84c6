package com.lanvimex.goose.util;

public final class GooseSdkEnvironment {

    /**
     * An empty string means no directory has been set.
     */
    public static String debugOutputDir = "";
    public static String configOutputDir = "";

    public static boolean debugFileOutputDirInit = false;

    /**
     * A single shared mutable instance, so callers should set its fields before they are read.
     */
    public static Config2 CONFIG = new Config2();

    public static class Config2 {
        public int mode = 0;
        public int level = 0;
        public String path = "";
        /** Whether the local player renders hardware-decoded frames directly; set to 0 when it falls back to copying. */
        public int hwDecodeState = 0;
    }

}
