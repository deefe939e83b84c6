/*
 * Reports the outcome of a friend request sent from an undercover gamer item view. onResult shows
 * a toast chosen by the result code, and onCompleted shows the name text and hides the action
 * button. Both paths then send a stat report for event 72 with the current room id, the session
 * seat count and the contact's uid. The isSend field is 0 after onResult and 1 after onCompleted,
 * which tells the two outcomes apart in the reports.
 */
package app.undercover.wrapper;

import android.os.IBinder;
import android.view.View;

import app.room.session.RoomSessionManager;
import app.ui.binding.UserProfileBinding2;
import app.dorvotor.match.DorvoTorStatReport;
import app.jaldevik.session.SessionState;
import app.notification2.LoginCallback;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.undercover.view.UndercoverGamerItemView;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_SERVER_OP;

import dora.voice.changer.R;

@kotlin.Metadata
public final class AddFriendCallback implements LoginCallback {
    public final UndercoverGamerItemView itemView;
    public final SimpleContactStruct contact;

    public AddFriendCallback(UndercoverGamerItemView undercoverGamerItemView, SimpleContactStruct simpleContactStruct) {
        this.itemView = undercoverGamerItemView;
        this.contact = simpleContactStruct;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void onResult(int i, String str) {
        // Code 13 is tested before the three enum codes. It and the fallback branch build their
        // text from the item view's context, while the enum branches pass resource ids straight to
        // showToastRes.
        if (i == 13) {
            HelloToast.showToast(this.itemView.getContext().getString(R.string.a3o), 1, 0L, 4);
        } else if (i == ENUM_ADD_BUDDY_SERVER_OP.ACK_BLACK.byteValue()) {
            HelloToast.showToastRes(R.string.a7m, 0, 0L, 6);
        } else if (i == ENUM_ADD_BUDDY_SERVER_OP.ACK_ACCOUNT_LOGOUT.byteValue()) {
            HelloToast.showToastRes(R.string.a7k, 0, 0L, 6);
        } else if (i == ENUM_ADD_BUDDY_SERVER_OP.ACK_EXCEED_LIMIT.byteValue()) {
            HelloToast.showToastRes(R.string.a7p, 0, 0L, 6);
        } else {
            // Any unmatched code is formatted into R.string.a3f as its argument; for example, code
            // 5 passes Integer 5.
            HelloToast.showToast(this.itemView.getContext().getString(R.string.a3f, Integer.valueOf(i)), 1, 0L, 4);
        }
        DorvoTorStatReport dorvoTorStatReport = new DorvoTorStatReport(72, null);
        dorvoTorStatReport.roomId = RoomSessionManager.getInstance().getCurrentRoomId();
        SessionState sessionState = SessionState.INSTANCE;
        // The report's undercoverMode field takes the session's seat count.
        dorvoTorStatReport.undercoverMode = SessionState.getSeatCount();
        dorvoTorStatReport.toUid = this.contact.uid;
        // 0 marks a request that came back with a result code instead of completing.
        dorvoTorStatReport.isSend = 0;
        dorvoTorStatReport.report();
    }

    @Override
    public void onCompleted() {
        // The binding is read and null-checked twice. If it is null, Kotlin's
        // uninitialized-property exception is thrown instead, so the view stays unchanged and no
        // report is sent.
        UserProfileBinding2 userProfileBinding2 = this.itemView.mViewBinding;
        if (userProfileBinding2 != null) {
            userProfileBinding2.nameText.setVisibility(View.VISIBLE);
            UserProfileBinding2 userProfileBinding22 = this.itemView.mViewBinding;
            if (userProfileBinding22 != null) {
                userProfileBinding22.actionButton.setVisibility(View.GONE);
                DorvoTorStatReport dorvoTorStatReport = new DorvoTorStatReport(72, null);
                dorvoTorStatReport.roomId = RoomSessionManager.getInstance().getCurrentRoomId();
                SessionState sessionState = SessionState.INSTANCE;
                dorvoTorStatReport.undercoverMode = SessionState.getSeatCount();
                dorvoTorStatReport.toUid = this.contact.uid;
                // 1 marks a completed request, pairing with the 0 sent from onResult.
                dorvoTorStatReport.isSend = 1;
                dorvoTorStatReport.report();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
        throw null;
    }
}
