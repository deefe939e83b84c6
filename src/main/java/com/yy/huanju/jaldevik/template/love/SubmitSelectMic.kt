/*
 * Sends the selected mic number, or 0 when none is selected, as a mic-state request and blocks
 * further selection when the result is 0.
 */
package com.yy.huanju.jaldevik.template.love

import app.jaldevik.time.EvvaNixReporter as BlindDateReporter
import q.y.a.t3.d1.f.seat.LoveSeatDataSource
import app.service.ServiceLocator

suspend fun JaldeVikLoveViewModel.submitSelectMic() {
    val loveSeatDataSource : LoveSeatDataSource? = ServiceLocator.get(LoveSeatDataSource::class.java)
    val heartNum = loveSeatDataSource?.requestMicState(selectedMicLiveData.value ?: 0)
    BlindDateReporter.INSTANCE.handleError(heartNum, "select mic", null)
    // Any other result, or null when no data source exists, leaves the selection state unchanged.
    if (heartNum==0){
        // 选择成功后，不能再次点击麦位
        micSelectableLiveData.value = false
        selectMicEnabledLiveData.value = true
    }
}
