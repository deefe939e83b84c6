/*
 * Analyzes a heap dump in two passes over one open file. The first pass uses a compact indexed
 * graph to compute dominators and retained sizes, pick the largest objects and find their
 * reference paths. The second pass uses a Shark HprofHeapGraph to turn those ids into class names,
 * inspector labels and readable path strings. analyze opens the file and picks an array filter,
 * and analyzeHeapGraph drives both passes. analyzeObject formats each chosen object into a
 * BigoHeapObject, and HeapObjectComparator orders the result lists.
 */
package sg.bigo.apm.hprof

import app.memory.HeapAnalyzer
import app.memory.ListOrderComparator
import app.memory.MemoryStats
import app.memory.PairSecondComparator
import app.memory.graph.GraphIndex
import app.memory.graph.DominatorTree
import app.memory.graph.NodeIndex
import app.memory.graph.NoOpArrayFilter
import app.memory.graph.ReachableSearch
import app.memory.graph.SizeLimitedArrays
import app.logging.Logger
import com.carrotsearch.hppc.IntHashSet
import sg.bigo.apm.hprof.core.SimpleHeapGraphImpl
import sg.bigo.apm.hprof.shark.BigoObjectInspectors
import sg.bigo.apm.hprof.stat.BigoHeapObject
import sg.bigo.apm.hprof.stat.FilteredHeapInstance
import sg.bigo.apm.hprof.stat.HeapComponents
import shark.AndroidObjectInspectors
import shark.HeapGraph
import shark.HeapObject
import shark.Hprof
import shark.HprofHeapGraph
import shark.ObjectInspectors
import shark.ObjectReporter
import java.io.File
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.PriorityQueue
import kotlin.Pair
import kotlin.Triple

class HeapAnalyzerImpl : HeapAnalyzer {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    fun analyzeHeapGraph(hprof: Hprof, heapGraph: NodeIndex): HeapComponents {
        val dominatorTree = DominatorTree(heapGraph)
        val dominators = dominatorTree.dominators
        // The node count, bucket and objectIds members below are used through SimpleHeapGraphImpl,
        // so any other NodeIndex implementation fails here with ClassCastException.
        heapGraph as SimpleHeapGraphImpl
        val retained = IntArray(heapGraph.getNodeCount())
        // Adds each node's shallow size to itself and to every dominator up its chain, stopping
        // before the self-dominated root. For example, with 5→3→2 and 2 dominating itself, node
        // 5's size goes into retained[5] and retained[3] but not retained[2]. Indexes 0 and 1, and
        // nodes dominated by 0, are skipped.
        for (i in dominators.indices) {
            if (i <= 1 || dominators[i] == 0) continue
            val shallow = heapGraph.getShallowSize(i)
            var o = i
            while (dominators[o] != o) {
                retained[o] += shallow
                o = dominators[o]
            }
        }

        val extra = LinkedHashMap<Int, Int>()
        fun putOrAdd(index: Int, size: Int) {
            extra[index] = (extra[index] ?: 0) + size
        }
        // Bucket counts map a node index to how many objects it stands for, so sizes for repeated
        // entries are extrapolated below.
        val classSet = heapGraph.getBucketCounts()
        for ((index, count) in classSet) {
            val shallow = heapGraph.getShallowSize(index)
            // This is what the node holds beyond its own shallow size; nodes that stand for one
            // object, or hold nothing extra, add nothing.
            val objectRetained = retained[index] - shallow
            if (count <= 1 || objectRetained <= 0) continue
            // For example, a count of 3 with 100 retained beyond itself adds 200. The product is
            // then multiplied by each ancestor's bucket count (1 when absent) and added up the
            // chain, so an ancestor with count 2 receives 400.
            var extraSize = (count - 1) * objectRetained
            putOrAdd(index, extraSize)
            var o = dominators[index]
            while (dominators[o] != o) {
                extraSize *= (classSet[o] ?: 1)
                putOrAdd(o, extraSize)
                o = dominators[o]
            }
        }
        // Extras are applied only after the loop, so the loop above always reads the
        // unextrapolated retained values.
        extra.forEach {
            retained[it.key] += it.value
        }
        // Zeroed so that node 1 never ranks among the largest.
        retained[1] = 0
        // The loop below treats peek as the smallest retained size held. The first min(20, n)
        // nodes seed the queue, so it is never empty when peeked.
        val top20 = PriorityQueue<Pair<Int, Int>>(20, PairSecondComparator.INSTANCE)
        for (i in 0 until minOf(20, heapGraph.getNodeCount())) {
            top20.add(Pair(i, retained[i]))
        }
        for (i in 20 until heapGraph.getNodeCount()) {
            val size = retained[i]
            // Sizes of 1 MiB or more are added without evicting anything, so the queue can grow
            // past 20 entries. Smaller sizes replace the current minimum only when they are
            // strictly larger than it.
            if (size < 1024 * 1024) {
                val min = top20.peek() ?: throw NullPointerException()
                if (size <= min.second) continue
                top20.poll()
            }
            top20.add(Pair(i, size))
        }
        val topList = top20.toList()
        // Dominator chain of each top instance, ordered from the root down to the instance
        val topPaths = topList.associate { (index, _) ->
            val path = if (index <= 1 || dominators[index] == 0) {
                emptyList<Int>()
            } else {
                val seq = mutableListOf<Int>()
                var o = index
                while (dominators[o] != o) {
                    seq.add(o)
                    o = dominators[o]
                }
                seq.add(o)
                seq.reverse()
                seq
            }
            index to path
        }
        var topInstances = topList.asSequence()
            .sortedWith(ListOrderComparator<Pair<Int, Int>>(topPaths, retained))
            .map { (index, size) -> Triple(index, size, topPaths[index] ?: emptyList()) }
            .toList()
        // The cap only matters when many entries of 1 MiB or more pushed the queue beyond 20.
        if (topInstances.size > 100) {
            topInstances = topInstances.subList(0, 100)
        }

