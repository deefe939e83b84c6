/*
 * Treats two values as unchanged when they are equal by ==, including two nulls.
 */
package sg.bigo.arch.mvvm

private object RxLiveDataExtDistinctUntilChanged2 : (Any?, Any?) -> Boolean {
    override fun invoke(old: Any?, new: Any?): Boolean {
        return old == new
    }
}
