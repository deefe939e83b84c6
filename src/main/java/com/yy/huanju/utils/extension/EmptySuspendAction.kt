package com.yy.huanju.utils.extension

/**
 * 协程的空 suspend fun action.
 */
object EmptySuspendAction : suspend () -> Unit {

    /**
     * Suspends nothing and returns at once; a default for suspend callbacks.
     */
    override suspend fun invoke() {
    }

}
