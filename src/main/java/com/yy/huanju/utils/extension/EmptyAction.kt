package com.yy.huanju.utils.extension

/**
 * void fun action()
 */
object EmptyAction : () -> Unit {
    /**
     * Shared no-op, so callers need not create a new lambda each time.
     */
    override fun invoke() {
    }
}
