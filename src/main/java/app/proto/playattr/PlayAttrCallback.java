/*
 * Receives either a map of play attribute records keyed by Long, or a failure.
 */
package app.proto.playattr;

import kotlin.Metadata;

import app.proto.playattr.msg.RoomPlayAttrInfo;

import java.util.Map;

@Metadata
public interface PlayAttrCallback {
    void onAttrsReceived(Map<Long, RoomPlayAttrInfo> map);
    void onFailed();
}
