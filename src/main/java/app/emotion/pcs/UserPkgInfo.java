/*
 * One package entry holding a package id, three short status and version values, and a string
 * extra map. It implements Marshallable rather than ProtoMessage, so it has no sequence number or
 * message type of its own. Here it is encoded inside GetEmotionPkgsReq through PushHelper's
 * collection helpers. marshall and unmarshall share the order pkgId, pkgStatus, userStatus,
 * version, extraInfo, and size adds the fixed bytes to the map's size.
 */
package app.emotion.pcs;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class UserPkgInfo implements Marshallable {

    /**
     * Non-null from construction; unmarshall fills this same map rather than replacing it.
     */
    public Map<String, String> extraInfo = new LinkedHashMap<>();
    public int pkgId;
    public short pkgStatus;
    public short userStatus;
    public short version;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.pkgId);
        out.putShort(this.pkgStatus);
        out.putShort(this.userStatus);
        out.putShort(this.version);
        PushHelper.marshallMap(out, this.extraInfo, String.class);
        return out;
    }

    @Override
    public int size() {
        // 4 bytes of pkgId plus three 2-byte shorts gives 10.
        return PushHelper.calcMapMarshallSize(this.extraInfo) + 10;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr(" HelloUserEmotionPkgReqInfo{pkgId=");
        sb.append(this.pkgId);
        sb.append(",pkgStatus=");
        sb.append(this.pkgStatus);
        sb.append(",userStatus=");
        sb.append(this.userStatus);
        sb.append(",version=");
        sb.append(this.version);
        sb.append(",extraInfo=");
        return CommonUtils.mapToStringBuilder(sb, this.extraInfo, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.pkgId = inByteBuffer.getInt();
            this.pkgStatus = inByteBuffer.getShort();
            this.userStatus = inByteBuffer.getShort();
            this.version = inByteBuffer.getShort();
            // There is no hasRemaining check before the map, so it is always read, and whatever
            // encodes an entry must always write it.
            PushHelper.unmarshallMap(inByteBuffer, this.extraInfo, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
