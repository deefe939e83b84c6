/*
 * Decides whether the matching page should offer to befriend the partner of the user's last
 * abnormally ended session, and publishes the result to abnormalQuitDialogData as (show,
 * nickname). Each negative path publishes (false, "") so the observer always receives a value. A
 * positive result also stores the partner's uid in otherUid for addBuddy.
 */
package com.yy.huanju.torveVia.matching

import app.anonymous.quiz.AnonymousQuizService
import app.contact.loader.ContactPool
import app.logging.Logger
import app.callbacks.RennoRexUtils as CurrentUser
import contact.ContactInfoProvider
import com.yy.huanju.torveVia.constants.EIdentityPublishStatus
import app.service.ServiceLocator

internal suspend fun AnonymousMatchViewModel.isShowAbnormalQuitDialog() {
    val quitInfo = ServiceLocator.get(AnonymousQuizService::class.java)?.exitData
    if (quitInfo == null) {
        abnormalQuitDialogData.setLiveValue(false to "")
        return
    }
    val isQuitFriend = ContactPool.getInstance().hasContactInfo(quitInfo.otherUid)
    // All six conditions must hold: the exit was abnormal, the partner had published their
    // identity, the partner is not already a contact, the record belongs to the current user, no
    // friend request was sent yet, and the session started no more than 604,800,000 ms (seven
    // days) ago, so a start eight days back fails.
    val isStartDialog = quitInfo.isAbnormalQuit
            && quitInfo.otherStatus == EIdentityPublishStatus.PUBLISHED.status
            && !isQuitFriend
            && quitInfo.myUid == CurrentUser.getUid()
            && !quitInfo.isSendFriend
            && System.currentTimeMillis() - quitInfo.startTime <= 7 * 24 * 60 * 60 * 1000

    Logger.e(AnonymousMatchViewModel.TAG, "quitInfo: $quitInfo, isShowAbnormalDialog: $isStartDialog")
    if (!isStartDialog) {
        abnormalQuitDialogData.setLiveValue(false to "")
        return
    }
    // addBuddy later sends its friend request to this stored uid.
    otherUid = quitInfo.otherUid
    val abnormalNickName =
        ServiceLocator.get(ContactInfoProvider::class.java)
            ?.getContactInfo(otherUid)?.nickname
    abnormalQuitDialogData.setLiveValue(isStartDialog to (abnormalNickName ?: ""))
}
