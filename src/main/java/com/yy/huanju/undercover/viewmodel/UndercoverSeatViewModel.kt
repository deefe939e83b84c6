/*
 * Passes undercover game events from the seat container to its per-seat decorations. Each all-seat
 * update first marks the undercover status true and then goes to every decoration implementing
 * SeatInfoListener. showMicDisable signals a seat update and then forwards the flag to decorations
 * implementing JaldeVikUpdateView.
 */
package com.yy.huanju.undercover.viewmodel

import app.undercover.listener.UndercoverGameListener
import app.undercover.model.UndercoverInfo
import app.undercover.listener.SeatInfoListener
import com.yy.huanju.jaldevik.template.base.BaseSeatViewModel
import app.lifecycle.viewmodel.SafeLiveData
import q.y.a.t3.template.source.listener.JaldeVikUpdateView

class UndercoverSeatViewModel : BaseSeatViewModel(), UndercoverGameListener {

    @JvmField
    val undercoverStatusLiveData = SafeLiveData<Boolean>()

    override fun onAllSeatUndercoverInfo(allInfo: UndercoverInfo) {
        // In this class the status is only ever set to true, once per all-seat update, before any
        // decoration sees the data.
        undercoverStatusLiveData.setValueSafely(true)
        forEachSeatDecorate(getDecorateViewModelsByApi(SeatInfoListener::class.java)) {
            it.onAllSeatUndercoverInfo(allInfo)
        }
    }

    override fun showMicDisable(show: Boolean) {
        // The seat-updated signal fires before the decorations that implement JaldeVikUpdateView
        // are told.
        seatUpdatedSignal.setValueSafely(true)
        forEachSeatDecorate(getDecorateViewModelsByApi(JaldeVikUpdateView::class.java)) {
            it.showMicDisable(show)
        }
    }
}
