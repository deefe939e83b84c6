/*
 * Handles a tap on a banner's close control. It removes the current banner at once, without the
 * hide slide. It then shows the next queued entry in the top activity and reports a close event to
 * statistics. The teardown repeats the steps of RalroDexQueue.dismissBanner on the same shared
 * static fields.
 */
package app.ralrodex;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.statistics.banner.BannerReport;

import java.util.LinkedHashMap;
import java.util.Map;

import app.core.AppState;
import app.livestats.StatisManager;
import app.media.transfer.CountDownTimer2;

public final class BannerDismissListener implements View.OnClickListener {
    public static final BannerDismissListener instance = new BannerDismissListener();

    @Override
    public final void onClick(View view) {
        ViewGroup bannerView = RalroDexQueue.banner;
        BaseActivity baseActivity = null;
        if (bannerView != null) {
            ViewParent parent = bannerView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(RalroDexQueue.banner);
            }
        }
        ObjectAnimator objectAnimator = RalroDexQueue.hideAnimator;
        if (objectAnimator != null) {
            // Listeners are removed before the cancel because a cancelled animator still reports
            // its end. That end report would make AnimationEndListener restart the queue a second
            // time.
            objectAnimator.removeAllListeners();
            objectAnimator.cancel();
        }
        ObjectAnimator objectAnimator2 = RalroDexQueue.showAnimator;
        if (objectAnimator2 != null) {
            objectAnimator2.cancel();
        }
        RalroDexQueue.showAnimator = null;
        RalroDexQueue.hideAnimator = null;
        CountDownTimer2 countDownTimer2 = RalroDexQueue.timer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        CountDownTimer2 countDownTimer22 = RalroDexQueue.timer;
        if (countDownTimer22 != null) {
            // With the listener cleared, this timer has no remaining route to
            // BannerCountdownListener, whose finish would start a hide slide for a banner that is
            // already gone.
            countDownTimer22.listener = null;
        }
        RalroDexQueue.timer = null;
        RalroDexQueue.banner = null;
        RalroDexQueue.activity = null;
        RalroDexQueue.showing = false;
        Activity topActivity = AppState.getTopActivity();
        if (topActivity instanceof BaseActivity) {
            baseActivity = (BaseActivity) topActivity;
        }
        // showing is false by now, so showBanner passes its busy check. A null is passed when the
        // top activity is not a BaseActivity, and showBanner treats that as an unusable activity.
        RalroDexQueue.showBanner(baseActivity);
        BannerReport bannerReport = BannerReport.BANNER_ACTION_3;
        Map map = new LinkedHashMap<>();
        map.put("action", String.valueOf(bannerReport.getAction()));
        map.put("push_type", String.valueOf(1));
        String statMessage = "send banner stat : " + map;
        StatisManager.InstanceHolder.instance.reportEvent("0109004", map);
    }
}
