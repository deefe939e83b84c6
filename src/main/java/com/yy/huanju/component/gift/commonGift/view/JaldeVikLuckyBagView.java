/*
 * Plays a list of gift entries one at a time, each shown as an image with an "x<count>" label
 * inside a container that fades and slides in, stays up, then fades out before the next entry
 * starts. startShow picks how long each entry stays from the list size and calls showFrom with
 * index 0. showFrom then moves to the next index from the end callback of the fade-out animator,
 * which the shared FadeOutRunnable starts after a delay. Past the last index, reset clears the
 * content and animations and the listener gets onAllShown. avatarView, countText and bagContainer
 * are used without null checks, so they must be set before showFrom runs.
 */
package com.yy.huanju.component.gift.commonGift.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import java.util.List;

import app.logging.ScreenUtils;
import app.gift.ranking.GiftRankEntry;
import app.util.CommonUtils;
import app.core.AppState;
import app.core.DensityUtils;

public class JaldeVikLuckyBagView extends FrameLayout {
    /**
     * Start Y of the slide-in, 30dp converted to pixels once when the class loads.
     */
    public static final int SEAT_OFFSET_Y = ScreenUtils.dpToPx(30.0f);
    /**
     * End Y of the slide-in, read from a dimension resource through the application context when
     * the class loads.
     */
    public static final int SEAT_END_Y = (int) AppState.getContext().getResources().getDimension(R.dimen.h9);
    /**
     * Fade-in animator of the current entry, kept so reset can cancel it.
     */
    public ObjectAnimator alphaAnimator;
    public LuckyBagListener listener;
    /**
     * One runnable reused for every entry; showFrom rewrites its fields before each post, so only
     * one fade-out is pending at a time.
     */
    public FadeOutRunnable hideRunnable;
    public HelloImageView avatarView;
    public TextView countText;
    public int iconSize = DensityUtils.dpToPx(30.0f);
    public ViewGroup bagContainer;
    /**
     * Fade-out animator of the current entry; its end listener is what advances to the next entry.
     */
    public ObjectAnimator hideAnimator;
    public int textSize = DensityUtils.spToPx(18.0f);
    public View rootView;
    public BigoSvgaView svgaView;

    public JaldeVikLuckyBagView(@NonNull Context context) {
        super(context);
    }

    public JaldeVikLuckyBagView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public JaldeVikLuckyBagView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    /**
     * Returns the view to an empty state and stops the chain of entries. Cancelling an Android
     * animator also fires onAnimationEnd, so the hide animator's listeners are removed first;
     * otherwise the cancel would call showFrom for the next entry.
     */
    public final void reset() {
        if (this.avatarView != null) {
            this.avatarView.setImageBitmap(null);
        }
        if (this.countText != null) {
            this.countText.setText(null);
        }
        if (this.svgaView != null) {
            this.svgaView.setController(null);
        }
        if (this.alphaAnimator != null) {
            this.alphaAnimator.cancel();
            this.alphaAnimator = null;
        }
        if (this.hideAnimator != null) {
            this.hideAnimator.removeAllListeners();
            this.hideAnimator.cancel();
            this.hideAnimator = null;
        }
        // Must run while the field still holds the posted runnable; once it is nulled, the next
        // showFrom creates a new one.
        removeCallbacks(this.hideRunnable);
        if (this.hideRunnable != null) {
            this.hideRunnable = null;
        }
    }

    /**
     * Example with 3 entries: each is held 600 ms, giving 200 ms in, 600 ms held and 200 ms out,
     * about 3 s in total. An empty list gets 3000 ms, but showFrom ends at once because index 0 is
     * not below size 0.
     */
    public static void startShow(JaldeVikLuckyBagView view, List<GiftRankEntry> giftRankEntries) {
        // The more entries there are, the shorter each one stays on screen.
        int displayDuration;
        int size = giftRankEntries.size();
        if (size <= 1) {
            displayDuration = 3000;
        } else if (size > 5) {
            displayDuration = 300;
        } else {
            displayDuration = 600;
        }
        view.showFrom(giftRankEntries, 0, displayDuration);
    }

