package sg.bigo.kt.view

import android.widget.TextView
import app.view.IconStyle

class SetDrawableLeftBuilder(private val builder: IconStyle.() -> Unit): (IconStyle) -> Unit {
    override fun invoke(style: IconStyle) {
        style.builder()
        // Runs after the builder, so enabled always ends false whatever the builder set.
        style.enabled = false
    }
}

/**
 * Sets the start compound drawable from the style the builder fills; a style left disabled or
 * without a drawable removes it (so an empty builder clears the icon).
 */
fun TextView.setDrawableLeft(builder: IconStyle.() -> Unit) {
    val style = IconStyle().also(SetDrawableLeftBuilder(builder))
    val drawable = if (style.enabled) style.drawable else null
    drawable?.let { it.setBounds(0, 0, style.widthPx ?: it.intrinsicWidth, style.heightPx ?: it.intrinsicHeight) }
    val current = compoundDrawablesRelative
    setCompoundDrawablesRelative(drawable, current[1], current[2], current[3])
    style.paddingPx?.let { compoundDrawablePadding = it }
}