        // These entries are used as node indexes, the same as the top instances, and become the
        // targets of the reachability search together with them.
        val extraIds = heapGraph.extraCounts
        val cachePaths = IntHashSet().apply {
            topInstances.map { it.first }.forEach { add(it) }
            extraIds.forEach { add(it) }
        }

        val searcher = ReachableSearch(heapGraph, cachePaths)
        searcher.search(heapGraph.getRootCount())
        // The results map each target index to a list of node indexes, which is converted to
        // object ids below.
        val paths = searcher.results
        val filtered = heapGraph.getBucketPairs().toList()
        filtered.sortedWith(HeapObjectComparator(1))

        // Indexes are converted to heap object ids so that the Shark graph, which knows only ids,
        // can resolve them.
        val searchOverView = topInstances.map { item ->
            Triple(heapGraph.objectIds[item.first], item.second, item.third.map {
                heapGraph.objectIds[it]
            })
        }
        val searchOverView2 = extraIds.map {
            heapGraph.objectIds[it] to retained[it]
        }
        val paths2 = paths.map {
            heapGraph.objectIds[it.key] to it.value.map { id -> heapGraph.objectIds[id] }.toLongArray()
        }.toMap()
        val filteredIds = filtered.map {
            heapGraph.objectIds[it.first] to it.second
        }

        // Rewinds the reader so that Shark indexes the dump from its start after the first pass
        // has read it.
        hprof.moveReaderTo(hprof.reader.startPosition)
        val graph = HprofHeapGraph.indexHprof(hprof)
        MemoryStats.recordJavaMemory("shark_graph")
        // Skip instances whose path goes through the PathClassLoader
        val moduleSequence = searchOverView.filter { item ->
            item.third.getOrNull(1)?.let {
                val heapObject = graph.findObjectByIdOrNull(it)
                heapObject?.asInstance?.instanceClassName != "dalvik.system.PathClassLoader"
            } != false
        }

        // Collect the ids on the reference paths
        val stringIds = LinkedHashSet<Long>().apply {
            // A LinkedHashSet drops ids shared by several paths while keeping the order in which
            // they were first seen.
            moduleSequence.forEach { item ->
                paths2[item.first]?.let {
                    addAll(it.asList())
                }
            }
            searchOverView2.forEach { item ->
                paths2[item.first]?.let {
                    addAll(it.asList())
                }
            }
        }
        // Ids that the Shark graph cannot resolve are dropped before reporters are built.
        val reporters = stringIds.asSequence().mapNotNull {
            graph.findObjectByIdOrNull(it)
        }.map { ObjectReporter(it) }.toList()
        val inspectors =  ObjectInspectors.values().asList() +
                AndroidObjectInspectors.values().asList() +
                BigoObjectInspectors.values().asList()

        // Every inspector runs on every reporter. Exceptions are swallowed, so a failing inspector
        // leaves the labels that the others added.
        inspectors.forEach {
            reporters.forEach { reporter ->
                try {
                    it.inspect(reporter)
                } catch (e: Throwable) {
                }
            }
        }
        // Keeps only objects that received labels. The map is mutable so that gc root labels can
        // be added below.
        val stringMapping = reporters.associateBy { it.heapObject.objectId }.asSequence().map {
            it.key to it.value.labels
        }.filter { !it.second.isNullOrEmpty() }.toMap().toMutableMap()
        val fixedIds = listOf(moduleSequence.asSequence().map { it.first }, searchOverView2.asSequence().map { it.first }).let {
            LinkedHashSet<Long>().apply {
                it.forEach { ids ->
                    addAll(ids)
                }
            }
        }
        if (fixedIds.isNotEmpty()) {
            // Each gc root whose id is a reported object gets a label naming its root class, and
            // getOrPut creates the set when the object had no labels yet.
            graph.gcRoots.asSequence().filter { it.id in fixedIds }.forEach { gcRoot ->
                val varStrList = stringMapping.getOrPut(gcRoot.id) {
                    LinkedHashSet()
                }
                varStrList.add("GcRoot type: ${gcRoot.javaClass.name}")
            }
        }
        val first = moduleSequence.mapNotNull {
            // The last argument is the dominator path length for top instances and -1 for the
            // extra entries.
            analyzeObject(graph, it.first, it.second, paths2[it.first], it.third.size)
        }
        val second = searchOverView2.asSequence().map {
            analyzeObject(graph, it.first, it.second, paths2[it.first], -1)
        }.filterNotNull().filter {
            if (!it.pathToGcRoot.isBlank()) {
                true
            } else {
                Logger.i("HeapAnalyzerImpl", "ignore instance for no reference path to gc root: ${it.className}")
                false
            }
        }.sortedWith(HeapObjectComparator(0)).toList()

