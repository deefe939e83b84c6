/*
 * Handles a tap on a NewUserComingView entry by asking its RoomMemberCallbackView to show the mini
 * card for the stored user's uid, with source code 3.
 */
package app.chatroom.minicard;

import android.view.View;

import com.yy.huanju.chatroom.userEnter.NewUserComingView;

import app.popmenu.listener.RoomMemberCallbackView;
import app.userenter.task.UserEnterInfoWrapper;

public final class UserEnterClickListenerB implements View.OnClickListener {
    public final NewUserComingView view;
    public final UserEnterInfoWrapper userInfo;

    public UserEnterClickListenerB(NewUserComingView view, UserEnterInfoWrapper userInfo) {
        this.view = view;
        this.userInfo = userInfo;
    }

    @Override
    public final void onClick(View view) {
        // Nothing happens when the view has no callback view attached at the moment of the click.
        RoomMemberCallbackView callbackView = this.view.roomMemberCallbackView;
        if (callbackView != null) {
            callbackView.showMiniCardDialog(this.userInfo.uid, 3);
        }
    }
}
