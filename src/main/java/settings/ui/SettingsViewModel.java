/*
 * Settings view model that holds appVersionCode, read once from ConfigUidCache.getUid at
 * construction, and a switchState LiveData that starts empty.
 */
package settings.ui;

import androidx.lifecycle.MutableLiveData;

import app.config.uidcache.ConfigUidCache;
import app.livedata.BaseViewModel;

public final class SettingsViewModel extends BaseViewModel {
    public final int appVersionCode;
    public final MutableLiveData<Boolean> switchState;

    public SettingsViewModel() {
        int uid = ConfigUidCache.getInstance().getUid();
        this.appVersionCode = uid;
        new MutableLiveData<>();
        this.switchState = new MutableLiveData<>();
    }
}
