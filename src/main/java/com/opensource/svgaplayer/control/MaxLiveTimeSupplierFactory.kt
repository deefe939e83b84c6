/*
 * A factory handed to lazy in MemoryChecker that yields a one-minute live-time supplier.
 */
package com.opensource.svgaplayer.control

object MaxLiveTimeSupplierFactory : () -> MinuteLiveTimeSupplier {
    override fun invoke(): MinuteLiveTimeSupplier {
        return MinuteLiveTimeSupplier()
    }
}
