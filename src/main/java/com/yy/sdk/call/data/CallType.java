/*
 * Two call kinds: audio alone, or audio with video.
 */
package com.yy.sdk.call.data;

public enum CallType {
    AUDIO_ONLY,
    AUDIO_VIDEO
}
