/*
 * Holds the effect settings screen state: the list of effects, the selected effect, and an apply
 * status derived from the selection.
 */
package com.yy.huanju.prinolia.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.prinolia.presenter.FunctionObserver
import app.prinolia.presenter.PreViewEffect as PreviewEffect
import app.livedata.BaseViewModel

class PrinoLiaEffectSettingVM : BaseViewModel() {
    val effectList: LiveData<List<PreviewEffect>> = MutableLiveData()
    val selectedEffect: LiveData<PreviewEffect?> = MutableLiveData()

    /**
     * Returns null when the index is out of range or the list is not loaded yet.
     */
    fun getEffectAt(index:Int) = effectList.value?.getOrNull(index)
    /**
     * Recomputed only when selectedEffect changes. A later change to the selected effect's own
     * status is not picked up here.
     */
    val displayEffectApplyStatus: LiveData<Int?> = MediatorLiveData<Int?>().apply {
        addSource(selectedEffect, FunctionObserver(PrinoLiaEffectSettingVMDisplayEffectApplyStatus1(this)))
    }

}
