/*
 * Lists six app type constants, the last of which is Unknown.
 */
package com.lorlator.mobile.util;

public enum AppType {
    RealTime1v1,
    MultiConference,
    GroupInteractive,
    GroupBroadcast,
    LocalPlayer,
    Unknown
}
