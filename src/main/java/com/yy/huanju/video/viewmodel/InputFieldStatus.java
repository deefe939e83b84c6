/*
 * Three input-panel states: keyboard shown, emoji panel shown, or dismissed.
 */
package com.yy.huanju.video.viewmodel;

import kotlin.Metadata;

@Metadata
public enum InputFieldStatus {
    SHOW_KEYBOARD,
    SHOW_EMOJI_PANEL,
    DISMISS
}
