/*
 * Reports a failed room entry started by EnterRoomClickListener as a toast. The position field
 * actually receives the room id, which keys the adapter's contactInfos and roomInfos.
 */
package app.chat.history;

import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.module.chatroom.RoomInfo;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.logging.Logger;
import app.room.session.RoomSessionManager;

public class RoomEnterCallback implements RoomSessionManager.RoomEnterCallback {
    public final HistoryListAdapter adapter;
    public final SimpleContactStruct contact;
    public final int position;

    public RoomEnterCallback(HistoryListAdapter historyListAdapter, SimpleContactStruct simpleContactStruct, int position) {
        this.adapter = historyListAdapter;
        this.contact = simpleContactStruct;
        this.position = position;
    }

    /**
     * Room info is ignored; only the room state is handled.
     */
    @Override // app.room.session.RoomSessionManager.RoomEnterCallback
    public void onRoomInfo(RoomInfo roomInfo) {
    }

    @Override // app.room.session.RoomSessionManager.RoomEnterCallback
    public void onRoomState(int errorCode) {
        if (116 == errorCode) {
            SimpleContactStruct simpleContactStruct = this.contact;
            // Picks the toast text: the contact's nickname if the contact exists and the nickname
            // is non-empty, else the cached contactInfos name for the id, else a generic string
            // with no name. For example, a null contact with a cached name puts that name into the
            // formatted string.
            String formattedString = (simpleContactStruct == null || simpleContactStruct.nickname.isEmpty()) ? (this.adapter.contactInfos.get(this.position) == null || this.adapter.contactInfos.get(this.position).name.isEmpty()) ? AppUtils2.getString2(R.string.ag_) : AppUtils2.getFormattedString(R.string.agh, this.adapter.contactInfos.get(this.position).name) : AppUtils2.getFormattedString(R.string.agh, this.contact.nickname);
            HelloToast.showTextToastAt(formattedString, 1);
            // Dropping the cached RoomInfo sends the next tap on this row down the GiftRouter
            // branch of EnterRoomClickListener.
            this.adapter.roomInfos.remove(Integer.valueOf(this.position));
            this.adapter.notifyDataSetChanged();
            return;
        }
        Logger.error("ChatHistoryAdapter", "onGetRoomListViaUserError onPullFailed error=" + errorCode);
        HelloToast.showResToastAt(R.string.ag7, 1);
    }
}
