/*
 * Runs a 10-second countdown for the anonymous banner. Each tick pushes the remaining seconds into
 * remainingSeconds, and when the timer finishes it closes the banner as not user-initiated.
 * closeBanner posts an AnonBannerCloseEvent on the default EventBus and sends a click stat report
 * only when the user closed the banner.
 */
package anonymous.banner;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.media.transfer.CountDownTimer2;
import kotlin.Metadata;
import app.livedata.BaseViewModel;
import org.greenrobot.eventbus.EventBus;

import com.yy.huanju.torveVia.stat.TorveViaStatReport;

@Metadata
public final class AnonBannerCountdownViewModel extends BaseViewModel {
    public final long totalDuration;
    public final LiveData<Integer> remainingSeconds;
    public final LiveData<Integer> bannerVisible;
    /** Remaining free match tries, as last answered by the server. */
    public final LiveData<Integer> remainingTimesData = new MutableLiveData<>();
    public final CountDownTimer2 countdownTimer;

    public AnonBannerCountdownViewModel() {
        this.remainingSeconds = new MutableLiveData<>();
        this.bannerVisible = new MutableLiveData<>();
        // totalDuration stores the same 10000 ms that is handed to the timer, so the two cannot
        // disagree.
        long duration = 10000L;
        this.totalDuration = duration;
        // 10 秒倒计时，每秒更新一次剩余秒数，结束时自动关闭
        CountDownTimer2 timer = new CountDownTimer2(duration, 1000L);
        this.countdownTimer = timer;
        timer.listener = new CountDownTimer2.TickListener() {

            @Override
            public void onTick(int tick) {
                // Publishes tick + 1, so a tick value of 0 is shown as 1 second remaining.
                AnonBannerCountdownViewModel.this.emit(AnonBannerCountdownViewModel.this.remainingSeconds, tick + 1);
            }

            @Override
            public void onFinish() {
                // Natural expiry passes false, so no click report is sent.
                AnonBannerCountdownViewModel.this.closeBanner(false);
            }
        };
    }

    public final void closeBanner(boolean byUser) {
        EventBus.getDefault().post(new AnonBannerCloseEvent(byUser));
        // The close event is posted in both cases, before any report. Only user closes add a
        // report, with banner_action set to "0".
        if (byUser) {
            TorveViaStatReport.Builder builder = TorveViaStatReport.BANNER_CLICK.new Builder(null, null,
                    null, null, null, null, null, null, null, null, null, null, null);
            builder.getMap().put("banner_action", "0");
            builder.send();
        }
    }
}
