/*
 * Lists the user's friends without online or follow state and, when one is tapped, shows a dialog
 * asking to confirm a game invite to that friend, whose confirm button runs InviteFriendAction.
 */
package com.yy.huanju.gamelab.view.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.yy.huanju.contact.presenter.FriendPresenter;
import com.yy.huanju.contact.view.fragment.BaseFriendFragment;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

public class InviteFriendFragment extends BaseFriendFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class's presenter is cast to FriendPresenter, so it must be of that type when
        // onCreate runs.
        FriendPresenter mFriendPresenter = (FriendPresenter) this.mFriendPresenter;
        mFriendPresenter.showOnlineState = false;
        mFriendPresenter.showFollowState = false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object adapterItem = mAdapter.getItem(position);
        // Rows that are not ContactInfoStruct are ignored.
        if (adapterItem instanceof ContactInfoStruct) {
            ContactInfoStruct friend = (ContactInfoStruct) adapterItem;
            int uid = friend.uid;
            String avatar = friend.headIconUrl;
            String name = friend.name;
            String message = String.format(AppUtils2.getString(R.string.pu), name);

            String positive = AppUtils2.getString(R.string.wz);
            String negative = AppUtils2.getString(R.string.wy);

            // The action is given the uid and avatar, so the confirm button can send the
            // invite without looking up the friend again.
            InviteFriendAction cb = new InviteFriendAction(this, uid, avatar);

            // The positive button runs the action built above, and the negative button only closes
            // the dialog.
            CommonDialogV3.Companion.create(
                    null,
                    message,
                    Gravity.CENTER,
                    positive,
                    cb,
                    true,
                    negative,
                    null,
                    false,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    null,
                    true,
                    null,
                    true,
                    null,
                    true
            ).show(getFragmentManager());
        }
    }
}
