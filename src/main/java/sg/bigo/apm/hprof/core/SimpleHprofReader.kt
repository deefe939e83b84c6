/*
 * Holds the state for turning an hprof heap dump into an int-indexed object graph. objectIdToSeq
 * maps object ids to int seqs, and successors holds each seq's outgoing edges as seqs. Class dump
 * records cached in classDumps drive two things: readFields decodes an instance's raw field bytes
 * along a class hierarchy, and handleClassDumpRecords fills class edges from static fields.
 * classDumps, objectIdToSeq and successors must be filled or assigned before
 * handleClassDumpRecords runs, since reading an unassigned lateinit throws.
 */
package sg.bigo.apm.hprof.core

import app.apm.core.memory.hprof.HeapField
import app.apm.core.memory.hprof.HprofRecordReader
import app.memory.graph.GraphSource
import com.carrotsearch.hppc.IntArrayList
import com.carrotsearch.hppc.LongIntScatterMap
import com.carrotsearch.hppc.LongScatterSet
import com.carrotsearch.hppc.LongObjectScatterMap
import shark.GcRoot
import shark.Hprof
import shark.HprofRecord.HeapDumpRecord.ObjectRecord.ClassDumpRecord
import shark.HprofRecord.HeapDumpRecord.ObjectRecord.InstanceDumpRecord
import shark.ValueHolder

class SimpleHprofReader(
    val hprof: Hprof,
    val objectFilter: GraphSource
) {

    val keptStrings = setOf(
        "image",
        "zygote",
        "android.app.Activity",
        "java.lang.ref.Reference",
        "leakcanary.KeyedWeakReference",
        "referent"
    )

    val gcRootTypes = setOf(
        GcRoot.JniGlobal::class,
        GcRoot.JavaFrame::class,
        GcRoot.JniLocal::class,
        GcRoot.MonitorUsed::class,
        GcRoot.NativeStack::class,
        GcRoot.StickyClass::class,
        GcRoot.ThreadBlock::class,
        GcRoot.ThreadObject::class,
        GcRoot.JniMonitor::class
    )

    /** Walks from the given class up through its superclasses; empty if the class is unknown. */
    fun classHierarchy(classId: Long): Sequence<ClassDumpRecord> {
        val leafClass = classDumps[classId] ?: return emptySequence()
        // generateSequence stops at the first null, so the walk ends at superclassId 0 or at a
        // superclass missing from classDumps, and it is re-walked lazily on each iteration.
        return generateSequence(leafClass) { heapClass ->
            heapClass.superclassId.takeIf { it != 0L }
                ?.let { classDumps[it] }
        }
    }

    fun readFields(
        record: InstanceDumpRecord,
        hierarchy: Sequence<ClassDumpRecord>
    ): Sequence<HeapField> {
        // One reader is shared across the whole hierarchy, so values are consumed in order: leaf
        // class fields first, then each superclass. This matches the hprof instance layout, where
        // field values are stored for the class first and then for its superclasses.
        val reader = HprofRecordReader(record, hprof.reader.identifierByteSize)
        return hierarchy.flatMap { classDumpRecord ->
            classDumpRecord.fields.asSequence().map { fieldRecord ->
                val value = when (fieldRecord.type) {
                    // In hprof, basic type 2 is an object reference, read as an id of
                    // identifierByteSize bytes. Each branch consumes that type's width, and any
                    // unknown type aborts the whole sequence with IllegalStateException.
                    2 -> ValueHolder.ReferenceHolder(reader.readID())
                    HprofRecordReader.booleanHprofType -> ValueHolder.BooleanHolder(reader.readBoolean())
                    HprofRecordReader.charHprofType -> ValueHolder.CharHolder(reader.readChar())
                    HprofRecordReader.floatHprofType -> ValueHolder.FloatHolder(reader.readFloat())
                    HprofRecordReader.doubleHprofType -> ValueHolder.DoubleHolder(reader.readDouble())
                    HprofRecordReader.byteHprofType -> ValueHolder.ByteHolder(reader.readByte())
                    HprofRecordReader.shortHprofType -> ValueHolder.ShortHolder(reader.readShort())
                    HprofRecordReader.intHprofType -> ValueHolder.IntHolder(reader.readInt())
                    HprofRecordReader.longHprofType -> ValueHolder.LongHolder(reader.readLong())
                    else -> throw IllegalStateException("Unknown type ${fieldRecord.type}")
                }
                // The field carries the declaring class's id and the field's name string id, not a
                // resolved name.
                HeapField(classDumpRecord.id, fieldRecord.nameStringId, value)
            }
        }
    }

    /** Gives every indexed class its static references as successors. */
    fun handleClassDumpRecords() {
        for (cursor in classDumps) {
            // The lookup defaults to 0, so a class object with no seq is skipped and gets no
            // successors entry.
            val seq = objectIdToSeq.getOrDefault(cursor.value.id, 0)
            if (seq == 0) continue
            // Only static references whose targets have a seq survive. For example, statics
            // pointing at ids 10 and 20, where only 20 maps to seq 5, yield [5]. Any earlier entry
            // at this seq is replaced.
            successors[seq] = cursor.value.staticFields.asSequence()
                .filter(StaticReferenceFilter)
                .map { (it.value as ValueHolder.ReferenceHolder).value }
                .map(ClassDumpLambda1(this))
                .filter { it != 0 }
                .toList()
                .toIntArray()
        }
    }

    val stringCache = LongObjectScatterMap<String>()
    /**
     * reachableSeqs returns this same list, so changes made through either name are seen by both.
     */
    val rootSeqs = IntArrayList()
    /** The gc root seqs: Reference instances among them keep their strong edges. */
    val reachableSeqs: IntArrayList get() = rootSeqs
    lateinit var seqToObjectId: LongArray
    /**
     * Keyed by class object id; both classHierarchy and handleClassDumpRecords read only from it.
     */
    val classDumps = LongObjectScatterMap<ClassDumpRecord>()
    val classNames = LongObjectScatterMap<String>()
    val referenceClassIds = LongScatterSet()
    /**
     * Every lookup here uses getOrDefault with 0, so an object mapped to seq 0 is treated as
     * unindexed.
     */
    internal lateinit var objectIdToSeq: LongIntScatterMap
    /**
     * Indexed by seq, so it must be longer than the largest class seq, or the assignment in
     * handleClassDumpRecords throws ArrayIndexOutOfBoundsException.
     */
    lateinit var successors: Array<IntArray>
    lateinit var shallowSizes: IntArray

    val weakReferentSeqs = IntArrayList()
}
