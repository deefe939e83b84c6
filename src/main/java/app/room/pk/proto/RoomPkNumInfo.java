/*
 * Describes one of the two entries held by RoomPkNumStatusInfo, as an embedded Marshallable with
 * no sequence number or message id: a room id, a user id, a score, a list of contribution entries
 * and a string map. marshall writes the three fixed fields, then the list, then the map, and
 * unmarshall reads them in that order. size adds 20 fixed bytes to the list and map sizes.
 * parseContributeInfo stands apart from the wire format: it reads the decoded extraMap and turns
 * three of its entries into a Triple, logging instead of throwing when something fails.
 */
package app.room.pk.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.logging.Logger;
import app.threading.SdkHelper;
import app.util.CommonUtils;
import app.crash.core.MiscUtils;
import app.push.util.PushHelper;
import kotlin.Triple;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class RoomPkNumInfo implements Marshallable {
    public List<RoomPkContributeInfo> contributionTop = new ArrayList();
    public Map<String, String> extraMap = new LinkedHashMap();
    public int pkUid;
    public long roomId;
    public long score;

    /**
     * Reads the sender uid, avatar url and added score from the extra map.
     * Values read before a failure are kept, the rest stay at their defaults.
     */
    public final Triple<Long, String, Long> parseContributeInfo() {
        long sendUid = 0;
        String avatarUrl = "";
        long addScore = 0;
        // An empty map skips all parsing and returns (0, "", 0).
        if (!this.extraMap.isEmpty()) {
            try {
                String sendUidStr = this.extraMap.get("send_uid");
                if (sendUidStr != null) {
                    // Parsing goes through MiscUtils.toLongOrDefault with 0L passed as the
                    // default.
                    sendUid = MiscUtils.toLongOrDefault(sendUidStr, 0L, 1);
                }
                String avatar = this.extraMap.get("avatar");
                if (avatar == null) {
                    // A missing avatar entry is replaced by an empty string before it is handed to
                    // the JSON helper.
                    avatar = "";
                }
                JSONObject avatarBean = SdkHelper.stringToJsonObject2("room_pk_num_info_avatar", avatar);
                // optString gives an empty string when the object has no url key.
                avatarUrl = avatarBean.optString("url");
                // add_score is read after the avatar JSON, so an exception while handling the
                // avatar leaves addScore at 0 even when add_score is present.
                String addScoreStr = this.extraMap.get("add_score");
                if (addScoreStr != null) {
                    addScore = MiscUtils.toLongOrDefault(addScoreStr, 0L, 1);
                }
            } catch (Exception e) {
                // Any exception, including ones from the JSON helper, is logged together with the
                // whole map and not rethrown.
                Logger.error("RoomPkNumInfo", "get contributeInfo exception: " + e.getMessage() + ", extraMap: " + this.extraMap);
            }
        }
        return new Triple<>(Long.valueOf(sendUid), avatarUrl, Long.valueOf(addScore));
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putLong(this.roomId);
        byteBuffer.putInt(this.pkUid);
        byteBuffer.putLong(this.score);
        // The contribution list is written before the map; unmarshall depends on this order.
        PushHelper.marshallCollection(byteBuffer, this.contributionTop, RoomPkContributeInfo.class);
        PushHelper.marshallMap(byteBuffer, this.extraMap, String.class);
        return byteBuffer;
    }

    @Override
    public int size() {
        // 20 = roomId 8 + pkUid 4 + score 8; the list and map sizes come from the helpers.
        return PushHelper.calcMapMarshallSize(this.extraMap) + (PushHelper.calcCollectionMarshallSize(this.contributionTop) + 20);
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" RoomPkNumInfo{roomId=");
        newBuilderStr.append(this.roomId);
        newBuilderStr.append(",pkUid=");
        newBuilderStr.append(this.pkUid);
        newBuilderStr.append(",score=");
        newBuilderStr.append(this.score);
        newBuilderStr.append(",contributionTop=");
        newBuilderStr.append(this.contributionTop);
        newBuilderStr.append(",extraMap=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.extraMap, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.roomId = byteBuffer.getLong();
            this.pkUid = byteBuffer.getInt();
            this.score = byteBuffer.getLong();
            // contributionTop entries are decoded into the existing list before the map, as
            // marshall wrote them.
            PushHelper.unmarshallCollection(byteBuffer, this.contributionTop, RoomPkContributeInfo.class);
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
