/*
 * Callback run on a status change: it merges the new status with the current isEmptyLd value into
 * data through mergeBooleanSource.
 */
package com.yy.huanju.contactinfo.display.honor

import androidx.lifecycle.MediatorLiveData
import app.contact.honor.PrinoLiaViewModel as PrinoLiaViewModel2

/**
 * 空标记更新
 */
internal class EmptyFlagUpdater(
    private val viewModel: PrinoLiaViewModel2,
    private val data: MediatorLiveData<Boolean>
) : (Int) -> Unit {

    override fun invoke(status: Int) {
        // isEmptyLd may still be null here; it is passed on unchanged.
        PrinoLiaViewModel2.`access$mergeBooleanSource`(viewModel, data, viewModel.isEmptyLd.value, status)
    }

}
