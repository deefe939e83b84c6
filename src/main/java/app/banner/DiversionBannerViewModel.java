package app.banner;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.livedata.BaseViewModel;

import kotlin.Metadata;

import kotlinx.coroutines.Job;

/**
 * 导流 Banner 的 ViewModel。
 */
@Metadata
public final class DiversionBannerViewModel extends BaseViewModel {

    /**
     * Text for the banner; it starts with no value until something sets it.
     */
    public final LiveData<String> bannerText = new MutableLiveData<>();

    /** banner 是否显示 */
    public final LiveData<Boolean> bannerVisible = new MutableLiveData<>();

    // 当前正在等待展示的 Job
    public Job pendingJob = null;

    /** Starts the banner's countdown again from its full length; at its end the banner closes. */
    public final void startCountDown() {
        stopCountDown();
        pendingJob = DiversionBannerCountDownKt.launchCountDown(this);
    }

    public final void stopCountDown() {
        if (pendingJob != null) {
            pendingJob.cancel(null);
            pendingJob = null;
        }
    }

}
