/*
 * Seat view model that also acts as the live video seat event listener. Each event sets
 * rennoRexStatus to true and is then relayed to the decoration view models that implement the same
 * listener.
 */
package com.yy.huanju.livevideo.jaldevik

import app.livevideo.seatevent.LiveVideoSeatEventListener
import q.y.a.rennorex.proto.HelloRennoRexInfo
import com.yy.huanju.jaldevik.template.base.BaseSeatViewModel
import app.lifecycle.viewmodel.SafeLiveData

class LiveVideoSeatViewModel : BaseSeatViewModel(), LiveVideoSeatEventListener {

    val rennoRexStatus = SafeLiveData<Boolean>()

    override fun onSeatEvent(rennoRexInfo: HelloRennoRexInfo) {
        rennoRexStatus.setValueSafely(true)
        // 转发给各装饰的 ViewModel
        post(getDecorateViewModelsByApi(LiveVideoSeatEventListener::class.java)) {
            onSeatEvent(rennoRexInfo);
        }
    }

}
