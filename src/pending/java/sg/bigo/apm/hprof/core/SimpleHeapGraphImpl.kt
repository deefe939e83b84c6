package sg.bigo.apm.hprof.core

import app.memory.EmptyArrays
import app.memory.MemoryStats
import app.memory.graph.GraphSource
import app.perf.monitor.memory.graph.HeapGraph
import app.perf.monitor.memory.graph.HeapGraphArrays
import app.memory.graph.HeapRecordVisitor
import app.memory.graph.ObjectSizeVisitor
import app.memory.graph.GraphIndex
import app.perf.monitor.memory.graph.SampledGraph
import app.perf.monitor.memory.graph.UnfilteredGraph
import kotlin.jvm.internal.Ref
import com.carrotsearch.hppc.LongScatterSet
import com.carrotsearch.hppc.ObjectStack
import com.carrotsearch.hppc.IntIntScatterMap
import com.carrotsearch.hppc.IntObjectScatterMap
import com.carrotsearch.hppc.IntStack
import com.carrotsearch.hppc.LongIntScatterMap
import l0.d
import l0.l_2
import shark.Hprof

/**
 * A [HeapGraph] read from a hprof file. Unless the filter bucket is an [UnfilteredGraph],
 * objects that cannot be reached from the gc roots are dropped and the rest renumbered.
 */
internal class SimpleHeapGraphImpl(hprof: Hprof, private val filterBucket: GraphSource) : HeapGraph {

    /**
     * Holds the roots of the graph; getDominated(1) returns it.
     */
    private val dominators: IntArray
    private val successors: Array<IntArray>
    private val shallowSizes: IntArray
    private val extraCounts: IntArray
    private val objectIds: LongArray
    private val objectCount: Lazy<Int>

