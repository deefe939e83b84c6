/*
 * Process-wide singleton view model for the auto-match flow. Its static LiveData hold the match
 * status, a derived preparing-or-matching flag, the current selection, the game labels and toast
 * events. startMatch from no status or IDLE emits PREPARE and posts the one shared MatchRunnable
 * after a delay. From any other status it runs the match at once if the network is connected, or
 * emits a toast otherwise. Each scheduling path, and pause and reset, first removes any pending
 * post of the runnable, so at most one is queued.
 */
package q.y.a.t2.info;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.dorvotor.DorvoTorDataSource;
import com.yy.huanju.dorvotor.viewmodel.DorvoTorStatus;
import com.yy.sdk.util.NetWorkStateCache;

import dora.voice.changer.R;

import java.util.Objects;

import app.livedata.BaseViewModel;
import app.livedata.PublishLiveData;
import app.core.MainThreadHandler;
import app.dorvotor.match.DorvoTorStatReport;

import sg.bigo.arch.mvvm.PublishData;

public final class DorvoTorStateHolder extends BaseViewModel {
    public static final DorvoTorStateHolder INSTANCE;
    public static final LiveData<GameInfo> gameInfo;
    public static final LiveData<Boolean> isPrepareOrMatching;
    public static final MatchRunnable matchRunnable;
    public static final LiveData<DorvoTorSimpleInfo> simpleInfo;
    public static final LiveData<DorvoTorStatus> status;
    public static final PublishData<Integer> toastEvent;

    static {
        DorvoTorStateHolder dorvoTorStateHolder = new DorvoTorStateHolder();
        INSTANCE = dorvoTorStateHolder;
        MutableLiveData<DorvoTorStatus> mutableLiveData = new MutableLiveData<>();
        status = mutableLiveData;
        // Every status change is mapped through IsMatchingMapper, which reads status again instead
        // of using the value passed in.
        LiveData<Boolean> map = Transformations.map(mutableLiveData, IsMatchingMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(status) { isPrepareOrMatching() }");
        isPrepareOrMatching = map;
        simpleInfo = new MutableLiveData();
        gameInfo = new MutableLiveData();
        toastEvent = new PublishLiveData();
        matchRunnable = new MatchRunnable();
    }

    private DorvoTorStateHolder() {
    }

    /**
     * A null status, before anything is emitted, counts as not matching.
     */
    public final boolean isMatchingOrPreparing() {
        DorvoTorStatus value = status.getValue();
        return value == DorvoTorStatus.PREPARE || value == DorvoTorStatus.MATCHING;
    }

    public final void matchNow(String from) {
        MatchRunnable runnable = matchRunnable;
        MainThreadHandler.MainHandler.removeCallbacks(runnable);
        Intrinsics.checkNotNullParameter(from, "from");
        // The source string must be set before run, because the runnable reads its own field.
        runnable.from = from;
        runnable.run();
    }

    /**
     * With shouldReset, observers see PAUSED and then IDLE, and a stat event with code 24 is
     * reported.
     */
    public final void pause(boolean shouldReset) {
        DorvoTorDataSource.getInstance().onCancelResult(2);
        MatchRunnable runnable = matchRunnable;
        MainThreadHandler.MainHandler.removeCallbacks(runnable);
        emit(status, DorvoTorStatus.PAUSED);
        if (shouldReset) {
            new DorvoTorStatReport(24, null).report();
            reset();
        }
    }

    public final void reset() {
        MainThreadHandler.MainHandler.removeCallbacks(matchRunnable);
        emit(status, DorvoTorStatus.IDLE);
    }

    public final void startMatch(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        DorvoTorStatus value = status.getValue();
        // PAUSED, PREPARE and MATCHING all take the immediate-match branch; only null or IDLE
        // enters the prepare phase.
        DorvoTorStatus dorvoTorStatus = (value == null || value == DorvoTorStatus.IDLE) ? DorvoTorStatus.PREPARE : DorvoTorStatus.MATCHING;
        if (dorvoTorStatus == DorvoTorStatus.PREPARE) {
            emit(status, DorvoTorStatus.PREPARE);
            MatchRunnable runnable = matchRunnable;
            MainThreadHandler.MainHandler.removeCallbacks(runnable);
            Objects.requireNonNull(runnable);
            Intrinsics.checkNotNullParameter("自动匹配", "<set-?>");
            // The delayed run always reports this fixed source, not the from argument.
            runnable.from = "自动匹配";
            // The delay is 3400 ms; a pause or reset in that window removes the post, so no
            // request is sent.
            MainThreadHandler.MainHandler.postDelayed(runnable, 3400);
        } else if (dorvoTorStatus == DorvoTorStatus.MATCHING) {
            if (NetWorkStateCache.InstanceHolder.INSTANCE.isConnected()) {
                matchNow(from);
            } else {
                emit(toastEvent, R.string.b15);
            }
        }
    }

    /**
     * One shared instance is used for every post, so removeCallbacks on it cancels any pending
     * start. Its from field is overwritten before each run.
     */
    public static final class MatchRunnable implements Runnable {
        public String from = "";

        @Override
        public final void run() {
            DorvoTorStateHolder dorvoTorStateHolder = DorvoTorStateHolder.INSTANCE;
            Objects.requireNonNull(dorvoTorStateHolder);
            dorvoTorStateHolder.emit(DorvoTorStateHolder.status, DorvoTorStatus.MATCHING);
            Objects.requireNonNull(dorvoTorStateHolder);
            DorvoTorSimpleInfo value = DorvoTorStateHolder.simpleInfo.getValue();
            // Status becomes MATCHING even when no selection has been published, but then no
            // request is sent.
            if (value != null) {
                DorvoTorDataSource.getInstance().requestMatch(2, value.gameTypeId, 0, value.gameConfig, value.multiOpts, this.from);
            }
        }
    }
}