    /**
     * Shows entry index and schedules its fade-out; the fade-out's end calls this again with index
     * + 1, until the index reaches the list size.
     */
    public final void showFrom(final List<GiftRankEntry> entries, int index, final int displayDuration) {
        if (index >= entries.size()) {
            reset();
            if (this.listener != null) {
                this.listener.onAllShown();
                return;
            }
            return;
        }
        String url = entries.get(index).giftInfo.mImageUrl;
        int count = entries.get(index).giftCount;
        // Decides in FadeOutRunnable whether the whole view or only the container fades out.
        boolean isLast = index == entries.size() - 1;
        // Copies used by the anonymous listener below.
        int finalIndex = index;
        final List<GiftRankEntry> list = entries;
        final int duration = displayDuration;
        AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                JaldeVikLuckyBagView.this.showFrom(list, finalIndex + 1, duration);
            }
        };
        this.avatarView.setImageUrl(url);
        this.countText.setText(CommonUtils.newBuilderStr("x").append(String.valueOf(count)).toString());
        this.alphaAnimator = ObjectAnimator.ofFloat(this.bagContainer, ALPHA, 0.0f, 1.0f);
        ObjectAnimator move = ObjectAnimator.ofFloat(this.bagContainer, Y, (float) SEAT_OFFSET_Y, (float) SEAT_END_Y);
        AnimatorSet aset = new AnimatorSet();
        aset.playTogether(new Animator[]{this.alphaAnimator, move});
        // 200 ms, the same as the fade-out, and the same 200 ms added to the post delay below.
        aset.setDuration(200L);
        aset.start();
        if (this.hideRunnable == null) {
            this.hideRunnable = new FadeOutRunnable();
        }
        this.hideRunnable.isLast = isLast;
        this.hideRunnable.endListener = listener;
        // The delay starts with the fade-in, so adding 200 ms leaves the entry fully visible for
        // displayDuration. For example, 600 + 200 gives a post after 800 ms.
        postDelayed(this.hideRunnable, (long) (displayDuration + 200));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        reset();
    }

    /**
     * Runs on the view's handler after each entry's display time. It fades out the container or
     * the whole view and attaches the listener that moves on to the next entry.
     */
    public class FadeOutRunnable implements Runnable {
        public boolean isLast;
        public Animator.AnimatorListener endListener;

        public FadeOutRunnable() {
        }

        @Override
        public void run() {
            JaldeVikLuckyBagView jaldeVikLuckyBagView;
            boolean isLast = this.isLast;
            Animator.AnimatorListener listener = this.endListener;
            // The last entry fades out the whole view, the others only the bag container.
            if (isLast) {
                jaldeVikLuckyBagView = JaldeVikLuckyBagView.this;
                JaldeVikLuckyBagView.this.hideAnimator = ObjectAnimator.ofFloat(JaldeVikLuckyBagView.this, ALPHA, 1.0f, 0.0f);
            } else {
                jaldeVikLuckyBagView = JaldeVikLuckyBagView.this;
                JaldeVikLuckyBagView.this.hideAnimator = ObjectAnimator.ofFloat(JaldeVikLuckyBagView.this.bagContainer, ALPHA, 1.0f, 0.0f);
            }
            JaldeVikLuckyBagView.this.hideAnimator.setDuration(200L);
            jaldeVikLuckyBagView.hideAnimator.start();
            // The listener is added after start(), but the animation ends 200 ms later, so its end
            // callback still fires.
            jaldeVikLuckyBagView.hideAnimator.addListener(listener);
        }
    }

    /**
     * onAllShown is called from showFrom after the final entry's fade-out ends and reset has run.
     */
    public interface LuckyBagListener {
        void onAllShown();

        void onProgress(int progress);
    }
}
