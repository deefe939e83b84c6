/*
 * Text-promotion strip that shows promotion text in a TextView and times its updates with a
 * main-looper Handler. onFinishInflate must run first, because it finds the text view and creates
 * the animations and the handler. setAdInfos and setInterval configure the list and the delay,
 * showPromotion shows the first entry and schedules a delayed message, and stopShow cancels
 * pending messages. The running flag stops showPromotion from scheduling twice and makes stopShow
 * do nothing when idle.
 */
package com.yy.huanju.mainpage.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yy.sdk.module.promo.TextPromotionExtraInfo;

import dora.voice.changer.R;

import java.util.LinkedList;
import java.util.List;

import app.mainpage.listener.AdTextClickListener;
import app.mainpage.listener.AdTextAnimationListener;
import app.mainpage.listener.AdTextHandler;

public class MainPageAdTextLayout extends LinearLayout {
    public TextView adText;
    public Handler handler;
    public Animation inAnimation;
    public Animation outAnimation;
    /**
     * Starts as an empty list, so showPromotion returns early until setAdInfos supplies entries.
     */
    public List<TextPromotionExtraInfo> promotionList = new LinkedList();
    public OnPromotionClickListener promotionListener = null;
    public int index = 0;
    public boolean running = false;
    /**
     * Zero or a negative value means the 3000 ms default is used when showing.
     */
    public long interval = 0;


    public MainPageAdTextLayout(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void showPromotion() {
        // A second call while running is ignored, so this method queues at most one delayed
        // message.
        if (!this.running && this.promotionList != null) {
            if (this.promotionList.size() == 0) {
                return;
            }
            // Always shows the first entry, whatever value index holds.
            TextPromotionExtraInfo texPromotionInfo = this.promotionList.get(0);
            if (texPromotionInfo != null && texPromotionInfo.content != null) {
                this.adText.setText(texPromotionInfo.content);
                // Delay example: an interval of 0 gives 3000 ms and an interval of 5000 gives 5000
                // ms. Running is set only when text was shown, so an entry with null content
                // leaves the strip idle and a later call can try again.
                this.handler.sendEmptyMessageDelayed(4098, this.interval <= 0 ? 3000 : this.interval);
                this.running = true;
            }
        }
    }

    public void stopShow() {
        if (this.running) {
            // Both message codes are removed, so nothing scheduled earlier fires after stopping.
            this.handler.removeMessages(4098);
            this.handler.removeMessages(4097);
            this.running = false;
        }
    }

    public MainPageAdTextLayout(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override // android.view.ViewGroup, android.view.View
    public void onFinishInflate() {
        super.onFinishInflate();
        this.adText = (TextView) findViewById(R.id.mainpage_ad);
        setOnClickListener(new AdTextClickListener(this));
        this.inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ay);
        this.outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.b4);
        this.outAnimation.setAnimationListener(new AdTextAnimationListener(this));
        // Created last, after the views and animations, and bound to the main looper so its
        // messages run on the UI thread.
        this.handler = new AdTextHandler(this, Looper.getMainLooper());
    }

    public void setInterval(long intervalMs) {
        this.interval = intervalMs;
    }

    /**
     * Replaces the promotions shown, starting again from the first one, and the tap listener.
     */
    public void setAdInfos(List<TextPromotionExtraInfo> infos, OnPromotionClickListener listener) {
        // The list is copied, so later changes to the caller's list don't affect what is shown.
        // The running flag and any queued messages are left as they are.
        this.promotionList = new LinkedList<>(infos);
        this.index = 0;
        this.promotionListener = listener;
    }


    public interface OnPromotionClickListener {
        void onPromotionClick(TextPromotionExtraInfo info);
    }
}
