/*
 * Declares edge filtering by source and target id, a prepare step that receives class dump records
 * and an object-id-to-sequence map, object array sampling, and two result maps keyed by sequence
 * number.
 */
package app.memory.graph;

import shark.HprofRecord.HeapDumpRecord.ObjectRecord.ClassDumpRecord;
import java.util.Map;

import kotlin.Pair;

import com.carrotsearch.hppc.LongObjectScatterMap;
import com.carrotsearch.hppc.LongIntScatterMap;

public interface GraphSource {

    boolean shouldKeep(long from, long to);

    void prepare(LongObjectScatterMap<ClassDumpRecord> classDumpRecords, LongIntScatterMap objectIdToSeq);

    Map<Integer, Integer> objectArrayIds();

    int[] sampleArray(int seq, int[] elements, int version);

    Map<Integer, Pair<Integer, Integer>> instanceSizes();
}
