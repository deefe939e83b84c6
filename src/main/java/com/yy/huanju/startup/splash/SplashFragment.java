/*
 * Shows a full-screen splash ad and then leaves it. onActivityCreated sizes the background and
 * logo areas from the screen, loads the ad image from a local file, wires the skip button and the
 * ad area, starts a countdown whose length in seconds comes from launch preferences, and reports
 * an exposure event. Skip, timer end and a deep-link click all go through finishSplash, which runs
 * at most once and either shows the main page in MainActivity or finishes the host activity.
 * Exposure, skip and deep-link clicks are reported under event 0100167 with the action code from
 * SplashStatReport and whichever of name, image source and link are non-null. onResume and onPause
 * toggle a visible flag, and onDestroy detaches and cancels the timer.
 */
package com.yy.huanju.startup.splash;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.draravik.MainActivity;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.startup.SplashInfo;

import dora.voice.changer.R;

import java.io.File;
import java.util.LinkedHashMap;

import app.apm.util.AppUtils2;
import app.core.DensityUtils;
import app.livestats.StatisManager;
import q.y.a.roomstat.ViewPageTracker;
import app.download2.DeviceUtils;
import app.logging.Logger;
import app.media.transfer.CountDownTimer2;
import app.util.CommonUtils;
import app.emotion.util.ChatUtil;
import app.pref.Preferences;
import app.prefs.store.ConfigEntry;
import statistics.ipc.StatCounters;

public final class SplashFragment extends BaseFragment {

    /**
     * Companion holds no members of its own.
     */
    public static final SplashFragment.Companion Companion = new SplashFragment.Companion(null);
    /**
     * Arguments key under which the SplashInfo parcelable is read in onActivityCreated.
     */
    public static final String KEY_SPLASH_DATA = "key_splash_data";
    public static final String TAG = "SplashFragment";

    /**
     * Null when there are no arguments or no parcelable under the key, so every read below checks
     * it.
     */
    private SplashInfo splashInfo;
    /**
     * Set on the first finishSplash call so that later calls, from the timer or a click, return at
     * once.
     */
    private boolean hasFinishSplash;
    /**
     * Volatile so that a read through getVisible from another thread sees the latest resume or
     * pause.
     */
    private volatile boolean visible;
    /**
     * Created in onActivityCreated and released in onDestroy; null before and after.
     */
    private CountDownTimer2 mCountDownTimer;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Logger.logInfo(TAG, "onActivityCreated()");
        super.onActivityCreated(savedInstanceState);
        // Without a view there is nothing to set up, so the splash ends at once with no timer and
        // no exposure report.
        if (getView() == null) {
            Logger.logInfo(TAG, "early finish");
            finishSplash();
            return;
        }

        Bundle arguments = getArguments();
        this.splashInfo = arguments != null ? (SplashInfo) arguments.getParcelable(KEY_SPLASH_DATA) : null;
        int splashAreaWidth = DeviceUtils.getScreenMinSide();
        int splashAreaHeight = DensityUtils.getAppScreenHeight();
        // The logo strip takes 21.5% of the screen height and the background the rest; for a
        // height of 2000 px the logo area is 430 px and the background 1570 px.
        final int logoAreaHeight = (int) (splashAreaHeight * 0.215F);

        ((HelloImageView) getView().findViewById(com.yy.huanju.R.id.backgroundIV)).getLayoutParams().height = splashAreaHeight - logoAreaHeight;
        ((HelloImageView) getView().findViewById(com.yy.huanju.R.id.backgroundIV)).getLayoutParams().width = splashAreaWidth;

        ((FrameLayout) getView().findViewById(com.yy.huanju.R.id.logoContainer)).getLayoutParams().height = logoAreaHeight;
        ((FrameLayout) getView().findViewById(com.yy.huanju.R.id.logoContainer)).getLayoutParams().width = splashAreaWidth;

        ((HelloImageView) getView().findViewById(com.yy.huanju.R.id.logoIV)).setMaxHeight(logoAreaHeight);

