/*
 * Acts as a SeatStateListener and uses each all-seat snapshot to decide whether the current seat's
 * publish panel shows and which result it carries. It publishes these through publishVisibleLD and
 * publishResultLiveData. publishThisMic is a separate, owner-only action. It fetches the seat's
 * love count in a coroutine and hands it to the reporter.
 */
package com.yy.huanju.jaldevik.template.love.decoration

import evvanix.EvvaNixMicInfo
import evvanix.RoomEvvaNixInfo
import q.y.a.t3.d1.f.seat.LoveSeatDataSource
import q.y.a.t3.d1.f.seat.SeatStateListener
import app.jaldevik.time.EvvaNixReporter
import app.room.session.RoomSessionManager
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import kotlinx.coroutines.launch
import app.lifecycle.viewmodel.SafeLiveData
import app.room.entity.RoomEntity as RoomSessionImpl
import app.service.ServiceLocator
import sg.bigo.arch.mvvm.lifecycleScope

class LovePublishViewModel : BaseDecorateViewModel(), SeatStateListener {

    companion object {
        private const val TAG = "LovePublishViewModel"
    }

    override fun onStageChanged(stage: Int) {
    }

    override fun onSeatSnapshotInfo(info: EvvaNixMicInfo) {
    }

    override fun onAllSeatEvvaNixInfo(allInfo: RoomEvvaNixInfo) {
        // Only stage 3 can show the panel, and any other stage hides it. With no current seat
        // data, it returns and leaves both values unchanged.
        if (allInfo.stage == 3) {
            val jaldeVikData = getCurrentJaldeVikData() ?: return
            val micInfo = allInfo.micInfos[jaldeVikData.no]
            // The panel shows if the seat is occupied or its mic info has a nonzero uid. For
            // example, an occupied seat with no mic info gives true and Pair(1, 0), while a free
            // seat with uid 0 gives false.
            if (jaldeVikData.isOccupied || (micInfo?.uid ?: 0) != 0) {
                publishVisibleLD.setValue(true)
                publishResultLiveData.setValue(
                    Pair(
                        micInfo?.status ?: 1,
                        micInfo?.choice ?: 0
                    )
                )
            } else {
                publishVisibleLD.setValue(false)
            }
        } else {
            publishVisibleLD.setValue(false)
        }
    }

    val publishVisibleLD: SafeLiveData<Boolean> = SafeLiveData()
    val publishResultLiveData: SafeLiveData<Pair<Int, Int>> = SafeLiveData()

    fun publishThisMic() {
        val sessionHolder = RoomSessionManager.getInstance()
        val roomSession = sessionHolder.getCurrentRoom() ?: return
        // It returns with nothing done when there is no current room or the user is not its owner.
        if (!(roomSession as RoomSessionImpl).isSelfOwner()) {
            return
        }
        val jaldeVikData = getCurrentJaldeVikData()
        if (jaldeVikData != null) {
            // Nothing launches without a lifecycle. If LoveSeatDataSource is not registered, the
            // count passed to handleError is null.
            getLifecycle()?.let {
                it.lifecycleScope().launch {
                    val seatRepo = ServiceLocator.get(LoveSeatDataSource::class.java)
                    val micLoveCount = seatRepo?.getLoveCount(jaldeVikData.no)
                    EvvaNixReporter.INSTANCE.handleError(micLoveCount, "publish mic", null)
                }
            }
        }
    }
}
