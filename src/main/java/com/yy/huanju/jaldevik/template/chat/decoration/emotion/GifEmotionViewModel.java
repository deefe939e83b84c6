/*
 * Plays GIF emotions on a seat and reports when they finish. showGifEmotion routes type 1 to a
 * plain play and type 2 to a play that may end on a result frame. Both load frames through
 * ChatUtil, publish the drawable on the start stream and schedule mDelayNotifyEndTask for the
 * computed play time. onEmotionEnd runs in up to two phases: if a result frame with a positive
 * duration is pending, it shows that frame and reschedules itself for that duration. Otherwise it
 * stops the animation and, when the seat belongs to the current user, posts a finished signal.
 * GifResultCallback writes the pending result fields from outside this class.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.emotion;

import android.graphics.drawable.Drawable;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.emotion.protocol.HelloEmotionInfo;
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;

import app.core.MainThreadHandler;
import app.lifecycle.viewmodel.SafeLiveData;

import q.y.a.t3.template.source.listener.EmotionView;
import q.y.a.t3.template.source.listener.JaldeVikUpdateView;
import app.logging.Logger;
import solrilin.AppUtils;
import app.emotion.util.ChatUtil;
import app.pref.Preferences;

@Metadata
public final class GifEmotionViewModel extends BaseDecorateViewModel implements EmotionView, JaldeVikUpdateView {

    private static final String TAG = "GifEmotionViewModel";

    private final SafeLiveData<Boolean> mNotifyEmotionFinishedLD = new SafeLiveData<>();

    private final SafeLiveData<Drawable> mStartEmotionAnimLD = new SafeLiveData<>();

    private final SafeLiveData<Drawable> mStopEmotionAnimLD = new SafeLiveData<>();

    /**
     * The pending result frame for type-2 emotions; together with a positive mResultDuration, it
     * makes the next onEmotionEnd show the frame instead of stopping.
     */
    Drawable mResultDrawable;

    /**
     * How long the result frame stays, passed straight to postDelayed; 0 means there is no result
     * phase.
     */
    int mResultDuration;

    /**
     * A single shared instance, so each reschedule can cancel the previous one; GifResultCallback
     * schedules it as well.
     */
    final Runnable mDelayNotifyEndTask = new Runnable() {
        @Override
        public final void run() {
            GifEmotionViewModel.this.onEmotionEnd();
        }
    };

    public static final Companion Companion = new Companion(null);

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public final SafeLiveData<Boolean> getMNotifyEmotionFinishedLD() {
        return this.mNotifyEmotionFinishedLD;
    }

    public final SafeLiveData<Drawable> getMStartEmotionAnimLD() {
        return this.mStartEmotionAnimLD;
    }

    public final SafeLiveData<Drawable> getMStopEmotionAnimLD() {
        return this.mStopEmotionAnimLD;
    }

    @Override
    public void showMicDisable(boolean disable) {
    }

    private void drawGifEmotion(HelloEmotionInfo helloEmotionInfo) {
        ChatUtil.postEmotionInfo(helloEmotionInfo, (drawable, isComplete) -> {
            if (drawable != null) {
                this.mStartEmotionAnimLD.postValue(drawable);
                // A plain play has no result phase, so any result left over from an earlier type-2
                // emotion is discarded.
                this.mResultDrawable = null;
                this.mResultDuration = 0;
                // Plays every repeat but ends half a frame early; for example, 3 repeats of a 1000
                // ms animation with 100 ms frames give 3000 - 50 = 2950 ms.
                long playTimeMs = (helloEmotionInfo.getExactlyRepeatCount() * helloEmotionInfo.animationDuration) - (helloEmotionInfo.getFrameTime() / 2);
                MainThreadHandler.MainHandler.removeCallbacks(this.mDelayNotifyEndTask);
                MainThreadHandler.MainHandler.postDelayed(this.mDelayNotifyEndTask, playTimeMs);
            }
            // Also runs when a drawable arrived but loading was incomplete, so the end task just
            // scheduled is cancelled and the emotion ends at once.
            if (drawable == null || !isComplete) {
                Logger.log("GifEmotionViewModel", AppUtils.formatString("drawGif Failed In EmotionToDrawable, isComplete:%s", Boolean.valueOf(isComplete)));
                MainThreadHandler.MainHandler.removeCallbacks(this.mDelayNotifyEndTask);
                this.onEmotionEnd();
            }
        });
    }

    private void drawGifEmotionWithResult(final HelloEmotionInfo helloEmotionInfo, final int resultIndex) {
        // The drawable and completion flag from the first load are captured in GifResultCallback,
        // whose onFrame later receives the frame for resultIndex.
        ChatUtil.postEmotionInfo(helloEmotionInfo, (drawable, isComplete) ->
                ChatUtil.postEmotionInfoToMain(helloEmotionInfo, resultIndex, new GifResultCallback(drawable, this, resultIndex, helloEmotionInfo, isComplete)));
    }

    final void onEmotionEnd() {
        boolean isOccupied;
        Drawable drawable = this.mResultDrawable;
        // Second phase, or no result at all: stop with no frame.
        if (drawable == null || this.mResultDuration <= 0) {
            this.mStopEmotionAnimLD.postValue(null);
            JaldeVikData currentJaldeVikData = getCurrentJaldeVikData();
            if (currentJaldeVikData == null || !currentJaldeVikData.isOccupied()) {
                isOccupied = false;
            } else {
                isOccupied = true;
            }
            // Only the current user's own occupied seat signals completion; any other seat, or an
            // empty one, just stops.
            if (isOccupied && currentJaldeVikData.getUid() == app.config.uidcache.ConfigUidCache.getInstance().getUid()) {
                this.mNotifyEmotionFinishedLD.postValue(Boolean.TRUE);
                return;
            }
            return;
        }
        // First phase: the stop stream carries the result frame, and this method is scheduled to
        // run again after mResultDuration.
        this.mStopEmotionAnimLD.postValue(drawable);
        MainThreadHandler.MainHandler.removeCallbacks(this.mDelayNotifyEndTask);
        MainThreadHandler.MainHandler.postDelayed(this.mDelayNotifyEndTask, (long) this.mResultDuration);
        // Cleared after scheduling, so the rescheduled run takes the stop branch; a result
        // duration of 1500 shows the frame for 1500 ms and then finishes.
        this.mResultDrawable = null;
        this.mResultDuration = 0;
    }

    @Override
    public void showGifEmotion(HelloEmotionInfo helloEmotionInfo, int resultIndex) {
        Intrinsics.checkNotNullParameter(helloEmotionInfo, "emotionInfo");
        short emotionType = helloEmotionInfo.type;
        // Any other type value is ignored, so no end task is scheduled for it.
        if (emotionType == 1) {
            drawGifEmotion(helloEmotionInfo);
        } else if (emotionType == 2) {
            drawGifEmotionWithResult(helloEmotionInfo, resultIndex);
        }
    }

    @Override
    public void showWebpEmotion(HelloEmotionInfo helloEmotionInfo) {
        Intrinsics.checkNotNullParameter(helloEmotionInfo, "emotionInfo");
    }

    @Override
    public void onSeatUpdate(JaldeVikData jaldeVikData) {
        Intrinsics.checkNotNullParameter(jaldeVikData, "micInfo");
        if (!jaldeVikData.isOccupied()) {
            // Discarding the result first makes onEmotionEnd stop at once, instead of showing a
            // result frame on a seat that is now empty.
            this.mResultDrawable = null;
            this.mResultDuration = 0;
            onEmotionEnd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending end task, which references this view model, from the shared main
        // handler.
        MainThreadHandler.MainHandler.removeCallbacks(this.mDelayNotifyEndTask);
    }

    @Override
    public void showSvgaEmotion(HelloEmotionInfo helloEmotionInfo) {
        Intrinsics.checkNotNullParameter(helloEmotionInfo, "emotionInfo");
    }
}
