/*
 * Drives SVGA emotions on a seat through three streams: the URL to play, a hide signal, and a
 * finished signal for the current user's own seat. showSvgaEmotion either publishes the resource
 * URL or hides the view when there is none, while the GIF and WebP entry points only null-check
 * their argument. onEmotionEnd hides nothing itself; it only decides whether to send the finished
 * signal. Seat updates call it together with the hide signal when the seat empties.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.emotion;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.emotion.protocol.HelloEmotionInfo;
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;

import app.lifecycle.viewmodel.SafeLiveData;

import app.pref.Preferences;
import q.y.a.t3.template.source.listener.EmotionView;
import q.y.a.t3.template.source.listener.JaldeVikUpdateView;

@Metadata
public final class SvgaEmotionViewModel extends BaseDecorateViewModel implements EmotionView, JaldeVikUpdateView {

    /**
     * Only ever set to TRUE, and only when the seat is occupied by the current user.
     */
    private final SafeLiveData<Boolean> mNotifyEmotionFinishedLD = new SafeLiveData<>();

    private final SafeLiveData<String> mEmotionAnimUrlLD = new SafeLiveData<>();

    private final SafeLiveData<Boolean> mHideSvgaViewLD = new SafeLiveData<>();

    public final SafeLiveData<Boolean> getMNotifyEmotionFinishedLD() {
        return this.mNotifyEmotionFinishedLD;
    }

    public final SafeLiveData<String> getMEmotionAnimUrlLD() {
        return this.mEmotionAnimUrlLD;
    }

    public final SafeLiveData<Boolean> getMHideSvgaViewLD() {
        return this.mHideSvgaViewLD;
    }

    @Override
    public void showMicDisable(boolean disable) {
    }

    @Override
    public void showGifEmotion(HelloEmotionInfo helloEmotionInfo, int resultIndex) {
        Intrinsics.checkNotNullParameter(helloEmotionInfo, "emotionInfo");
    }

    @Override
    public void showSvgaEmotion(HelloEmotionInfo helloEmotionInfo) {
        Intrinsics.checkNotNullParameter(helloEmotionInfo, "emotionInfo");
        CharSequence charSequence = helloEmotionInfo.resourceUrl;
        // Null and empty URLs are treated the same: there is nothing to load, so the view is
        // hidden instead.
        if (charSequence == null || charSequence.length() == 0) {
            this.mHideSvgaViewLD.setValue(Boolean.TRUE);
        } else {
            this.mEmotionAnimUrlLD.setValue(helloEmotionInfo.resourceUrl);
        }
    }

    @Override
    public void showWebpEmotion(HelloEmotionInfo helloEmotionInfo) {
        Intrinsics.checkNotNullParameter(helloEmotionInfo, "emotionInfo");
    }

    public final void onEmotionEnd() {
        JaldeVikData currentJaldeVikData = getCurrentJaldeVikData();
        boolean isOccupied = false;
        if (currentJaldeVikData != null && currentJaldeVikData.isOccupied()) {
            isOccupied = true;
        }
        // Compares the seat's uid with the cached uid of the current user; an empty seat or
        // another user's seat sends nothing.
        if (isOccupied && currentJaldeVikData.getUid() == app.config.uidcache.ConfigUidCache.getInstance().getUid()) {
            this.mNotifyEmotionFinishedLD.setValue(Boolean.TRUE);
        }
    }

    @Override
    public void onSeatUpdate(JaldeVikData jaldeVikData) {
        Intrinsics.checkNotNullParameter(jaldeVikData, "micInfo");
        if (!jaldeVikData.isOccupied()) {
            // The hide signal is published before onEmotionEnd, which may then add the finished
            // signal.
            this.mHideSvgaViewLD.setValue(Boolean.TRUE);
            onEmotionEnd();
        }
    }
}
