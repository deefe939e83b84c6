package app.memory.graph;

import java.util.Map;

import kotlin.Pair;

import q.e.a.b0_2;
import q.e.a.z_2;

public interface GraphSource {

    /**
     * Returns whether the reference from one id to another should be kept.
     */
    boolean shouldKeep(long from, long to);

    void prepare(b0_2<l0.l_2.b.c.a> classDumpRecords, z_2 objectIdToSeq);

    Map<Integer, Integer> objectArrayIds();

    /**
     * May return fewer elements than it was given, and records the scaling.
     */
    int[] sampleArray(int seq, int[] elements, int version);

    Map<Integer, Pair<Integer, Integer>> instanceSizes();
}
