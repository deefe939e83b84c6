/*
 * Shows the countdown area of the love effect view and starts a new countdown timer, whose ticks
 * are written to the screen by LoveEffectCountDownListener.
 */
package app.jaldevik.love.anim;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.R;
import com.yy.huanju.jaldevik.template.love.anim.LoveEffectView;

import app.media.transfer.CountDownTimer2;

public final class LoveEffectCountDownRunnable implements Runnable {
    public final LoveEffectView effectView;
    public final LoveEffectData data;

    public LoveEffectCountDownRunnable(LoveEffectView loveEffectView, LoveEffectData loveEffectData) {
        this.effectView = loveEffectView;
        this.data = loveEffectData;
    }

    @Override
    public final void run() {
        LoveEffectView loveEffectView = this.effectView;
        LoveEffectData loveEffectData = this.data;
        Intrinsics.checkNotNullParameter(loveEffectView, "this$0");
        Intrinsics.checkNotNullParameter(loveEffectData, "$data");
        // The countdown container is made visible before the timer starts, so the first tick
        // already has a visible target.
        loveEffectView.showViews((ConstraintLayout) loveEffectView.findView(R.id.countDownCl));
        // countDown is multiplied by 1000L as a long. For example, 5 becomes 5000, and large
        // values cannot overflow int arithmetic. The new timer replaces whatever saveHelper held
        // before.
        loveEffectView.saveHelper = new CountDownTimer2(loveEffectData.countDown * 1000L);
        CountDownTimer2 countDownTimer2 = loveEffectView.saveHelper;
        if (countDownTimer2 != null) {
            // The listener keeps a reference to the view, so each tick can look up the text view
            // at that moment.
            countDownTimer2.startWithListener(new LoveEffectCountDownListener(loveEffectView));
        }
    }
}
