/*
 * Handles the reply to the splash ad config pull. For a non-null reply it stores in the launch
 * preferences whether any configs arrived, then passes the config list to a SplashLoadTask
 * submitted on the IO executor. A null reply and a timeout leave both the preference and the
 * stored splash data untouched.
 */
package com.yy.huanju.startup;

import java.util.List;

import app.apm.util.AppUtils2;
import app.gameplay.proto.ActivityInfoItem;
import app.gameplay.proto.PullActivityConfigRes;
import app.pref.Preferences;
import app.prefs.store.ConfigEntry;

import q.y.a.splash.SplashHelper;
import q.y.a.splash.SplashLoadTask;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;
import sg.bigo.svcapi.RequestCallback;

public final class SplashUtil$pullSplashAdConfig$1$1 extends RequestCallback<PullActivityConfigRes> {

    @Override
    public void onResponse(PullActivityConfigRes res) {
        String message = "pullSplashAdConfig() res: " + res;
        if (res != null) {
            // isCollectionEmpty decides the flag: empty configs store false, anything else stores
            // true.
            if (AppUtils2.isCollectionEmpty(res.configs)) {
                ConfigEntry config = Preferences.config;
                Preferences.LaunchPrefHolder.instance.hasNativeSplashInfo.setValue(false);
            } else {
                ConfigEntry config = Preferences.config;
                Preferences.LaunchPrefHolder.instance.hasNativeSplashInfo.setValue(true);
            }

            SplashHelper helper = SplashHelper.instance;
            List<ActivityInfoItem> configs = res.configs;
            AppExecutors executors = AppExecutors.getInstance();
            // The load task runs on an IO thread even when configs are empty, and receives the
            // same list reference as the response.
            executors.submit(TaskType.IO, new AppExecutors.RunnableTask(executors, new SplashLoadTask(configs)), null, null);
        }
    }

    @Override
    public void onTimeout() {
    }
}
