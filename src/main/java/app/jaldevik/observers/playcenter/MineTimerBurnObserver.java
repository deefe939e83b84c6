/*
 * Starts or refreshes a mine timer's burning countdown when a new remaining time arrives. It
 * stamps lastMineTs, shows the timer view and loads the time. On entering the burning state it
 * sets the SVGA to endless loops, requests the mineBurning resource and sets status 1. It then
 * restarts the one-second ticker.
 */
package app.jaldevik.observers.playcenter;

import android.os.SystemClock;

import androidx.lifecycle.Observer;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.R;
import com.yy.huanju.jaldevik.template.chat.decoration.playcenter.MineTimer;
import com.yy.huanju.jaldevik.widget.NumericMineTimer;

import app.core.MainThreadHandler;
import app.numeric.service.VelteNorPresenter;
import app.service.ServiceLocator;

public final class MineTimerBurnObserver implements Observer<Integer> {

    /**
     * 爆雷计时器
     */
    public final MineTimer timer;

    public MineTimerBurnObserver(MineTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void onChanged(final Integer t) {
        MineTimer timer = this.timer;
        long now = SystemClock.elapsedRealtime();
        // MineTimerExplodeObserver later captures this timestamp for its clear-mine action.
        timer.lastMineTs = now;
        NumericMineTimer view = timer.getNumericMineTimer();
        Integer it = (Integer)t;
        int time = it;
        NumericMineTimer timerView = view;
        timerView.setVisibility(0);
        // Drops a tickRunnable still pending from MineTimerExplodeObserver's 10-second post before
        // the countdown restarts.
        MainThreadHandler.MainHandler.removeCallbacks(timerView.tickRunnable);
        // Negative times are clamped, e.g. -3 is shown as 0.
        if (time < 0) {
            int minTime = 0;
            time = minTime;
        }

        timerView.setMTimeInt(time);
        timerView.updateTimeText();
        // Status 1 marks burning, so a later value while burning only updates the time and ticker
        // without refetching.
        if (timerView.getMStatus() != 1) {
            int svgaId = R.id.numeric_game_mine_svga;
            ((BigoSvgaView) timerView.findViewById(svgaId)).setLoops(-1);
            VelteNorPresenter service = ServiceLocator.getService(VelteNorPresenter.class);
            String resourceKey;
            if (service != null) {
                resourceKey = "mineBurning";
                NumericMineTimer.WriteTimeUrlCallback callback = new NumericMineTimer.WriteTimeUrlCallback(timerView);
                service.fetchGameResource(resourceKey, callback);
            }

            timerView.setMStatus(1);
        }

        MainThreadHandler.MainHandler.removeCallbacks(timerView.ticker);
        MainThreadHandler.MainHandler.postDelayed(timerView.ticker, 1000L);
    }

}
