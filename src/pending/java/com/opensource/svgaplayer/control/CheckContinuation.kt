package com.opensource.svgaplayer.control

import o.d
import o.e

object CheckContinuation : d<Unit, Any?> {

    override fun a(task: e<Unit>?): Any? {

        // This is cleared first so that tryToCheckMemory below is not stopped by its in-progress
        // guard.
        MemoryChecker.checkInProgress = false
        if(MemoryChecker.checkRequested) {
            MemoryChecker.tryToCheckMemory()
        }

        return null
    }


}
