/*
 * Tick listener that writes the remaining count into the love effect's countdown text on each tick
 * and does nothing when the countdown finishes.
 */
package app.jaldevik.love.anim;

import android.widget.TextView;

import kotlin.Metadata;

import com.yy.huanju.jaldevik.template.love.anim.LoveEffectView;

import dora.voice.changer.R;

import app.media.transfer.CountDownTimer2;

import app.apm.util.AppUtils2;

@Metadata
public final class LoveEffectCountDownListener implements CountDownTimer2.TickListener {
    public final LoveEffectView effectView;

    public LoveEffectCountDownListener(LoveEffectView loveEffectView) {
        this.effectView = loveEffectView;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(int ticksLeft) {
        // The view is looked up on every tick, so a missing countDownTv just skips that update.
        // With 3 ticks left, string resource aro is formatted with the Integer 3.
        TextView textView = (TextView) this.effectView.findView(R.id.countDownTv);
        if (textView != null) {
            textView.setText(AppUtils2.getFormattedString(R.string.aro, Integer.valueOf(ticksLeft)));
        }
    }
}
