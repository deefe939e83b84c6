/*
 * Provides a predicate over a captured string that is true only when the string is non-null and
 * non-empty.
 */
package sg.bigo.kt.view

class NotEmptyTextCheck(private val text: String?): ()->Boolean {
    override fun invoke(): Boolean {
        return text.isNullOrEmpty().not()
    }
}
