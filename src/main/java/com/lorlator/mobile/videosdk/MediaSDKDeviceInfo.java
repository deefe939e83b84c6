/*
 * Process-wide mutable statics that hold device details, starting at placeholder values until
 * other code assigns them.
 */
package com.lorlator.mobile.videosdk;

public class MediaSDKDeviceInfo {
    public static String IspName = "unkown";
    public static int ScreenWidth = 0;
    public static int ScreenHeight = 0;
    public static int CpuUsage = 0;
    public static int CpuFreq = 0;
    public static int MemoryTotal = 0;
    public static int MemoryUsed = 0;
}
