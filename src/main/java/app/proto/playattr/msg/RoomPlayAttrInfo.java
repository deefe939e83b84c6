/*
 * Holds one play attribute record (a label name, a picture URL and a string map) and converts it
 * to and from a ByteBuffer through PushHelper. marshall writes the fields in the order labelName,
 * picUrl, reserved, and unmarshall reads them back in that same order. size sums the encoded
 * lengths so a buffer can be sized before marshall runs. A field added to one of these three
 * methods must be added to the other two in the same position.
 */
package app.proto.playattr.msg;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;

import common.util.text.log.StringBuilderUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class RoomPlayAttrInfo implements Marshallable {
    /**
     * The defaults are empty rather than null, so a freshly built record can be marshalled as it
     * is.
     */
    public String labelName = "";
    public String picUrl = "";
    public Map<String, String> reserved = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        PushHelper.marshallString(out, this.labelName);
        PushHelper.marshallString(out, this.picUrl);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int size() {
        // Must stay equal to the number of bytes marshall writes, or a buffer sized from it would
        // overflow.
        return (PushHelper.calcStringMarshallSize(this.labelName) + 0) + PushHelper.calcStringMarshallSize(this.picUrl) + PushHelper.calcMapMarshallSize(this.reserved);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderUtils.newBuilder(" HroomPlayAttrInfo{labelName=");
        builder.append(this.labelName);
        builder.append(",picUrl=");
        builder.append(this.picUrl);
        builder.append(",reserved=");
        return StringBuilderUtils.endWithMap(builder, this.reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            String labelName = PushHelper.readShortString(inByteBuffer);
            // A null decoded string is stored as "", so both text fields stay non-null after
            // decoding.
            if (labelName == null) {
                labelName = "";
            }
            this.labelName = labelName;
            String picUrl = PushHelper.readShortString(inByteBuffer);
            this.picUrl = picUrl != null ? picUrl : "";
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // A truncated buffer surfaces as InvalidProtocolData, so callers handle a single
            // checked type.
            throw new InvalidProtocolData(e);
        }
    }
}
