package app.solritix.listener;

import java.util.Comparator;

import kotlin.Metadata;

import app.solritix.pcs.SolriTixTaskInfo;
import kotlin.comparisons.ComparisonsKt;

// Orders task infos by their task type.
@Metadata
public final class RankComparator<T> implements Comparator {
    /**
     * Casts both arguments unchecked, so only SolriTixTaskInfo may be sorted with it.
     */
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((SolriTixTaskInfo) t).taskType, ((SolriTixTaskInfo) t2).taskType);
    }
}
