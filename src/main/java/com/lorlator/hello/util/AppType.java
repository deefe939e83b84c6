/*
 * Enumerates the ten application types, with Unknown as the last constant.
 */
package com.lorlator.hello.util;

/**
 * 应用类型
 */
public enum AppType {
    RealTime1v1,
    GroupFluent,
    GroupHQ,
    GroupHQV2,
    GroupHQV3,
    GroupMusic,
    PlayerKilling,
    RobSinging,
    LocalPlayer,
    Unknown
}
