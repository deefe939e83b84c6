/*
 * Gson-serializable pairing of a game's detail config with the moment it was last refreshed.
 */
package q.y.a.l2.a.refresh.model;

import android.os.SystemClock;

import app.util.CommonUtils;
import com.google.gson.annotations.SerializedName;
import app.lordanor.DetailConfig;

public class ConfigWrapper {

    @SerializedName("config") private DetailConfig config;

    /**
     * Milliseconds since boot from SystemClock.elapsedRealtime, so it is only comparable with
     * values taken during the same boot.
     */
    @SerializedName("lastRefreshTime") public long lastRefreshTime;

    public ConfigWrapper(DetailConfig config) {
        this.config = config;
        refreshTime();
    }

    /**
     * Swaps a null config for a default DetailConfig, so callers never get null. Gson can leave
     * the field null when the stored JSON lacks it.
     */
    public DetailConfig getConfig() {
        if (config == null) {
            config = new DetailConfig();
        }
        return config;
    }

    public void refreshTime() {
        lastRefreshTime = SystemClock.elapsedRealtime();
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("LordaNorGameRoleConfigWrapper{config=").append(config);
        sb.append(", lastRefreshTime=");
        return CommonUtils.appendLongCharTwo(sb, lastRefreshTime, '}');
    }
}
