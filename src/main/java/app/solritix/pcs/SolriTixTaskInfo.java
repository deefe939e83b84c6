/*
 * Encodes and decodes one task record. The layout is two 4-byte ints (taskType, status), three
 * strings (icon, title, subTitle) and a trailing string-to-string map. Both query responses embed
 * this type: one holds a single instance and the other a list. All three strings default to "" and
 * the map is created eagerly, so a new instance can be sized and marshalled as it stands.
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

public final class SolriTixTaskInfo implements Marshallable {
    /**
     * Must stay non-null; unmarshall adds the decoded entries into this existing map.
     */
    public Map<String, String> extraMap = new LinkedHashMap<>();
    public String icon = "";
    public String subTitle = "";
    public int status;
    public String title = "";
    public int taskType;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        // The two ints go first, then icon, title and subTitle in that order; unmarshall depends
        // on this exact sequence.
        byteBuffer.putInt(this.taskType);
        byteBuffer.putInt(this.status);
        PushHelper.marshallString(byteBuffer, this.icon);
        PushHelper.marshallString(byteBuffer, this.title);
        PushHelper.marshallString(byteBuffer, this.subTitle);
        PushHelper.marshallMap(byteBuffer, this.extraMap, String.class);
        return byteBuffer;
    }

    @Override
    public int size() {
        // 8 fixed bytes for taskType and status, plus the encoded lengths of the three strings and
        // the map.
        return PushHelper.calcMapMarshallSize(this.extraMap) + PushHelper.calcStringMarshallSize(this.subTitle) + PushHelper.calcStringMarshallSize(this.title) + PushHelper.calcStringMarshallSize(this.icon) + 4 + 4;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" SolriTixTaskInfo{taskType=");
        newBuilderStr.append(this.taskType);
        newBuilderStr.append(",status=");
        newBuilderStr.append(this.status);
        newBuilderStr.append(",icon=");
        newBuilderStr.append(this.icon);
        newBuilderStr.append(",title=");
        newBuilderStr.append(this.title);
        newBuilderStr.append(",subTitle=");
        newBuilderStr.append(this.subTitle);
        newBuilderStr.append(",extraMap=");
        return CommonUtils.appendMapAndClose(newBuilderStr, this.extraMap, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            this.taskType = byteBuffer.getInt();
            this.status = byteBuffer.getInt();
            // The strings must be read in the same icon, title, subTitle order in which they were
            // written, or their values swap.
            this.icon = PushHelper.readShortString(byteBuffer);
            this.title = PushHelper.readShortString(byteBuffer);
            this.subTitle = PushHelper.readShortString(byteBuffer);
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // A short buffer anywhere in the record becomes InvalidProtocolData. Fields read
            // before the shortfall keep their new values.
            throw new InvalidProtocolData(e);
        }
    }
}