        // The logo is 48dp shorter than its area and 2.645 times as wide as it is tall, capped at
        // the screen width. With a 430 px area at density 3, the height is 430 - 144 = 286 px and
        // the width 286 × 2.645 ≈ 756 px, under a 1080 px width.
        int cropHeight = logoAreaHeight - DensityUtils.dpToPixels(48.0F);
        ((HelloImageView) getView().findViewById(com.yy.huanju.R.id.logoIV)).getLayoutParams().height = (int) ((float) cropHeight);
        ((HelloImageView) getView().findViewById(com.yy.huanju.R.id.logoIV)).getLayoutParams().width = (int) Math.min(cropHeight * 2.645F, (float) splashAreaWidth);

        SplashInfo info = this.splashInfo;
        // The ad image is set only when both the info and its local path exist; otherwise the
        // background keeps what the layout gives it.
        if (info != null) {
            String imgLocalPath = info.getImgLocalPath();
            if (imgLocalPath != null) {
                ((HelloImageView) getView().findViewById(com.yy.huanju.R.id.backgroundIV)).setImageUriWithCache(Uri.fromFile(new File(imgLocalPath)), true);
            }
        }

        ((TextView) getView().findViewById(com.yy.huanju.R.id.skipBtn)).setOnClickListener((view) -> {
            // The splash is ended before the skip report, so the report goes out even though the
            // page is already leaving.
            this.finishSplash();
            SplashStatReport report = SplashStatReport.SPLASH_AD_CLICK_SKIP;
            String name = this.splashInfo != null ? this.splashInfo.getName() : null;
            String imgSrc = this.splashInfo != null ? this.splashInfo.getImgSrc() : null;
            String deeplinkUrl = this.splashInfo != null ? this.splashInfo.getLink() : null;
            // A LinkedHashMap keeps the keys in insertion order, with action first; absent values
            // leave their key out.
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("action", String.valueOf(report.getAction()));
            if (name != null) {
                map.put("page_name", name);
            }
            if (imgSrc != null) {
                map.put("page_url", imgSrc);
            }
            if (deeplinkUrl != null) {
                map.put("deeplink_url", deeplinkUrl);
            }
            CommonUtils.logWithValue("send splash ad stat : ", map);
            StatisManager.instance.reporter.reportEvent("0100167", map);
        });
        ((ConstraintLayout) getView().findViewById(com.yy.huanju.R.id.splashAdLayout)).setOnClickListener((v) -> {
            // Every tap is logged with the link, even when nothing else happens.
            CommonUtils.logBuilderStrE(new StringBuilder().append("splashAdLayout onClick:"), this.splashInfo != null ? this.splashInfo.getLink() : null, "SplashFragment");
            SplashInfo info2 = this.splashInfo;
            if (info2 != null) {
                String link = info2.getLink();
                // Only links accepted by isHelloScheme are followed; for any other tap, or with no
                // splash info, the splash stays up and nothing is reported.
                if (link != null && ChatUtil.isHelloScheme(link)) {
                    ChatUtil.goToDeepLinkWeihuiActivity(this.getContext(), link, (byte) 5);
                    // The deep link is started before the splash ends, and the click is reported
                    // only on this path.
                    this.finishSplash();
                    SplashStatReport report = SplashStatReport.SPLASH_AD_CLICK_DEEPLINK;
                    String name = this.splashInfo != null ? this.splashInfo.getName() : null;
                    String imgSrc = this.splashInfo != null ? this.splashInfo.getImgSrc() : null;
                    String deeplinkUrl = this.splashInfo != null ? this.splashInfo.getLink() : null;
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    map.put("action", String.valueOf(report.getAction()));
                    if (name != null) {
                        map.put("page_name", name);
                    }
                    if (imgSrc != null) {
                        map.put("page_url", imgSrc);
                    }
                    if (deeplinkUrl != null) {
                        map.put("deeplink_url", deeplinkUrl);
                    }
                    CommonUtils.logWithValue("send splash ad stat : ", map);
                    StatisManager.instance.reporter.reportEvent("0100167", map);
                }
            }
        });

