/*
 * Counts references per source object id in shouldKeep; once an id passes 8192 references, it
 * moves into a sampled Slot, where further references are thinned. prepare ends the counting: it
 * frees the counting map, adds instance sizes from the class dump records, rekeys the slots by
 * sequence number and frees the id-keyed map. Separately, sampleArray shortens object arrays
 * longer than 512 elements and records by how much, and objectArrayIds and instanceSizes return
 * both records as ordinary maps keyed by sequence.
 */
package app.memory.graph;

import shark.HprofRecord.HeapDumpRecord.ObjectRecord.ClassDumpRecord;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import com.carrotsearch.hppc.LongObjectHashMap;
import com.carrotsearch.hppc.LongObjectScatterMap;
import com.carrotsearch.hppc.IntIntHashMap;
import com.carrotsearch.hppc.IntIntScatterMap;
import com.carrotsearch.hppc.IntObjectHashMap;
import com.carrotsearch.hppc.IntObjectScatterMap;
import com.carrotsearch.hppc.LongIntHashMap;
import com.carrotsearch.hppc.LongIntScatterMap;

/*
 * 用于图过滤的简单实现
 *
 * 数组大小在超过一定极限之后对其进行采样存储
 */
public final class GraphIndex implements GraphSource {

    // 引用次数超过 8192 后转为采样记录
    public final LongObjectScatterMap<Slot> sampled = new LongObjectScatterMap<>();

    // 每个对象的引用次数
    public final LongIntScatterMap filter = new LongIntScatterMap();

    /**
     * Maps the sequence of a shortened array to the factor by which it was shortened.
     */
    public IntIntScatterMap filteredObjectArrays = new IntIntScatterMap(4);
    /**
     * Filled by prepare from sampled and keyed by sequence number.
     */
    public IntObjectScatterMap<Slot> filteredClassInstances = new IntObjectScatterMap<>();

    /**
     * Used as a mask of 7, so the flag is set on every eighth counted reference.
     */
    private static final int filterVersion = 8;

    // 数组中一次记录 512 的对象数量，超过则做采样
    private static final int objectArrayLimit = 512;

    /**
     * The to id is not read. For a given from id, calls 1 to 8192 return false, and call 8193
     * creates the slot with count 1 and returns true.
     */
    @Override
    public boolean shouldKeep(long from, long to) {
        Slot slot = (Slot) sampled.get(from);
        boolean keep = false;
        if (slot != null) {
            int count = slot.count;
            // Past 204800 counted references, every call returns true and the count keeps rising.
            if (count > 204800) {
                // 计数过大时不再采样
                slot.count = count + 1;
                return true;
            }
            // The call after a flagged one is dropped and not counted: count 7 becomes 8, sets the
            // flag and returns true, the next call returns false, and the one after that makes the
            // count 9.
            if (slot.sampled) {
                slot.sampled = false;
                return false;
            }
            slot.count = count + 1;
            if ((slot.count & (filterVersion - 1)) == 0) {
                slot.sampled = true;
            }
            return true;
        }

        // 查找 from 在 filter 中的槽位，未找到时为负数
        int slotIndex = filter.indexOf(from);

        if (slotIndex < 0) {
            // Not found
            filter.put(from, 1);
        } else {
            LongIntHashMap counts = filter;
            int[] values = counts.values;
            int count = values[slotIndex] + 1;
            if (count > 8192) {
                // 从 filter 中移除，转为采样记录
                counts.remove(from);
                // count - 8192 is 1 here, and mask 4 forces sampled to false.
                sampled.put(from, new Slot(0, count - 8192, false, 4));
                keep = true;
            } else {
                values[slotIndex] = count;
            }
        }
        return keep;
    }

