/*
 * Sets up the shared SimInfoCollector with the application context and app info, and collects SIM
 * data immediately only in test mode. It returns without change below API 22 or when the context
 * or info is missing; DailyReporter2 can later collect on demand from the appInfo stored here.
 */
package app.livestats;

import android.content.Context;
import android.os.Build;

import app.core.AppState;
import app.info.AppInfo;
import app.info.BaseInfoProvider;
import app.livestats.util.SimInfoCollector;

public class DeviceInfoInitTask implements Runnable {

    public final BaseInfoProvider config;

    /**
     * The StatisManager argument is not stored.
     */
    public DeviceInfoInitTask(StatisManager statisManager, BaseInfoProvider config) {
        this.config = config;
    }

    @Override
    public void run() {
        // 初始化设备信息
        SimInfoCollector inst = SimInfoCollector.Holder.INSTANCE;
        Context context = AppState.getContext();
        AppInfo appInfo = config.getInfo();
        if (context == null || appInfo == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return;
        }
        inst.appContext = context.getApplicationContext();
        inst.appInfo = appInfo;
        if (appInfo.isTest()) {
            inst.collect();
        }
    }


}
