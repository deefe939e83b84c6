/*
 * Restores the game config caches of a GameProfileConfigManager from preferences. It parses the
 * stored simple list and detail map with Gson and drops unusable entries. It then merges the
 * detail map with what the manager already holds, keeping the newer version for each key. Last, it
 * marks the manager initialized and starts a simple-config refresh if one was requested before
 * that.
 */
package q.y.a.l2.a.refresh;

import com.yy.huanju.feature.sydatec.gamedata.GameProfileConfigManager;
import com.google.gson.reflect.TypeToken;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.logging.Logger;
import app.pref.Preferences;
import app.util.CommonUtils;
import com.google.gson.Gson;
import app.lordanor.GameConfig;
import q.y.a.l2.a.refresh.model.ConfigWrapper;

public final class ConfigLoader implements Runnable {
    public final GameProfileConfigManager manager;

    public ConfigLoader(GameProfileConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        String simpleJson = Preferences.gameProfile.simpleMap.get();
        String detailJson = Preferences.gameProfile.detailMap.get();
        Gson gson = new Gson();
        List<GameConfig> simpleConfig = null;
        try {
            simpleConfig = gson.fromJson(simpleJson, new TypeToken<List<GameConfig>>() {}.getType());
            if (simpleConfig != null) {
                for (Iterator<GameConfig> it = simpleConfig.iterator(); it.hasNext();) {
                    GameConfig config = it.next();
                    // Entries without a game id or name are removed. If none survive, the list
                    // counts as absent, so the manager's version and list stay untouched.
                    if (config.gameId == 0 || config.gameName == null) {
                        it.remove();
                    }
                }
                if (simpleConfig.isEmpty()) {
                    simpleConfig = null;
                }
            }
        } catch (Exception e) {
            Logger.error("GameProfileConfigManager", CommonUtils.newBuilderStr("get simple list fail : ").append(e.toString()).toString());
        }
        if (simpleConfig != null) {
            // The stored version is taken only together with a non-empty list. The configs are
            // appended to the existing list, not replacing it.
            manager.version = Preferences.gameProfile.simpleVersion.get();
            manager.simpleConfigs.addAll(simpleConfig);
        }
        Map<Integer, ConfigWrapper> configMap = null;
        try {
            configMap = gson.fromJson(detailJson, new TypeToken<Map<Integer, ConfigWrapper>>() {}.getType());
            if (configMap != null) {
                for (Iterator<Map.Entry<Integer, ConfigWrapper>> iterator2 = configMap.entrySet().iterator(); iterator2.hasNext();) {
                    ConfigWrapper configWrapper = iterator2.next().getValue();
                    // An entry is kept only when it has a wrapper whose config has a non-zero game
                    // id.
                    if (configWrapper != null && configWrapper.getConfig() != null && configWrapper.getConfig().gameId != 0) {
                        continue;
                    }
                    iterator2.remove();
                }
                if (configMap.isEmpty()) {
                    configMap = null;
                }
            }
        } catch (Exception e) {
            Logger.error("GameProfileConfigManager", CommonUtils.newBuilderStr("get detail config fail : ").append(e.toString()).toString());
        }
        // Taken, swapped and merged under the manager's lock, so a detail response stored
        // meanwhile is not lost with the old map.
        synchronized (manager.lock) {
            // For each old key, the old wrapper is put back when the freshly loaded map lacks that
            // key or holds a version no higher. For example, old 5 against loaded 5 keeps the old
            // one, while loaded 6 replaces it.
            ConcurrentHashMap<Integer, ConfigWrapper> oldDetailConfigs = manager.detailConfigs;
            if (configMap != null) {
                // A new map is assigned instead of filling the old one, so the old map stays
                // intact to be read in the merge below.
                manager.detailConfigs = new ConcurrentHashMap<>(configMap);
            }
            for (Integer uid : oldDetailConfigs.keySet()) {
                ConfigWrapper newConfigWrapper = manager.detailConfigs.get(uid);
                ConfigWrapper oldConfigWrapper = oldDetailConfigs.get(uid);
                if (oldConfigWrapper != null && (newConfigWrapper == null || newConfigWrapper.getConfig().version <= oldConfigWrapper.getConfig().version)) {
                    manager.detailConfigs.put(uid, oldConfigWrapper);
                }
            }
        }
        // The flag is set and pendingRefresh is read in one locked block, so they change and are
        // checked together under the manager's lock.
        synchronized (manager.lock) {
            manager.initialized = true;
            if (!manager.pendingRefresh) {
                return;
            }
        }
        // Called outside the lock, and only when a refresh was requested before loading finished.
        manager.refreshSimpleConfig();
    }
}
