/*
 * When run, checks whether the current user's uid is among a chat message's mentioned users. On
 * the first match it hands the message to AtUserManager as the pending item. A null or empty list,
 * or no match, changes nothing.
 */
package at.user;

import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.pref.Preferences;

import at.model.AtUserModel;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.at.AtUserManager;

import java.util.Collection;

@Metadata
public final class AtUserRunnable implements Runnable {

    public final ChatRoomTxtMsgItem message;

    public AtUserRunnable(ChatRoomTxtMsgItem msgItem) {
        this.message = msgItem;
    }

    @Override
    public void run() {
        Collection<AtUserModel> atUserList = message.atUserList;
        boolean empty = atUserList == null || atUserList.isEmpty();
        if (empty) {
            return;
        }
        Collection<AtUserModel> atUserList2 = message.atUserList;
        Intrinsics.checkNotNullExpressionValue(atUserList2, "msgItem.atUserList");
        ChatRoomTxtMsgItem msgItem = message;
        for (AtUserModel atUserModel : atUserList2) {
            // Returning on the first match registers the message once, even if the same uid
            // appears several times in the list.
            if (atUserModel.getUserId() == Preferences.getCurrentUid()) {
                AtUserManager.INSTANCE.setPendingMsgItem(msgItem);
                return;
            }
        }
    }
}
