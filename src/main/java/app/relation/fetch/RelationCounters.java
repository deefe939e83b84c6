package app.relation.fetch;

import kotlin.Metadata;

@Metadata
public final class RelationCounters {
    /**
     * Plain static counters with no synchronisation.
     */
    public static int fetchCount;
    public static int retryCount;
    /** Item count of the fans list last shown. */
    public static int fansItemCount;
    /** The relation pages' show mode, set by BaseRelationFragment (1: shown inside a room). */
    public static int showMode;
}
