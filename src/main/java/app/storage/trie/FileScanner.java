/*
 * Contract for a scanner that measures storage over a FileTrie and exposes its queries and cache
 * timing configuration.
 */
package app.storage.trie;

import app.trace.cost.CostRecord;
import app.trace.cost.TimeSlice;

import java.util.List;
import java.util.Map;

public interface FileScanner {
    Map<String, String> scan(FileTrie fileTrie, CostRecord costRecord, TimeSlice timeSlice);

    List<FileQuery> getQueries();

    CacheConfig2 getConfig();
}
