/*
 * Function object holding an observer that throws NullPointerException whenever it is invoked.
 */
package sg.bigo.arch.base

import androidx.lifecycle.LifecycleOwner

class FragmentViewBindingOnCreate(val observer: FragmentViewBindingObserver) : (LifecycleOwner) -> Unit {
    override fun invoke(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
