/*
 * Prompt kind: MOMENT_PUBLISH changes the text, the stored counters and the reported value.
 */
package com.yy.huanju.mainpage.view.dialog;

import kotlin.Metadata;

/**
 * 推送通知权限提示类型
 */
@Metadata
public enum EnableNotificationType {
    MOMENT_PUBLISH,
    NORMAL,
}
