/*
 * Reads the common activity configs for key 130 once, when the view model is built, and publishes
 * through visibleLiveData whether a list came back, so observers can show or hide the related
 * view.
 */
package app.gametab.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.yy.sdk.protocol.commonactivity.CommonActivityConfig;

import java.util.List;

import app.config3.CommonActivityConfigManager;
import app.livedata.BaseViewModel;

@kotlin.Metadata
public final class ActivityConfigViewModel extends BaseViewModel {
    public final LiveData<Boolean> visibleLiveData = new MutableLiveData<>();
    public List<? extends CommonActivityConfig> configList;

    public ActivityConfigViewModel() {
        List<? extends CommonActivityConfig> activityConfigs = CommonActivityConfigManager.getInstance().getActivityConfigs(130);
        this.configList = activityConfigs;
        // Only a null result hides the view; an empty but non-null list still sets visibility to
        // true.
        if (activityConfigs == null) {
            updateLiveData(this.visibleLiveData, Boolean.FALSE);
        } else {
            updateLiveData(this.visibleLiveData, Boolean.TRUE);
        }
    }
}
