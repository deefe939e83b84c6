/*
 * Abstract sink for one detection report: status, network type, server and channel kinds, duration
 * and the per-probe NetDetectStat list.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public abstract class NetDetectStatHelper {
    public abstract void reportDetectStat(int stat, short netType,
            NetDetectSrvType srvType, NetDetectChannelType channelType,
            int duration, ArrayList<NetDetectStat> detectStats);
}
