/*
 * A factory handed to lazy in MemoryChecker that builds a new ExclusivityObserver on each call.
 */
package com.opensource.svgaplayer.control

object CacheStateObserverSupplier: () -> ExclusivityObserver {
    override fun invoke(): ExclusivityObserver {
        return ExclusivityObserver()
    }
}
