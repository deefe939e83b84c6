/*
 * Handles a tap on a package tab row. For a tab whose count is positive, the first two positions
 * update the operate status, emit a (true, code) pair on operateStatusLD and send a
 * SETTING_ACTION_11 report. Every such tap then reports the time since the shared static
 * ReportTimer.lastReportTime and restarts that timer.
 */
package app.pribezo.adapter;

import android.os.SystemClock;
import android.view.View;

import app.media.transfer.ReportTimer;

import com.yy.huanju.pribezo.utils.PribeZoStatReport;
import com.yy.huanju.pribezo.viewmodel.PribeZoPackageViewModel;

import kotlin.Pair;

public final class PackageItemClickListener implements View.OnClickListener {

    public final PackageAdapter adapter;
    public final int position;

    public PackageItemClickListener(PackageAdapter packageAdapter, int i) {
        this.adapter = packageAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        PackageAdapter packageAdapter = this.adapter;
        int i = this.position;
        // Reads the view model's tabList field, while PackageAdapter binds rows from tabListLD.
        PribeZoPackageViewModel pribeZoPackageViewModel = packageAdapter.viewModel;
        // Tabs without items do nothing.
        if (pribeZoPackageViewModel.tabList.get(i).count > 0) {
            // Position 0 emits code 2 and reports action 3; position 1 emits code 3 and reports
            // action 4; later positions skip both but still reach the timing report.
            if (i != 0) {
                if (i == 1) {
                    pribeZoPackageViewModel.updateOperateStatus();
                    pribeZoPackageViewModel.emit(pribeZoPackageViewModel.operateStatusLD, new Pair<>(Boolean.TRUE, 3));
                    PribeZoStatReport.SETTING_ACTION_11.new Params(null, null, null, "4", null, null, null, null, null, null).report();
                }
            } else {
                pribeZoPackageViewModel.updateOperateStatus();
                pribeZoPackageViewModel.emit(pribeZoPackageViewModel.operateStatusLD, new Pair<>(Boolean.TRUE, 2));
                PribeZoStatReport.SETTING_ACTION_11.new Params(null, null, null, "3", null, null, null, null, null, null).report();
            }
            // Report the time passed since the previous setting action.
            PribeZoStatReport.SETTING_ACTION_2.new Params(SystemClock.elapsedRealtime() - ReportTimer.lastReportTime, null, null, "1", null, null, null, null, null, null).report();
            // Restarting after the report makes the next tap measure from here; e.g.
            // lastReportTime 1000 and now 4000 reports 3000, then stores about 4000.
            ReportTimer.lastReportTime = SystemClock.elapsedRealtime();
        }
    }
}
