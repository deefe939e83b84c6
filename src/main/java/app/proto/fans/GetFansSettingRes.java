/*
 * Receive-only response holding seqId, code, a list of SettingItem, a text string and a
 * string-to-string map, decoded in that order; marshall throws UnsupportedOperationException. size
 * sums 8 fixed bytes with the marshalled sizes of the list, the string and the map.
 */
package app.proto.fans;

import com.yy.sdk.module.fans.SettingItem;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GetFansSettingRes implements ProtoMessage {

    /**
     * The map and list are created eagerly so the PushHelper decoders and size calls get non-null
     * containers.
     */
    public Map<String, String> extraSettings = new HashMap();
    public int seqId;
    public List<SettingItem> settingItems = new ArrayList();
    /**
     * The empty default keeps settingsText non-null until a response is decoded.
     */
    public String settingsText = "";
    public int code;

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public int size() {
        // 8 = seqId 4 + code 4; the variable parts are added from PushHelper's size helpers.
        return PushHelper.calcMapMarshallSize(this.extraSettings) + PushHelper.calcStringMarshallSize(this.settingsText) + PushHelper.calcCollectionMarshallSize(this.settingItems) + 8;
    }

    @Override
    public int uri() {
        return 1397533;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_GetFansSettingRes{seqId=");
        builder.append(((long) this.seqId) & 0xffffffffL);
        builder.append(",code=");
        return CommonUtils.appendIntCharTwo(builder, this.code, '}');
    }

    /**
     * Order matters: the map is read only after the list and the string, so each must consume
     * exactly its own bytes. Underflow anywhere becomes InvalidProtocolData.
     */
    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.code = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, this.settingItems, SettingItem.class);
            // settingsText is assigned only after the read returns, so an underflow leaves the
            // previous text in place.
            String text = PushHelper.readShortString(inByteBuffer);
            this.settingsText = text;
            PushHelper.unmarshallMap(inByteBuffer, this.extraSettings, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }
}
