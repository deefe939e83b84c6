package app.message.ipc

/*
 * Checks on a chat id before its conversation is looked up. A user chat id is the peer's unsigned uid
 * (MessageIpcUtils.uidToChatId); other chats use the high 32 bits.
 */

/** A chat id within 32 bits: a plain user chat, which the user deep link (uid) opens, not the chat-id link. */
fun isBaseChatId(chatId: Long): Boolean = (chatId ushr 32) == 0L

/** Ids are built from unsigned uids, so a zero or negative id names no chat at all. */
fun isInvalidServiceId(chatId: Long): Boolean = chatId <= 0L
