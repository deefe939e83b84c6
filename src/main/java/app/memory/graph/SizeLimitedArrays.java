/*
 * A GraphSource that caps each array at 512 elements. It keeps the first half, quarter and so on
 * of a larger array and records a step for that array's id in pool. objectArrayIds exposes those
 * steps. The other methods return empty or false results, just as the no-op filter does.
 */
package app.memory.graph;

import com.carrotsearch.hppc.LongIntScatterMap;
import com.carrotsearch.hppc.IntIntHashMap;
import com.carrotsearch.hppc.IntIntScatterMap;
import com.carrotsearch.hppc.LongObjectScatterMap;
import com.carrotsearch.hppc.cursors.IntIntCursor;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.sequences.SequencesKt;

import shark.HprofRecord.HeapDumpRecord.ObjectRecord.ClassDumpRecord;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class SizeLimitedArrays implements GraphSource {
    /**
     * Maps array id to the step recorded by sampleArray; it starts with room for 4 entries and
     * grows as needed.
     */
    public IntIntScatterMap pool = new IntIntScatterMap(4);

    @Override public int[] sampleArray(int arrayId, int[] elements, int depth) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Arrays of 512 or fewer elements are returned as the same instance, and nothing is
        // recorded for them.
        if (elements.length <= 512) {
            return elements;
        }
        // Halve the length until it fits, doubling the step recorded for this array each time.
        int sampledLength = elements.length;
        int sampledSkipIndex = depth;
        // Example: 2000 elements at depth 3 give 1000/6, then 500/12, so the first 500 elements
        // are kept and 12 is recorded. A depth of 0 always records 0.
        while (sampledLength > 512) {
            sampledLength /= 2;
            sampledSkipIndex *= 2;
        }

        // A second call for the same array id overwrites the earlier step.
        pool.put(arrayId, sampledSkipIndex);
        return kotlin.collections.ArraysKt.copyOfRange(elements, 0, sampledLength);
    }

    @Override public Map<Integer, Pair<Integer, Integer>> instanceSizes() {
        return MapsKt.emptyMap();
    }
    @Override
    public Map<Integer, Integer> objectArrayIds() {
        // Copies the pool into a new LinkedHashMap in the pool's iteration order, so callers can't
        // change the pool through the result.
        IntIntScatterMap map = pool;
        Iterator iterator = map.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "filteredObjectArrays.iterator()");
        Sequence entries = SequencesKt.asSequence(iterator);
        Map result = new LinkedHashMap();
        for (Iterator entryIterator = entries.iterator(); entryIterator.hasNext();) {
            IntIntCursor cursor = (IntIntCursor) entryIterator.next();
            Integer key = cursor.key;
            Integer value = cursor.value;
            Pair pair = new Pair(key, value);
            result.put(pair.getFirst(), pair.getSecond());
        }
        return result;
    }

    @Override public void prepare(LongObjectScatterMap<ClassDumpRecord> classDumpRecords, LongIntScatterMap objectIdToSeq) {
        Intrinsics.checkNotNullParameter(classDumpRecords, "classDumpRecords");
        Intrinsics.checkNotNullParameter(objectIdToSeq, "objectIdToSeq");
    }

    @Override public boolean shouldKeep(long objectId, long typeId) {
        return false;
    }
}
