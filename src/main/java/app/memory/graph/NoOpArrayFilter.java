/*
 * A GraphSource that changes nothing. Both maps are empty, the element array passed to sampleArray
 * is returned as the same instance, prepare does no more than null-check its arguments, and
 * shouldKeep answers false for every object and type.
 */
package app.memory.graph;

import com.carrotsearch.hppc.LongIntScatterMap;
import com.carrotsearch.hppc.LongObjectScatterMap;

import java.util.Map;

import shark.HprofRecord.HeapDumpRecord.ObjectRecord.ClassDumpRecord;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/** A filter that keeps every array unchanged. */
public final class NoOpArrayFilter implements GraphSource {
  @Override public Map<Integer, Pair<Integer, Integer>> instanceSizes() {
    return MapsKt.emptyMap();
  }

  @Override public Map<Integer, Integer> objectArrayIds() {
    return MapsKt.emptyMap();
  }

  @Override public void prepare(LongObjectScatterMap<ClassDumpRecord> classDumpRecords,
      LongIntScatterMap objectIdToSeq) {
    Intrinsics.checkNotNullParameter(classDumpRecords, "classDumpRecords");
    Intrinsics.checkNotNullParameter(objectIdToSeq, "objectIdToSeq");
  }

  /**
   * No length limit applies here, so even a very large array goes through whole.
   */
  @Override public int[] sampleArray(int arrayId, int[] elements, int depth) {
    Intrinsics.checkNotNullParameter(elements, "elements");
    return elements;
  }

  @Override public boolean shouldKeep(long objectId, long typeId) {
    return false;
  }
}
