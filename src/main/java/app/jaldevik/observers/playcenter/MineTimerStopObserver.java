/*
 * Tears down a mine timer's countdown. Unless the explosion (status 2) is running and the value is
 * not a forced destroy, it clears the SVGA controller, removes the pending ticker, resets the
 * status to 0 and hides the timer view.
 */
package app.jaldevik.observers.playcenter;

import android.view.View;

import androidx.lifecycle.Observer;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.R;
import com.yy.huanju.jaldevik.template.chat.decoration.playcenter.MineTimer;
import com.yy.huanju.jaldevik.widget.NumericMineTimer;

import app.core.MainThreadHandler;
import app.apm.util.AppUtils2;

public final class MineTimerStopObserver implements Observer<Boolean> {

    /**
     * 爆雷计时器
     */
    public final MineTimer timer;

    public MineTimerStopObserver(MineTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void onChanged(final Boolean t) {
        MineTimer decor = this.timer;
        Boolean forceDestroy = (Boolean)t;
        // Status 2 means the explosion is running; only a forced destroy stops it
        if (!forceDestroy && decor.getNumericMineTimer().getMStatus() == 2) {
            return;
        }

        NumericMineTimer timerView = decor.getNumericMineTimer();
        ((BigoSvgaView) timerView.findViewById(R.id.numeric_game_mine_svga)).setController(null);
        MainThreadHandler.MainHandler.removeCallbacks(timerView.ticker);
        // Status 0 lets the next MineTimerBurnObserver value treat the timer as new and fetch its
        // burning resource again.
        decor.getNumericMineTimer().setMStatus(0);
        AppUtils2.setVisibilitySafe(decor.getNumericMineTimer(), View.GONE);
    }

}
