/*
 * On each gift-list update, decides from the current effect status whether data gets the list,
 * null, or nothing.
 */
package com.yy.huanju.contactinfo.display.honor

import androidx.lifecycle.MediatorLiveData
import app.contact.honor.PrinoLiaViewModel as PrinoLiaViewModel2
import com.yy.sdk.module.gift.GiftInfo

/**
 * 特效：列表更新事件
 */
internal class EffectListMapper(
    private val viewModel: PrinoLiaViewModel2,
    private val data: MediatorLiveData<List<GiftInfo>>
) : (List<GiftInfo>?) -> Unit {

    override fun invoke(result: List<GiftInfo>?) {
        val mFlag = viewModel.prinoLiaEffectStatusLd.value ?: 0
        // Status 0 leaves data untouched, 2 (effect present, per EffectStatusMapper) clears it,
        // and any other value, e.g. 1, passes result through.
        when (mFlag) {
            0 -> Unit
            2 -> {
                data.setValue(null)
            }
            else -> {
                data.setValue(result)
            }
        }
    }

}
