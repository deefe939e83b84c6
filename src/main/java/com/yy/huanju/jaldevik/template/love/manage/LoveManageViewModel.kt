/*
 * Sends owner numeric requests through LoveSeatDataSource in viewModelScope and reports the
 * results to LoveManageDialog as LiveData. It registers itself as a Callback when created, so
 * onComplete emits dismissEvent, and it removes itself from EventRegistry.observers when cleared.
 */
package com.yy.huanju.jaldevik.template.love.manage

import androidx.lifecycle.viewModelScope
import q.y.a.eventcenter.EventRegistry
import q.y.a.t3.d1.f.seat.LoveSeatDataSource
import callback.Callback
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData
import app.lifecycle.viewmodel.SafeLiveData
import app.service.ServiceLocator
import q.y.a.eventcenter.EventCenter.addObserver
import dora.voice.changer.R
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

class LoveManageViewModel : BaseViewModel(), Callback {

    val dismissEvent = SafeLiveData<Unit>()
    val toastEvent = PublishLiveData<Int>()
    val ownerNumericEnabled = SafeLiveData<Boolean>()

    /**
     * If ServiceLocator returns null, requestMicAction is skipped, rescode is null and the error
     * toast shows.
     */
    private val loveApi by lazy(LazyThreadSafetyMode.NONE) { ServiceLocator.get(LoveSeatDataSource::class.java) }

    init {
        addObserver(this)
    }

    override fun onComplete() {
        dismissEvent.emit(Unit)
    }

    override fun onCleared() {
        super.onCleared()
        EventRegistry.observers.remove(this)
    }

    fun switchRoomOwnerNumeric(newStatus: Int) {
        viewModelScope.launch {
            val rescode = loveApi?.requestMicAction(newStatus)
            if (rescode == 0) {
                // On success the local flag is inverted; for example, true becomes false after a
                // request of 0.
                ownerNumericEnabled.value = !(ownerNumericEnabled.value ?: false)
            } else {
                toastEvent.publish(R.string.rp)
            }
        }
    }

    fun clearRoomOwnerNumeric() {
        viewModelScope.launch {
            // Status 2 clears the owner's numeric
            val rescode = loveApi?.requestMicAction(2)
            if (rescode == 0) {
                // Success leaves ownerNumericEnabled unchanged; only the toast reports it.
                toastEvent.publish(R.string.bx2)
            } else {
                toastEvent.publish(R.string.rp)
            }
        }
    }
}
