/*
 * Keeps one process-wide manager for floating-window views. It builds the current view by
 * reflection, caches it by class simple name, and forwards show, remove and configuration changes
 * to the views. An enabled flag, read from cached preferences when the manager is built, gates
 * both creation and showing; turning it off removes the current view. On Flyme 6 builds each new
 * view also gets the shared DrabeLorProtector. The manager implements IDrabeLorView itself, so
 * callers can treat it as a single view.
 */
package drabelor.window;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import app.helper.AppHelper;
import app.logging.Logger;
import app.pref.Preferences;
import app.util.CommonUtils;

import com.draravik.MyApplication;
import com.yy.huanju.pribezo.view.BaseDrabeLorView;

import java.util.HashMap;
import java.util.Map;

public class DrabeLorManager implements IDrabeLorView {
    public static final String TAG = "g";

    public boolean enabled = false;// 整个开关

    public boolean optimizeMeizuFlyme6 = false;// 魅族flyme6优化开关

    public IDrabeLorView currentView;// 当前生效的view

    public HashMap<String, IDrabeLorView> viewMap = new HashMap<>();

    public DrabeLorProtector protector;

    /**
     * Holder idiom: the constructor runs once, the first time ManagerHolder is touched.
     */
    public static class ManagerHolder {
        public static final DrabeLorManager INSTANCE = new DrabeLorManager();
    }

    private DrabeLorManager() {
        // Example: the id "Flyme 6.3.0A" lowercases to "flyme 6.3.0a", and substring(5).trim()
        // gives "6.3.0a". Its first dot-separated part is "6", so the optimization is turned on.
        // The id "Flyme 7.1" yields "7" and leaves it off.
        String display = AppHelper.getSystemProperty("ro.build.display.id");
        if (!TextUtils.isEmpty(display)) {
            String lowerCase = display.toLowerCase();
            if (lowerCase.startsWith("flyme")) {
                String version = lowerCase.substring(5).trim();
                if (!TextUtils.isEmpty(version) && "6".equals(version.split("[.]")[0])) {
                    optimizeMeizuFlyme6 = true;
                }
            }
        }
        Logger.e(TAG, "mIsOptimizeMeizuFlyme6=" + optimizeMeizuFlyme6);
        // The protector must exist before setEnabled runs, because setEnabled writes to it.
        protector = new DrabeLorProtector();
        boolean isPribeZoDisplay = Preferences.cachePrefs.pribeZoDisplay.get();
        Logger.e(TAG, "Constructor isPribeZoDisplay:" + isPribeZoDisplay);
        setEnabled(isPribeZoDisplay);
    }

    /**
     * Does nothing when disabled. Otherwise it removes the current view, then any cached view of
     * the same class, and then builds a new one through a public (Context) or (Context,
     * JumpToInfo) constructor. If construction fails, the error is logged and currentView stays
     * null. A null jumpToInfo fails only after both removals. Returns this, so calls can be
     * chained.
     */
    public DrabeLorManager createView(Class<? extends IDrabeLorView> clazz, JumpToInfo jumpToInfo) {
        try {
            if (enabled) {
                remove();
                IDrabeLorView IDrabeLorView = viewMap.get(clazz.getSimpleName());
                // The cached view is made current only so that remove() can detach it and drop its
                // map entry.
                if (IDrabeLorView != null) {
                    currentView = IDrabeLorView;
                    remove();
                }
                // The default JumpToInfo uses -1, and in that case the JumpToInfo is not passed to
                // the view.
                if (jumpToInfo.showStatus == -1) {
                    currentView = clazz.getConstructor(new Class[]{
                        Context.class
                    }).newInstance(new Object[]{
                        MyApplication.instance
                    });
                } else {
                    currentView = clazz.getConstructor(new Class[]{
                        Context.class, JumpToInfo.class
                    }).newInstance(new Object[]{
                        MyApplication.instance, jumpToInfo
                    });
                }
                // Uses the same simple-name key that remove() uses to drop the entry.
                viewMap.put(clazz.getSimpleName(), currentView);
                // Cast assumes every view is a BaseDrabeLorView when the workaround is on.
                if (optimizeMeizuFlyme6) {
                    ((BaseDrabeLorView) currentView).setGuarder(protector);
                }
            }
        } catch (Exception e) {
            CommonUtils.logExceptionStr("construct IDrabeLorView failed : ", e, TAG);
        }
        return this;
    }

    /**
     * The protector runs only when both this flag and the Flyme 6 flag are on; otherwise its loop
     * is stopped. Disabling also removes the current view, after which createView and show do
     * nothing.
     */
    public void setEnabled(boolean enabled) {
        CommonUtils.logEBool("setEnabled ", enabled, TAG);
        protector.enabled = enabled && optimizeMeizuFlyme6;
        if (!protector.enabled) {
            protector.stopProtectFloatWindow();
        }
        this.enabled = enabled;
        if (!enabled) {
            remove();
        }
    }

    @Override
    public void handleConfigurationChanged(Configuration newConfig) {
        // Goes to every cached view, not only the current one.
        for (Map.Entry<String, IDrabeLorView> entry : viewMap.entrySet()) {
            entry.getValue().handleConfigurationChanged(newConfig);
        }
    }

    @Override
    public void remove() {
        // With no current view this returns at once, so a second call in a row does nothing.
        if (currentView == null) {
            return;
        }
        Logger.e(TAG, "remove");
        // The map entry is dropped before the view is removed and the reference cleared.
        viewMap.remove(currentView.getClass().getSimpleName());
        currentView.remove();
        currentView = null;
    }

    @Override
    public void show(int status, int view) {
        CommonUtils.logBuilderBool(CommonUtils.newBuilderStr("show enabled:").append(enabled).append(", mView == null:"), (currentView == null), TAG);
        // When disabled or when there is no view, this only logs the state.
        if (enabled && currentView != null) {
            currentView.show(status, view);
        }
    }
}
