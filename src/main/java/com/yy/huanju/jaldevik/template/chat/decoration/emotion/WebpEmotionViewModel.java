/*
 * Plays WebP emotions on a seat and hides them on demand. showWebpEmotion publishes the whole
 * HelloEmotionInfo to the view unless its URL is empty or the seats are folded. Hiding always goes
 * through onEmotionEnd, which is also called for an empty seat and by foldSeat. The view model
 * registers itself as an event observer in onCreate and removes itself in onDestroy, so these two
 * lifecycle calls must pair up.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.emotion;

import android.os.Handler;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.emotion.protocol.HelloEmotionInfo;
import com.yy.huanju.event.AddObserverAction;
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;

import app.lifecycle.viewmodel.SafeLiveData;

import q.y.a.eventcenter.EventRegistry;
import app.livevideo.seat.FoldSeatListener;
import app.pref.Preferences;
import app.chatroom.im.RoomModeKt;
import q.y.a.t3.template.source.listener.EmotionView;
import q.y.a.t3.template.source.listener.JaldeVikUpdateView;

@Metadata
public final class WebpEmotionViewModel extends BaseDecorateViewModel implements EmotionView, JaldeVikUpdateView, FoldSeatListener {

    /**
     * Despite its name, this carries the full emotion info, not just a URL.
     */
    private final SafeLiveData<HelloEmotionInfo> mEmotionAnimUrlLD = new SafeLiveData<>();

    /**
     * Only TRUE is ever written; each write hides the emotion view.
     */
    private final SafeLiveData<Boolean> mHideEmotionLD = new SafeLiveData<>();

    public final SafeLiveData<HelloEmotionInfo> getMEmotionAnimUrlLD() {
        return this.mEmotionAnimUrlLD;
    }

    public final SafeLiveData<Boolean> getMHideEmotionLD() {
        return this.mHideEmotionLD;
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
    }

    @Override
    public void showWebpEmotion(HelloEmotionInfo helloEmotionInfo) {
        boolean isUrlEmpty;
        Intrinsics.checkNotNullParameter(helloEmotionInfo, "emotionInfo");
        CharSequence resourceUrl = helloEmotionInfo.resourceUrl;
        // Null and empty resource URLs both count as empty.
        if (resourceUrl == null || resourceUrl.length() == 0) {
            isUrlEmpty = true;
        } else {
            isUrlEmpty = false;
        }
        // Besides an empty URL, the emotion is also dropped while the seats are folded in the
        // landscape (mode two) room, as foldSeat() hides a playing one.
        if (isUrlEmpty || (Preferences.sessionPrefs.keyRoomFoldJaldeVik.get() && RoomModeKt.isModeTwo())) {
            onEmotionEnd();
        } else {
            this.mEmotionAnimUrlLD.setValue(helloEmotionInfo);
        }
    }

    /**
     * Only hides; unlike the GIF and SVGA paths, this class has no finished signal to send.
     */
    public final void onEmotionEnd() {
        this.mHideEmotionLD.setValue(Boolean.TRUE);
    }

    @Override
    public void onSeatUpdate(JaldeVikData jaldeVikData) {
        Intrinsics.checkNotNullParameter(jaldeVikData, "micInfo");
        // An emotion on an occupied seat is left alone; an empty seat hides whatever is showing.
        if (!jaldeVikData.isOccupied()) {
            onEmotionEnd();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Intrinsics.checkNotNullParameter(this, "observer");
        Handler mainHandler = EventRegistry.mainHandler;
        // Registration is posted to run on the main thread through AddObserverAction, whereas
        // onDestroy removes this view model from the observer collection directly.
        EventRegistry.runOnMainThread(new AddObserverAction(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Intrinsics.checkNotNullParameter(this, "observer");
        EventRegistry.observers.remove(this);
    }

    @Override
    public void foldSeat() {
        onEmotionEnd();
    }
}
