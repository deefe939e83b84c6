/*
 * Enumerates three singleton modes; only constants, no behavior.
 */
package com.yy.huanju.reward;

public enum VLSingletonBlock$SingletonType {

    SingletonIgnore,

    /**
     * 重新运行最后一个被忽略的任务
     */
    SignletonRerunLast,

    /**
     * 排队
     */
    SignletonQueueFifo,
}