        ConfigEntry config = Preferences.deviceIdProvider;
        // The stored duration is in seconds; multiplying by 1000L in long arithmetic gives
        // milliseconds, so 3 becomes 3000.
        int countDown = Preferences.LaunchPrefHolder.instance.splashAdDisplayDuration.getValue();
        mCountDownTimer = new CountDownTimer2((long) countDown * 1000L);
        mCountDownTimer.startWithListener(new CountDownTimer2.TickListener() {

            @Override
            public void onFinish() {
                Logger.logInfo(TAG, "onFinish");
                // When the timer ends the splash closes without a skip report.
                finishSplash();
            }

            @Override
            public void onTick(int remainingTime) {
                // At zero or below the skip button shows the plain string ccv; above zero it shows
                // bv8 formatted with the seconds left.
                if (remainingTime <= 0) {
                    ((TextView) getView().findViewById(com.yy.huanju.R.id.skipBtn)).setText(AppUtils2.getString2(R.string.ccv));
                } else {
                    ((TextView) getView().findViewById(com.yy.huanju.R.id.skipBtn)).setText(AppUtils2.getFormattedString(R.string.bv8, remainingTime));
                }
            }
        });

        // Exposure is reported once per onActivityCreated that gets this far, after the timer has
        // started.
        SplashStatReport report = SplashStatReport.SPLASH_AD_EXPOSURE;
        String name = this.splashInfo != null ? this.splashInfo.getName() : null;
        String imgSrc = this.splashInfo != null ? this.splashInfo.getImgSrc() : null;
        String deeplinkUrl = this.splashInfo != null ? this.splashInfo.getLink() : null;
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("action", String.valueOf(report.getAction()));
        if (name != null) {
            map.put("page_name", name);
        }
        if (imgSrc != null) {
            map.put("page_url", imgSrc);
        }
        if (deeplinkUrl != null) {
            map.put("deeplink_url", deeplinkUrl);
        }
        CommonUtils.logWithValue("send splash ad stat : ", map);
        StatisManager.instance.reporter.reportEvent("0100167", map);
        ViewPageTracker.getInstance().markViewPage("T1007");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.logInfo(TAG, "onCreate()");
        // Marks the stat counters active and records the elapsed realtime at creation, before the
        // base class runs.
        StatCounters.isActive = true;
        StatCounters.pauseCount = SystemClock.elapsedRealtime();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated unattached; the container only supplies layout params.
        return inflater.inflate(R.layout.k_, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.logInfo(TAG, "onViewCreated()");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logInfo(TAG, "onResume()");
        // Visible is true only between onResume and the next onPause.
        this.visible = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.logInfo(TAG, "onPause()");
        this.visible = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.logInfo(TAG, "onDestroy()");
        if (mCountDownTimer != null) {
            // The listener is cleared before cancel, so the timer has no listener left to call
            // back into this destroyed fragment.
            mCountDownTimer.listener = null;
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = null;
        // Records the elapsed realtime at destruction.
        StatCounters.stopCount = SystemClock.elapsedRealtime();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true only for the back key, marking it as handled; all other keys return false.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    private void finishSplash() {
        // Skip, timer end and a deep-link click can each call this, so only the first one acts.
        if (hasFinishSplash) {
            return;
        }
        hasFinishSplash = true;

        Logger.logInfo(TAG, "finishSplash");
        Activity activity = getActivity();
        // In MainActivity the main page is shown in the same activity; any other host activity is
        // finished; with no activity attached nothing happens, though the flag stays set.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showMainPage(null);
        } else if (activity != null) {
            activity.finish();
        }
    }

    public final SplashInfo getSplashInfo() {
        return this.splashInfo;
    }

    public final void setSplashInfo(SplashInfo splashInfo) {
        this.splashInfo = splashInfo;
    }


    /**
     * Reports whether the fragment is between onResume and onPause, unless setVisible has
     * overridden it.
     */
    public final boolean getVisible() {
        return this.visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
