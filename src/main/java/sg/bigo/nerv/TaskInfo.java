package sg.bigo.nerv;

import androidx.annotation.Keep;

import java.util.HashMap;

/**
 * Immutable snapshot of one transfer. Both maps are stored by reference and are not copied.
 */
@Keep
public final class TaskInfo {

    // Accessing this directly is not recommended.
    public final int mSeq;

    // Accessing this directly is not recommended.
    public final String mPath;

    // Accessing this directly is not recommended.
    public final String mUrl;

    // Accessing this directly is not recommended.
    public final long mSize;

    // Accessing this directly is not recommended.
    public final byte mProcess;

    // Accessing this directly is not recommended.
    public final TaskState mState;

    // Accessing this directly is not recommended.
    public final TaskType mType;

    // Accessing this directly is not recommended.
    public final ChanSpecEnum mChanSpecEnum;

    // Accessing this directly is not recommended.
    public final int mErrstage;

    // Accessing this directly is not recommended.
    public final int mErrcode;

    // Accessing this directly is not recommended.
    public final long mTaskId;

    // Accessing this directly is not recommended.
    public final long mSizeLimit;

    // Accessing this directly is not recommended.
    public final HashMap<Integer,String> mExtra;

    // Accessing this directly is not recommended.
    public final HashMap<String,String> mServiceResExtInfo;

    /**
     * Values are stored exactly as given. No range or null checks run here.
     */
    public TaskInfo(
            int seq,
            String path,
            String url,
            long size,
            byte process,
            TaskState state,
            TaskType type,
            ChanSpecEnum chanSpecEnum,
            int errstage,
            int errcode,
            long taskId,
            long sizeLimit,
            HashMap<Integer,String> extra,
            HashMap<String,String> serviceResExtInfo) {
        this.mSeq = seq;
        this.mPath = path;
        this.mUrl = url;
        this.mSize = size;
        this.mProcess = process;
        this.mState = state;
        this.mType = type;
        this.mChanSpecEnum = chanSpecEnum;
        this.mErrstage = errstage;
        this.mErrcode = errcode;
        this.mTaskId = taskId;
        this.mSizeLimit = sizeLimit;
        this.mExtra = extra;
        this.mServiceResExtInfo = serviceResExtInfo;
    }

    public int getSeq() {
        return mSeq;
    }
    /**
     * full path to source file
     */
    public String getPath() {
        return mPath;
    }

    /**
     * download from what url
     */
    public String getUrl() {
        return mUrl;
    }

    /**
     * file size
     */
    public long getSize() {
        return mSize;
    }

    /**
     * process 0~100
     */
    public byte getProcess() {
        return mProcess;
    }

    /**
     * refer to TaskState
     */
    public TaskState getState() {
        return mState;
    }

    /**
     * refer to TaskType
     */
    public TaskType getType() {
        return mType;
    }

    /**
     * chan info
     */
    public ChanSpecEnum getChanSpecEnum() {
        return mChanSpecEnum;
    }

    /**
     * Paired with mErrcode. It records at which stage an error happened, as the names indicate.
     */
    public int getErrstage() {
        return mErrstage;
    }
    public int getErrcode() {
        return mErrcode;
    }
    public long getTaskId() {
        return mTaskId;
    }
    public long getSizeLimit() {
        return mSizeLimit;
    }
    public HashMap<Integer,String> getExtra() {
        return mExtra;
    }
    public HashMap<String,String> getServiceResExtInfo() {
        return mServiceResExtInfo;
    }

    /**
     * Prints the path and URL in full, so the output contains the full source location.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TaskInfo{");
        builder.append("mSeq=").append(this.mSeq);
        builder.append(",");
        builder.append("mPath=").append(this.mPath);
        builder.append(",");
        builder.append("mUrl=").append(this.mUrl);
        builder.append(",");
        builder.append("mSize=").append(this.mSize);
        builder.append(",");
        builder.append("mProcess=").append(this.mProcess);
        builder.append(",");
        builder.append("mState=").append(this.mState);
        builder.append(",");
        builder.append("mType=").append(this.mType);
        builder.append(",");
        builder.append("mChanSpecEnum=").append(this.mChanSpecEnum);
        builder.append(",");
        builder.append("mErrstage=").append(this.mErrstage);
        builder.append(",");
        builder.append("mErrcode=").append(this.mErrcode);
        builder.append(",");
        builder.append("mTaskId=").append(this.mTaskId);
        builder.append(",");
        builder.append("mSizeLimit=").append(this.mSizeLimit);
        builder.append(",");
        builder.append("mExtra=").append(this.mExtra);
        builder.append(",");
        builder.append("mServiceResExtInfo=").append(this.mServiceResExtInfo);
        builder.append("}");
        return builder.toString();
    }

}
