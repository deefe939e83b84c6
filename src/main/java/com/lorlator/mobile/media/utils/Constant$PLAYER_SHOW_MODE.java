package com.lorlator.mobile.media.utils;

/**
 * 播放的模式
 * FIT_CENTER: fix_center的铺满模式
 * CROP铺满模式
 */
public enum Constant$PLAYER_SHOW_MODE {
    /**
     * Scales the picture so all of it fits inside the view.
     */
    FIT_CENTER,
    /**
     * Scales the picture to fill the whole view, cropping what overflows.
     */
    CENTER_CROP
}
