package lib.common.arch.ext

import android.view.View
import app.apm.util.AppUtils2

/** Sets the view's visibility, touching the view only when the value changes. */
fun View.updateVisibility(visibility: Int) {
    AppUtils2.setVisibilitySafe(this, visibility)
}
