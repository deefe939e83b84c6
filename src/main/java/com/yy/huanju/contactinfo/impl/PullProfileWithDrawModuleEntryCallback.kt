/*
 * A shared (Int?) -> Unit singleton. It ignores its argument, including null.
 */
package com.yy.huanju.contactinfo.impl

/**
 * 空回调，不做任何处理
 */
object PullProfileWithDrawModuleEntryCallback : Function1<Int?, Unit> {
    override fun invoke(p1: Int?) {
    }
}
