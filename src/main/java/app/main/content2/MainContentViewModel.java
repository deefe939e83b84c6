package app.main.content2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.lifecycle.viewmodel.BaseViewModel;
import app.lifecycle.viewmodel.SafeLiveData;

/**
 * {@link MainContentComponent} 相关数据
 */
public final class MainContentViewModel extends BaseViewModel {

    /**
     * Never set here; its meaning is up to its users.
     */
    public boolean hasLoaded;

    /** True while fetchBottomBarConfig's request is out; a second fetch then returns at once. */
    public boolean isBottomBarConfigFetching;

    public final SafeLiveData<Byte> msgUnreadBadges = new SafeLiveData<>();

    public final SafeLiveData<Byte> momentUnreadBadges = new SafeLiveData<>();

    /**
     * Exposed as read-only LiveData, so anything that updates it must cast it back to
     * MutableLiveData.
     */
    public final LiveData<BottomBarConfig> bottomBarConfig = new MutableLiveData<>();

    @Override
    public void init() {
        // empty
    }
}
