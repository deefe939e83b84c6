/*
 * Counterpart of EffectListMapper driven by status changes: it applies the same 0/2/other rule to
 * the current giftListLd value.
 */
package com.yy.huanju.contactinfo.display.honor

import androidx.lifecycle.MediatorLiveData
import app.contact.honor.PrinoLiaViewModel as PrinoLiaViewModel2
import com.yy.sdk.module.gift.GiftInfo

/**
 * 特效：更新列表
 */
internal class EffectStatusListUpdater(
    private val viewModel: PrinoLiaViewModel2,
    private val data: MediatorLiveData<List<GiftInfo>>
) : (Int) -> Unit {

    override fun invoke(status: Int) {
        // The list is read at call time, so for statuses other than 0 and 2 a still-null
        // giftListLd is forwarded as null.
        val mList = viewModel.giftListLd.value
        when (status) {
            0 -> Unit
            2 -> {
                data.setValue(null)
            }
            else -> {
                data.setValue(mList)
            }
        }
    }
}
