/*
 * Declares one callback, dealRelationChoose, that receives a RoomCpPkInfo.
 */
package ralvolor.relation;

import app.ralvolor.config.RoomCpPkInfo;

import kotlin.Metadata;

@Metadata
public interface RelationChooseListener {
    void dealRelationChoose(RoomCpPkInfo roomCpPkInfo);
}
