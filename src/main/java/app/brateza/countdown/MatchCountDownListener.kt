package app.brateza.countdown

import app.brateza.event.PkSlot
import app.media.transfer.CountDownTimer2
import org.greenrobot.eventbus.EventBus

/**
 * Posts the seconds left of the random-match invite countdown as PkSlot index 1; 0 at the end.
 */
class MatchCountDownListener : CountDownTimer2.TickListener {
    override fun onTick(seconds: Int) {
        EventBus.getDefault().post(PkSlot(1, seconds))
    }

    override fun onFinish() {
        EventBus.getDefault().post(PkSlot(1, 0))
    }
}
