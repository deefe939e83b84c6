package lib.arch.base.utils

import app.apm.util.AppUtils2

/** The color this resource id names. */
fun Int.fetchColor(): Int = AppUtils2.getColor(this)

/** The string this resource id names. */
fun Int.fetchString(): String = AppUtils2.getString(this)

/** The string this resource id names, formatted with [args]. */
fun Int.formatString(vararg args: Any?): String = AppUtils2.getFormattedString(this, *args)
