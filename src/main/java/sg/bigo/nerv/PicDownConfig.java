/*
 * Carries picture download settings: two boolean switches, a concurrency count and a
 * string-to-string channel type map. Fields are final, but the map is stored and returned as the
 * caller's HashMap, so later puts through any reference change this config.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

import java.util.HashMap;

@Keep
public final class PicDownConfig {

    public final boolean mNewpool;
    public final boolean mIsNervMulti;
    /**
     * There is no range check, so zero or negative counts are stored as given.
     */
    public final int mConcurrenceCnt;
    public final HashMap<String, String> mChanTypeConfig;

    public PicDownConfig(
            boolean mNewpool,
            boolean mIsNervMulti,
            int mConcurrenceCnt,
            HashMap<String, String> mChanTypeConfig) {
        this.mNewpool = mNewpool;
        this.mIsNervMulti = mIsNervMulti;
        this.mConcurrenceCnt = mConcurrenceCnt;
        this.mChanTypeConfig = mChanTypeConfig;
    }

    public boolean getNewpool() {
        return this.mNewpool;
    }

    public boolean getIsNervMulti() {
        return this.mIsNervMulti;
    }

    public int getConcurrenceCnt() {
        return this.mConcurrenceCnt;
    }

    public HashMap<String, String> getChanTypeConfig() {
        return this.mChanTypeConfig;
    }

    @Override
    public String toString() {
        // The map prints through HashMap.toString as {key=value, ...}, in no fixed order.
        return new StringBuilder("PicDownConfig{mNewpool=").append(mNewpool).append(",mIsNervMulti=").append(mIsNervMulti).append(",mConcurrenceCnt=").append(mConcurrenceCnt).append(",mChanTypeConfig=").append(mChanTypeConfig).append("}").toString();
    }
}
