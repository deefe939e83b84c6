/*
 * Forwards each countdown tick to the UnderCoverViewModel: the remaining count is published to its
 * round data, and from 3 down the countdown sound is played on every tick.
 */
package app.undercover.viewmodel;

import com.yy.huanju.undercover.viewmodel.UnderCoverViewModel;

import java.util.Objects;

import q.y.a.z0.smallbgm.SmallBgmDownloader;
import app.media.transfer.CountDownTimer2;
import undercover.sound.SoundEffectDownloader;

@kotlin.Metadata
public final class CountdownTickListener implements CountDownTimer2.TickListener {
    public final UnderCoverViewModel viewModel;

    public CountdownTickListener(UnderCoverViewModel underCoverViewModel) {
        this.viewModel = underCoverViewModel;
    }

    @Override // app.timer.CountDownTimer2.TickListener
    public void onTick(int i) {
        UnderCoverViewModel underCoverViewModel = this.viewModel;
        underCoverViewModel.updateValue(underCoverViewModel.roundLD, i);
        // The bound is inclusive and has no lower limit, so ticks of 3, 2, 1 and 0 each play the
        // sound.
        if (i <= 3) {
            UnderCoverViewModel underCoverViewModel2 = this.viewModel;
            Objects.requireNonNull(underCoverViewModel2);
            underCoverViewModel2.playExplainCountDownSound("https://media.example/audio/countdown.mp3");
        }
    }

    @Override // app.timer.CountDownTimer2.TickListener
    public void onFinish() {
    }
}
