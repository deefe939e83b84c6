package app.message.ipc

/*
 * Checks on a chat id before its conversation is looked up. A user chat id holds the peer's uid in
 * its high 32 bits and the chat type below (MessageIpcUtils.uidToChatId).
 */

/** A chat id with no peer uid in its high 32 bits: only a chat type, no conversation of anyone. */
fun isBaseChatId(chatId: Long): Boolean = (chatId ushr 32) == 0L

/** Ids are built from unsigned uids shifted up, so a zero or negative id names no chat at all. */
fun isInvalidServiceId(chatId: Long): Boolean = chatId <= 0L
