/*
 * Keeps a queue of banner entries and shows them one at a time over the top activity. Entries
 * arrive at the tail through BannerEnqueueTask. showBanner polls the head, attaches a banner view,
 * slides it down and starts a ten-second countdown. When the countdown finishes,
 * BannerCountdownListener slides the banner up, then calls restartQueue for the next entry; a
 * close tap goes through BannerDismissListener instead. All state lives in static fields shared
 * with those listeners. An optional QueueObserver decides whether this queue may run and is told
 * when it starts and finishes.
 */
package app.ralrodex;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;
import android.view.ViewParent;

import kotlin.jvm.internal.Intrinsics;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.ralroDex.RalroDexBanner;
import com.yy.huanju.ralroDex.ShowRalroDexBannerAction;
import com.yy.huanju.statistics.banner.BannerReport;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import app.chatroom.im.RoomModeKt;
import app.core.AppState;
import app.core.DensityUtils;
import app.livestats.StatisManager;
import app.logging.Logger;
import app.media.transfer.CountDownTimer2;
import app.ui.gift.BannerQueue;
import app.ui.gift.QueueObserver;
import app.util.CommonUtils;
import app.view.ThrottledClickListener;

@kotlin.Metadata
@SuppressLint({"StaticFieldLeak"})
public final class RalroDexQueue implements BannerQueue {
    // The activity and the banner view currently on screen. showBanner sets both together, and
    // dismissBanner clears both together.
    public static BaseActivity<?> activity;
    public static RalroDexBanner banner;
    // Pixel height of 160 dp, computed once at class load. The show and hide slides move the
    // banner by exactly this distance.
    public static final float bannerHeight;
    public static final RalroDexQueue instance = new RalroDexQueue();
    public static ObjectAnimator hideAnimator;
    public static QueueObserver observer;
    // Entries are added at the tail and polled from the head, so they show in arrival order.
    public static final LinkedList<RalroDexInfo> queue = new LinkedList<>();
    // True from the moment a banner is attached until dismissBanner runs. While it is true,
    // showBanner refuses to start another banner.
    public static boolean showing;
    public static ObjectAnimator showAnimator;
    public static CountDownTimer2 timer;

    static {
        bannerHeight = DensityUtils.dp2px(160.0f);
    }

    @Override // app.ui.gift.BannerQueue
    public void release() {
    }

    @Override // app.ui.gift.BannerQueue
    public void setObserver(QueueObserver observer2) {
        Intrinsics.checkNotNullParameter(observer2, "observer");
        observer = observer2;
    }

    @Override // app.ui.gift.BannerQueue
    public boolean tryShowNext() {
        if (!queue.isEmpty()) {
            Activity topActivity = AppState.getTopActivity();
            showBanner(topActivity instanceof BaseActivity ? (BaseActivity) topActivity : null);
            return true;
        }
        return false;
    }

    // Drops every pending entry, removes any banner on screen and tells the observer that the
    // queue is finished.
    public static final void clearQueue() {
        queue.clear();
        RalroDexQueue queueInstance = instance;
        queueInstance.dismissBanner();
        QueueObserver queueObserver = observer;
        if (queueObserver != null) {
            queueObserver.onQueueFinished(queueInstance);
        }
    }

