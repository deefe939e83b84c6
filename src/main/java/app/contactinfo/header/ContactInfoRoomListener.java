/*
 * Handles the outcome of entering the room of the contact shown in the header. On success it marks
 * the header as in-room and reports a stats event. The event is built from the presenter's
 * PincodeView state, the contact uid and the room id. It also reports a relation-to-room stat when
 * the presenter's showInRoom flag is set. On failure it shows a toast chosen by the returned state
 * code.
 */
package app.contactinfo.header;

import android.text.TextUtils;

import kotlin.Metadata;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contactinfo.display.header.ContactInfoHeaderPresenter;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.relationchain.util.RelationStatReport;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.module.chatroom.RoomInfo;

import dora.voice.changer.R;

import app.core.AppState;
import solrilin.AppUtils;
import app.livestats.StatisManager;
import app.profile.contract.PincodeView;
import app.room.session.RoomSessionManager;
import kotlin.Pair;

@Metadata
public final class ContactInfoRoomListener implements RoomSessionManager.RoomEnterCallback {
    public final ContactInfoHeaderPresenter presenter;

    public ContactInfoRoomListener(ContactInfoHeaderPresenter contactInfoHeaderPresenter) {
        this.presenter = contactInfoHeaderPresenter;
    }

    @Override
    public void onRoomInfo(RoomInfo roomInfo) {
        // The view update runs first and is skipped when mView is null; the stats reporting below
        // still runs.
        ContactInfoHeaderView contactInfoHeaderView = this.presenter.mView;
        if (contactInfoHeaderView != null) {
            contactInfoHeaderView.showInRoom();
        }
        StatisManager statisManager = StatisManager.InstanceHolder.instance;
        Pair[] pairArr = new Pair[4];
        // PincodeView is looked up once per field. When it is absent, String.valueOf receives null
        // and both values become the text "null".
        PincodeView pincodeView = this.presenter.getPresenter(PincodeView.class);
        pairArr[0] = new Pair("is_friend", String.valueOf(pincodeView != null ? pincodeView.getCountdown().getValue() : null));
        PincodeView pincodeView2 = this.presenter.getPresenter(PincodeView.class);
        pairArr[1] = new Pair("is_click", String.valueOf(pincodeView2 != null ? Integer.valueOf(pincodeView2.getStatus()) : null));
        // The uid is formatted as unsigned, so an int of -1 is reported as 4294967295.
        pairArr[2] = new Pair("to_uid", Integer.toUnsignedString(this.presenter.uid));
        // A null roomInfo gives the text "null" here, and null for the room id in the relation
        // stat below.
        pairArr[3] = new Pair("roomid", String.valueOf(roomInfo != null ? Long.valueOf(roomInfo.roomId) : null));
        statisManager.reportEvent("0103114", MapsKt.mapOf(pairArr));
        // Runs only when getShowInRoom() is true, after the room event has been reported.
        if (this.presenter.getShowInRoom()) {
            RelationStatReport.StatInfo statInfo = RelationStatReport.RELATION_TO_ROOM.new StatInfo(Integer.valueOf(4), null, null, Integer.valueOf(this.presenter.uid), roomInfo != null ? Long.valueOf(roomInfo.roomId) : null, null, 38);
            statInfo.report();
        }
    }

    @Override
    public void onRoomState(int state) {
        // Only state 116 gets the not-in-room text. It includes the contact's name when
        // contactInfo and its name are present and non-empty, and otherwise uses the text without
        // a name.
        if (state == 116) {
            ContactInfoStruct contactInfo = this.presenter.contactInfo;
            String userName = contactInfo != null ? contactInfo.name : null;
            String string = AppState.getContext().getString(R.string.ag_);
            Intrinsics.checkNotNullExpressionValue(string, "getContext().getString(R…_nearby_user_not_in_room)");
            if (!TextUtils.isEmpty(userName)) {
                string = AppState.getContext().getString(R.string.agh, userName);
                Intrinsics.checkNotNullExpressionValue(string, "getContext().getString(R…er_not_in_room, userName)");
            }
            // Returning here keeps the generic failure toast below from also showing.
            HelloToast.showTextToastDelayedDefault(string, 0, 0L, 4);
            return;
        }
        String string2 = AppState.getContext().getString(R.string.tv);
        Intrinsics.checkNotNullExpressionValue(string2, "getContext().getString(R…_info_get_room_info_fail)");
        // Any state other than 116 gets the failure text, filled by AppUtils.formatString with the
        // raw state code.
        HelloToast.showTextToastDelayedDefault(AppUtils.formatString(string2, state), 0, 0L, 4);
    }
}