        // Bucket pairs are kept only when Shark resolves them to a class, and their two Int values
        // are passed into FilteredHeapInstance.
        val classInstances = filteredIds.mapNotNull {
            val graphObj = graph.findObjectByIdOrNull(it.first)
            return@mapNotNull if (graphObj is HeapObject.HeapClass) {
                FilteredHeapInstance(graphObj.name, it.second.first, it.second.second)
            } else {
                null
            }
        }

        val sortedClassInstances = classInstances.sortedWith(HeapObjectComparator(2))
        return HeapComponents(first, second, sortedClassInstances, stringMapping)
    }

    override fun analyze(hprofFile: File, type: Int): HeapComponents {
        // use closes the Hprof once the analysis returns or throws.
        return Hprof.open(hprofFile).use { hprof ->
            val arrayFilter = when (type) {
                1 -> SizeLimitedArrays()
                2 -> GraphIndex()
                else -> NoOpArrayFilter()
            }
            analyzeHeapGraph(hprof, SimpleHeapGraphImpl(hprof, arrayFilter))
        }
    }

    fun analyzeObject(
        graph: HeapGraph,
        key: Long,
        typeIndex: Int,
        paths: LongArray?,
        extra: Int
    ): BigoHeapObject? {
        // Returns null when the key is not in the Shark graph.
        val heapObject = graph.findObjectByIdOrNull(key) ?: return null
        // The type is the class name of the first path object that exists in the graph, or an
        // empty string when none exists or there is no path.
        val type = paths?.firstOrNull { graph.objectExists(it) }?.let {
            when (val t = graph.findObjectById(it)) {
                is HeapObject.HeapInstance -> t.instanceClassName
                is HeapObject.HeapClass -> t.name
                is HeapObject.HeapObjectArray -> t.arrayClassName
                is HeapObject.HeapPrimitiveArray -> t.arrayClassName
            }
        } ?: ""
        val pathText: String
        if (paths == null || paths.isEmpty()) {
            pathText = ""
        } else {
            // Each path object is written with its toString, followed by how it refers to the next
            // object: a field name, a static field name, or "index:size" for object arrays.
            // Primitive arrays add no label. A missing current object is skipped without a comma.
            val builder = StringBuilder()
            for (i in 0 until paths.size - 1) {
                val current = graph.findObjectByIdOrNull(paths[i]) ?: continue
                builder.append(current)
                val next = graph.findObjectByIdOrNull(paths[i + 1])
                if (next == null) {
                    builder.append(",")
                } else {
                    when (current) {
                        is HeapObject.HeapInstance -> {
                            current.readFields().firstOrNull { it.value.asObjectId == next.objectId }?.let {
                                builder.append("(${it.name})")
                            }
                        }
                        is HeapObject.HeapClass -> {
                            current.readStaticFields().firstOrNull { it.value.asObjectId == next.objectId }?.let {
                                builder.append("(static ${it.name})")
                            }
                        }
                        is HeapObject.HeapObjectArray -> {
                            val elementIds = current.readRecord().elementIds
                            // indexOf gives -1 when the next id is not among the elements, so the
                            // output reads, for example, "(-1:10)" instead of "(3:10)".
                            builder.append("(${current.readRecord().elementIds.indexOf(next.objectId)}:${elementIds.size})")
                        }
                        is HeapObject.HeapPrimitiveArray -> {
                        }
                    }
                    builder.append(",")
                }
            }
            // The last object is appended without a trailing comma, and a class also gets its
            // object id.
            graph.findObjectByIdOrNull(paths.last())?.let {
                builder.append(it)
                if (it is HeapObject.HeapClass) {
                    builder.append("(${it.objectId})")
                }
            }
            pathText = builder.toString()
        }
        // The boolean is false only for classes; instances and both array kinds pass true.
        return when (heapObject) {
            is HeapObject.HeapClass ->
                BigoHeapObject(heapObject.name, false, typeIndex, pathText, type, extra)

            is HeapObject.HeapInstance ->
                BigoHeapObject(heapObject.instanceClassName, true, typeIndex, pathText, type, extra)

            is HeapObject.HeapObjectArray ->
                BigoHeapObject(heapObject.arrayClassName, true, typeIndex, pathText, type, extra)

            is HeapObject.HeapPrimitiveArray ->
                BigoHeapObject(heapObject.arrayClassName, true, typeIndex, pathText, type, extra)
        }
    }

}
