/*
 * Handles the outcome of a room-entry request made from a search result. It reports failure with a
 * toast, opens a waiting dialog, or enters the room, and every path re-enables the clicked view.
 * The waiting dialog is stored on the outer fragment, and WaitDialogDismissListener clears that
 * field when the dialog is dismissed.
 */
package app.search;

import android.view.View;

import com.yy.huanju.search.SearchRoomFragment;
import com.yy.huanju.search.WaitEnterRoomDialog;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.chatroom.msg.ContextHolder;
import app.report3.protocol.EnterRoomResult;
import app.report3.protocol.RoomEntryParams;

public class EnterRoomCallback implements ContextHolder.Callback {
    public final SearchRoomFragment.RoomItemClickListener fragment;
    public final View view;
    public final RoomEntryParams roomParams;

    public EnterRoomCallback(SearchRoomFragment.RoomItemClickListener fragment, View view, RoomEntryParams roomParams) {
        this.fragment = fragment;
        this.view = view;
        this.roomParams = roomParams;
    }

    @Override
    public void onStart() {
        // This null check relies on WaitDialogDismissListener resetting the field after each
        // dismissal.
        if (fragment.outer.mWaitEnterRoomDialog != null) {
            fragment.outer.mWaitEnterRoomDialog.dismiss();
        }
        if (fragment.outer.isContextExist()) {
            HelloToast.showResToastAt(R.string.bnq , 0);
        }
        view.setEnabled(true);
    }

    @Override
    public void onResult(Object result) {
        // Any result of another type throws ClassCastException here.
        EnterRoomResult r = (EnterRoomResult) result;
        if (r.resCode != 0) {
            if (fragment.outer.isContextExist()) {
                HelloToast.showResToastAt(R.string.bnq , 0);
            }
            view.setEnabled(true);
        } else {
            // A resCode of 0 with a roomId of 0 means there is no room to join yet. A dialog is
            // shown only when waitInfo is present and the fragment still has a context; otherwise
            // the method only re-enables the view.
            if (r.roomId == 0) {
                if (fragment.outer.isContextExist() && r.waitInfo != null) {
                    fragment.outer.mWaitEnterRoomDialog = new WaitEnterRoomDialog(fragment.outer.getActivity(), r.waitInfo , roomParams);
                    fragment.outer.mWaitEnterRoomDialog.setOnDismissListener(new WaitDialogDismissListener(this));
                    fragment.outer.mWaitEnterRoomDialog.show();
                }
            } else {
                fragment.outer.enterRoom(r.roomId);
            }
            view.setEnabled(true);
        }
    }
}
