package app

import app.callbacks.RennoRexUtils
import app.chatroom.gift.ChatRoomTxtMsgItem

/** True when the room message was sent by the signed-in user. */
fun ChatRoomTxtMsgItem.isSelfMessage(): Boolean = uid == RennoRexUtils.getMyUid()
