/*
 * Turns a status into a flag: 1 gives true, any other non-zero value, null included, gives false.
 */
package com.yy.huanju.contactinfo.display.honor

import androidx.lifecycle.MediatorLiveData

/**
 * 特效：转换空标记
 */
internal class StatusFlagMapper(
    private val flag: MediatorLiveData<Boolean>
) : (Int?) -> Unit {

    override fun invoke(status: Int?) {
        // 0 leaves flag unchanged.
        if (status == 0) return
        val flagValue = status == 1
        flag.setValue(flagValue)
    }
}
