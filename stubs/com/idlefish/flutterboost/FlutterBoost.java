// Stand-in for com.idlefish.flutterboost.FlutterBoost (flutter_boost 1.x, served by no registry): the set-up entry the
// application calls at start. No Flutter engine runs here, so init only keeps the platform, tracks the current activity
// and tells the lifecycle listener when an engine would be created; the app's plugins are then attached as an engine
// attaches them.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.idlefish.flutterboost.interfaces.INativeRouter;

import io.flutter.embedding.android.FlutterView;
import io.flutter.plugin.common.PluginRegistry;

public class FlutterBoost {
    static FlutterBoost sInstance;
    private static boolean sInit;

    private Platform mPlatform;
    private Activity mCurrentActiveActivity;
    private boolean mEngineStarted;

    public static FlutterBoost instance() {
        if (sInstance == null) {
            sInstance = new FlutterBoost();
        }
        return sInstance;
    }

    public void init(Platform platform) {
        if (sInit) {
            return;
        }
        mPlatform = platform;
        platform.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mCurrentActiveActivity = activity;
                if (mPlatform.whenEngineStart() == ConfigBuilder.ANY_ACTIVITY_CREATED) {
                    doInitialFlutter();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                mCurrentActiveActivity = activity;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mCurrentActiveActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (mCurrentActiveActivity == activity) {
                    mCurrentActiveActivity = null;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (mCurrentActiveActivity == activity) {
                    mCurrentActiveActivity = null;
                }
            }
        });
        if (platform.whenEngineStart() == ConfigBuilder.IMMEDIATELY) {
            doInitialFlutter();
        }
        sInit = true;
    }

    /**
     * Marks the engine as started once and tells the lifecycle listener; no engine exists here. As a created engine
     * does, the Flutter tool's generated registrant then attaches the app's plugins (their channels open on a
     * messenger that only keeps their handlers), and the app's plugins register runs.
     */
    public void doInitialFlutter() {
        if (mEngineStarted || mPlatform == null) {
            return;
        }
        mEngineStarted = true;
        if (mPlatform.lifecycleListener != null) {
            mPlatform.lifecycleListener.beforeCreateEngine();
            mPlatform.lifecycleListener.onEngineCreated();
        }
        io.flutter.plugins.GeneratedPluginRegistrant.registerWith(new io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding() {
            private final io.flutter.plugin.common.BinaryMessenger messenger = new io.flutter.plugin.common.BinaryMessenger() {
            };

            @Override
            public io.flutter.plugin.common.BinaryMessenger getBinaryMessenger() {
                return messenger;
            }

            @Override
            public io.flutter.view.TextureRegistry getTextureRegistry() {
                return null;
            }

            @Override
            public io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterAssets getFlutterAssets() {
                return null;
            }

            @Override
            public io.flutter.embedding.engine.FlutterEngine getFlutterEngine() {
                return null;
            }
        });
        if (mPlatform.pluginsRegister != null) {
            mPlatform.pluginsRegister.registerPlugins(new PluginRegistry() {
            });
        }
        if (mPlatform.lifecycleListener != null) {
            mPlatform.lifecycleListener.onPluginsRegistered();
        }
    }

    public interface BoostLifecycleListener {
        void beforeCreateEngine();

        void onEngineCreated();

        void onPluginsRegistered();

        void onEngineDestroy();
    }

    public interface BoostPluginsRegister {
        void registerPlugins(PluginRegistry registry);
    }

    public static class ConfigBuilder {
        public static int IMMEDIATELY = 0;
        public static int ANY_ACTIVITY_CREATED = 1;
        public static int FLUTTER_ACTIVITY_CREATED = 2;

        private final Application mApp;
        private final INativeRouter router;
        private String initialRoute = "/";
        private int whenEngineStart = ANY_ACTIVITY_CREATED;
        private FlutterView.RenderMode renderMode = FlutterView.RenderMode.texture;
        private BoostLifecycleListener lifecycleListener;
        private BoostPluginsRegister boostPluginsRegister;

        public ConfigBuilder(Application app, INativeRouter router) {
            this.mApp = app;
            this.router = router;
        }

        public ConfigBuilder initialRoute(String initialRoute) {
            this.initialRoute = initialRoute;
            return this;
        }

        public ConfigBuilder whenEngineStart(int whenEngineStart) {
            this.whenEngineStart = whenEngineStart;
            return this;
        }

        public ConfigBuilder renderMode(FlutterView.RenderMode renderMode) {
            this.renderMode = renderMode;
            return this;
        }

        public ConfigBuilder lifecycleListener(BoostLifecycleListener lifecycleListener) {
            this.lifecycleListener = lifecycleListener;
            return this;
        }

        public ConfigBuilder pluginsRegister(BoostPluginsRegister boostPluginsRegister) {
            this.boostPluginsRegister = boostPluginsRegister;
            return this;
        }

        public Platform build() {
            Platform platform = new Platform() {
                @Override
                public Application getApplication() {
                    return mApp;
                }

                @Override
                public String initialRoute() {
                    return initialRoute;
                }

                @Override
                public int whenEngineStart() {
                    return whenEngineStart;
                }

                @Override
                public FlutterView.RenderMode renderMode() {
                    return renderMode;
                }
            };
            platform.lifecycleListener = lifecycleListener;
            platform.pluginsRegister = boostPluginsRegister;
            return platform;
        }
    }
}
