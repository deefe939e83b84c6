/*
 * Immutable snapshot of one playback download task: URL, last speed, first-response and
 * first-packet times, progress, preloaded percentage, error stage and code, server ip and port,
 * and mode string. It also holds a TaskState, retry and reconnect counts, file size, connect
 * state, mTimedown and the nerv task id. All fields are final and set once by the 18-argument
 * constructor, and each has a plain getter. toString joins them for logging, and the state field
 * holds whatever TaskState the creator passed.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

@Keep
public final class PlayStat {

    public final String mUrl; //< 地址
    public final float mLastSpeed; //< 最后速度
    public final int mFirstResTime; //< 第一次响应时间
    public final int mFirstPkgTime; //< 第一个包耗时
    public final int mProgress; //< 进度
    /**
     * Stored as an int with no range check, so values outside 0 to 100 are kept as passed.
     */
    public final int mPreTranPercent; //< 预先传输的数据百分比
    public final int mErrStage; //< 错误阶段
    public final int mErrCode; //< 错误码
    public final String mIp; //< ip
    public final int mPort; //< 端口
    public final String mMode; //< 播放模式
    public final TaskState mState; //< 当前状态
    public final int mRetrytimes; //< 重试次数
    public final int mReconnecttimes; //< 重连次数
    /**
     * File size is a long, unlike the int fields, so values above 2^31-1 (about 2 GiB) fit.
     */
    public final long mFilesize; //< 文件大小
    public final int mConnectstate; //< 连接状态
    public final int mTimedown;
    public final long mTaskid; //< nerv taskid

    /**
     * Arguments are positional and many share a type, so swapping mRetrytimes with
     * mReconnecttimes, or mFirstResTime with mFirstPkgTime, still compiles; callers must follow
     * this order.
     */
    public PlayStat(
            String mUrl,
            float mLastSpeed,
            int mFirstResTime,
            int mFirstPkgTime,
            int mProgress,
            int mPreTranPercent,
            int mErrStage,
            int mErrCode,
            String mIp,
            int mPort,
            String mMode,
            TaskState mState,
            int mRetrytimes,
            int mReconnecttimes,
            long mFilesize,
            int mConnectstate,
            int mTimedown,
            long mTaskid) {
        // No argument is checked or copied, so null strings or a null state are stored as they
        // are.
        this.mUrl = mUrl;
        this.mLastSpeed = mLastSpeed;
        this.mFirstResTime = mFirstResTime;
        this.mFirstPkgTime = mFirstPkgTime;
        this.mProgress = mProgress;
        this.mPreTranPercent = mPreTranPercent;
        this.mErrStage = mErrStage;
        this.mErrCode = mErrCode;
        this.mIp = mIp;
        this.mPort = mPort;
        this.mMode = mMode;
        this.mState = mState;
        this.mRetrytimes = mRetrytimes;
        this.mReconnecttimes = mReconnecttimes;
        this.mFilesize = mFilesize;
        this.mConnectstate = mConnectstate;
        this.mTimedown = mTimedown;
        this.mTaskid = mTaskid;
    }

    public String getUrl() {
        return this.mUrl;
    }

    public float getLastSpeed() {
        return this.mLastSpeed;
    }

    public int getFirstResTime() {
        return this.mFirstResTime;
    }

    public int getFirstPkgTime() {
        return this.mFirstPkgTime;
    }

    public int getProgress() {
        return this.mProgress;
    }

    public int getPreTranPercent() {
        return this.mPreTranPercent;
    }

    public int getErrStage() {
        return this.mErrStage;
    }

    public int getErrCode() {
        return this.mErrCode;
    }

    public String getIp() {
        return this.mIp;
    }

    public int getPort() {
        return this.mPort;
    }

    public String getMode() {
        return this.mMode;
    }

    public TaskState getState() {
        return this.mState;
    }

    public int getRetrytimes() {
        return this.mRetrytimes;
    }

    public int getReconnecttimes() {
        return this.mReconnecttimes;
    }

    public long getFilesize() {
        return this.mFilesize;
    }

    public int getConnectstate() {
        return this.mConnectstate;
    }

    public int getTimedown() {
        return this.mTimedown;
    }

    public long getTaskid() {
        return this.mTaskid;
    }

    @Override
    public String toString() {
        // Null fields append as "null", mState appends through TaskState's toString, and
        // mLastSpeed appends in float form, such as 1.5.
        return new StringBuilder("PlayStat{mUrl=").append(mUrl).append(",mLastSpeed=").append(mLastSpeed).append(",mFirstResTime=").append(mFirstResTime).append(",mFirstPkgTime=").append(mFirstPkgTime).append(",mProgress=").append(mProgress).append(",mPreTranPercent=").append(mPreTranPercent).append(",mErrStage=").append(mErrStage).append(",mErrCode=").append(mErrCode).append(",mIp=").append(mIp).append(",mPort=").append(mPort).append(",mMode=").append(mMode).append(",mState=").append(mState).append(",mRetrytimes=").append(mRetrytimes).append(",mReconnecttimes=").append(mReconnecttimes).append(",mFilesize=").append(mFilesize).append(",mConnectstate=").append(mConnectstate).append(",mTimedown=").append(mTimedown).append(",mTaskid=").append(mTaskid).append("}").toString();
    }
}
