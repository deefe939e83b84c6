/*
 * Stores and reads chat messages through content providers and a service message manager.
 * createMessageWithChatId picks the chat id: a private chat id is used as given, and any other id
 * must match a row found by chatById. The message then goes to saveMessage, which copies it into a
 * BigoMessage and inserts it. messageById and chatById each read one row from the history and chat
 * providers; when the query fails they log it, report it through DatabaseExReport and return null.
 */
package app.contact.db;

import android.content.ContentResolver;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.os.RemoteException;

import com.draravik.content.provider.ChatProvider;
import com.draravik.content.provider.HistoryProvider;
import com.yy.huanju.content.report.DatabaseExReport;
import com.yy.huanju.datatypes.YYChat;
import com.yy.huanju.datatypes.YYMessage;

import java.util.Date;

import app.AppUtils;
import app.logging.Logger;
import app.login.YYGlobals;
import app.util.CommonUtils;

import sg.bigo.sdk.message.datatype.BigoMessage;

public class MessageUtils  {

	/**
	 * Returns 0 on every path, whether the message was handed to saveMessage or the chat was not
	 * found, so callers cannot learn the outcome from the result. dbMessage.chatId is overwritten
	 * before saving.
	 */
	public static long createMessageWithChatId(Context appContext, YYMessage dbMessage, long chatId)
			throws RemoteException, OperationApplicationException {
		if (AppUtils.isPrivateChatId(chatId)) {
			dbMessage.chatId = chatId;
			saveMessage(dbMessage);
		} else {
			// For a non-private id the chat row must exist, and the message gets the chat_id read
			// back from that row.
			YYChat chat = chatById(appContext, chatId);
			if (chat != null) {
				dbMessage.chatId = chat.chatId;
				saveMessage(dbMessage);
			} else {
				Logger.w("MessageUtils", " createNewMsgWithChatId chat == null");
				return 0;
			}
		}

		return 0;
	}

	/**
	 * Maps the cursor's current row into a YYMessage, so the caller must already have moved the
	 * cursor onto a row. Columns are looked up by name: a projection without one of them makes
	 * getColumnIndex return -1 and the read throw.
	 */
	public static YYMessage messageFromCursor(Cursor cursor) {
		String content = cursor.getString(cursor.getColumnIndex("content"));
		// content is read first because YYMessage.getInstance needs it to build the object; the
		// same string is also assigned to message.content below.
		YYMessage message = YYMessage.getInstance(content);
		message.id = cursor.getLong(cursor.getColumnIndex("_id"));
		message.chatId = cursor.getLong(cursor.getColumnIndex("chat_id"));
		message.uid = cursor.getInt(cursor.getColumnIndex("uid"));
		message.seq = cursor.getInt(cursor.getColumnIndex("seq"));
		message.direction = cursor.getInt(cursor.getColumnIndex("direction"));
		message.status = cursor.getInt(cursor.getColumnIndex("status"));
		message.content = content;
		// The file path and the task id are kept in the generic shared_2 and shared_1 columns.
		message.path = cursor.getString(cursor.getColumnIndex("shared_2"));
		message.thumbPath = cursor.getString(cursor.getColumnIndex("thumb_path"));
		message.taskId = cursor.getLong(cursor.getColumnIndex("shared_1"));
		message.time = cursor.getLong(cursor.getColumnIndex("time"));
		return message;
	}

	/**
	 * Looks a message up by its _id and returns null both when no row matches and when the query
	 * or the mapping throws.
	 */
	public static YYMessage messageById(Context appContext, long messageId) {
		YYMessage message = null;
		try {
			ContentResolver cr = appContext.getContentResolver();
			// The cursor is closed on every path, including when messageFromCursor throws and the
			// catch returns null.
			Cursor cursor = cr.query(HistoryProvider.messagesUri, null, "_id = ?",
					new String[] { String.valueOf(messageId) }, null);

			if (cursor != null) {
				try {
					if (cursor.moveToFirst()) {
						message = messageFromCursor(cursor);
					}
				} finally {
					cursor.close();
				}
			}
		} catch (Exception e) {
			DatabaseExReport.MESSAGE_EXCEPTION.new ExceptionReport(e, "messageById", null).report();
			Logger.e("MessageUtils", "messageById exception", e);
			return null;
		}
		return message;
	}

