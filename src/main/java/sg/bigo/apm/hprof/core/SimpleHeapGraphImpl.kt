/*
 * Builds an integer-indexed object graph from a hprof dump by reading the records twice with one
 * shared SimpleHprofReader. The first pass runs HeapRecordVisitor over a list seeded with 0 and 1
 * that becomes the seq-to-object-id table, and collects gc roots and class dumps. From that table
 * the id-to-seq map, the root seqs, the marked reference classes and the object filter are set up
 * on the reader. The second pass runs ObjectSizeVisitor over instance and array records, and the
 * graph arrays are then built from the reader. Unless the bucket is a NoOpArrayFilter, a
 * depth-first walk from the roots keeps only reachable objects, renumbers them from 2 and rekeys
 * successors, sizes, ids and bucket maps. Node 1 is the one root, and its successors are the gc
 * root seqs.
 */
package sg.bigo.apm.hprof.core

import app.memory.EmptyArrays
import app.memory.MemoryStats
import app.memory.graph.GraphSource
import app.memory.graph.NodeIndex
import app.memory.graph.GraphArrays
import app.memory.graph.HeapRecordVisitor
import app.memory.graph.ObjectSizeVisitor
import app.memory.graph.GraphIndex
import app.memory.graph.SizeLimitedArrays
import app.memory.graph.NoOpArrayFilter
import kotlin.jvm.internal.Ref
import com.carrotsearch.hppc.LongScatterSet
import com.carrotsearch.hppc.ObjectStack
import com.carrotsearch.hppc.IntIntScatterMap
import com.carrotsearch.hppc.IntObjectScatterMap
import com.carrotsearch.hppc.IntStack
import com.carrotsearch.hppc.LongIntScatterMap
import shark.GcRoot
import shark.HprofRecord
import shark.Hprof

/**
 * A [HeapGraph] read from a hprof file. Unless the filter bucket is an [UnfilteredGraph],
 * objects that cannot be reached from the gc roots are dropped and the rest renumbered.
 */
internal class SimpleHeapGraphImpl(hprof: Hprof, private val filterBucket: GraphSource) : NodeIndex {

    /**
     * Holds the root seqs (data.roots), which getSuccessors returns as the successors of node 1.
     */
    private val dominators: IntArray
    private val successors: Array<IntArray>
    private val shallowSizes: IntArray
    /**
     * Seqs taken from reader.weakReferentSeqs; after trimming they are in the new numbering, and
     * unreached ones read 0.
     */
    val extraCounts: IntArray
    /**
     * The index is the node seq and the value is the hprof object id; entries 0 and 1 hold 0 and
     * 1.
     */
    val objectIds: LongArray
    private val objectCount: Lazy<Int>

