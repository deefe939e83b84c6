package app.memory.graph;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import q.e.a.a0_2;
import q.e.a.b0_2;
import q.e.a.p_2;
import q.e.a.q_2;
import q.e.a.r_2;
import q.e.a.s_2;
import q.e.a.y_2;
import q.e.a.z_2;

/*
 * 用于图过滤的简单实现
 *
 * 数组大小在超过一定极限之后对其进行采样存储
 */
public final class GraphIndex implements GraphSource {

    // 引用次数超过 8192 后转为采样记录
    public final b0_2<Slot> sampled = new b0_2<>();

    // 每个对象的引用次数
    public final z_2 filter = new z_2();

    public q_2 filteredObjectArrays = new q_2(4);
    public s_2<Slot> filteredClassInstances = new s_2<>();

    private static final int filterVersion = 8;

    // 数组中一次记录 512 的对象数量，超过则做采样
    private static final int objectArrayLimit = 512;

    /**
     * Counts references to each "from" id; once it passes 8192, "from" moves to sampled, after
     * which about one in eight further references is dropped.
     */
    @Override
    public boolean shouldKeep(long from, long to) {
        Slot slot = (Slot) sampled.i(from);
        boolean keep = false;
        if (slot != null) {
            int count = slot.count;
            // Once the count passes 204800, every reference is kept, with no more sampling.
            if (count > 204800) {
                // 计数过大时不再采样
                slot.count = count + 1;
                return true;
            }
            if (slot.sampled) {
                slot.sampled = false;
                return false;
            }
            slot.count = count + 1;
            // Every 8th count arms the flag, so the next call returns false once; this is the only
            // place false is returned for a sampled id.
            if ((slot.count & (filterVersion - 1)) == 0) {
                slot.sampled = true;
            }
            return true;
        }

        // 查找 from 在 filter 中的槽位，未找到时为负数
        y_2 map = filter;
        int mask = map.f;
        int slotIndex;
        if (from != 0L) {
            long[] keys = map.b;
            // A missing key gives the bitwise complement of its empty slot, which is negative,
            // while key 0 lives in the extra slot at mask + 1.
            slotIndex = com.carrotsearch.hppc.BitMixer.mixPhi(from);
            while (true) {
                slotIndex &= mask;
                long existing = keys[slotIndex];
                if (existing == 0L) {
                    slotIndex ^= 0xffffffff;
                    break;
                }
                if (existing == from) {
                    break;
                }
                slotIndex++;
            }
        } else {
            boolean hasEmptyKey = map.h;
            slotIndex = mask + 1;
            if (!hasEmptyKey) {
                slotIndex ^= 0xffffffff;
            }
        }

        if (slotIndex < 0) {
            // Not found
            filter.l(from, 1);
        } else {
            y_2 counts = filter;
            int[] values = counts.c;
            int count = values[slotIndex] + 1;
            // The 8193rd reference moves the id to sampled with count 1 and returns true; the
            // removal uses backward shifting so probe chains stay unbroken.
            if (count > 8192) {
                // 从 filter 中移除，转为采样记录
                int removeMask = counts.f;
                if (from != 0L) {
                    long[] keys = counts.b;
                    int index = com.carrotsearch.hppc.BitMixer.mixPhi(from);
                    remove:
                    while (true) {
                        index &= removeMask;
                        long existing = keys[index];
                        if (existing == 0L) {
                            break;
                        }
                        if (existing == from) {
                            int[] shiftValues = counts.c;
                            long[] shiftKeys = counts.b;
                            int shiftMask = counts.f;
                            while (true) {
                                int gap = index;
                                int distance = 0;
                                long next;
                                do {
                                    distance++;
                                    index = (gap + distance) & shiftMask;
                                    next = shiftKeys[index];
                                    if (next == 0L) {
                                        shiftKeys[gap] = 0L;
                                        shiftValues[gap] = 0;
                                        counts.e--;
                                        break remove;
                                    }
                                } while (((index - com.carrotsearch.hppc.BitMixer.mixPhi(next)) & shiftMask) < distance);
                                shiftKeys[gap] = next;
                                shiftValues[gap] = shiftValues[index];
                            }
                        }
                        index++;
                    }
                } else {
                    counts.h = false;
                    values[removeMask + 1] = 0;
                }
                sampled.l(from, new Slot(0, count - 8192, false, 4));
                keep = true;
            } else {
                values[slotIndex] = count;
            }
        }
        return keep;
    }

