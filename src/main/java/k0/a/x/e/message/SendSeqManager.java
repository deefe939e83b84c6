/*
 * Hands out send sequence numbers that carry the config's seq prefix in the high 32 bits and a
 * counter in the low 32 bits. A reserved upper limit is persisted in SharedPreferences per uid and
 * store type, so numbers are not reissued after a restart.
 */
package k0.a.x.e.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.sdk.config2.RequestParams;
import app.log.Log2;

public class SendSeqManager {
    public Context context;
    public RequestParams config;
    public long maxSendSeqLimit;
    public long nextSendSeq = 0;
    public byte storeType;

    public SendSeqManager(Context context, RequestParams config, byte storeType) {
        this.context = context;
        this.config = config;
        this.storeType = storeType;
    }

    /**
     * The first call loads the saved limit and resumes just above it, or starts at (prefix << 32)
     * + 1 when the saved high word is below the prefix; later calls just increment. Example:
     * prefix 7 with nothing saved gives 7<<32|1 and saves 7<<32|50. After a restart, the next seq
     * is 7<<32|51.
     */
    public long nextSendSeq() {
        if (this.nextSendSeq == 0) {
            SharePrefManager prefManager = SharePrefManager.get(this.context, this.config.getUid(), this.storeType);
            long savedMax = prefManager.getPrefs().getLong(prefManager.sendSeqKey, 0L);
            Log2.info("imsdk-message", "SharePrefManager#getMaxSendSeq. maxSendSeq=" + savedMax);
            this.maxSendSeqLimit = savedMax;
            if (((savedMax >> 32) & 0xffffffffL) >= this.config.getSeqPrefix()) {
                this.nextSendSeq = this.maxSendSeqLimit + 1;
            } else {
                this.maxSendSeqLimit = (this.config.getSeqPrefix() & 0xffffffffL) << 32;
                this.nextSendSeq = this.maxSendSeqLimit + 1;
            }
        } else {
            this.nextSendSeq++;
        }
        // Reserve send seqs in blocks of 50 and persist the new upper limit.
        while ((this.nextSendSeq & 0xffffffffL) >= (this.maxSendSeqLimit & 0xffffffffL)) {
            this.maxSendSeqLimit += 50;
            SharePrefManager prefManager = SharePrefManager.get(this.context, this.config.getUid(), this.storeType);
            long newMax = this.maxSendSeqLimit;
            Log2.info("imsdk-message", "SharePrefManager#saveMaxSendSeq. maxSendSeq=" + newMax);
            SharedPreferences.Editor editor = prefManager.getPrefs().edit();
            editor.putLong(prefManager.sendSeqKey, newMax);
            editor.commit();
        }
        return this.nextSendSeq;
    }
}
