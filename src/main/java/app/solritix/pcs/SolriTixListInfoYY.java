/*
 * Encodes and decodes a nested list entry that mixes numbers, six strings and a trailing extras
 * map in one fixed field order. marshall, unmarshall and size each walk the same fields. The order
 * is not grouped by type: a string sits between the long groupId and the int ranking, and the two
 * ints uid and groupState come after the five remaining strings. Every string starts as the empty
 * string, so a freshly built instance can be sized and marshalled without any null values.
 */
package app.solritix.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class SolriTixListInfoYY implements Marshallable {
    /**
     * Must stay non-null; unmarshall adds the decoded entries into this map object.
     */
    public Map<String, String> extraInfo = new LinkedHashMap<>();
    /**
     * Every string field defaults to "" so size and marshall never receive null from an unset
     * field.
     */
    public String avatar = "";
    public long groupId;
    public int groupState;
    public String groupName = "";
    public long integralValue;
    public String medalName = "";
    public String medalPic = "";
    public String nameplatePic = "";
    public int ranking;
    public int uid;
    public String userName = "";

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        // The field sequence starting here must match unmarshall and size one to one. Moving a
        // single field changes the offset of everything after it.
        byteBuffer.putLong(this.groupId);
        PushHelper.marshallString(byteBuffer, this.medalName);
        byteBuffer.putInt(this.ranking);
        byteBuffer.putLong(this.integralValue);
        PushHelper.marshallString(byteBuffer, this.userName);
        PushHelper.marshallString(byteBuffer, this.avatar);
        PushHelper.marshallString(byteBuffer, this.medalPic);
        PushHelper.marshallString(byteBuffer, this.nameplatePic);
        PushHelper.marshallString(byteBuffer, this.groupName);
        byteBuffer.putInt(this.uid);
        byteBuffer.putInt(this.groupState);
        PushHelper.marshallMap(byteBuffer, this.extraInfo, String.class);
        return byteBuffer;
    }

    @Override
    public int size() {
        // The fixed part is 28 bytes: 8 for groupId, 4 for ranking, 8 for integralValue, 4 for uid
        // and 4 for groupState. The six strings and the map add their PushHelper-computed lengths,
        // so there must be exactly one string term per string that marshall writes.
        return PushHelper.calcMapMarshallSize(this.extraInfo) + 4 + 4 + PushHelper.calcStringMarshallSize(this.groupName) + PushHelper.calcStringMarshallSize(this.nameplatePic) + PushHelper.calcStringMarshallSize(this.medalPic) + PushHelper.calcStringMarshallSize(this.avatar) + PushHelper.calcStringMarshallSize(this.userName) + 8 + 8 + 4 + PushHelper.calcStringMarshallSize(this.medalName);
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" SolriTixListInfoYY{groupId=");
        newBuilderStr.append(this.groupId);
        newBuilderStr.append(",medalName=");
        newBuilderStr.append(this.medalName);
        newBuilderStr.append(",ranking=");
        newBuilderStr.append(this.ranking);
        newBuilderStr.append(",integralValue=");
        newBuilderStr.append(this.integralValue);
        newBuilderStr.append(",userName=");
        newBuilderStr.append(this.userName);
        newBuilderStr.append(",avatar=");
        newBuilderStr.append(this.avatar);
        newBuilderStr.append(",medalPic=");
        newBuilderStr.append(this.medalPic);
        newBuilderStr.append(",nameplatePic=");
        newBuilderStr.append(this.nameplatePic);
        newBuilderStr.append(",groupName=");
        newBuilderStr.append(this.groupName);
        newBuilderStr.append(",uid=");
        newBuilderStr.append(this.uid);
        newBuilderStr.append(",groupState=");
        newBuilderStr.append(this.groupState);
        newBuilderStr.append(",extraInfo=");
        return CommonUtils.appendMapAndClose(newBuilderStr, this.extraInfo, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            this.groupId = byteBuffer.getLong();
            // medalName is read right after groupId and before ranking, matching marshall. Reading
            // it anywhere else would misread both neighbours.
            this.medalName = PushHelper.readShortString(byteBuffer);
            this.ranking = byteBuffer.getInt();
            this.integralValue = byteBuffer.getLong();
            this.userName = PushHelper.readShortString(byteBuffer);
            this.avatar = PushHelper.readShortString(byteBuffer);
            this.medalPic = PushHelper.readShortString(byteBuffer);
            this.nameplatePic = PushHelper.readShortString(byteBuffer);
            this.groupName = PushHelper.readShortString(byteBuffer);
            this.uid = byteBuffer.getInt();
            this.groupState = byteBuffer.getInt();
            // The map is last, after uid and groupState, so a short buffer detected here still
            // leaves every earlier field assigned.
            PushHelper.unmarshallMap(byteBuffer, this.extraInfo, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
