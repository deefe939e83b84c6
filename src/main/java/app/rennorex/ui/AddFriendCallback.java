/*
 * Receives the outcome of one add-friend request sent from a result row. Failures show a toast
 * chosen by result code. Success relabels the row's button while the hosting fragment is still
 * attached. Both paths log the action through reportRankAction, with isSend 0 for failure and 1
 * for success.
 */
package app.rennorex.ui;

import android.os.IBinder;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.yy.huanju.rennorex.view.RennoRexResultRankItem;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_SERVER_OP;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.notification2.LoginCallback;

public final class AddFriendCallback implements LoginCallback {
    public final RennoRexResultAdapter holder;
    public final RennoRexResultRankItem item;
    public final TextView text;

    public AddFriendCallback(RennoRexResultAdapter rennoRexResultAdapter, TextView textView, RennoRexResultRankItem rennoRexResultRankItem) {
        this.holder = rennoRexResultAdapter;
        this.text = textView;
        this.item = rennoRexResultRankItem;
    }

    @Override
    public void onResult(int resCode, String msg) {
        // Blacklisted and over-limit codes get their own messages; every other code, unknown ones
        // included, shows the generic failure text with the code filled in.
        if (resCode == ENUM_ADD_BUDDY_SERVER_OP.ACK_BLACK.byteValue()) {
            HelloToast.showToast(R.string.add_friend_in_blacklist, 0, 0L, 6);
        } else if (resCode != ENUM_ADD_BUDDY_SERVER_OP.ACK_EXCEED_LIMIT.byteValue()) {
            HelloToast.showToastText(AppUtils2.getFormattedString(R.string.add_friend_failed_code, resCode), 0, 0L, 6);
        } else {
            HelloToast.showToast(R.string.add_friend_exceed_limit, 0, 0L, 6);
        }
        RennoRexResultAdapter.reportRankAction(this.holder, this.item.getUid(), 0);
    }

    @Override
    public void onCompleted() {
        Fragment fragment = this.holder.fragment;
        boolean fragmentAdded = false;
        // The label and background change only while the fragment is added and not detached; the
        // toast and the report run either way.
        if (fragment != null && fragment.isAdded()) {
            fragmentAdded = true;
        }
        if (fragmentAdded && !this.holder.fragment.isDetached()) {
            this.text.setText(AppUtils2.getString2(R.string.rob_sing_request_sent));
            this.text.setBackgroundResource(R.drawable.bg_rob_sing_request_sent);
        }
        HelloToast.showToast(R.string.rob_sing_request_sent_tip, 0, 0L, 6);
        RennoRexResultAdapter.reportRankAction(this.holder, this.item.getUid(), 1);
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
