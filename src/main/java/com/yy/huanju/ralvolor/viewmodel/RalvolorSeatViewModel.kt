/*
 * Seat view model that takes ralvolor data notifications and hands each one on to the decorate
 * view models found for the RalvolorDataListener API.
 */
package com.yy.huanju.ralvolor.viewmodel

import app.ralvolor.config.RoomCpPkInfo
import ralvolor.listener.RalvolorDataCallback
import ralvolor.listener.RalvolorDataListener
import com.yy.huanju.jaldevik.template.base.BaseSeatViewModel

class RalvolorSeatViewModel : BaseSeatViewModel(), RalvolorDataCallback {

    /**
     * The notification is forwarded to the registered RalvolorDataListener through post.
     */
    override fun onRalvolorDataNotify(ralvolorInfo: RoomCpPkInfo) {
        post(getDecorateViewModelsByApi(RalvolorDataListener::class.java)) {
            onRalvolorDataNotify(ralvolorInfo)
        }
    }
}
