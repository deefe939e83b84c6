/*
 * Runs the caller's builder on an IconStyle, then sets enabled to false.
 */
package sg.bigo.kt.view

import app.view.IconStyle

class SetDrawableRightBuilder(private val builder: IconStyle.() -> Unit): (IconStyle) -> Unit {
    override fun invoke(style: IconStyle) {
        style.builder()
        style.enabled = false
    }
}
