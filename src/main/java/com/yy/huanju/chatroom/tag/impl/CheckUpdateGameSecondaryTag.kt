/*
 * Decides whether the room may switch to a game secondary tag, asks the server to apply it and
 * then updates local tag state. Tag 10001 conflicts when the love template or WeldeNix is active,
 * and 9999 also when seat 6, 7 or 8 is occupied. Other ids pass straight through. A first conflict
 * shows a dialog whose confirm action calls confirmAction again, while a confirmed one calls
 * closeRoomPlayAndReturnResult. On success the callback fires, an UndercoverStatusPacket is
 * posted, the tag is saved and onRoomTagChanged is published.
 */
package com.yy.huanju.chatroom.tag.impl

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import app.room.tag.listener.RoomTagListener
import app.weldenix.manager.WeldeNixManager
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import undercover.packet.UndercoverStatusPacket
import app.logging.Logger
import app.jaldevik.helper.JaldeVikManager
import com.yy.huanju.jaldevik.TemplateManager
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.CommonDialogV3
import dora.voice.changer.R
import kotlin.jvm.internal.Ref
import app.core.AppState
import app.apm.util.AppUtils2
import org.greenrobot.eventbus.EventBus

/**
 * The callback gets (true, true) only when the server returns resCode 0, and (false, false) on any
 * refusal or error.
 */
