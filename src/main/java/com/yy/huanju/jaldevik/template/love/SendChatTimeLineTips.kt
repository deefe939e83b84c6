/*
 * Adds a tip line to the public chat. The tip is a string resource formatted with the room owner's
 * nickname, and the characters from offset 2 are tinted for the nickname's length. It is added as
 * a text message item of type 131 only when the text is not empty.
 */
package com.yy.huanju.jaldevik.template.love

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import app.chatroom.gift.ChatRoomTxtMsgItem
import app.chatroom.msg.ChatRoomManager
import contact.ContactInfoProvider
import app.room.session.RoomSessionManager
import app.apm.util.AppUtils2
import app.service.ServiceLocator
import dora.voice.changer.R

/**
 * 在公屏时间线插入带昵称的提示
 */
suspend fun JaldeVikLoveViewModel.sendChatTimeLineTips(stringId: Int) {
    val uid = RoomSessionManager.getInstance().ownerUid
    // An unknown contact gives an empty nickname, so the color span then covers zero characters.
    var nickname = ServiceLocator.get(ContactInfoProvider::class.java)?.getContactInfo(uid)?.nickname ?: ""
    val tipsStr =
        SpannableStringBuilder(AppUtils2.getFormattedString(stringId, nickname))
    tipsStr.setSpan(
        ForegroundColorSpan(AppUtils2.getColor2(R.color.oo)),
        2,
        nickname.length + 2,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
    ChatRoomManager.getInstance().chatCtrl.apply {
        if (!TextUtils.isEmpty(tipsStr)) {
            addMessage(ChatRoomTxtMsgItem(131).apply {
                msg = tipsStr
            })
        }

    }
}
