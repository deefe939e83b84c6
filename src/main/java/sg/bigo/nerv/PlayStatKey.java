/*
 * Enumerates the keys that label per-playback statistics: network underflow times and positions,
 * connect and packet times, error fields, final IP, port and mode, download size, duration and
 * speed, decoder settings, progressive-download progress and cache state, token, link and
 * task-state records, and timings and task counts around an EnableDown point. It holds no data or
 * behaviour; each constant only names a field. Ordinals follow declaration order, so a key
 * inserted anywhere but just before KEY_CODE_MAX_UNKNOWN shifts the ordinal of every key after it.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

@Keep
public enum PlayStatKey {
    /*
     * 首次网络缓冲时间戳
     */
    KEY_FIRST_NETWORK_UNDERFLOW_TIME,

    /*
     * 最后网络缓冲时间戳
     */
    KEY_LAST_NETWORK_UNDERFLOW_TIME,

    /*
     * 首次连接时间
     */
    KEY_FIRST_CONNECT_TIME,

    /*
     * 最后连接时间
     */
    KEY_LAST_CONNECT_TIME,

    /*
     * 首次网络包间隔
     */
    KEY_FIRST_PKG_TIME,

    /*
     * 最后网络包间隔
     */
    KEY_LAST_PKG_TIME,

    /*
     * 首次缓冲时的播放位置
     */
    KEY_FIRST_NETWORK_UNDERFLOW_POS,

    /*
     * 最后缓冲时的播放位置
     */
    KEY_LAST_NETWORK_UNDERFLOW_POS,

    /*
     * H5的errCode error.name字段
     */
    KEY_IO_ERRNO,
    /**
     * Has no note of its own; it sits between the error-name and error-code keys.
     */
    KEY_NETWORK_ERR_STAGE,

    /*
     * H5的errCode error.code
     */
    KEY_NETWORK_ERR_CODE,

    /*
     * 最终连接的IP
     */
    KEY_LAST_IP,

    /*
     * 最终连接的接口
     */
    KEY_LAST_PORT,

    /*
     * 最终连接的连接协议类型
     */
    KEY_LAST_MODE,

    /*
     * 最后task_id
     */
    KEY_TASK_ID,

    /*
     * 总共下载文件大小
     */
    KEY_FILE_SIZE,

    /*
     * 接收文件总耗时
     */
    KEY_USE_TIME,

    /*
     * 下载平均速率bytes/ms
     */
    KEY_AVG_SPEED,

    /*
     * 请求文件档位
     */
    KEY_REQ_LEVEL,

    /*
     * 解码类型
     */
    KEY_DECODE_TYPE,

    /*
     * 硬解帧率档位A
     */
    KEY_MAX_DECODE_FRAME_RATE_A,

    /*
     * 硬解帧率档位B
     */
    KEY_MAX_DECODE_FRAME_RATE_B,

    /*
     * 硬解帧率档位C
     */
    KEY_MAX_DECODE_FRAME_RATE_C,

    /*
     * 硬解帧率档位D
     */
    KEY_MAX_DECODE_FRAME_RATE_D,

    /*
     * 每个url的重要信息，譬如ip:port等，用于排查问题
     */
    KEY_URL_CODE_INFO,

    /*
     * 本次播放命中频控策略，0不命中，1命中
     */
    KEY_TOKEN_HITED,

    /*
     * 边下边播：预下载下载进度(百分比)
     */
    KEY_PRE_DOWN_PER,

    /*
     * 边下边播：首次播放时的下载进度(百分比)
     */
    KEY_BUFFER_PER,

    /*
     * 边下边播用：播放过程中重试下载次数
     */
    KEY_RETRY_TIMES,

    /*
     * 边下边播用：保存网络环境信息，主要关注网络类型
     */
    KEY_CONNECT_STATE,

    /*
     * 上一次可用磁盘空间大小
     */
    KEY_AVAIL_SPACE,

    /*
     * 上一次缓存占用大小
     */
    KEY_CACHED_SIZE,

    /*
     * 上次缓存完成百分比
     */
    KEY_PROGRESS,

    /*
     * 上一次实时下载速度
     */
    KEY_REAL_TIME_SPEED,

    /*
     * 边下边播用：正在下载视频的均码率情况
     */
    KEY_POLICY_DOWN,

    /*
     * 边下边播用：预下载的档位
     */
    KEY_RES_LEVEL,

    /*
     * 初次选档速率bytes/ms
     */
    KEY_PICKLEVEL_SPEED,

    /*
     * 0:表示初次连接，1:表示缓存连接(或转Reuse)
     */
    KEY_IS_ZERO_RTT,

    /*
     * bigquic连接耗时
     */
    KEY_BIGIQUIC_CONNECT_COST,

    /*
     * 是否传输压缩过
     */
    KEY_TRANS_INFO,

    /*
     * 末次跳变码率与最大码率
     */
    KEY_CODE_RATE_INFO,

    /*
     * 探测节点地区
     */
    KEY_PROXY_REGION,

    /*
     * prebbr的带宽采集样本
     */
    KEY_BWE_SAMPLES,

    /*
     * 播放路数的类型
     */
    KEY_TASK_TYPE,

    /*
     * 连接队列加入唯一标识
     */
    KEY_LINK_ID,

    /*
     * 连接成功耗时
     */
    KEY_CONNECTED_TIME,

    /*
     * 异步申请Token的统计
     */
    KEY_REGET_TOKEN_MSG,
    /**
     * 重连次数
     */
    KEY_RECONNECTED_TIMES,
    /**
     * Task最终结束时的状态
     */
    KEY_TASK_STATE,

    /**
     * 当前连接的简要信息，没有IP和地址等敏感信息
     */
    KEY_SIMPLE_LINK_INFO,

    /**
     * 重建连接的原因等
     */
    KEY_SEQID_ERROR,

    /**
     * Piece耗时的采样，3-4次采样
     */
    KEY_PIECE_SAMPLES,


    /**
     * The eight keys from here are named for EnableDown: two task start times, then connect, first
     * response, first packet and transfer times, received size and task info.
     */
    KEY_TASK_FIRST_START_TIME_FROM_ENABLEDOWN,
    KEY_TASK_LAST_START_TIME_FROM_ENABLEDOWN,
    KEY_CONNECT_TIME_FROM_ENABLEDOWN,
    KEY_RECV_FIRST_RES_TIME_FROM_ENABLEDOWN,
    KEY_RECV_FIRST_PKG_TIME_FROM_ENABLEDOWN,
    KEY_TRANSFER_TIME_FROM_ENABLEDOWN,
    KEY_RECV_SIZE,
    KEY_TASK_INFO_WHEN_ENABLEDOWN,

    //EnableDown结束时的work时间
    KEY_LASY_WORK_TIME_DOWN,

    /**
     * Counts of tasks at EnableDown, split two ways: same or other ChanSpec, and running or
     * waiting. The four keys after them repeat the same split at task start.
     */
    KEY_SAME_CHANSPEC_RUNNING_TASK_WHEN_ENDOWN,
    KEY_SAME_CHANSPEC_WAITING_TASK_WHEN_ENDOWN,
    KEY_OTHER_CHANSPEC_RUNNING_TASK_WHEN_ENDOWN,
    KEY_OTHER_CHANSPEC_WAITING_TASK_WHEN_ENDOWN,

    KEY_SAME_CHANSPEC_RUNNING_TASK_WHEN_START,
    KEY_SAME_CHANSPEC_WAITING_TASK_WHEN_START,
    KEY_OTHER_CHANSPEC_RUNNING_TASK_WHEN_START,
    KEY_OTHER_CHANSPEC_WAITING_TASK_WHEN_START,

    /**
     * 第一个GET请求下载耗时，可能是HEAD + GET的总耗时
     */
    KEY_FIRST_DOWNLOAD_DURATION,

    /**
     * 出现2s以上慢链的链路日志，两个KV，对应首次慢链和最后一次慢链
     */
    KEY_START_SLOW_LINK_INFO,
    /**
     * Second of the two slow-link keys that the comment above describes.
     */
    KEY_STUCK_LINK_INFO,

    /**
     * Sentinel kept last, so its ordinal equals the count of real keys before it, 72 here, and
     * could bound a loop or an array.
     */
    KEY_CODE_MAX_UNKNOWN; // if add key add here
}
