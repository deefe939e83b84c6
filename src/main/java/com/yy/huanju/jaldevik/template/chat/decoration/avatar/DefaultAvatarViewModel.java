/*
 * Adds room-tag awareness to AvatarViewModel and replaces its empty-seat icon choice. onCreate
 * registers the view model as an observer on the main thread, and onDestroy removes it. When the
 * first room tag changes, the last stored seat is passed through decideAvatarShow again so the
 * avatar is redrawn.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.avatar;

import android.os.Handler;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.event.AddObserverAction;

import dora.voice.changer.R;

import q.y.a.eventcenter.EventRegistry;
import app.login.dispatch.ProtoHelper;
import app.room.tag.model.RoomTagInfo;
import app.room.tag.listener.RoomTagListener;

@Metadata
public final class DefaultAvatarViewModel extends AvatarViewModel implements RoomTagListener {
    @Override
    public int getEmptyIconResId(int seatNo) {
        Integer optionalIconId;
        // Seat 0 keeps its dedicated empty icon, as in the base class.
        if (seatNo == 0) {
            return R.drawable.mic_seat_empty_seat0;
        }
        // The configured icon is only read; seat 8 still gets the default empty icon.
        if (seatNo == 8 && (optionalIconId = ProtoHelper.getOptionalIconId()) != null) {
            optionalIconId.intValue();
        }
        return R.drawable.mic_seat_empty_default;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Intrinsics.checkNotNullParameter(this, "observer");
        Handler handler = EventRegistry.mainHandler;
        // Registration is wrapped in AddObserverAction and run on the main thread, while onDestroy
        // removes the observer directly.
        EventRegistry.runOnMainThread(new AddObserverAction(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Intrinsics.checkNotNullParameter(this, "observer");
        EventRegistry.observers.remove(this);
    }

    @Override
    public void onFirstRoomTagChanged() {
        JaldeVikData mMicInfo = getMMicInfo();
        // Before the first seat update nothing is stored, so there is nothing to redraw.
        if (mMicInfo != null) {
            decideAvatarShow(mMicInfo);
        }
    }

    @Override
    public void onRoomTagChanged(RoomTagInfo roomTagInfo) {
    }
}
