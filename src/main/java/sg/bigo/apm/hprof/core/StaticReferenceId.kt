/*
 * Unwraps a static field's reference value to its object id; a non-reference value fails the cast
 * with ClassCastException.
 */
package sg.bigo.apm.hprof.core

import shark.HprofRecord.HeapDumpRecord.ObjectRecord.ClassDumpRecord
import shark.ValueHolder

object StaticReferenceId :
    Function1<ClassDumpRecord.StaticFieldRecord, Long> {
    override fun invoke(p1: ClassDumpRecord.StaticFieldRecord): Long {
        return (p1.value as ValueHolder.ReferenceHolder).value
    }
}
