/*
 * Hosts a YouthModeFragment and closes itself once stored settings no longer call for youth mode.
 * onCreate inflates the layout, adds the fragment and registers with the default EventBus, and
 * onDestroy unregisters. Three main-thread subscribers handle real-name auth changes, youth-mode
 * switch changes and teenager state changes. Each one ignores the event content and reruns the
 * same check against SharePrefManager.
 */
package com.draravik.youthmode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.logging.Logger;
import app.mainpage.events.RealNameAuthStateChangeEvent;
import app.mainpage.events.TeenagerStateChangeEvent;
import app.mainpage.events.YouthModeSwitchChangeEvent;
import app.ui.binding.FrameBinding3;
import app.core.AppState;
import service.plugin.Plugin;

import com.yy.huanju.commonView.WhiteStatusBarActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.youthmode.YouthModeFragment;

import dora.voice.changer.R;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class YouthModeActivity extends WhiteStatusBarActivity<Plugin> {

    private static final String TAG = "YouthModeActivity";

    public static final YouthModeActivity.YouthModeCompanion Companion = new YouthModeActivity.YouthModeCompanion(null);

    /**
     * Binding built in onCreate; its root FrameLayout becomes the content view.
     */
    private FrameBinding3 bing;

    public static final class YouthModeCompanion {
        public YouthModeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }

    }

    public static final void navigate(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, YouthModeActivity.class));
        }
    }

    /**
     * Runs on the main thread, so finish() in checkFinishPage is called from the UI thread; the
     * event is only null-checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveRealNameAuthStateChangeEvent(RealNameAuthStateChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.checkFinishPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveTYouthModeSwitchChangeEvent(YouthModeSwitchChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.checkFinishPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveTeenagerStateChangeEvent(TeenagerStateChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.checkFinishPage();
    }

    /**
     * Reads the stored state fresh on each call. The page stays only when teenager control is on
     * and either parents control is on or the client counts as minor; otherwise it finishes.
     * Example: with teenager on, parents off, auth status 3 and minor status 0, isClientMinor is
     * true, so the page stays. With minor status 1 instead, isClientMinor is false and the page
     * finishes.
     */
    private void checkFinishPage() {
        boolean isParentsCtrlOpen =
                SharePrefManager.isParentsCtrlOpen(AppState.getContext());
        boolean isClientMinor =
                SharePrefManager.getRealNameAuthCheckStatus(AppState.getContext()) ==
                        3 && SharePrefManager.getMinorStatus(AppState.getContext()) !=
                        1;
        boolean isTeenagerModelSetting = SharePrefManager.isTeenagerCtrlOpen();
        SharePrefManager.getRealNameAuthCheckStatusFromServer(AppState.getContext());
        if ((!isParentsCtrlOpen && !isClientMinor || !isTeenagerModelSetting)) {
            this.finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        Logger.e("YouthModeActivity", "onCreate");
        super.onCreate(bundle);
        // The root is cast to FrameLayout and passed as both binding arguments, so a layout whose
        // root is another view type fails the cast.
        View view = this.getLayoutInflater().inflate(R.layout.cs, null, false);
        Objects.requireNonNull(view, "rootView");
        FrameLayout layout = (FrameLayout) view;
        FrameBinding3 bingTmp = new FrameBinding3(layout, layout);
        Intrinsics.checkNotNullExpressionValue(bingTmp, "inflate(layoutInflater)");
        this.bing = bingTmp;
        this.setContentView(bingTmp.root);
        this.getSupportFragmentManager().beginTransaction()
                .add(R.id.youthModeContainer, YouthModeFragment.Companion.newInstance(1))
                .commit();
        // Pairs with the unregister in onDestroy; without that call the bus would keep referencing
        // the destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        Logger.e("YouthModeActivity", "onDestroy");
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
