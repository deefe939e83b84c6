/*
 * Maps every change of the current effect into a status for data, so it never emits 0 and a
 * cleared effect always replaces an earlier 2.
 */
package com.yy.huanju.contactinfo.display.honor

import androidx.lifecycle.MediatorLiveData
import com.yy.huanju.prinolia.effect.LocalPrinoLiaEffect

/**
 * 特效状态：无特效为 1，有特效为 2
 */
internal class EffectStatusMapper(
    private val data: MediatorLiveData<Int>
) : (LocalPrinoLiaEffect?) -> Unit {

    override fun invoke(localPrinoLiaEffect: LocalPrinoLiaEffect?) {
        data.setValue(
            if (localPrinoLiaEffect != null) 2 else 1
        )
    }
}
