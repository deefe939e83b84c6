/*
 * Callback that ignores null contact info and otherwise stores it on the presenter and starts its
 * data setup.
 */
package com.yy.huanju.contactinfo.base

import app.profile.contract.ContactBasePresenter as BaseContactPresenter
import com.yy.huanju.contacts.ContactInfoStruct

/**
 * 收到非空的 [ContactInfoStruct] 时保存到 presenter 并初始化数据
 */
class ObserveContactStructCallback(
    private val presenter: BaseContactPresenter<*>
) : (ContactInfoStruct?) -> Unit {
    override fun invoke(contactInfo: ContactInfoStruct?) {
        contactInfo ?: return
        // Assigned before initData so initData can read the new contact info.
        presenter.contactInfo = contactInfo
        presenter.initData()
    }
}
