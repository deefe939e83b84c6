package core.hello.app

import app.logging.ScreenUtils

/** This many dp in pixels on the current screen, rounded. */
fun Number.toPx(): Int = ScreenUtils.dpToPx(toFloat())

/** This many dp in pixels, as a property. */
val Int.dp: Int
    get() = toPx()

/** This many dp in pixels, as a float for view properties and animators. */
fun dp(value: Float): Float = ScreenUtils.dpToPx(value).toFloat()
