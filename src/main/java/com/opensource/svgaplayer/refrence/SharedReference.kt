/*
 * Wraps an object with its own count, which starts at one. It also raises a shared, identity-keyed
 * count of wrappers per object. checkReferenced throws once this wrapper's count is zero or below.
 */
package com.opensource.svgaplayer.refrence

import svga.loader.callback.ValueCallback2
import java.util.IdentityHashMap

class SharedReference<T : Any>(private var referent: T?, private val resourceReleaser: ValueCallback2<T>) {
    private var refCount = 1

    init {
        // The cast throws when referent is null, so a null referent fails before any count
        // changes.
        val key = referent as Any
        synchronized(referenceCounts) {
            val count = referenceCounts[key]
            if (count == null) {
                referenceCounts[key] = 1
            } else {
                referenceCounts[key] = count + 1
            }
        }
    }

    fun checkReferenced() {
        val referenced = synchronized(this) { refCount > 0 }
        if (!referenced) {
            throw NullReferenceException()
        }
    }

    class NullReferenceException : RuntimeException("Null shared reference")

    companion object {
        // Live reference count per object, keyed by identity.
        private val referenceCounts = IdentityHashMap<Any, Int>()
    }

}
