package platform.base.flutter;

import com.idlefish.flutterboost.FlutterBoost;

import app.log.Log2;

/**
 * Logs the Flutter engine's lifecycle as FlutterBoost reports it.
 */
public final class BoostLifecycleListener implements FlutterBoost.BoostLifecycleListener {
    @Override
    public void beforeCreateEngine() {
        Log2.i("FlutterBoost", "beforeCreateEngine");
    }

    @Override
    public void onEngineCreated() {
        Log2.i("FlutterBoost", "onEngineCreated");
    }

    @Override
    public void onPluginsRegistered() {
        Log2.i("FlutterBoost", "onPluginsRegistered");
    }

    @Override
    public void onEngineDestroy() {
        Log2.i("FlutterBoost", "onEngineDestroy");
    }
}
