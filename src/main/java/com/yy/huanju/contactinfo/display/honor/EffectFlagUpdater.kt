/*
 * Callback run when isSelf changes: it recombines the new value with the current effect status
 * into data through the view model's mergeBooleanSource.
 */
package com.yy.huanju.contactinfo.display.honor

import androidx.lifecycle.MediatorLiveData
import app.contact.honor.PrinoLiaViewModel as PrinoLiaViewModel2

/**
 * 特效：更新标记
 */
internal class EffectFlagUpdater(
    private val viewModel: PrinoLiaViewModel2,
    private val data: MediatorLiveData<Boolean>
) : (Boolean?) -> Unit {

    override fun invoke(isSelf: Boolean?) {
        // A missing status defaults to 0, the value the other callbacks here treat as skip.
        PrinoLiaViewModel2.`access$mergeBooleanSource`(
            viewModel,
            data,
            isSelf,
            viewModel.prinoLiaEffectStatusLd.value ?: 0
        )
    }

}
