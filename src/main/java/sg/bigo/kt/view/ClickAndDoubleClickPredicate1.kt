/*
 * Supplies a no-argument predicate that always returns false when invoked.
 */
package sg.bigo.kt.view

object ClickAndDoubleClickPredicate1 : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
