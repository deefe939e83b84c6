/*
 * Value type stored in the notification's typeExtraInfoMap. It holds a name, an image URL string
 * and a String-to-String map, all written through PushHelper in that order, with no fixed-size
 * fields. It is Marshallable rather than a full message, so it has no uri or sequence id. size()
 * is just the sum of the three helper-computed lengths.
 */
package melvitro.gift.proto;

import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class TypeExtraInfo implements Marshallable {

    /**
     * Both strings start as empty strings rather than null, and unmarshall replaces them with what
     * readShortString returns.
     */
    public String name = "";
    public String imgUrl = "";
    public Map<String, String> extraMap = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        PushHelper.marshallString(byteBuffer, this.name);
        PushHelper.marshallString(byteBuffer, this.imgUrl);
        PushHelper.marshallMap(byteBuffer, this.extraMap, String.class);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.name = PushHelper.readShortString(byteBuffer);
            this.imgUrl = PushHelper.readShortString(byteBuffer);
            // The map is the last field. An underflow here leaves name and imgUrl already replaced
            // when InvalidProtocolData is thrown.
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return PushHelper.calcMapMarshallSize(this.extraMap) + PushHelper.calcStringMarshallSize(this.imgUrl) + PushHelper.calcStringMarshallSize(this.name);
    }

    public String toString() {
        StringBuilder stringBuilder6 = CommonUtils.newBuilderStr("TypeExtraInfo{name=");
        stringBuilder6.append(this.name);
        stringBuilder6.append(",imgUrl=");
        stringBuilder6.append(this.imgUrl);
        stringBuilder6.append(",extraMap=");
        return CommonUtils.appendMapStr(stringBuilder6, this.extraMap, "}");
    }
}
