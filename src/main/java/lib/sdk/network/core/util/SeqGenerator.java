package lib.sdk.network.core.util;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sequence ids of the packets a linkd manager sends; incrementAndGet gives the next one.
 */
public final class SeqGenerator {
    public final AtomicInteger seq = new AtomicInteger();
}
