package app.video.stat;

import android.net.NetworkInfo;

import kotlin.Metadata;

import com.yy.sdk.util.NetWorkStateCache;

import java.util.Map;

import app.player.stat.PlayerStatTracker;

/**
 * Adds play context and network type to the tracker's extra map each time the network changes.
 */
@Metadata
public final class VideoPlayEventReport extends PlayerStatTracker {
    public int playType;
    public long startPos;
    public int entrance;
    public String startQuality = "";

    @Override
    public void onPlayerEvent(int code) {
    }

    @Override
    public void onNetChanged(int code) {
        this.extraMap.put("play_type", String.valueOf(this.playType));
        this.extraMap.put("start_pos", String.valueOf(this.startPos));
        this.extraMap.put("start_quality", this.startQuality);
        this.extraMap.put("entrance", String.valueOf(this.entrance));
        Map<String, String> map = this.extraMap;
        NetworkInfo networkInfo = NetWorkStateCache.Holder.INSTANCE.getNetworkInfo();
        // Type 1 is ConnectivityManager.TYPE_WIFI; other connected networks report their subtype
        // name, and no network or a disconnected one reports "UNKNOWN".
        map.put("sub_net_type", networkInfo == null || !networkInfo.isConnectedOrConnecting() ? "UNKNOWN" : networkInfo.getType() == 1 ? "WIFI" : networkInfo.getSubtypeName());
    }

    /** 1 for the first play of a moment's video, 2 for a later one; set by the moment bridge. */
    public int isFirstPlay;
    /** Which player played the session (2 = the HLS player); set by the moment bridge. */
    public byte playerType;
}
