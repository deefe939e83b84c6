package drabelor.window

/**
 * Builds a [TipsInfo] the way the Kotlin callers write it: the status first, then the tip text and
 * flags by name. Put-away and time-set stay shown, as in the class's own defaults; a clickable
 * selector tip is one that needs a click.
 */
fun TipsInfo(
    status: Int,
    tipInfo: CharSequence = "",
    showLoading: Boolean = false,
    selectorVisible: Boolean = false
): TipsInfo = TipsInfo(status, tipInfo, showLoading, true, selectorVisible, true, 0)
