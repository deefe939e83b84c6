/*
 * Runs after each expired-cache sweep. It clears the in-progress flag and starts another check if
 * one was requested meanwhile.
 */
package com.opensource.svgaplayer.control

import bolts.Continuation
import bolts.Task

object CheckContinuation : Continuation<Unit, Any?> {

    override fun then(task: Task<Unit>?): Any? {

        // This is cleared first so that tryToCheckMemory below is not turned away by the old flag.
        MemoryChecker.checkInProgress = false
        if(MemoryChecker.checkRequested) {
            MemoryChecker.tryToCheckMemory()
        }

        return null
    }


}
