/*
 * Holds the URL of a custom avatar frame for one mic seat in mCustomAvatarBoxLD. The URL comes
 * from updateCustomAvatarBox, and onSeatUpdate clears it to null when the seat becomes empty.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.avatarbox;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;

import app.lifecycle.viewmodel.SafeLiveData;

import q.y.a.t3.template.source.listener.AvatarBoxView;
import q.y.a.t3.template.source.listener.JaldeVikUpdateView;

@Metadata
public final class CustomAvatarBoxViewModel extends BaseDecorateViewModel implements JaldeVikUpdateView, AvatarBoxView {
    /**
     * Null means no custom frame, either never set or cleared by an empty seat.
     */
    private final SafeLiveData<String> mCustomAvatarBoxLD = new SafeLiveData<>();

    @Override
    public void showMicDisable(boolean disabled) {
    }

    @Override
    public void onSeatUpdate(JaldeVikData jaldeVikData) {
        Intrinsics.checkNotNullParameter(jaldeVikData, "micInfo");
        // Updates for an occupied seat leave the frame as it is; only an empty seat clears it.
        if (!jaldeVikData.isOccupied()) {
            this.mCustomAvatarBoxLD.setValue(null);
        }
    }

    public final SafeLiveData<String> getMCustomAvatarBoxLD() {
        return this.mCustomAvatarBoxLD;
    }

    @Override
    public void updateCustomAvatarBox(String url) {
        // The URL is stored as given, null included, which also clears the frame.
        this.mCustomAvatarBoxLD.setValue(url);
    }
}