    @Override
    public void prepare(b0_2<l0.l_2.b.c.a> classDumpRecords, z_2 objectIdToSeq) {
        // 释放 filter
        y_2 filter = this.filter;
        filter.e = 0;
        filter.h = false;
        filter.b = null;
        filter.c = null;
        filter.g(4);

        // Set element size, then move sampled instances to instance list
        b0_2<Slot> sampled = this.sampled;
        q.e.a.b iterator = sampled.new a();
        while (iterator.hasNext()) {
            q.e.a.h0.f cursor = (q.e.a.h0.f) iterator.next();
            long id = cursor.b;
            Slot counter = (Slot) cursor.c;
            l0.l_2.b.c.a clsDump = (l0.l_2.b.c.a) classDumpRecords.i(id);
            // Classes with no dump record get element size 0, so their total size is reported as
            // 0.
            counter.elementSize = clsDump != null ? clsDump.c : 0;
            // Instances are keyed by sequence number, and an id that has no sequence goes under
            // whatever objectIdToSeq.i returns for it.
            filteredClassInstances.i(objectIdToSeq.i(id), counter);
        }

        // 释放 sampled
        a0_2 sampledMap = this.sampled;
        sampledMap.e = 0;
        sampledMap.h = false;
        sampledMap.b = null;
        sampledMap.c = null;
        sampledMap.g(4);
    }

    @Override
    public Map<Integer, Integer> objectArrayIds() {
        q_2 arrays = filteredObjectArrays;
        p_2.a iterator = arrays.new a();
        kotlin.sequences.Sequence sequence = kotlin.sequences.SequencesKt.asSequence(iterator);
        Map map = new LinkedHashMap<>();
        for (Iterator it = sequence.iterator(); it.hasNext();) {
            q.e.a.h0.b cursor = (q.e.a.h0.b) it.next();
            Integer key = cursor.b;
            Integer value = cursor.c;
            Pair pair = new Pair<>(key, value);
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    @Override
    public int[] sampleArray(int seq, int[] elements, int version) {
        if (elements.length <= objectArrayLimit) return elements;

        int records = elements.length;
        // Halves until the count is 512 or less and doubles version each time; for example 2000
        // elements with version 1 keeps 250 and stores 8.
        while (records > objectArrayLimit) {
            records /= 2;
            version *= 2;
        }

        filteredObjectArrays.j(seq, version);
        return kotlin.collections.ArraysKt.copyOfRange(elements, 0, records);
    }

    // 值为 (数量, 数量 * 实例大小)
    @Override
    public Map<Integer, Pair<Integer, Integer>> instanceSizes() {
        s_2<Slot> instances = this.filteredClassInstances;
        r_2.a iterator = instances.new a();
        kotlin.sequences.Sequence sequence = kotlin.sequences.SequencesKt.asSequence(iterator);
        Map map = new LinkedHashMap<>();
        for (Iterator it = sequence.iterator(); it.hasNext();) {
            q.e.a.h0.c cursor = (q.e.a.h0.c) it.next();
            Integer key = cursor.b;
            Slot slot = (Slot) cursor.c;
            Integer count = slot.count;
            // Count times element size can overflow int for very large counts.
            Integer size = slot.count * slot.elementSize;
            map.put(key, new Pair<>(count, size));
        }
        return map;
    }

    public static final class Slot {
        public int elementSize;
        public int count;
        public boolean sampled;

        // mask 的第 3 位表示 sampled 取默认值 false
        public Slot(int elementSize, int count, boolean sampled, int mask) {
            // Bit 4 of mask forces sampled to false, whatever was passed in.
            boolean flag = (mask & 4) != 0 ? false : sampled;
            this.elementSize = elementSize;
            this.count = count;
            this.sampled = flag;
        }
    }
}
