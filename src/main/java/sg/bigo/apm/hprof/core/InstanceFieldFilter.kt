/*
 * A predicate that accepts a heap field when AppUtils2.isNonNullReference approves its value.
 */
package sg.bigo.apm.hprof.core

import app.apm.core.memory.hprof.HeapField
import app.apm.util.AppUtils2

object InstanceFieldFilter :
    Function1<HeapField, Boolean> {
    override fun invoke(p1: HeapField): Boolean {
        return AppUtils2.isNonNullReference(p1.value)
    }
}
