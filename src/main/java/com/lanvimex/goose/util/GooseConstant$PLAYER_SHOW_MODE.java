/*
 * Two player display modes that carry nothing beyond their name.
 */
package com.lanvimex.goose.util;

/**
 * 播放模式
 */
public enum GooseConstant$PLAYER_SHOW_MODE {
    FIT_CENTER,
    CENTER_CROP, //填满屏幕
}
