/*
 * Supplies a second no-argument predicate whose result is always false.
 */
package sg.bigo.kt.view

object ClickAndDoubleClickPredicate2 : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
