/*
 * First pass over the heap dump records. It fills the shared reader's string cache, class-name and
 * reference-class tables and class dumps, and appends GC roots and the ids to index to the
 * caller's lists. The ObjectRef holding the current heap name is shared with the caller and
 * updated on each heap info record, so every later object record is judged by the heap it belongs
 * to. Strings must be cached before a class-load record naming them arrives; otherwise that class
 * name is not resolved.
 */
package app.memory.graph

import com.carrotsearch.hppc.LongScatterSet
import shark.GcRoot
import shark.HprofRecord
import shark.OnHprofRecordListener
import kotlin.jvm.internal.Ref
import sg.bigo.apm.hprof.core.SimpleHprofReader

/**
 * First pass: caches the strings and class names of interest and collects the ids of the objects to index.
 */
class HeapRecordVisitor(
    val reader: SimpleHprofReader,
    val seenIds: LongScatterSet,
    val gcRoots: ArrayList<GcRoot>,
    val currentHeapName: Ref.ObjectRef<String?>,
    val objectIds: MutableList<Long>) : OnHprofRecordListener {

    override fun onHprofRecord(position: Long, record: HprofRecord) {
        if (record is HprofRecord.StringRecord) {
            if (record.string in reader.keptStrings) {
                // cache only the strings of interest
                reader.stringCache.put(record.id, record.string)
            }
        } else if (record is HprofRecord.LoadClassRecord) {
            val name = reader.stringCache.get(record.classNameStringId)
            if (name != null) {
                // Only the exact class java.lang.ref.Reference is recorded as a reference class,
                // not its subclasses.
                if (name == "java.lang.ref.Reference") {
                    // ref class
                    reader.referenceClassIds.add(record.id)
                    // intern name
                    reader.classNames.put(record.id, name)
                }
                if (name == "leakcanary.KeyedWeakReference") {
                    reader.classNames.put(record.id, name)
                }
            }
        } else if (record is HprofRecord.HeapDumpRecord.GcRootRecord) {
            // GC root ids go into seenIds so the instance and object array checks below always
            // index them.
            seenIds.add(record.gcRoot.id)
            gcRoots.add(record.gcRoot)
        } else if (record is HprofRecord.HeapDumpRecord.HeapDumpInfoRecord) {
            currentHeapName.element = reader.stringCache.getOrDefault(record.heapNameStringId, "") as String
        } else if (record is HprofRecord.HeapDumpRecord.ObjectRecord.ClassDumpRecord) {
            // Class dumps are stored and indexed whatever heap they are in, since this branch has
            // no heap-name check.
            reader.classDumps.put(record.id, record)
            objectIds.add(record.id)
        } else if (record is HprofRecord.HeapDumpRecord.ObjectRecord.InstanceSkipContentRecord) {
            if (currentHeapName.element == "image" ||
                currentHeapName.element == "zygote") {
                return
            }
            // An instance is indexed when it is a GC root or when the filter's shouldKeep returns
            // false for its class and id.
            if (seenIds.contains(record.id) || !reader.objectFilter.shouldKeep(record.classId, record.id)) {
                objectIds.add(record.id)
            }
        } else if (record is HprofRecord.HeapDumpRecord.ObjectRecord.ObjectArraySkipContentRecord) {
            if (currentHeapName.element == "image" ||
                currentHeapName.element == "zygote") {
                return
            }
            if (seenIds.contains(record.id) || !reader.objectFilter.shouldKeep(record.arrayClassId, record.id)) {
                objectIds.add(record.id)
            }
        } else if (record is HprofRecord.HeapDumpRecord.ObjectRecord.PrimitiveArraySkipContentRecord) {
            if (currentHeapName.element == "image" ||
                currentHeapName.element == "zygote") {
                return
            }
            objectIds.add(record.id)
        }
    }
}
