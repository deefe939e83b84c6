/*
 * Lists two session type constants, Room and ThemeRoom.
 */
package com.lorlator.mobile.util;

public enum SessionType {
    Room,
    ThemeRoom
}
