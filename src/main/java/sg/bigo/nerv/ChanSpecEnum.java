/*
 * Lists the channel scenarios for player, picture, file transfer and statistics traffic. @Keep
 * preserves the constant names.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

/**
 * chan场景
 */
@Keep
public enum ChanSpecEnum {
    NONE,
    DOWN_PLAYER_M3U8,
    DOWN_PIC_MULTIPLEX,
    DOWN_PIC_NORMAL,
    DOWN_NORMAL_PLAYER,
    DOWN_NORMAL_SMALL_FILE,
    DOWN_NORMAL_BIG_FILE,
    UP_NORMAL_SMALL_FILE,
    UP_NORMAL_BIG_FILE,
    DOWN_PLAYER_SHORT_VIDEO,
    UPLOAD_SHORT_VIDEO,
    UPLOAD_SHORT_VIDEO_HIGH_PRIORITY,
    STATISTICS_HIGH,
    STATISTICS_LOW,
}
