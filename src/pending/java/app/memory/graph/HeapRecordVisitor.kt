package app.memory.graph

import app.collection.DownloadState2
import app.hprof.RecordListener
import app.hprof.SettingAdapter
import kotlin.jvm.internal.Ref
import sg.bigo.apm.hprof.core.SimpleHprofReader

/**
 * First pass: caches the strings and class names of interest and collects the ids of the objects to index.
 */
class HeapRecordVisitor(
    val reader: SimpleHprofReader,
    val seenIds: DownloadState2,
    val gcRoots: ArrayList<Any>,
    val currentHeapName: Ref.ObjectRef<String?>,
    val objectIds: MutableList<Long>) : RecordListener {

    override fun onRecord(position: Long, record: SettingAdapter) {
        if (record is SettingAdapter.StringRecord) {
            if (record.string in reader.keptStrings) {
                // cache only the strings of interest
                reader.stringCache.put(record.id, record.string)
            }
        } else if (record is SettingAdapter.LoadClassRecord) {
            val name = reader.stringCache.get(record.classNameStringId)
            if (name != null) {
                // Reference ids feed the referent lookup in the second pass, so the class name
                // must be cached along with the id.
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
        } else if (record is SettingAdapter.HeapDump.GcRootRecord) {
            // Roots are recorded before the object records that test seenIds, so a root is indexed
            // even if the filter accepts it.
            seenIds.add(record.gcRoot.id)
            gcRoots.add(record.gcRoot)
        } else if (record is SettingAdapter.HeapDump.HeapDumpInfoRecord) {
            // An unknown heap name string id becomes "", which matches neither skipped heap, so
            // the records that follow are processed.
            currentHeapName.element = reader.stringCache.getOrDefault(record.heapNameStringId, "") as String
        } else if (record is SettingAdapter.HeapDump.ObjectRecord.ClassDumpRecord) {
            // Class dumps are always indexed, whatever heap they are in.
            reader.classDumps.put(record.id, record)
            objectIds.add(record.id)
        } else if (record is SettingAdapter.HeapDump.ObjectRecord.InstanceSkipRecord) {
            // Objects in the image and zygote heaps are never indexed, so later passes get no
            // sequence for them.
            if (currentHeapName.element == "image" ||
                currentHeapName.element == "zygote") {
                return
            }
            // An instance is indexed when it is already a GC root or when the filter rejects it;
            // accepted non-root instances are left out.
            if (seenIds.contains(record.id) || !reader.objectFilter.accept(record.classId, record.id)) {
                objectIds.add(record.id)
            }
        } else if (record is SettingAdapter.HeapDump.ObjectRecord.ObjectArraySkipRecord) {
            if (currentHeapName.element == "image" ||
                currentHeapName.element == "zygote") {
                return
            }
            if (seenIds.contains(record.id) || !reader.objectFilter.accept(record.arrayClassId, record.id)) {
                objectIds.add(record.id)
            }
        } else if (record is SettingAdapter.HeapDump.ObjectRecord.PrimitiveArrayRecord) {
            if (currentHeapName.element == "image" ||
                currentHeapName.element == "zygote") {
                return
            }
            objectIds.add(record.id)
        }
    }
}
