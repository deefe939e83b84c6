/*
 * Unwraps a heap field's reference value to its object id; a non-reference value throws
 * ClassCastException.
 */
package sg.bigo.apm.hprof.core

import app.apm.core.memory.hprof.HeapField
import shark.ValueHolder

object InstanceFieldId :
    Function1<HeapField, Long> {
    override fun invoke(p1: HeapField): Long {
        return (p1.value as ValueHolder.ReferenceHolder).value
    }
}
