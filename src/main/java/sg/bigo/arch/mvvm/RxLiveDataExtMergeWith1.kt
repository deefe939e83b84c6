/*
 * Recomputes result from whatever both LiveData hold now. Either value is null when its source has
 * not been set yet.
 */
package sg.bigo.arch.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

private class RxLiveDataExtMergeWith1(private val source: LiveData<Any?>, private val result: MediatorLiveData<Any?>, private val block: (Any?, Any?) -> Any?, private val liveData: LiveData<Any?>) :
    () -> Unit {
    override fun invoke() {
        val o1 = source.value
        val o2 = liveData.value
        result.value = block(o1, o2)
    }
}
