/*
 * Second pass over the same records, relying on objectIdToSeq and reachableSeqs being filled
 * before it runs. objectIdToSeq returns 0 for an id that was not indexed, and such ids are dropped
 * throughout. Like the first pass, it tracks the current heap through the shared ObjectRef and
 * ignores every record in the image and zygote heaps. Results go into the reader's shallowSizes,
 * successors and weakReferentSeqs, all keyed by sequence number.
 */
package app.memory.graph

import shark.HprofRecord
import shark.OnHprofRecordListener
import shark.ValueHolder
import kotlin.jvm.internal.Ref
import shark.PrimitiveType
import sg.bigo.apm.hprof.core.SimpleHprofReader

/**
 * Second pass: records the shallow size and the outgoing references of every indexed object,
 * and the referents held by KeyedWeakReference instances.
 */
class ObjectSizeVisitor(
    val reader: SimpleHprofReader,
    val currentHeapName: Ref.ObjectRef<String?>
) : OnHprofRecordListener {

    override fun onHprofRecord(position: Long, record: HprofRecord) {
        if (record is HprofRecord.HeapDumpRecord.HeapDumpInfoRecord) {
            currentHeapName.element = reader.stringCache.getOrDefault(record.heapNameStringId, "") as String
        } else if (currentHeapName.element == "image" ||
            currentHeapName.element == "zygote"
        ) {
            return
        }
        if (record is HprofRecord.HeapDumpRecord.ObjectRecord.InstanceDumpRecord) {
            var isKeyWeakRef = false
            // Instances whose class was recorded as KeyedWeakReference in the first pass only
            // contribute their referent; they get no shallow size or successors.
            if (reader.classNames.get(record.classId) == "leakcanary.KeyedWeakReference") {
                // Fields are read across the whole class hierarchy so that the referent declared
                // by java.lang.ref.Reference is included.
                val instance_field_use = reader.readFields(record, reader.classHierarchy(record.classId))
                val iterator = instance_field_use.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    // find ref record & referent field
                    if (reader.classNames.get(entry.declaringClassId) == "java.lang.ref.Reference" &&
                        reader.stringCache.get(entry.nameStringId) == "referent") {
                        val fieldValue = entry.value
                        // field object
                        if (fieldValue is ValueHolder.ReferenceHolder) {
                            // non-null
                            if (!fieldValue.isNull) {
                                val referentSeq = reader.objectIdToSeq.getOrDefault(fieldValue.value, 0)
                                if (referentSeq != 0) {
                                    reader.weakReferentSeqs.add(referentSeq)
                                }
                            }
                        }
                    }
                }
                isKeyWeakRef = true
            }
            if (!isKeyWeakRef) {
                // Instances of java.lang.ref.Reference itself are skipped unless their sequence is
                // in reachableSeqs.
                if (reader.referenceClassIds.contains(record.classId) &&
                    !reader.reachableSeqs.contains(reader.objectIdToSeq.get(record.id))) {
                    return
                }
                // 缓存字段
                val clazz = reader.objectIdToSeq.getOrDefault(record.id, 0)
                if (clazz != 0) {
                    val instanceFields = reader.classHierarchy(record.classId)
                    // Shallow size is the instanceSize of the first entry of the hierarchy; an
                    // empty hierarchy ends processing of this record.
                    reader.shallowSizes[clazz] = (instanceFields.firstOrNull() ?: return).instanceSize
                    // Successors are the sequence numbers of non-null reference fields that were
                    // indexed; for example, three non-null fields of which one was not indexed
                    // give a two-element array.
                    val fieldIds = reader.readFields(record, instanceFields)
                        .filter {
                            (it.value as? ValueHolder.ReferenceHolder)?.isNull == false
                        }
                        .map {
                            (it.value as ValueHolder.ReferenceHolder).value
                        }
                        .map {
                            reader.objectIdToSeq.getOrDefault(it, 0)
                        }
                        .filter {
                            it != 0
                        }
                        .toList()
                        .toIntArray()
                    // Objects with no indexed references get no successors entry.
                    if (fieldIds.isNotEmpty()) {
                        reader.successors[clazz] = fieldIds
                    }
                }
            }
        } else if (record is HprofRecord.HeapDumpRecord.ObjectRecord.ObjectArrayDumpRecord) {
            // Each element of an object array is one identifier wide, so the shallow size set
            // below counts null elements too: ten elements with 4-byte ids give 40 bytes.
            val fieldRecordSize = reader.hprof.reader.identifierByteSize
            // classId holds the array's sequence number; an unindexed array gets neither a size
            // nor successors.
            val classId = reader.objectIdToSeq.getOrDefault(record.id, 0)
            if (classId == 0) {
                return
            }
            val objects = record.elementIds
                .filter {
                    it != 0L
                }
            val objectSize = objects.size
            val cacheField = objects
                    .map {
                        reader.objectIdToSeq.getOrDefault(it, 0)
                    }
                    .filter { it != 0 }
            val fieldSize = cacheField.size
            val items = cacheField
                    .toIntArray()
            val arrayObjectType = reader.objectFilter.sampleArray(
                classId,
                items,
                if (objectSize != 0 && fieldSize != 0) objectSize / fieldSize else 1
            )
            if (arrayObjectType.isNotEmpty()) {
                reader.successors[classId] = arrayObjectType
            }
            reader.shallowSizes[classId] = fieldRecordSize * record.elementIds.size
        } else if (record is HprofRecord.HeapDumpRecord.ObjectRecord.PrimitiveArraySkipContentRecord) {
            val elementSizes = reader.shallowSizes
            val classId = reader.objectIdToSeq.get(record.id)
            // Each branch yields its type's byteSize, multiplied by the element count: an INT
            // array of 100 elements gives 400 bytes.
            elementSizes[classId] = when (record.type) {
                PrimitiveType.BOOLEAN -> PrimitiveType.BOOLEAN.byteSize
                PrimitiveType.CHAR -> PrimitiveType.CHAR.byteSize
                PrimitiveType.FLOAT -> PrimitiveType.FLOAT.byteSize
                PrimitiveType.DOUBLE -> PrimitiveType.DOUBLE.byteSize
                PrimitiveType.BYTE -> PrimitiveType.BYTE.byteSize
                PrimitiveType.SHORT -> PrimitiveType.SHORT.byteSize
                PrimitiveType.INT -> PrimitiveType.INT.byteSize
                PrimitiveType.LONG -> PrimitiveType.LONG.byteSize
            } * record.size
        }
    }
}
