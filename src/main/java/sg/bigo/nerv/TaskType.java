package sg.bigo.nerv;

import androidx.annotation.Keep;

/**
 * Declaration order defines the ordinal, so add values just before UNKNOWN. Misspellings like
 * DONW_VIDEO_HTTP are part of the public name.
 */
@Keep
public enum TaskType {

    UPLOAD_BIGFILE,
    UPLOAD_SMALLFILE,

    DOWN_BIGFILE,
    FETCHM3U8URL,
    DOWN_RAW,
    DOWN_M3U8,
    DOWN_XXX,

    /*
     * for these kind of file:
     * avatar, type of IM_PIC & HEAD_PIC
     * frequently download, highly reliable
     */
    DOWN_SMALLFILE,

    /*
     * for these kind of file:
     * type of IM_VIDEO & BROADCAST_VIDEO
     * frequently download, highly reliable
     */
    DOWN_VIDEO,

    UPLOAD_VIDEO,

    /*
     * for the file which needs to sent immediatly when user trigger
     * type of TRANSFORM_VIDEO
     */
    UPLOAD_VIDEO_HIGH_PRIORITY,
    STATISTICS,
    DONW_VIDEO_HTTP,
    UNKNOWN
}
