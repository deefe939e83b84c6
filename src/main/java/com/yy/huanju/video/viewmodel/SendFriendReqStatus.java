/*
 * Three friend-request button states: unsent, sent-tip shown, or hidden.
 */
package com.yy.huanju.video.viewmodel;

import kotlin.Metadata;

@Metadata
public enum SendFriendReqStatus {
    UNSENT,
    SHOW_HAS_BEEN_SENT_TIPS,
    DISMISS_SEND_BTN
}
