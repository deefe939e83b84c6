/*
 * Holds activity configurations grouped by an integer category and hands out whole lists or single
 * entries, through one lazily created shared instance and a list of update listeners. Lookups go
 * from getActivityConfig to getActivityConfigs to the activityConfigs map, and an empty or missing
 * level at any step turns into null rather than an exception. notifyListeners calls
 * onConfigUpdated on each listener of the instance it is given, in the order they were added.
 */
package app.config3;

import androidx.annotation.Nullable;

import com.yy.sdk.protocol.commonactivity.CommonActivityConfig;
import com.yy.sdk.protocol.commonactivity.CommonActivityConfigCollection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonActivityConfigManager {
    public volatile static CommonActivityConfigManager instance = null;

    public boolean loaded = false;
    public Map<Integer, CommonActivityConfigCollection> activityConfigs = new HashMap<>();

    public List<ConfigUpdateListener> listeners = new ArrayList<>();

    public static void notifyListeners(CommonActivityConfigManager instance) {
        for (ConfigUpdateListener configUpdateListener : instance.listeners) {
            configUpdateListener.onConfigUpdated();
        }
    }

    /**
     * Creation runs under the class lock on every call, so two first callers cannot each build an
     * instance.
     */
    public static CommonActivityConfigManager getInstance() {
        synchronized (CommonActivityConfigManager.class) {
            if (instance == null) {
                instance = new CommonActivityConfigManager();
            }
        }
        return instance;
    }

    public void addListener(ConfigUpdateListener listener) {
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    /**
     * Returns null when the category has no list or when index is at or past its size, e.g. index
     * 3 on a list of 3; callers must pass an index of 0 or more.
     */
    public CommonActivityConfig getActivityConfig(int category, int index) {
        List<CommonActivityConfig> configs = getActivityConfigs(category);

        if (configs == null || configs.isEmpty() || configs.size() <= index)
            return null;

        return configs.get(index);
    }

    @Nullable
    public List<CommonActivityConfig> getActivityConfigs(int category) {
        if (activityConfigs.isEmpty())
            return null;

        CommonActivityConfigCollection collection = activityConfigs.get(category);
        if (collection == null || collection.mActivityConfigs.isEmpty())
            return null;

        return collection.mActivityConfigs;
    }

    public void removeListener(ConfigUpdateListener listener) {
        if (listeners.contains(listener))
            listeners.remove(listener);
    }

    public interface ConfigUpdateListener {
        void onConfigUpdated();
    }
}
