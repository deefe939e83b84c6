/*
 * Bundles per-instance settings: working, token and home paths, country code, platform, uuid,
 * 32-bit uid, appid and an upload version byte. Fields are public and final, yet the work path
 * list is stored and returned as the same object, so edits made through it show up in every
 * holder. toString writes each field in declaration order for logging.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class NervConfig {

    /**
     * The only mutable field: the constructor keeps the caller's list, and getWorkPath returns it
     * without copying.
     */
    public final ArrayList<String> mWorkPath; //< Nerv工作目录
    public final String mWorkPathReal; //工作目录
    public final boolean mPathNoUid; //文件目录是否包含uid的信息
    public final String mTokenPath; //< Token存放路径
    public final String mHomePath; //< Home存放路径
    public final String mCountryCode; //< 国家码
    public final Platform mPlatform; //< 平台
    public final long mUuid; //< uuid
    /**
     * Held as an int, unlike the long mUuid, so values outside the 32-bit signed range cannot be
     * stored here.
     */
    public final int mUid32; //< uid
    public final int mAppid; //appid
    /**
     * A Java byte is signed and holds -128 to 127, so an argument cast from 200 reads back as -56.
     */
    public final byte mUploadVersion;
    public NervConfig(ArrayList<String> mWorkPath,
            String mWorkPathReal,
            boolean mPathNoUid,
            String mTokenPath,
            String mHomePath,
            String mCountryCode,
            Platform mPlatform,
            long mUuid,
            int mUid32,
            int mAppid,
            byte mUploadVersion) {
        this.mWorkPath = mWorkPath;
        this.mWorkPathReal = mWorkPathReal;
        this.mPathNoUid = mPathNoUid;
        this.mTokenPath = mTokenPath;
        this.mHomePath = mHomePath;
        this.mCountryCode = mCountryCode;
        this.mPlatform = mPlatform;
        this.mUuid = mUuid;
        this.mUid32 = mUid32;
        this.mAppid = mAppid;
        this.mUploadVersion = mUploadVersion;
    }

    public ArrayList<String> getWorkPath() {
        return this.mWorkPath;
    }

    public String getWorkPathReal() {
        return this.mWorkPathReal;
    }

    public boolean getPathNoUid() {
        return this.mPathNoUid;
    }

    public String getTokenPath() {
        return this.mTokenPath;
    }

    public String getHomePath() {
        return this.mHomePath;
    }

    public String getCountryCode() {
        return this.mCountryCode;
    }

    public Platform getPlatform() {
        return this.mPlatform;
    }

    public long getUuid() {
        return this.mUuid;
    }

    public int getUid32() {
        return this.mUid32;
    }

    public int getAppid() {
        return this.mAppid;
    }

    public byte getUploadVersion() {
        return this.mUploadVersion;
    }

    @Override
    public String toString() {
        // Enums append by name, for example mPlatform=P_ANDROID, and the byte appends as a signed
        // decimal.
        return new StringBuilder("NervConfig{mWorkPath=").append(mWorkPath).append(",mWorkPathReal=").append(mWorkPathReal).append(",mPathNoUid=").append(mPathNoUid).append(",mTokenPath=").append(mTokenPath).append(",mHomePath=").append(mHomePath).append(",mCountryCode=").append(mCountryCode).append(",mPlatform=").append(mPlatform).append(",mUuid=").append(mUuid).append(",mUid32=").append(mUid32).append(",mAppid=").append(mAppid).append(",mUploadVersion=").append(mUploadVersion).append("}").toString();
    }
}
