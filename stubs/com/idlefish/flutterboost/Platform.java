// Stand-in for com.idlefish.flutterboost.Platform (flutter_boost 1.x, served by no registry): the settings that
// FlutterBoost.ConfigBuilder.build() hands to FlutterBoost.init.
package com.idlefish.flutterboost;

import android.app.Application;

import io.flutter.embedding.android.FlutterView;

public abstract class Platform {
    public FlutterBoost.BoostLifecycleListener lifecycleListener;
    public FlutterBoost.BoostPluginsRegister pluginsRegister;

    public abstract Application getApplication();

    public abstract String initialRoute();

    public abstract int whenEngineStart();

    public abstract FlutterView.RenderMode renderMode();
}
