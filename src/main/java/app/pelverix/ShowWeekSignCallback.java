/*
 * Runs once the bitmap loader delivers a bitmap and decides whether to put up a new week-sign
 * dialog for the stored config. The bitmap itself is not read; the choice rests on the held dialog
 * and on whether the activity is alive. One branch binds the popup lifecycle to the held dialog or
 * cancels it. The other saves the show time, builds a fresh WeekSignDialog with the config, binds
 * it to the lifecycle, shows it and reports a show event.
 */
package app.pelverix;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.media.transfer.FrescoBitmapLoader;
import app.misc.AppUtils;
import app.popup.queue.PopupLifecycle;
import app.pref.Preferences;
import app.prefs.store.ConfigEntry;
import app.pelverix.repo.model.WeekSignConfig;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.rewardsystem.WeekSignDialog;
import com.yy.huanju.rewardsystem.report.DailySignInReport;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.logging.Logger;
import app.livestats.StatisManager;

public final class ShowWeekSignCallback implements FrescoBitmapLoader.BitmapCallback {
    /**
     * Set once by the constructor and read only in onBitmapReady; dialog and callback may be null,
     * while config and activity are checked non-null there.
     */
    public final WeekSignDialog dialog;
    public final WeekSignConfig config;
    public final FragmentActivity fragmentActivity;
    public final PopupLifecycle callback;

    public ShowWeekSignCallback(WeekSignDialog dialog, WeekSignConfig weekSignConfig,
                                FragmentActivity activity, PopupLifecycle lifecycle) {
        this.dialog = dialog;
        this.config = weekSignConfig;
        this.fragmentActivity = activity;
        this.callback = lifecycle;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        Fragment dialog = this.dialog;
        WeekSignConfig weekSignConfig = this.config;
        FragmentActivity activity = this.fragmentActivity;
        PopupLifecycle lifecycle = this.callback;

        Intrinsics.checkNotNullParameter(weekSignConfig, "$config");
        Intrinsics.checkNotNullParameter(activity, "$fragmentActivity");

        Objects.requireNonNull(WeekSignDialog.Companion);

        // Trace: a null dialog with a live activity takes the else branch and shows a new dialog.
        // An attached dialog that is not being removed takes this branch, and so does a dead
        // activity.
        if ((dialog != null && !dialog.isRemoving() && !dialog.isDetached()) || !AppUtils.isActivityAlive(activity)) {
            Logger.info("WeekSignDialog", "no WeekSignDialog");

            // A held dialog gets the lifecycle bound to it. With no dialog, which here means the
            // activity is dead, the lifecycle is cancelled instead.
            if (dialog != null) {
                if (lifecycle != null) {
                    lifecycle.bindLifecycle(dialog);
                }
            } else {
                if (lifecycle != null) {
                    lifecycle.cancel();
                }
            }
        } else {
            ConfigEntry configEntry = Preferences.deviceIdProvider;
            // The show time is saved as epoch milliseconds before the new dialog is created.
            Preferences.Store.instance.weekSignShowTime.set(System.currentTimeMillis());

            WeekSignDialog dialog2 = new WeekSignDialog();
            // Config and lifecycle are attached before show(), so the dialog has both when the
            // fragment manager adds it.
            dialog2.mWeekSignConfig = weekSignConfig;
            if (lifecycle != null) {
                lifecycle.bindLifecycle(dialog2);
            }

            dialog2.show(activity.getSupportFragmentManager(), "WeekSignDialog");

            // "from" is "1" when a lifecycle callback was given, "2" otherwise
            Unit result = null;
            // result marks that the first report ran, so the null check below keeps the two blocks
            // exclusive and one event is sent per show.
            if (lifecycle != null) {
                DailySignInReport report = DailySignInReport.ACTION_SHOW_EVENT;
                if (report != DailySignInReport.ACTION_UNKNOWN_EVENT) {
                    Map map = new LinkedHashMap<>();
                    map.put("action", String.valueOf(report.getAction()));
                    map.put("from", "1");
                    String r = "send stat : " + map;
                    StatisManager.instance.reportEvent("0106021", map);
                }
                result = Unit.INSTANCE;
            }
            if (result == null) {
                DailySignInReport report = DailySignInReport.ACTION_SHOW_EVENT;
                if (report != DailySignInReport.ACTION_UNKNOWN_EVENT) {
                    Map map = new LinkedHashMap<>();
                    map.put("action", String.valueOf(report.getAction()));
                    map.put("from", "2");
                    String r = "send stat : " + map;
                    StatisManager.instance.reportEvent("0106021", map);
                }
            }
        }
    }
}
