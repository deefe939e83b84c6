/*
 * Moves a mine timer into its explode phase, once per explosion. It looks up the seat's bomb SVGA
 * view. If that view exists and the timer is not already in status 2, the ticking stops and the
 * time is set to 0 with a fixed text and colour. The timer SVGA plays once, the minePreExplode
 * resource is requested, and an ExplodeCallback links the timer, the bomb view and a clear-mine
 * action. tickRunnable is posted again after 10 s and the status becomes 2, which
 * MineTimerStopObserver respects.
 */
package app.jaldevik.observers.playcenter;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.jaldevik.template.chat.decoration.playcenter.MineTimer;
import com.yy.huanju.jaldevik.template.chat.decoration.playcenter.MineTimerClearMineAction;
import com.yy.huanju.jaldevik.widget.NumericMineTimer;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;

import app.core.MainThreadHandler;
import app.numeric.service.VelteNorPresenter;
import app.service.ServiceLocator;
import app.apm.util.AppUtils2;

public final class MineTimerExplodeObserver implements Observer {

    /**
     * 爆雷计时器
     */
    public final MineTimer timer;

    public MineTimerExplodeObserver(MineTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void onChanged(final Object t) {
        final MineTimer timer = this.timer;
        Boolean value = (Boolean)t;
        final View bombView = timer.getSeatView().findViewById(R.id.mic_mine_bomb);
        BigoSvgaView svgaView;
        // A missing or non-SVGA bomb view makes the whole change a no-op.
        if (bombView instanceof BigoSvgaView) {
            svgaView = (BigoSvgaView) bombView;
        } else {
            svgaView = null;
        }

        BigoSvgaView bombSvga = svgaView;
        if (bombSvga != null) {
            long lastMineTs = timer.lastMineTs;
            NumericMineTimer timerView = timer.getNumericMineTimer();
            // The action captures lastMineTs as MineTimerBurnObserver last set it, together with
            // the timer and the bomb view.
            MineTimerClearMineAction endCallBack = new MineTimerClearMineAction(lastMineTs, timer, bombSvga);
            NumericMineTimer mineTimer = timerView;
            // Status 2 keeps a second explode value from restarting an explosion already in
            // progress.
            if (mineTimer.getMStatus() != 2) {
                Runnable tickRunnable = mineTimer.tickRunnable;
                MainThreadHandler.MainHandler.removeCallbacks(tickRunnable);
                // The timer view gets only a WeakReference to the action, while ExplodeCallback
                // below receives the action itself.
                mineTimer.setMEndCallbackWf(new WeakReference<>(endCallBack));
                mineTimer.setMTimeInt(0);
                int textId = com.yy.huanju.R.id.numeric_game_mine_timer_text;
                ((TextView) mineTimer.findViewById(textId)).setText(AppUtils2.getString2(R.string.b5a));
                ((TextView) mineTimer.findViewById(textId)).setTextColor(AppUtils2.getColor2(R.color.p_));
                int svgaId = com.yy.huanju.R.id.numeric_game_mine_svga;
                ((BigoSvgaView) mineTimer.findViewById(svgaId)).setLoops(1);
                VelteNorPresenter service = ServiceLocator.getService(VelteNorPresenter.class);
                if (service != null) {
                    service.fetchGameResource("minePreExplode", new NumericMineTimer.StartExplodeUrlCallback(mineTimer));
                }

                ((BigoSvgaView) mineTimer.findViewById(svgaId)).setCallback(new NumericMineTimer.ExplodeCallback(mineTimer, bombSvga, endCallBack));
                Handler handler = MainThreadHandler.MainHandler;
                long delay = 10000L;
                Runnable tick = mineTimer.tickRunnable;
                handler.postDelayed(tick, delay);
                mineTimer.setMStatus(2);
            }

        }
    }

}