    public final void dismissBanner() {
        ViewGroup bannerView = banner;
        if (bannerView != null) {
            ViewParent parent = bannerView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(banner);
            }
        }
        ObjectAnimator objectAnimator = hideAnimator;
        if (objectAnimator != null) {
            // Listeners are removed before the cancel because cancelling still reports an end. The
            // end listener would then call restartQueue, which calls this method again.
            objectAnimator.removeAllListeners();
            objectAnimator.cancel();
        }
        ObjectAnimator objectAnimator2 = showAnimator;
        if (objectAnimator2 != null) {
            objectAnimator2.cancel();
        }
        showAnimator = null;
        hideAnimator = null;
        CountDownTimer2 countDownTimer2 = timer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        CountDownTimer2 countDownTimer22 = timer;
        if (countDownTimer22 != null) {
            countDownTimer22.listener = null;
        }
        timer = null;
        banner = null;
        activity = null;
        // After this step every static display field is back at its idle value, so the next
        // showBanner call can start a new banner.
        showing = false;
    }

    public final void restartQueue() {
        // dismissBanner must run first, because showBanner refuses while showing is still true.
        dismissBanner();
        Activity topActivity = AppState.getTopActivity();
        showBanner(topActivity instanceof BaseActivity ? (BaseActivity) topActivity : null);
    }

    public static final void showBanner(BaseActivity<?> baseActivity) {
        // The method proceeds when there is no observer or when the observer allows this queue to
        // work; otherwise it only logs.
        if (!(observer != null && !observer.canWork(instance))) {
            // A missing or finishing activity ends the round for the observer, but pending entries
            // stay in the queue.
            if (baseActivity == null || baseActivity.isFinishedOrFinishing()) {
                Logger.e("RalroDexBannerQueue", "current activity is finishing or finish, intercept.");
                QueueObserver queueObserver = observer;
                if (queueObserver != null) {
                    queueObserver.onQueueFinished(instance);
                }
            } else if (showing) {
                Logger.e("RalroDexBannerQueue", "banner is showing, intercept.");
            } else {
                LinkedList<RalroDexInfo> linkedList = queue;
                if (linkedList.isEmpty()) {
                    QueueObserver queueObserver2 = observer;
                    if (queueObserver2 != null) {
                        queueObserver2.onQueueFinished(instance);
                        return;
                    }
                    return;
                }
                QueueObserver queueObserver3 = observer;
                if (queueObserver3 != null) {
                    queueObserver3.onQueueStart(instance);
                }
                // The queue was just found non-empty, so poll returns null only for a stored null
                // entry. That entry is dropped and the call repeats with the remaining entries.
                RalroDexInfo poll = linkedList.poll();
                if (poll == null) {
                    Logger.e("RalroDexBannerQueue", "the first element of queue is null, retry.");
                    showBanner(baseActivity);
                    return;
                }
                Logger.e("RalroDexBannerQueue", CommonUtils.newBuilderStr("showRalroDexBanner activity = ").append(baseActivity.getComponentName()).append(", info = ").append(poll).toString());
                boolean inModeTwoRoom = true;
                // In a ChatRoomActivity in mode two the entry has already been polled and is
                // dropped without display, and the next entry is tried.
                if (!((AppState.getTopActivity() instanceof ChatRoomActivity) && RoomModeKt.isModeTwo())) {
                    inModeTwoRoom = false;
                }
                if (!inModeTwoRoom) {
                    activity = baseActivity;
                    RalroDexBanner ralroDexBanner = new RalroDexBanner(baseActivity, null, 0);
                    ralroDexBanner.setBannerInfo(poll);
                    // The banner starts at a countdown of 10, matching the 10000 ms timer started
                    // below.
                    ralroDexBanner.setCountDown(10);
                    ralroDexBanner.setCloseListener(BannerDismissListener.instance);
                    // Taps on the banner body are throttled to one per 500 ms and run the action
                    // for this entry.
                    ralroDexBanner.setOnClickListener(new ThrottledClickListener(ralroDexBanner, 500L, new ShowRalroDexBannerAction(poll)));
                    banner = ralroDexBanner;
                    baseActivity.addBannerView(ralroDexBanner);
                    // Marks the queue busy, so later enqueues only add entries until this banner
                    // is dismissed.
                    showing = true;
                    RalroDexBanner ralroDexBanner2 = banner;
                    if (ralroDexBanner2 != null) {
                        // Slides in over 300 ms, from one banner height above the resting position
                        // down to it.
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ralroDexBanner2, "translationY", -bannerHeight, 0.0f);
                        objectAnimator.setDuration(300L);
                        showAnimator = objectAnimator;
                        objectAnimator.start();
                        CountDownTimer2 countDownTimer2 = new CountDownTimer2(10000L);
                        countDownTimer2.listener = new BannerCountdownListener(countDownTimer2);
                        timer = countDownTimer2;
                        countDownTimer2.start();
                    }
                    // Reports a banner-shown event under the same event id as the close report in
                    // BannerDismissListener; the action value tells the two apart.
                    BannerReport bannerReport = BannerReport.BANNER_ACTION_1;
                    Map map = new LinkedHashMap<>();
                    map.put("action", String.valueOf(bannerReport.getAction()));
                    map.put("push_type", String.valueOf(1));
                    String statMessage = "send banner stat : " + map;
                    StatisManager.InstanceHolder.instance.reportEvent("0109004", map);
                } else {
                    // Each skipped entry calls onQueueStart again in the next pass. Once the queue
                    // is empty, the pass ends with onQueueFinished.
                    showBanner(baseActivity);
                }
            }
        } else {
            Logger.e("RalroDexBannerQueue", "this queue can not work because other queues are working");
        }
    }

    @Override // app.ui.gift.BannerQueue
    public int priority() {
        return 1;
    }
}
