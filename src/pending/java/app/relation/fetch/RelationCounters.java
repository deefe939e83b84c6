package app.relation.fetch;

import b0.Metadata;

@Metadata
public final class RelationCounters {
    /**
     * Plain static counters with no synchronisation.
     */
    public static int fetchCount;
    public static int retryCount;
}
