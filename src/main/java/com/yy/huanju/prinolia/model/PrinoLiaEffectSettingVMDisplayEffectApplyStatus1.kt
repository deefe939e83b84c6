/*
 * Copies the newly selected effect's current status value into the mediator, or null when no
 * effect is selected.
 */
package com.yy.huanju.prinolia.model

import androidx.lifecycle.MediatorLiveData
import app.prinolia.presenter.PreViewEffect as PreviewEffect

class PrinoLiaEffectSettingVMDisplayEffectApplyStatus1(
    private val data: MediatorLiveData<Int?>
    ) : Function1<PreviewEffect?, Unit> {

    override fun invoke(effect: PreviewEffect?) {
        data.value = effect?.statusLive?.value
    }

}