    @Override
    public void prepare(LongObjectScatterMap<ClassDumpRecord> classDumpRecords, LongIntScatterMap objectIdToSeq) {
        // 释放 filter
        LongIntHashMap filter = this.filter;
        // The per-id counts are discarded here.
        filter.release();

        // Set element size, then move sampled instances to instance list
        LongObjectScatterMap<Slot> sampled = this.sampled;
        Iterator iterator = sampled.iterator();
        while (iterator.hasNext()) {
            com.carrotsearch.hppc.cursors.LongObjectCursor cursor = (com.carrotsearch.hppc.cursors.LongObjectCursor) iterator.next();
            long id = cursor.key;
            Slot counter = (Slot) cursor.value;
            ClassDumpRecord clsDump = (ClassDumpRecord) classDumpRecords.get(id);
            // The sampled source id is looked up as a class; an id with no class dump gets element
            // size 0.
            counter.elementSize = clsDump != null ? clsDump.getInstanceSize() : 0;
            // Instances are keyed by sequence number, and an id that has no sequence goes under
            // whatever objectIdToSeq.get returns for it.
            filteredClassInstances.put(objectIdToSeq.get(id), counter);
        }

        // 释放 sampled
        LongObjectHashMap sampledMap = this.sampled;
        // The id-keyed slots are discarded once they are stored under sequence numbers.
        sampledMap.release();
    }

    @Override
    public Map<Integer, Integer> objectArrayIds() {
        IntIntScatterMap arrays = filteredObjectArrays;
        Iterator iterator = arrays.iterator();
        // Copies the sequence-to-factor pairs into a LinkedHashMap in the hppc map's iteration
        // order.
        kotlin.sequences.Sequence sequence = kotlin.sequences.SequencesKt.asSequence(iterator);
        Map map = new LinkedHashMap<>();
        for (Iterator it = sequence.iterator(); it.hasNext();) {
            com.carrotsearch.hppc.cursors.IntIntCursor cursor = (com.carrotsearch.hppc.cursors.IntIntCursor) it.next();
            Integer key = cursor.key;
            Integer value = cursor.value;
            Pair pair = new Pair<>(key, value);
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    @Override
    public int[] sampleArray(int seq, int[] elements, int version) {
        // Arrays of 512 or fewer elements are returned as given and are not recorded.
        if (elements.length <= objectArrayLimit) return elements;

        int records = elements.length;
        // Halves the count until it is at most 512, doubling version each time: 3000 elements with
        // version 1 become 1500, 750, then 375, so the first 375 are kept and 8 is recorded.
        while (records > objectArrayLimit) {
            records /= 2;
            version *= 2;
        }

        filteredObjectArrays.put(seq, version);
        return kotlin.collections.ArraysKt.copyOfRange(elements, 0, records);
    }

    // 值为 (数量, 数量 * 实例大小)
    @Override
    public Map<Integer, Pair<Integer, Integer>> instanceSizes() {
        IntObjectScatterMap<Slot> instances = this.filteredClassInstances;
        Iterator iterator = instances.iterator();
        kotlin.sequences.Sequence sequence = kotlin.sequences.SequencesKt.asSequence(iterator);
        Map map = new LinkedHashMap<>();
        for (Iterator it = sequence.iterator(); it.hasNext();) {
            com.carrotsearch.hppc.cursors.IntObjectCursor cursor = (com.carrotsearch.hppc.cursors.IntObjectCursor) it.next();
            Integer key = cursor.key;
            Slot slot = (Slot) cursor.value;
            Integer count = slot.count;
            // For example, 1000 counted references to a class with instance size 24 give (1000,
            // 24000).
            Integer size = slot.count * slot.elementSize;
            map.put(key, new Pair<>(count, size));
        }
        return map;
    }

    /**
     * Per-id sampling counter; elementSize is filled in later by prepare.
     */
    public static final class Slot {
        public int elementSize;
        public int count;
        public boolean sampled;

        // mask 的第 3 位表示 sampled 取默认值 false
        public Slot(int elementSize, int count, boolean sampled, int mask) {
            // Any mask without that bit keeps the sampled argument.
            boolean flag = (mask & 4) != 0 ? false : sampled;
            this.elementSize = elementSize;
            this.count = count;
            this.sampled = flag;
        }
    }
}
