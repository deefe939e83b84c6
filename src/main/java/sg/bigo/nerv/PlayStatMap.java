/*
 * Pairs a session id with a map of PlayStat entries keyed by string. The constructor keeps the
 * caller's HashMap reference, so getStats and mStats return that same mutable map.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

import java.util.HashMap;

@Keep
public final class PlayStatMap {

    // Accessing this directly is not recommended.
    public final HashMap<String,PlayStat> mStats;

    // Accessing this directly is not recommended.
    public final int mSessionid;

    public PlayStatMap(
            int sessionid,
            HashMap<String,PlayStat> stats) {
        this.mSessionid = sessionid;
        this.mStats = stats;
    }

    public int getSessionid() {
        return mSessionid;
    }
    public HashMap<String,PlayStat> getStats() {
        return mStats;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PlayStatMap{");
        builder.append("mSessionid=").append(this.mSessionid);
        builder.append(",");
        // HashMap.toString prints entries in hash order, each value through its own toString.
        builder.append("mStats=").append(this.mStats);
        builder.append("}");
        return builder.toString();
    }

}
