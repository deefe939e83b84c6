package com.lorlator.mobile.videosdk.metering;

/**
 * 用户手动点击如何进行测光
 */

public enum ManualType {

    /**
     * 关闭自动测光
     */
    TYPE_MANUAL_CLOSE,

    /**
     * 用户手动点击触发测光，随后智能自动计算
     */
    TYPE_MANUAL_SMART,

    /**
     * 用户手动点击触发测光，锁定测光参数
     */
    TYPE_MANUAL_LOCK,

    /**
     * 基于手动测光的人脸测光
     */
    TYPE_MANUAL_FACE
}
