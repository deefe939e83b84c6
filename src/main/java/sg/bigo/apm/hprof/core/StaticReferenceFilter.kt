/*
 * A predicate that accepts a static field when AppUtils2.isNonNullReference approves its value;
 * handleClassDumpRecords filters with it.
 */
package sg.bigo.apm.hprof.core

import app.apm.util.AppUtils2
import shark.HprofRecord.HeapDumpRecord.ObjectRecord.ClassDumpRecord

object StaticReferenceFilter :
    Function1<ClassDumpRecord.StaticFieldRecord, Boolean> {
    override fun invoke(p1: ClassDumpRecord.StaticFieldRecord): Boolean {
        return AppUtils2.isNonNullReference(p1.value)
    }
}
