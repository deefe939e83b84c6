/*
 * Integer codes for player errors and player status events. The two groups reuse the same small
 * numbers, so a value has meaning only within its group.
 */
package io.flutter.plugins.videoplayer.player;

public class PlayStatus {

    /**
     * Sits outside the 0 to 15 range used by the errors below, so it never collides with a defined
     * error code.
     */
    public static final int PLAY_ERROR_UNKNOWN = 0x100; //未定义的播放错误


    public static final int NO_ERROR = 0;
    public static final int AUDIO_CODEC_NOT_SUPPORTED = 1;
    public static final int VIDEO_CODEC_NOT_SUPPORTED = 2;
    public static final int DEMUX_ERROR = 3;
    public static final int VIDEO_DECODE_ERROR = 4;
    public static final int AUDIO_DECODE_ERROR = 5;
    public static final int AUDIO_DEVICE_ERROR = 6;
    public static final int FILE_CREATE_ERROR = 7;
    public static final int FILE_ACCESS_ERROR = 8;
    public static final int ILLEGAL_STATE_WITH_FILE_TRANSFER_MODULE_ERROR = 9;
    public static final int CRC_ERROR = 10;
    public static final int IO_ERROR = 11;
    public static final int MMAP_ERROR = 12;
    public static final int OUTOFMEMORY_ERROR = 13;
    public static final int FILE_TOO_LARGE_ERROR = 14;
    public static final int ILLEGAL_PLAY_STATUS = 15;

    /**
     * Status codes arrive as the first argument of onPlayStatus; SimpleVideoListener acts only on
     * 4, 5 and 15 and just logs the rest.
     */
    public static final int STATUS_PREPARED = 0;
    public static final int STATUS_STARTED = 1;
    public static final int STATUS_PAUSED = 2;
    public static final int STATUS_COMPLETED = 3;
    public static final int STATUS_BUFFER_PROGRESS_UPDATED = 4;
    public static final int STATUS_PLAY_PROGRESS_UPDATED = 5;
    public static final int STATUS_ERROR_ENCOUNTERED = 6;
    public static final int STATUS_FAST_START_STATE_CHANGED = 7;
    public static final int STATUS_STOPPED = 8;
    public static final int STATUS_DOWNLOAD_STATUS_CHANGED = 9;
    public static final int STATUS_MQ_STATUS_CHANGED = 10;
    /**
     * No status code 11 is defined in this group.
     */
    public static final int STATUS_SEEK_RESULT = 12;
    public static final int STATUS_SET_VIDEO_QUALITY_RESULT = 13;
    public static final int STATUS_VIDEO_QUALITY_INFO = 14;
    /**
     * Shares the value 15 with ILLEGAL_PLAY_STATUS, so the meaning of 15 depends on which callback
     * carries it.
     */
    public static final int STATUS_RECEIVE_VIDEO_DURATION = 15;

}
