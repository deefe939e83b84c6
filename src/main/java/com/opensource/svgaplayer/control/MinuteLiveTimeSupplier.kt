/*
 * Supplies the maximum cache live time, boxed as Any, as 60000 milliseconds.
 */
package com.opensource.svgaplayer.control

import com.opensource.svgaplayer.utils.Supplier
import java.util.concurrent.TimeUnit

class MinuteLiveTimeSupplier : Supplier {
    override fun get(): Any {
        return TimeUnit.MINUTES.toMillis(1L)
    }

}
