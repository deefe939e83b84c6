/*
 * Holds the week-sign screen's observable state: a publish stream of configs, the latest reward
 * result and a Boolean flag. Each getter hands out the same LiveData instance the field holds, and
 * init does nothing.
 */
package app.pelverix;

import app.pelverix.repo.model.RewardResult;
import app.pelverix.repo.model.WeekSignConfig;

import kotlin.Metadata;

import app.lifecycle.viewmodel.BaseViewModel;
import app.lifecycle.viewmodel.SafeLiveData;
import app.livedata.PublishLiveData;

@Metadata
public final class WeekSignViewModel extends BaseViewModel {
    public final PublishLiveData<WeekSignConfig> configs = new PublishLiveData<>();
    public final SafeLiveData<RewardResult> rewardResult = new SafeLiveData<>();

    public final SafeLiveData<Boolean> signedIn;

    public WeekSignViewModel() {
        // Seeded with FALSE so the flag reads false until something sets it.
        SafeLiveData<Boolean> safeLiveData = new SafeLiveData<>();
        safeLiveData.setValue(Boolean.FALSE);
        this.signedIn = safeLiveData;
    }

    @Override
    public void init() {
    }

    public final SafeLiveData<RewardResult> getRewardResultLiveData() {
        return rewardResult;
    }

    /**
     * Returns the signedIn field under this getter name; both refer to one object.
     */
    public final SafeLiveData<Boolean> getPushSubscribedLiveData() {
        return signedIn;
    }

    public final PublishLiveData<WeekSignConfig> getWeekSignConfigPublisher() {
        return configs;
    }
}
