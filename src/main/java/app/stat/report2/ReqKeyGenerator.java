package app.stat.report2;

import com.yy.sdk.config2.RequestParams;

/**
 * Not synchronized; keys are unique only if one thread calls nextReqKey.
 */
public class ReqKeyGenerator {
    public final RequestParams params;
    public long counter = 0;

    public ReqKeyGenerator(RequestParams requestParams) {
        this.params = requestParams;
    }

    // Seeded once with the uid in the high 32 bits, then counts up.
    public long nextReqKey() {
        // The first key for uid 5 is (5 << 32) + 1, and each later call adds one. The uid is read
        // only on the first call.
        long key = this.counter;
        if (key == 0) {
            key = (this.params.getUid() & 4294967295L) << 32;
        }
        long next = key + 1;
        this.counter = next;
        return next;
    }
}
