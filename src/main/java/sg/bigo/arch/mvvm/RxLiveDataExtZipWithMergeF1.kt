/*
 * Combines the two sources only after each has set its emitted flag. It then clears both flags, so
 * the next result needs a fresh emission from each source.
 */
package sg.bigo.arch.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref.BooleanRef

private class RxLiveDataExtZipWithMergeF1(private val source1: LiveData<Any?>,private val source2: LiveData<Any?>,private val source1Emitted: BooleanRef,private val source2Emitted: BooleanRef,private val result: MediatorLiveData<Any?>,private val onChange: (Any?, Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        val o1 = source1.value
        val o2 = source2.value
        if (source1Emitted.element && source2Emitted.element) {
            // The !! throws if either source holds null, even when its flag is set.
            result.value = onChange(o1!!, o2!!)
            source1Emitted.element = false
            source2Emitted.element = false
        }
    }
}
