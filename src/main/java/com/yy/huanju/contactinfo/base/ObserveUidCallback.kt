/*
 * Callback that ignores a null uid and otherwise stores it on the presenter before calling
 * onPrepare.
 */
package com.yy.huanju.contactinfo.base

import app.profile.contract.ContactBasePresenter as BaseContactPresenter

/**
 * 收到非空的 uid 时保存到 presenter 并开始准备
 */
class ObserveUidCallback(
    private val presenter: BaseContactPresenter<*>
) : (Int?) -> Unit {
    override fun invoke(uid: Int?) {
        uid ?: return
        presenter.uid = uid
        presenter.onPrepare()
    }
}