	/**
	 * The row of the chats table with this chat_id, or null when there is none or the query fails.
	 */
	public static YYChat chatById(Context appContext, long chatId) {
		YYChat chat = null;
		Cursor cursor = null;
		try {
			cursor = appContext.getContentResolver().query(ChatProvider.chatsUri, null, "chat_id = ?",
					new String[] { String.valueOf(chatId) }, null);
			if (cursor != null && cursor.moveToFirst()) {
				chat = new YYChat();
				chat._id = cursor.getLong(cursor.getColumnIndex("_id"));
				chat.chatId = cursor.getLong(cursor.getColumnIndex("chat_id"));
				chat.chatName = cursor.getString(cursor.getColumnIndex("chat_name"));
				chat.groupHash = cursor.getInt(cursor.getColumnIndex("group_hash"));
				chat.groupTimestamp = cursor.getInt(cursor.getColumnIndex("group_timestamp"));
				chat.groupSid = cursor.getInt(cursor.getColumnIndex("group_sid"));
				chat.groupStatus = cursor.getInt(cursor.getColumnIndex("group_status"));
				chat.lastActiveTime = cursor.getLong(cursor.getColumnIndex("last_active_time"));
				chat.lastContentId = cursor.getLong(cursor.getColumnIndex("last_content_id"));
				chat.lastContentType = cursor.getInt(cursor.getColumnIndex("last_content_type"));
				// The four settings flags are stored as integers, and any non-zero value becomes
				// true.
				chat.mChatSetting[YYChat.CHAT_SETTING_GROUP_SHOW_NAME] = cursor.getInt(cursor.getColumnIndex("group_show_name")) != 0;
				chat.mChatSetting[YYChat.CHAT_SETTING_MSG_TOP] = cursor.getInt(cursor.getColumnIndex("msg_top")) != 0;
				chat.mChatSetting[YYChat.CHAT_SETTING_NEW_MSG_NOTIFY] = cursor.getInt(cursor.getColumnIndex("new_msg_notify")) != 0;
				chat.mChatSetting[YYChat.CHAT_SETTING_GROUP_BLOCK_MEDIA] = cursor.getInt(cursor.getColumnIndex("group_block_media_notify")) != 0;
			}
		} catch (Exception e) {
			DatabaseExReport.MESSAGE_EXCEPTION.new ExceptionReport(e, "chatById", null).report();
			Logger.e("MessageUtils", "chatById exception", e);
			chat = null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return chat;
	}

	/**
	 * Copies dbMessage into a new BigoMessage and inserts it through the service message manager.
	 * A chatId of 0 is refused with a warning. Insert failures are reported and swallowed, and the
	 * method returns 0 whether or not anything was stored.
	 */
	public static long saveMessage(YYMessage dbMessage) {
		if (dbMessage.chatId == 0) {
			Logger.w("MessageUtils", "createMessage message.chatId == 0");
			return 0;
		}
		Long currTime = new Date().getTime();
		BigoMessage bigoMessage = new BigoMessage((byte) 8);
		bigoMessage.chatId = dbMessage.chatId;
		bigoMessage.chatType = 1;
		bigoMessage.content = dbMessage.content;
		// The sequence numbers come from the current clock, not from the message: sendSeq is built
		// from now and 1, serverSeq from sendSeq and 1, and sendReadSeq is serverSeq + 1. Both
		// time fields copy the message's own time instead.
		bigoMessage.sendSeq = CommonUtils.addLongs(currTime, 1);
		bigoMessage.serverSeq = CommonUtils.addLongs(bigoMessage.sendSeq, 1);
		bigoMessage.status = 12;
		bigoMessage.time = dbMessage.time;
		bigoMessage.readStatus = 0;
		bigoMessage.sendReadSeq = Long.valueOf(bigoMessage.serverSeq + 1);
		bigoMessage.sendReadTime = dbMessage.time;
		bigoMessage.uid = dbMessage.uid;
		try {
			YYGlobals.getServiceMessageManager().insertMessage(bigoMessage);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				e.printStackTrace();
			}
			DatabaseExReport.MESSAGE_EXCEPTION.new ExceptionReport(e, "saveBigoMessage", null).report();
		}

		return 0;
	}
}
