/*
 * Holds a per-process sequence counter seeded from the wall clock and reseeded by updateSeqId. UI
 * and non-UI processes draw from ranges that do not overlap.
 */
package app.stat.core.cache;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicLong;

import sg.bigo.sdk.stat.config.Config;

public final class SeqIdGenerator {
    public final Config config;
    public final AtomicLong seqId;
    
    public SeqIdGenerator(Config config) {
        Intrinsics.checkParameterIsNotNull(config, "config");
        this.config = config;
        this.seqId = new AtomicLong(0);
        updateSeqId();
    }
    
    // The UI process starts from a non-negative value, other processes from a negative one.
    public final void updateSeqId() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.config.isUIProcess()) {
            // Keeps the low 31 bits, giving 0 to 2147483647. Millis whose low 31 bits equal 1000
            // give 1000.
            this.seqId.set(currentTimeMillis & 0x7fffffffL);
        } else {
            // Sets the top 33 bits, giving -2147483648 to -1. The same millis give 1000 - 2^31 =
            // -2147482648.
            this.seqId.set(currentTimeMillis | 0xffffffff80000000L);
        }
    }
}