suspend fun RoomTagImpl.checkUpdateGameSecondaryTag(
    secondaryTagId: Long,
    callback: ((isResultSuc: Boolean, isNeedShowTipMsg: Boolean) -> Unit)?,
    hasConflictConfirmed: Boolean,
    roomId: Ref.LongRef
) {
    // 是否允许切换玩法
    val canChangeToRennoRexRoom: Boolean
    val isLoveTemplateOpened = TemplateManager.isLoveTemplateOpened()
    val isWeldeNixOpen = WeldeNixManager.getInstance().active

    if (secondaryTagId == 10001L) {
        canChangeToRennoRexRoom = if (!isLoveTemplateOpened && !isWeldeNixOpen) {
            true
        } else {
            Logger.e(
                "TAG",
                "checkRoomPlayBeforeChangeToUnderCover, hasConflictConfirmed = $hasConflictConfirmed" +
                        ", isLoveTemplateOpen = $isLoveTemplateOpened" +
                        ", isWeldeNixOpen = $isWeldeNixOpen"
            )
            // On the pass after the user accepted the dialog, the Boolean from
            // closeRoomPlayAndReturnResult decides whether the switch goes on.
            if (hasConflictConfirmed) {
                closeRoomPlayAndReturnResult()
            } else {
                val openReason = if (isLoveTemplateOpened || isWeldeNixOpen) AppUtils2.getString2(R.string.c2p) else ""
                if (openReason.isNotEmpty()) {
                    val content = openReason
                    // 弹窗确认冲突，确认后重新发起切换
                    showConflictDialog(
                            content,
                            R.string.b63,
                            R.string.i5,
                            CheckRoomPlayBeforeChangeToUnderCoverDialogAction(
                                    this@checkUpdateGameSecondaryTag,
                                    secondaryTagId,
                                    callback
                            )
                    )
                    // False ends this call; the switch is tried again only through the dialog's
                    // confirm action.
                    false
                } else {
                    true
                }
            }
        }
    } else if (secondaryTagId == 9999L) {
        val jaldeVikManager = JaldeVikManager.getInstance()
        // 判断 6 7 8 号麦位是否有人，有人返回true  无人返回false
        val isSixToEightJaldeVikOccupied = jaldeVikManager.getSeatData(6)?.isOccupied() == true ||
                jaldeVikManager.getSeatData(7)?.isOccupied() == true ||
                jaldeVikManager.getSeatData(8)?.isOccupied() == true
        // Any one condition is a conflict. For example, with the template and WeldeNix off and
        // seat 7 occupied, the bh3 message below is chosen.
        canChangeToRennoRexRoom = if (isLoveTemplateOpened || isWeldeNixOpen || isSixToEightJaldeVikOccupied) {
            Logger.e(
                "TAG",
                "checkRoomPlayBeforeChangeToUnderCover, hasConflictConfirmed = $hasConflictConfirmed" +
                        ", isLoveTemplateOpen = $isLoveTemplateOpened" +
                        ", isWeldeNixOpen = $isWeldeNixOpen" +
                        "isSixToEightJaldeVikOccupied = $isSixToEightJaldeVikOccupied"
            )
            if (hasConflictConfirmed) {
                closeRoomPlayAndReturnResult()
            } else {
                // The message follows the mix: template or WeldeNix with seats occupied gives bh2,
                // either one alone gives bh4, and occupied seats alone give bh3.
                val infor = if ((isWeldeNixOpen || isLoveTemplateOpened) && isSixToEightJaldeVikOccupied) {
                    AppUtils2.getString2(R.string.bh2)
                } else if ((isWeldeNixOpen || isLoveTemplateOpened) && !isSixToEightJaldeVikOccupied) {
                    AppUtils2.getString2(R.string.bh4)
                } else if (!isWeldeNixOpen && !isLoveTemplateOpened && isSixToEightJaldeVikOccupied) {
                    AppUtils2.getString2(R.string.bh3)
                } else {
                    ""
                }
                if (infor.isNotEmpty()) {
                    val content = infor
                    // 弹窗确认冲突，确认后重新发起切换
                    showConflictDialog(
                            content,
                            R.string.bh5,
                            R.string.bh1,
                            CheckRoomPlayBeforeChangeToRennoRexDialogAction(
                                    this@checkUpdateGameSecondaryTag,
                                    secondaryTagId,
                                    callback
                            )
                    )
                    false
                } else {
                    true
                }
            }
        } else {
            true
        }
    } else {
        canChangeToRennoRexRoom = true
    }
    if (!canChangeToRennoRexRoom) {
        // With hasConflictConfirmed set, this false came from closeRoomPlayAndReturnResult, so the
        // blg toast is shown. On a first pass the open dialog is the only feedback.
        if (hasConflictConfirmed) {
            HelloToast.showResToastDelayedDefault(R.string.blg)
        }
        callback?.invoke(false, false)
        return
    }
    val netResult = fetchResult(
        roomId.element,
        1,
        secondaryTagId,
        0
    )

    // A null result counts as code 13, which falls through to the generic bmg toast.
    val resCode = netResult?.resCode ?: 13
    if (resCode == 0) {
        callback?.invoke(true, true)
        EventBus.getDefault()
            .post(UndercoverStatusPacket(1, secondaryTagId, false))
        this.saveSecondaryTag(1, secondaryTagId)
        // lastRoomTagInfo takes currentRoomTagInfo only after saveSecondaryTag has run, and
        // listeners then get that same object.
        this.lastRoomTagInfo = this.currentRoomTagInfo
        // 派发房间标签变更的回调
        EventCenter.publish(RoomTagListener::class.java).onRoomTagChanged(this.currentRoomTagInfo)
        return
    }

    // Codes 65 and 91 have their own toasts. Any other non-zero code gets bmg.
    if (resCode == 65) {
        HelloToast.showResToastDelayedDefault(R.string.bmf)
    } else if (resCode == 91) {
        HelloToast.showResToastDelayedDefault(R.string.b_7)
    } else {
        HelloToast.showResToastDelayedDefault(R.string.bmg)
    }

    callback?.invoke(false, false)
}

/**
 * Builds a centered CommonDialogV3 with confirm and cancel texts from resource ids and
 * confirmAction on confirm. If the top activity is not a FragmentActivity, the dialog is never
 * shown.
 */
private fun showConflictDialog(
    content: String,
    confirmResId: Int,
    cancelResId: Int,
    confirmAction: Function0<Unit>
) {
    val dialog = CommonDialogV3.newInstance(
        null,
        content,
        Gravity.CENTER,
        AppUtils2.getString2(confirmResId),
        confirmAction,
        true,
        AppUtils2.getString2(cancelResId),
        null,
        true,
        null,
        false,
        null,
        null,
        null,
        false,
        null,
        false,
        null,
        false,
        null,
        true
    )
    val activity = AppState.getTopActivity() as? FragmentActivity
    activity?.let { dialog.show(it.supportFragmentManager) }
}
