/*
 * Encodes and decodes a nested record made of a group id and a score, both 8-byte longs, followed
 * by a string-to-string map. It implements only Marshallable, so unlike the request and response
 * messages it has no sequence number or uri. It is written into and read from whatever buffer the
 * caller passes in.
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

public final class SolriTixJoinedInfoYY implements Marshallable {
    /**
     * Must stay non-null; unmarshall fills this existing map instead of assigning a new one.
     */
    public Map<String, String> extraInfo = new LinkedHashMap<>();
    public long groupId;
    public long score;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        byteBuffer.putLong(this.groupId);
        byteBuffer.putLong(this.score);
        PushHelper.marshallMap(byteBuffer, this.extraInfo, String.class);
        return byteBuffer;
    }

    @Override
    public int size() {
        // 8 bytes for groupId plus 8 for score, then the map's encoded length.
        return PushHelper.calcMapMarshallSize(this.extraInfo) + 16;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" SolriTixJoinedInfoYY{groupId=");
        newBuilderStr.append(this.groupId);
        newBuilderStr.append(",score=");
        newBuilderStr.append(this.score);
        newBuilderStr.append(",extraInfo=");
        return CommonUtils.appendMapAndClose(newBuilderStr, this.extraInfo, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            // The read order must mirror marshall exactly (groupId, score, then the map), or every
            // later value shifts.
            this.groupId = byteBuffer.getLong();
            this.score = byteBuffer.getLong();
            PushHelper.unmarshallMap(byteBuffer, this.extraInfo, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