    init {
        val reader = SimpleHprofReader(hprof, filterBucket)
        // Seqs 0 and 1 are reserved, so dumped objects get seqs from 2 up and 1 can serve as the
        // synthetic root.
        val initialRecords = mutableListOf(0L, 1L)
        val gcRoots = ArrayList<GcRoot>()
        val seenIds = LongScatterSet()
        val hprofReader = reader.hprof.reader
        reader.hprof.moveReaderTo(hprofReader.startPosition)
        val recordName = Ref.ObjectRef<String?>()
        recordName.element = ""
        reader.hprof.reader.readHprofRecords(
            setOf(
                HprofRecord.StringRecord::class, HprofRecord.LoadClassRecord::class, HprofRecord.HeapDumpRecord.GcRootRecord::class, HprofRecord.HeapDumpRecord.HeapDumpInfoRecord::class,
                HprofRecord.HeapDumpRecord.ObjectRecord.ClassDumpRecord::class, HprofRecord.HeapDumpRecord.ObjectRecord.InstanceSkipContentRecord::class, HprofRecord.HeapDumpRecord.ObjectRecord.ObjectArraySkipContentRecord::class, HprofRecord.HeapDumpRecord.ObjectRecord.PrimitiveArraySkipContentRecord::class
            ),
            HeapRecordVisitor(reader, seenIds, gcRoots, recordName, initialRecords)
        )
        // The position of each id in this array is its seq.
        val seqToObjectId = initialRecords.toLongArray()
        reader.seqToObjectId = seqToObjectId
        MemoryStats.recordEntry("instances_count", seqToObjectId.size.toString())
        val noSuccessors = IntArray(0)
        // Every slot shares one empty array until the second pass runs with this reader.
        reader.successors = Array(reader.seqToObjectId.size) { noSuccessors }
        reader.shallowSizes = IntArray(reader.seqToObjectId.size)
        reader.objectIdToSeq = LongIntScatterMap(reader.seqToObjectId.size)
        // If an id appears twice, the later put wins, so it maps to its last seq.
        reader.seqToObjectId.forEachIndexed { seq, objectId ->
            reader.objectIdToSeq.put(objectId, seq)
        }
        for (gcRoot in gcRoots) {
            // Roots with id 0 or with a kind outside gcRootTypes are skipped; an id missing from
            // the map gets seq 0, the hppc default for get.
            if (gcRoot.id != 0L && reader.gcRootTypes.contains(gcRoot::class)) {
                reader.rootSeqs.add(reader.objectIdToSeq.get(gcRoot.id))
            }
        }
        reader.handleClassDumpRecords()
        // A class is marked as soon as a class of its hierarchy is marked
        for (cursor in reader.classDumps) {
            for (superClass in reader.classHierarchy(cursor.value.id)) {
                if (reader.referenceClassIds.contains(superClass.id)) {
                    reader.referenceClassIds.add(cursor.value.id)
                    break
                }
            }
        }
        // Runs while classDumps and objectIdToSeq are still alive and before the second pass,
        // which uses the prepared filter through the reader.
        reader.objectFilter.prepare(reader.classDumps, reader.objectIdToSeq)
        // Release what the first pass no longer needs
        seenIds.release()
        gcRoots.trimToSize()
        recordName.element = ""
        // The first pass left the reader at the end, so it is rewound to read the records again.
        reader.hprof.moveReaderTo(hprofReader.startPosition)
        reader.hprof.reader.readHprofRecords(
            setOf(HprofRecord.HeapDumpRecord.HeapDumpInfoRecord::class, HprofRecord.HeapDumpRecord.ObjectRecord.InstanceDumpRecord::class, HprofRecord.HeapDumpRecord.ObjectRecord.ObjectArrayDumpRecord::class, HprofRecord.HeapDumpRecord.ObjectRecord.PrimitiveArraySkipContentRecord::class),
            ObjectSizeVisitor(reader, recordName)
        )
        MemoryStats.recordJavaMemory("hprof_reader")
        val objectIdToSeq = reader.objectIdToSeq
        // Released only after the second pass, which runs with the reader that holds this map.
        objectIdToSeq.release()
        val classDumpRecords = reader.classDumps
        classDumpRecords.release()
        var data = GraphArrays(
            reader.rootSeqs.toArray(),
            reader.successors,
            reader.shallowSizes,
            reader.weakReferentSeqs.toArray(),
            reader.seqToObjectId
        )

        if (filterBucket !is NoOpArrayFilter) {
            val roots = data.roots
            val successors = Ref.ObjectRef<Array<IntArray>>()
            successors.element = data.successors
            val sizes = data.shallowSizes
            val extraSizes = data.leakActivityIds
            val objIds = data.seqToObjectId
            // visited is indexed by old seq; dfsN maps a new id back to its old seq.
            val visited = IntArray(objIds.size)
            val dfsN = IntArray(objIds.size)
            val stack = ObjectStack<IntArray>()
            val indexStack = IntStack()
            // Maps old seq to new id; a missing key reads as 0, which later marks objects the walk
            // never reached.
            val idToDfs = IntIntScatterMap(4)

            //Reassign new object ids in depth-first order from the roots, starting at 2.
            stack.push(roots)
            // indexStack runs in step with stack: its top is the next position to read in the
            // array on top of stack.
            indexStack.push(0)
            // Starts at 1 so the first object reached gets id 2; at the end it holds the highest
            // id handed out.
            var trimmedObjCount = 1
            while (stack.elementsCount != 0) {
                val children = stack.buffer[stack.elementsCount - 1] as IntArray
                var index = indexStack.peek()
                // The top array is used up: pop both stacks, nulling the slot so the array is no
                // longer held.
                if (index >= children.size) {
                    val buffer = stack.buffer
                    stack.elementsCount = stack.elementsCount - 1
                    buffer[stack.elementsCount] = null
                    indexStack.pop()
                    continue
                }
                val child = children[index]
                index++
                indexStack.elementsCount--
                indexStack.push(index)
                // Objects already numbered are skipped, so cycles end and shared objects get a
                // single id.
                if (visited[child] != 0) {
                    continue
                }
                trimmedObjCount++
                dfsN[trimmedObjCount] = child
                idToDfs.put(child, trimmedObjCount)
                visited[child] = 1
                stack.push(successors.element[child])
                indexStack.push(0)
            }

            // Sized trimmedObjCount + 1 so it covers every id from 0 up to the highest one.
            val neededSuccIds: Array<IntArray> = Array(trimmedObjCount + 1) {
                if (it <= 1) {
                    EmptyArrays.emptyIntArray
                } else {
                    // Old successor seqs are mapped to new ids; any that were never reached map to
                    // 0 and are dropped.
                    successors.element[dfsN[it]].asSequence()
                        .map(SimpleHprofDataTrimmerTrimLambda1(successors, dfsN, idToDfs))
                        .filter(SimpleHprofDataTrimmerTrim12)
                        .toList()
                        .toIntArray()
                }
            }
            successors.element = neededSuccIds

            // Roots and extras are mapped but not filtered, so unreached entries stay in as 0.
            val newExtras = IntArray(extraSizes.size) { idToDfs.get(extraSizes[it]) }
            val newRoots = IntArray(roots.size) { idToDfs.get(roots[it]) }

            // The bucket is keyed by object ids too, so it moves to the new numbering
            if (filterBucket is SizeLimitedArrays) {
                val counts = IntIntScatterMap(filterBucket.pool.size())
                for (cursor in filterBucket.pool) {
                    // Unreached keys all map to 0, so each later put on key 0 replaces the earlier
                    // one.
                    counts.put(idToDfs.get(cursor.key), cursor.value)
                }
                filterBucket.pool = counts
            } else if (filterBucket is GraphIndex) {
                val entries = IntObjectScatterMap<GraphIndex.Slot>(filterBucket.filteredClassInstances.size())
                for (cursor in filterBucket.filteredClassInstances) {
                    entries.put(idToDfs.get(cursor.key), cursor.value)
                }
                filterBucket.filteredClassInstances = entries
                val counts = IntIntScatterMap(filterBucket.filteredObjectArrays.size())
                for (cursor in filterBucket.filteredObjectArrays) {
                    counts.put(idToDfs.get(cursor.key), cursor.value)
                }
                filterBucket.filteredObjectArrays = counts
            }

            // Indices 0 and 1 keep the values 0 and 1, as in the untrimmed table.
            val newIdToId = LongArray(trimmedObjCount + 1) {
                if (it <= 1) {
                    it.toLong()
                } else {
                    objIds[dfsN[it]]
                }
            }

            val newShallowSizes = IntArray(trimmedObjCount + 1) {
                if (it <= 1) {
                    0
                } else {
                    sizes[dfsN[it]]
                }
            }
            data = GraphArrays(newRoots, successors.element, newShallowSizes, newExtras, newIdToId)
            MemoryStats.recordEntry("instances_count_trim", data.seqToObjectId.size.toString())
        }

        objectIds = data.seqToObjectId
        dominators = data.roots
        successors = data.successors
        shallowSizes = data.shallowSizes
        extraCounts = data.leakActivityIds
        // Adds 2 to the table size and is computed on the first getNodeCount call.
        objectCount = lazy { objectIds.size + 2 }
    }

    /**
     * The one root is the synthetic node 1.
     */
    override fun getRootCount(): Int = 1

    override fun getNodeCount(): Int = objectCount.value

    override fun getSuccessors(i: Int): IntArray {
        // The successors of node 1 are the gc root seqs.
        if (i == 1) {
            return dominators
        }
        // An index past the successor table gives an empty array instead of throwing.
        return successors.getOrNull(i) ?: EmptyArrays.emptyIntArray
    }

    /**
     * Reads from filterBucket, whose maps were rekeyed to the new numbering when trimming ran.
     */
    fun getBucketPairs(): Map<Int, Pair<Int, Int>> = filterBucket.instanceSizes()

    fun getBucketCounts(): Map<Int, Int> = filterBucket.objectArrayIds()

    fun getShallowSize(i: Int): Int {
        // Out-of-range indices, negative ones included, give 0.
        return if (i < 0 || i > shallowSizes.size - 1) 0 else shallowSizes[i]
    }

}
