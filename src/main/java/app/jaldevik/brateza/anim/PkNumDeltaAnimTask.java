/*
 * Plays one score-delta animation for one PK side; PkNumDeltaManager posts it and
 * PkNumDeltaEndListener chains to the next. It fills the delta view with the contributor's avatar
 * and score, pops the view in, then fades it while pulsing the score text. The three animators and
 * the set are written to static fields on PkNumDeltaManager, which both sides share, so those
 * fields hold whatever the most recent task built.
 */
package app.jaldevik.brateza.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.widget.TextView;

import kotlin.text.StringsKt;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.jaldevik.template.brateza.anim.PkNumDeltaView;

import dora.voice.changer.R;

public final class PkNumDeltaAnimTask implements Runnable {
    public final PkNumDeltaView $numDeltaView;
    public final int $index;
    public final TextView $tvNum;
    public final long $score;
    public final String $avatar;

    public PkNumDeltaAnimTask(PkNumDeltaView numDeltaView, int index, TextView tvNum, long score, String avatar) {
        this.$numDeltaView = numDeltaView;
        this.$index = index;
        this.$tvNum = tvNum;
        this.$score = score;
        this.$avatar = avatar;
    }

    @Override
    public final void run() {
        PkNumDeltaView numDeltaView = this.$numDeltaView;
        int index = this.$index;
        TextView tvNum = this.$tvNum;
        long score = this.$score;
        String avatar = this.$avatar;
        // The start Y is captured before anything moves so the end listener can put the view back
        // there.
        float y = numDeltaView.getY();
        AnimatorSet set = new AnimatorSet();
        set.addListener(new PkNumDeltaEndListener(numDeltaView, index, y));
        ValueAnimator pulseAnimator = ValueAnimator.ofFloat(1.0F, 2.0F, 1.0F);
        pulseAnimator.setDuration(200L);
        pulseAnimator.addUpdateListener(new TvNumScaleListener(tvNum));
        PkNumDeltaManager.pulseAnimator = pulseAnimator;
        // The view is visible only for a positive score with a non-blank avatar; otherwise it is
        // GONE, though the animation still runs and still ends.
        numDeltaView.setVisibility(score > 0L && !StringsKt.isBlank(avatar) ? 0 : 8);
        ((HelloAvatar) numDeltaView.findViewById(R.id.contributeAvatar)).setImageUrl(avatar);
        ((TextView) numDeltaView.findViewById(R.id.contributeScore)).setText(String.valueOf(score));
        ValueAnimator showAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        showAnimator.setDuration(200L);
        showAnimator.addUpdateListener(new PkNumScaleListener(numDeltaView));
        PkNumDeltaManager.showAnimator = showAnimator;
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(numDeltaView, "alpha", new float[]{1.0F, 0.0F});
        hideAnimator.setDuration(200L);
        hideAnimator.addUpdateListener(new PkNumSlideListener(numDeltaView, y));
        PkNumDeltaManager.hideAnimator = hideAnimator;
        set.play(PkNumDeltaManager.showAnimator);
        // Hide and pulse start together once show has ended and 500 ms have passed since the set
        // started. With 200 ms durations, show runs 0–200 ms, then the view holds, then hide and
        // pulse run 500–700 ms.
        set.play(PkNumDeltaManager.hideAnimator).with(PkNumDeltaManager.pulseAnimator).after(PkNumDeltaManager.showAnimator).after(500L);
        set.start();
        PkNumDeltaManager.currentSet = set;
    }
}
