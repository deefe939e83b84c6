/*
 * Singleton view model holding the relation counters as static LiveData fields that fetchers write
 * through setLiveValue. The private constructor leaves instance as the only object. The getters
 * turn a never-set value into 0.
 */
package app.relation.fetch;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Metadata;

import app.livedata.BaseViewModel;

@Metadata
public final class RelationStats extends BaseViewModel {
    public static final RelationStats instance = new RelationStats();

    public static final LiveData<Integer> fansTotal = new MutableLiveData<Integer>();
    public static final LiveData<Integer> followerCount = new MutableLiveData<Integer>();
    public static final LiveData<Integer> followingCount = new MutableLiveData<Integer>();
    public static final LiveData<Integer> newFansCount = new MutableLiveData<Integer>();
    public static final LiveData<Integer> friendCount = new MutableLiveData<Integer>();

    private RelationStats() {
    }

    public final void setNewFansCount(int count) {
        setLiveValue(newFansCount, count);
    }

    public final void setFollowingCount(int count) {
        setLiveValue(followingCount, count);
    }


    public final int getFollowerCount() {
        // A LiveData that has never been set holds null, and this returns 0 for it instead of
        // unboxing null.
        Integer value = followerCount.getValue();
        return value == null ? 0 : value.intValue();
    }

    public final int getNewFansCount() {
        Integer value = newFansCount.getValue();
        return value == null ? 0 : value.intValue();
    }

}
