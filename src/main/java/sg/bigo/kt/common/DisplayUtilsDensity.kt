/*
 * Returns the display density as a callable, filling the shared DensityUtils value when it is
 * unset.
 */
package sg.bigo.kt.common

import app.core.DensityUtils

object DisplayUtilsDensity : () -> Float {
    override fun invoke(): Float {
        // A value of zero or below counts as unset, so the density is read from display metrics
        // again.
        if (DensityUtils.defaultDensity <= 0f) {
            DensityUtils.defaultDensity = app.apm.util.AppUtils2.getDisplayMetrics2().density
        }
        return DensityUtils.defaultDensity
    }
}