    init {
        val reader = SimpleHprofReader(hprof, filterBucket)
        // Ids 0 and 1 are reserved up front, so real objects start at index 2 and index 1 can
        // serve as the root index.
        val initialRecords = mutableListOf(0L, 1L)
        val gcRoots = ArrayList<d>()
        val seenIds = LongScatterSet()
        val hprofReader = reader.hprof.reader
        reader.hprof.moveReaderTo(hprofReader.e)
        val recordName = Ref.ObjectRef<String>()
        recordName.element = ""
        reader.hprof.reader.c(
            setOf(
                l_2.f::class, l_2.c::class, l_2.b.a::class, l_2.b.b_2::class,
                l_2.b.c.a::class, l_2.b.c.d::class, l_2.b.c.f::class, l_2.b.c.h::class
            ),
            HeapRecordVisitor(reader, seenIds, gcRoots, recordName, initialRecords)
        )
        val seqToObjectId = initialRecords.toLongArray()
        reader.seqToObjectId = seqToObjectId
        MemoryStats.record("instances_count", seqToObjectId.size.toString())
        val noSuccessors = IntArray(0)
        // Every object shares one empty array until the second pass records its references.
        reader.successors = Array(reader.seqToObjectId.size) { noSuccessors }
        reader.shallowSizes = IntArray(reader.seqToObjectId.size)
        reader.objectIdToSeq = LongIntScatterMap(reader.seqToObjectId.size)
        reader.seqToObjectId.forEachIndexed { seq, objectId ->
            reader.objectIdToSeq.put(objectId, seq)
        }
        for (gcRoot in gcRoots) {
            // Only gc roots with a non-zero object id and a root type listed in gcRootTypes become
            // roots.
            if (gcRoot.a() != 0L && reader.gcRootTypes.contains(gcRoot::class)) {
                reader.rootSeqs.g(reader.objectIdToSeq.get(gcRoot.a()))
            }
        }
        reader.handleClassDumpRecords()
        // A class is marked as soon as a class of its hierarchy is marked
        for (cursor in reader.classDumpRecords) {
            // Stops at the first marked ancestor, since one match is enough to mark this class.
            for (superClass in reader.classHierarchy(cursor.c.a_10)) {
                if (reader.markedClassIds.i(superClass.a_10)) {
                    reader.markedClassIds.a(cursor.c.a_10)
                    break
                }
            }
        }
        // Runs after marking so the bucket sees the complete set of marked classes.
        reader.filterBucket.prepare(reader.classDumpRecords, reader.objectIdToSeq)
        // Release what the first pass no longer needs
        seenIds.release()
        gcRoots.trimToSize()
        recordName.element = ""
        // The second pass starts again from the same reader position as the first, so every record
        // is read again.
        reader.hprof.moveReaderTo(hprofReader.e)
        reader.hprof.reader.c(
            setOf(l_2.b.b_2::class, l_2.b.c.c_2::class, l_2.b.c.e::class, l_2.b.c.h::class),
            ObjectSizeVisitor(reader, recordName)
        )
        MemoryStats.endStep("hprof_reader")
        val objectIdToSeq = reader.objectIdToSeq
        objectIdToSeq.release()
        val classDumpRecords = reader.classDumpRecords
        classDumpRecords.release()
        var data = HeapGraphArrays(
            reader.rootSeqs.toArray(),
            reader.successors,
            reader.shallowSizes,
            reader.extraSeqs.toArray(),
            reader.seqToObjectId
        )

        if (filterBucket !is UnfilteredGraph) {
            val roots = data.roots
            val successors = Ref.ObjectRef<Array<IntArray>>()
            successors.element = data.successors
            val sizes = data.shallowSizes
            val extraSizes = data.extras
            val objIds = data.seqToObjectId
            // Nonzero once an object has been numbered, so shared or cyclic references are
            // followed only once.
            val visited = IntArray(objIds.size)
            val dfsN = IntArray(objIds.size)
            // An explicit stack of child arrays, with a matching index stack holding the next
            // child to visit, avoids recursion on deep reference chains.
            val stack = ObjectStack<IntArray>()
            val indexStack = IntStack()
            val idToDfs = IntIntScatterMap(4)

            //Reassign new object ids in depth-first order from the roots, starting at 2.
            stack.push(roots)
            indexStack.push(0)
            // Starts at 1 so that the first object reached gets 2, leaving 0 and 1 unused.
            var trimmedObjCount = 1
            while (stack.elementsCount != 0) {
                val children = stack.buffer[stack.elementsCount - 1] as IntArray
                var index = indexStack.peek()
                // All children of this array have been visited, so pop the array and its index.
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
                // The index has already been advanced, so a child that was seen earlier is skipped
                // and the next one is tried.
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

            // Index 0 and 1 get no successors; every other slot maps its old references into the
            // new numbering.
            val neededSuccIds: Array<IntArray> = Array(trimmedObjCount + 1) {
                if (it <= 1) {
                    EmptyArrays.EMPTY_INT_ARRAY
                } else {
                    // References whose new id is 0 are dropped by the filter, which removes links
                    // to objects the search never reached.
                    successors.element[dfsN[it]].asSequence()
                        .map(SimpleHprofDataTrimmerTrimLambda1(successors, dfsN, idToDfs))
                        .filter(SimpleHprofDataTrimmerTrim12)
                        .toList()
                        .toIntArray()
                }
            }
            successors.element = neededSuccIds

            // Any extra or root with no entry in idToDfs is written as 0.
            val newExtras = IntArray(extraSizes.size) { idToDfs.get(extraSizes[it]) }
            val newRoots = IntArray(roots.size) { idToDfs.get(roots[it]) }

            // The bucket is keyed by object ids too, so it moves to the new numbering
            if (filterBucket is SampledGraph) {
                // The bucket is keyed by object ids as well, so the counts are rebuilt under the
                // new numbers.
                val counts = IntIntScatterMap(filterBucket.counts.size())
                for (cursor in filterBucket.counts) {
                    counts.put(idToDfs.get(cursor.key), cursor.value)
                }
                filterBucket.counts = counts
            } else if (filterBucket is GraphIndex) {
                val entries = IntObjectScatterMap<GraphIndex.Entry>(filterBucket.entries.size())
                for (cursor in filterBucket.entries) {
                    entries.put(idToDfs.get(cursor.key), cursor.value)
                }
                filterBucket.entries = entries
                val counts = IntIntScatterMap(filterBucket.counts.size())
                for (cursor in filterBucket.counts) {
                    counts.put(idToDfs.get(cursor.key), cursor.value)
                }
                filterBucket.counts = counts
            }

            // Slots 0 and 1 keep their own index as the id; e.g. new id 2 holds objIds of the
            // first object reached.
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
            data = HeapGraphArrays(newRoots, successors.element, newShallowSizes, newExtras, newIdToId)
            MemoryStats.record("instances_count_trim", data.seqToObjectId.size.toString())
        }

        objectIds = data.seqToObjectId
        dominators = data.roots
        successors = data.successors
        shallowSizes = data.shallowSizes
        extraCounts = data.extras
        // The count is two more than the length of objectIds.
        objectCount = lazy { objectIds.size + 2 }
    }

    /**
     * Index 1 is the root whose dominated set is the root array.
     */
    override fun getRootIndex(): Int = 1

    override fun getObjectCount(): Int = objectCount.value

    override fun getDominated(i: Int): IntArray {
        if (i == 1) {
            return dominators
        }
        // Indices outside the successor array yield an empty array instead of throwing.
        return successors.getOrNull(i) ?: EmptyArrays.EMPTY_INT_ARRAY
    }

    fun getBucketPairs(): Map<Int, Pair<Int, Int>> = filterBucket.getPairs()

    fun getBucketCounts(): Map<Int, Int> = filterBucket.getCounts()

    fun getShallowSize(i: Int): Int {
        // Out-of-range indices report a size of 0.
        return if (i < 0 || i > shallowSizes.size - 1) 0 else shallowSizes[i]
    }

}
