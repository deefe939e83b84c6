/*
 * Declares one callback that receives a RoomCpPkInfo.
 */
package ralvolor.listener;

import app.ralvolor.config.RoomCpPkInfo;

import kotlin.Metadata;

@Metadata
public interface RalvolorDataListener {
    void onRalvolorDataNotify(RoomCpPkInfo roomCpPkInfo);
}
