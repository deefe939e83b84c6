/*
 * Relays a countdown timer's ticks to the countdown label of the effect view it holds, so the
 * label follows the timer; finishing needs no action here.
 */
package app.ralvolor.listener;

import android.widget.TextView;

import app.media.transfer.CountDownTimer2;

import kotlin.Metadata;

import com.yy.huanju.ralvolor.view.RalvolorEffectView;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

@Metadata
public final class CountDownListener implements CountDownTimer2.TickListener {
    public final RalvolorEffectView effectView;

    public CountDownListener(RalvolorEffectView ralvolorEffectView) {
        this.effectView = ralvolorEffectView;
    }

    /**
     * Nothing is done on finish, so this listener leaves the label showing the text from the last
     * tick.
     */
    @Override
    public void onFinish() {
    }

    /**
     * Each tick writes the remaining count into the countdown text; a missing view skips the
     * update.
     */
    @Override
    public void onTick(int i) {
        TextView textView = (TextView) this.effectView.findCachedView(R.id.countDownTv);
        if (textView != null) {
            // The count is boxed and passed as the format argument of R.string.aro.
            textView.setText(AppUtils2.getFormattedString(R.string.aro, Integer.valueOf(i)));
        }
    }
}
