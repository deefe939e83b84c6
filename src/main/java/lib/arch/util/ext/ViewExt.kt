package lib.arch.util.ext

import android.view.View
import app.apm.util.AppUtils2

/** Ignores a null view and leaves the view untouched when it already has that visibility. */
fun View?.setVisibilitySafe(visibility: Int) {
    AppUtils2.setVisibilitySafe(this, visibility)
}
