package sg.bigo.apm.hprof.core

import app.apm.core.memory.hprof.HeapField
import app.apm.core.memory.hprof.HprofRecordReader
import app.memory.graph.GraphSource
import primitive.collection.maps.DownloadState2
import com.carrotsearch.hppc.LongIntScatterMap
import primitive.collection.maps.LongMap
import com.carrotsearch.hppc.LongObjectScatterMap
import shark.Hprof
import shark.HprofRecord.HeapDumpRecord.ObjectRecord.ClassDumpRecord
import shark.HprofRecord.HeapDumpRecord.ObjectRecord.InstanceDumpRecord
import shark.ValueHolder

class SimpleHprofReader(
    private val hprof: Hprof,
    private val filterBucket: GraphSource
) {

    private val ignoredClassNames = setOf(
        "image",
        "zygote",
        "android.app.Activity",
        "java.lang.ref.Reference",
        "leakcanary.KeyedWeakReference",
        "referent"
    )

    private val ignoredRecordTypes = setOf(
        l0.d.e::class,
        l0.d.d_2::class,
        l0.d.f::class,
        l0.d.h::class,
        l0.d.i::class,
        l0.d.k_2::class,
        l0.d.l_2::class,
        l0.d.m_2::class,
        l0.d.g::class
    )

    /** Walks from the given class up through its superclasses; empty if the class is unknown. */
    private fun getClassHierarchy(classId: Long): Sequence<ClassDumpRecord> {
        // An unknown class ID yields an empty hierarchy, so such instances produce no fields
        // instead of failing.
        val leafClass = classById[classId] ?: return emptySequence()
        // Climbs superclasses until the superclass ID is 0 or has no entry in classById, leaf
        // class first.
        return generateSequence(leafClass) { heapClass ->
            heapClass.superclassId.takeIf { it != 0L }
                ?.let { classById[it] }
        }
    }

    private fun readInstanceField(
        record: InstanceDumpRecord,
        hierarchy: Sequence<ClassDumpRecord>
    ): Sequence<HeapField> {
        // One reader is shared by every field, and each read advances it. Values are therefore
        // decoded in hierarchy order, leaf class fields first. Reordering classes or fields would
        // misalign every later value.
        val reader = HprofRecordReader(record, hprof.d.d)
        return hierarchy.flatMap { classDumpRecord ->
            classDumpRecord.fields.asSequence().map { fieldRecord ->
                val value = when (fieldRecord.type) {
                    // Type 2 holds an object reference, read as an ID-sized value.
                    2 -> ValueHolder.ReferenceHolder(reader.readID())
                    HprofRecordReader.BOOLEAN_TYPE -> ValueHolder.BooleanHolder(reader.readBoolean())
                    HprofRecordReader.CHAR_TYPE -> ValueHolder.CharHolder(reader.readChar())
                    HprofRecordReader.FLOAT_TYPE -> ValueHolder.FloatHolder(reader.readFloat())
                    HprofRecordReader.DOUBLE_TYPE -> ValueHolder.DoubleHolder(reader.readDouble())
                    HprofRecordReader.BYTE_TYPE -> ValueHolder.ByteHolder(reader.readByte())
                    HprofRecordReader.SHORT_TYPE -> ValueHolder.ShortHolder(reader.readShort())
                    HprofRecordReader.INT_TYPE -> ValueHolder.IntHolder(reader.readInt())
                    HprofRecordReader.LONG_TYPE -> ValueHolder.LongHolder(reader.readLong())
                    else -> throw IllegalStateException("Unknown type ${fieldRecord.type}")
                }
                // The declaring class ID is kept, so fields with the same name in a class and its
                // superclass stay distinct.
                HeapField(classDumpRecord.id, fieldRecord.nameStringId, value)
            }
        }
    }

    private val stringsById = LongObjectScatterMap<String>()
    private val longMap = LongMap()
    private var objectIds: LongArray? = null
    private val classById = LongObjectScatterMap<ClassDumpRecord>()
    private val namesById = LongObjectScatterMap<String>()
    private val lookupTable = DownloadState2()
    /**
     * Must be assigned before any lookup lambda runs, otherwise reading it throws.
     */
    internal lateinit var objectIdToSeq: LongIntScatterMap
    private var instanceFieldSizes: Array<IntArray>? = null
    private lateinit var shallowSizes: IntArray

    private val objectIdMap = LongMap()
}
