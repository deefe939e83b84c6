/*
 * Enumerates the A/B configuration keys used by the networking layer. @Keep keeps their names
 * intact under shrinking. Ordinals follow declaration order, so inserting an entry shifts every
 * later ordinal.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

@Keep
public enum ABKey {
    /**
     * DOWNLOAD_CONF is first, so its ordinal is 0.
     */
    DOWNLOAD_CONF,
    UPLOAD_CONF,
    CHAN_SPEC_CONF,
    CACHE_EXPIRE_TS,
    PLAY_CHAN_NUM,
    SPEED_ESTIMATE_TYPE,

    DOWNLOAD_VIDEO_CONF,
    UPLOAD_VIDEO_CONF,

    DOWNLOAD_SMALL_CONF,
    UPLOAD_SMALL_CONF,
    DOWNLOAD_LARGE_CONF,
    UPLOAD_LARGE_CONF,
    STAT_REPORT_CONF,

    CHUNKLINK_CONF2,
    FILTER_CONF,
    IDENTIYY_CONF,

    LOW_STAT_PRIORITY,
    THEAD_CONF,
    ACK_SEND_CONF,
    VIDEO_COMPATIBILITY_MODE_CONF,
    VIDEO_UPLOAD_PRIORITY_CONF,

    PLAYING_VIDEO_FLUSH_CONF,


    /// 图片下载连接数
    PIC_DOWN_CONNECTION_CNT,

    /// 带宽估计上报策略
    BWESAMPLE_REPORT,
    /// 带宽估计采样模式
    BWESAMPLE_MODE,

    /// 分片采样模式
    PIECE_SAMPLE_MODE,

    /// 清理缓存模式
    CACHE_CLEAR_MODE,

    /// chanspec参数
    CHAN_SPEC_TASKPARAMS,

    CHAN_COCURRENT_CNT_CONF,

    /// 图片下载配置
    DOWNLOAD_PIC_CONF,
    
    CLEAR_REVBUF_WHEN_CONNECTION_IDEL,

    ///视频清晰度切换逻辑
    VIDEO_LEVEL_SWITCH_STRATEGY_CONF,

    ///是否可覆盖超时ip
    OVERRIDE_TIMEOUT_IP_THRESHOLD,

    ///server是否使用连续下载方式
    SERVER_CONTINUOUS_DOWN,

    ///short video ABR
    SHORT_VIDEO_ABR,

    /**
     * This is the last constant, so its ordinal equals the number of keys declared before it. New
     * keys belong above it to keep that true.
     */
    MAX
}
