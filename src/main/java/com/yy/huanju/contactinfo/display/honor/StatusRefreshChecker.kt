/*
 * Sets data true only when viewing someone else's profile, status is 1 and their gift list is null
 * or empty.
 */
package com.yy.huanju.contactinfo.display.honor

import androidx.lifecycle.MediatorLiveData
import app.contact.honor.PrinoLiaViewModel as PrinoLiaViewModel2

/**
 * 特效：状态更新事件
 */
internal class StatusRefreshChecker(
    private val viewModel: PrinoLiaViewModel2,
    private val data: MediatorLiveData<Boolean>
) : () -> Unit {

    override fun invoke() {
        val value = viewModel.prinoLiaEffectStatusLd.value
        // Only 0 skips; a null status continues and yields false, since it fails value == 1.
        if (value == 0) return
        val empty = !viewModel.isSelf && viewModel.giftListLd.value.isNullOrEmpty()
                && value == 1
        data.setValue(empty)
    }
}
