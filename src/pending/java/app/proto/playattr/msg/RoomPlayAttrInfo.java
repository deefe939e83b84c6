package app.proto.playattr.msg;

import b0.Metadata;
import b0.s.b.Intrinsics;

import net.renvatec.marshall.Marshallable;
import net.sdk.proto.ProtoHelper;

import util.text.StringHelper;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class RoomPlayAttrInfo implements Marshallable {
    /**
     * Fields default to empty rather than null so marshall and size never see null.
     */
    public String labelName = "";
    public String picUrl = "";
    public Map<String, String> reserved = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.f(out, "out");
        // Field order here must match unmarshall and size exactly, as the wire format has no field
        // tags.
        ProtoHelper.marshallString(out, this.labelName);
        ProtoHelper.marshallString(out, this.picUrl);
        ProtoHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int size() {
        // The size has to equal the bytes marshall writes, or the surrounding buffer is mis-sized.
        return (ProtoHelper.calcStringSize(this.labelName) + 0) + ProtoHelper.calcStringSize(this.picUrl) + ProtoHelper.calcMapSize(this.reserved);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringHelper.newBuilder(" HroomPlayAttrInfo{labelName=");
        builder.append(this.labelName);
        builder.append(",picUrl=");
        builder.append(this.picUrl);
        builder.append(",reserved=");
        return StringHelper.closeWithMap(builder, this.reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.f(inByteBuffer, "inByteBuffer");
        try {
            String str = ProtoHelper.unmarshallString(inByteBuffer);
            // A null decoded string is stored as "" to keep the non-null field rule.
            if (str == null) {
                str = "";
            }
            this.labelName = str;
            String str2 = ProtoHelper.unmarshallString(inByteBuffer);
            this.picUrl = str2 != null ? str2 : "";
            // Entries are added into the existing map, so unmarshalling into a reused instance
            // keeps earlier keys.
            ProtoHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
