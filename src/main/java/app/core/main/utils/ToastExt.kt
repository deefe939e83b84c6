package app.core.main.utils

import com.yy.huanju.util.HelloToast

/** Shows the string resource this id names as a toast. */
fun Int.showToast() = HelloToast.showToast(this)
