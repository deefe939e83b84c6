/*
 * Keeps a float window switch in step with a cached preference. init forces the preference off and
 * hides the window for a visitor or when needsStatusBarCompat is true; otherwise a stored true
 * registers floatWindowTask and shows the window. startFloatWindow stores true, emits true and
 * does the same. The task, when run, emits false and unregisters its key.
 */
package drabelor.viewmodel.adapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.drabelor.util.PribeZoUtil;
import app.logging.Logger;
import app.media.transfer.VoiceUtils;
import app.pref.Preferences;
import app.pref.TouristChecker;

import app.lifecycle.viewmodel.BaseViewModel;
import app.livedata.PublishLiveData;

import sg.bigo.arch.mvvm.PublishData;

public final class PribeZoSwitchViewModel extends BaseViewModel {
    public LiveData<Boolean> floatWindowEnabled = new MutableLiveData<>();
    public final PublishData<CharSequence> messageData = new PublishLiveData<>();
    public final PribeZoUtil.FloatWindowTask floatWindowTask = new PribeZoUtil.FloatWindowTask() {
        @Override // app.drabelor.util.PribeZoUtil.FloatWindowTask
        public void execute() {
            PribeZoSwitchViewModel pribeZoSwitchViewModel = PribeZoSwitchViewModel.this;
            pribeZoSwitchViewModel.emitLiveData(pribeZoSwitchViewModel.floatWindowEnabled, Boolean.FALSE);
            // Removal is by key alone, unlike releaseResources, which first checks that the entry
            // is this task.
            PribeZoUtil.activeTasks.remove("PribeZoSwitchViewModel");
        }
    };

    @Override // lib.base.arch.mvvm.viewmodel.BaseViewModel
    public void init() {
        boolean needsStatusBarCompat = VoiceUtils.needsStatusBarCompat();
        boolean isVisitor = TouristChecker.isTourist();
        Logger.e("PribeZoSwitchViewModel", "onCreate isSystemFloatWindowPermissionClose:" + needsStatusBarCompat + ", isVisitor:" + isVisitor);
        if (needsStatusBarCompat || isVisitor) {
            // Storing false means later inits skip showing the window until startFloatWindow
            // stores true again.
            Preferences.cachePrefs.pribeZoDisplay.set(false);
            PribeZoUtil.hideFloatWindow();
        } else if (Preferences.cachePrefs.pribeZoDisplay.get()) {
            PribeZoUtil.activeTasks.put("PribeZoSwitchViewModel", this.floatWindowTask);
            PribeZoUtil.showFloatWindow();
        }
    }

    public final void startFloatWindow() {
        Preferences.cachePrefs.pribeZoDisplay.set(true);
        emitLiveData(this.floatWindowEnabled, Boolean.TRUE);
        PribeZoUtil.activeTasks.put("PribeZoSwitchViewModel", this.floatWindowTask);
        PribeZoUtil.showFloatWindow();
    }

    @Override
    public void releaseResources() {
        // The identity check leaves the entry in place if another instance has since put its own
        // task under the same key.
        if (PribeZoUtil.activeTasks.get("PribeZoSwitchViewModel") == this.floatWindowTask) {
            PribeZoUtil.activeTasks.remove("PribeZoSwitchViewModel");
        }
    }
}
