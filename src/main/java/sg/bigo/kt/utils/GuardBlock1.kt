/*
 * Supplies a no-argument block that does nothing when it is invoked.
 */
package sg.bigo.kt.utils

object GuardBlock1 : ()->Unit{
    override fun invoke() {
    }
}
