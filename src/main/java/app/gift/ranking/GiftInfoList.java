/*
 * Holds one gift list and converts it to and from a ByteBuffer for protocol messages. The list
 * carries an id, a group name, an image URL, gift entries, gift ids and string extras. marshall
 * writes the fields in a fixed order, and unmarshall reads them back in the same order. size adds
 * up the encoded length of each field that marshall writes. Any change to a field's order or type
 * must be made in all three methods together, or the encoded byte stream will no longer line up.
 */
package app.gift.ranking;

import com.yy.sdk.module.gift.GiftInfoV3;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;
import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GiftInfoList implements Marshallable {
    public int listId;
    public String groupName;
    public String imageUrl;
    /**
     * The three containers start non-null because marshall, size and unmarshall pass them straight
     * to the helpers.
     */
    public List<GiftInfoV3> giftInfoList = new ArrayList<>();
    public List<Integer> giftInfoIds = new ArrayList<>();
    public Map<String, String> extraMap = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer buf) {
        // listId is written as a raw 4-byte int, which matches the constant 4 that size adds.
        buf.putInt(this.listId);
        PushHelper.marshallString(buf, this.groupName);
        PushHelper.marshallString(buf, this.imageUrl);
        PushHelper.marshallCollection(buf, this.giftInfoList, GiftInfoV3.class);
        PushHelper.marshallCollection(buf, this.giftInfoIds, Integer.class);
        PushHelper.marshallMap(buf, this.extraMap, String.class);
        return buf;
    }

    @Override
    public int size() {
        // 4 bytes for listId plus the encoded sizes of the remaining fields
        return (((((PushHelper.calcStringMarshallSize(this.groupName) + 4) + PushHelper.calcStringMarshallSize(this.imageUrl)) + PushHelper.calcCollectionMarshallSize(this.giftInfoList)) + PushHelper.calcCollectionMarshallSize(this.giftInfoIds)) + PushHelper.calcMapMarshallSize(this.extraMap));
    }

    @Override
    public String toString() {
        // The map is appended last through appendMapStr, which is also handed the closing brace.
        StringBuilder builder = CommonUtils.newBuilderStr("GiftInfoListV3{listId=").append(this.listId).append(",groupName=").append(this.groupName).append(",imageUrl=").append(this.imageUrl).append(",giftInfoList=").append(this.giftInfoList).append(",giftInfoIdsList=").append(this.giftInfoIds).append(",mapExtra=");
        return CommonUtils.appendMapStr(builder, this.extraMap, "}");
    }

    @Override
    public void unmarshall(ByteBuffer buf) throws InvalidProtocolData {
        try {
            // The read order mirrors marshall: listId, the two strings, the gift entries, the ids,
            // and then the string map.
            this.listId = buf.getInt();
            this.groupName = PushHelper.readShortString(buf);
            this.imageUrl = PushHelper.readShortString(buf);
            PushHelper.unmarshallCollection(buf, this.giftInfoList, GiftInfoV3.class);
            PushHelper.unmarshallCollection(buf, this.giftInfoIds, Integer.class);
            PushHelper.unmarshallMap(buf, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // When the buffer ends early, the reads throw BufferUnderflowException, and it is
            // rethrown here as the declared InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }
}
