/*
 * Holds a room's display data and the room owner's uid, shows them on a ProfileView, and sends a
 * follow request for that owner. Callers set the fields first. updateView then pushes the avatar
 * URL, room name and owner uid to the view, and addFollow follows owneruid. The follow result
 * turns into a follow-update notification and a view refresh, a verification flow, a toast, or
 * nothing, depending on the status code.
 */
package com.yy.huanju.chatroom.presenter;

import android.content.Context;
import android.os.RemoteException;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.notification2.NotifyUtil;
import app.userinfo.aidl.BaseResultHandler;
import app.share.contacts.ProfileView;
import app.contact.friends.FriendRequestSender;
import app.soldezo.HMVerifyLauncher;

import app.core.AppState;
import service.facet.Facet;

import sg.bigo.core.mvp.presenter.BasePresenterImpl;

public final class ChatRoomShareUnExistPresenter extends BasePresenterImpl<ProfileView, Facet> {
    private String avatarurl;
    private int owneruid;
    private String roomname;
    private int roomtag;

    public ChatRoomShareUnExistPresenter(ProfileView profileView) {
        super(profileView);
    }

    /**
     * Follows the uid held in owneruid when this is called. The result arrives later through the
     * handler below.
     */
    public final void addFollow() {
        FriendRequestSender.followUsers(this.owneruid, 1, 1, null, new BaseResultHandler() {
            @Override // app.userinfo.aidl.BaseResultHandler
            public void onUidStatusChanged(int resCode) throws RemoteException {
                ProfileView profileView;
                profileView = ChatRoomShareUnExistPresenter.this.mView;
                // If the view has gone by the time the result arrives, the result is dropped: no
                // toast, no verification, no notification.
                if (profileView == null) {
                    return;
                }
                // Status 200 first broadcasts the follow update, then asks the view to refresh its
                // follow state.
                if (resCode != 200) {
                    if (resCode != 432) {
                        // Codes 420, 421 and 422 each show their own string toast. Any other code
                        // shows nothing.
                        switch (resCode) {
                            case 420:
                                HelloToast.showResToastDelayedDefault(R.string.ic, 0, 0L, 6);
                                return;
                            case 421:
                                HelloToast.showResToastDelayedDefault(R.string.ib, 0, 0L, 6);
                                return;
                            case 422:
                                HelloToast.showResToastDelayedDefault(R.string.ia, 0, 0L, 6);
                                return;
                            default:
                                return;
                        }
                    } else {
                        // Status 432 starts verification and passes the view's activity, or null
                        // if the view has gone.
                        HMVerifyLauncher.startVerify$default(6, 0, ChatRoomShareUnExistPresenter.this.mView != null ? ((ProfileView) ChatRoomShareUnExistPresenter.this.mView).getViewActivity() : null, null, null, 26);
                        return;
                    }
                } else {
                    // Reads getOwneruid at response time. If setOwneruid ran after addFollow, the
                    // notification carries the new uid, not the one that was followed.
                    NotifyUtil.sendFollowUpdate(AppState.getContext(), ChatRoomShareUnExistPresenter.this.getOwneruid(), 1);
                    ProfileView profileView2 = (ProfileView) ChatRoomShareUnExistPresenter.this.mView;
                    if (profileView2 != null) {
                        profileView2.updateFollow();
                    }
                }
            }

            @Override // app.userinfo.aidl.BaseResultHandler
            public void onUidRemoved(int errorCode) throws RemoteException {
                // This branch does not check the view. It uses the application context, so the
                // toast with the error code shows even after the view is gone.
                Context context = AppState.getContext();
                HelloToast.showTextToastDelayedDefault(context.getString(R.string.a3f, Integer.valueOf(errorCode)), 0, 0L, 4);
            }
        });
    }

    public final String getAvatarurl() {
        return this.avatarurl;
    }

    public final int getOwneruid() {
        return this.owneruid;
    }

    public final String getRoomname() {
        return this.roomname;
    }

    public final int getRoomtag() {
        return this.roomtag;
    }

    public final void setAvatarurl(String avatarurl) {
        this.avatarurl = avatarurl;
    }

    public final void setOwneruid(int owneruid) {
        this.owneruid = owneruid;
    }

    public final void setRoomname(String roomname) {
        this.roomname = roomname;
    }

    public final void setRoomtag(int roomtag) {
        this.roomtag = roomtag;
    }

    /**
     * Only avatarurl, roomname and owneruid go to the view; roomtag is not passed. Nothing happens
     * when no view is attached.
     */
    public final void updateView() {
        ProfileView profileView = this.mView;
        if (profileView != null) {
            profileView.updateView(this.avatarurl, this.roomname, this.owneruid);
        }
    }
}
