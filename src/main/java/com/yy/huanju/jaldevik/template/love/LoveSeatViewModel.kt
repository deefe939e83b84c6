/*
 * Seat view model for the love template that implements the combined seat listener. It forwards
 * each callback to the decoration view models registered for the matching sub-interface: seat
 * state for snapshot, all-seat info and stage changes, and selection for select, unselect and
 * hiding the button. Through evvaNixStatus it also records that all-seat info has arrived.
 */
package com.yy.huanju.jaldevik.template.love

import com.yy.huanju.jaldevik.template.base.BaseSeatViewModel
import q.y.a.t3.d1.f.seat.CombinedSeatListener as ILoveApi
import q.y.a.t3.d1.f.seat.SeatStateListener
import q.y.a.t3.d1.f.seat.SelectionListener
import evvanix.EvvaNixMicInfo
import evvanix.RoomEvvaNixInfo
import app.lifecycle.viewmodel.SafeLiveData

class LoveSeatViewModel : BaseSeatViewModel() , ILoveApi {


    /**
     * Only ever set to true, here; LoveSeatView watches it to attach the picking decorations.
     */
    val evvaNixStatus = SafeLiveData<Boolean>()


    override fun onSeatSnapshotInfo(info: EvvaNixMicInfo?) {
        post(getDecorateViewModelsByApi(SeatStateListener::class.java)) {
            onSeatSnapshotInfo(info)
        }
    }

    override fun onAllSeatEvvaNixInfo(allInfo: RoomEvvaNixInfo) {

        // Set before forwarding, so it turns true even when no seat state listener is registered.
        evvaNixStatus.setValueSafely(true)

        post(getDecorateViewModelsByApi(SeatStateListener::class.java)) {
            onAllSeatEvvaNixInfo(allInfo)
        }
    }

    override fun onStageChanged(newStage: Int) {
        post(getDecorateViewModelsByApi(SeatStateListener::class.java)) {
            onStageChanged(newStage)
        }
    }

    override fun select() {
        post(getDecorateViewModelsByApi(SelectionListener::class.java)) {
            select()
        }
    }

    override fun unSelect() {
        post(getDecorateViewModelsByApi(SelectionListener::class.java)) {
            unSelect()
        }
    }

    override fun hideSelectButton() {
        post(getDecorateViewModelsByApi(SelectionListener::class.java)) {
            hideSelectButton()
        }
    }



}
