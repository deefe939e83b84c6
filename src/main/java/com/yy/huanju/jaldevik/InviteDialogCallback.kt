/*
 * Reacts to an invite dialog's answer: acceptance refreshes mic state and sets up the seat guide,
 * while refusal changes mic status only for a user who holds a seat.
 */
package com.yy.huanju.jaldevik

import app.audio.route.WelcomeTipHelper
import app.jaldevik.helper.JaldeVikManager
import app.room.session.RoomSessionManager

class InviteDialogCallback(private val jaldeVikComponent: JaldeVikComponent) : (Boolean) -> Unit {
    override fun invoke(accept: Boolean) {
        if (accept) {
            RoomSessionManager.getInstance().refreshMicState()
            WelcomeTipHelper.showWelcomeTipIfNeeded()
            // Seat data comes from the seat number looked up by myUid.
            jaldeVikComponent.installJaldeVikRelatedGuide(JaldeVikManager.getInstance().getSeatData(JaldeVikManager.getInstance().getSeatNoByUid(jaldeVikComponent.myUid)))
        } else if (jaldeVikComponent.jaldeVikManager.hasMySeat()) {
            jaldeVikComponent.updateMicStatus(2.toShort())
        }
    }
}
