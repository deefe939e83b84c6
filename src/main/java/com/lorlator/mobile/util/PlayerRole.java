/*
 * Lists five player role constants, the last of which is Unknown.
 */
package com.lorlator.mobile.util;

public enum PlayerRole {
    Broadcaster,
    BroadcasterInteractive,
    UserInteractive,
    User,
    Unknown
}
