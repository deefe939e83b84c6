/*
 * Encodes and decodes one mic entry: uid, status, role and a string map. It is a Marshallable
 * rather than a ProtoMessage, so it has no sequence id or type code, and UndercoverInfo.micInfos
 * nests it as map values.
 */
package app.undercover.model;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.common.text.StringBuilderHelper;
import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class UndercoverMicInfo implements Marshallable {
    public int uid;
    public int status;
    public int role;
    public Map<String, String> reserved = new LinkedHashMap<>();

    /**
     * Writes three 4-byte ints, then the map. Its size() feeds into the size UndercoverInfo
     * computes for micInfos.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(uid);
        out.putInt(status);
        out.putInt(role);
        PushHelper.marshallMap(out, reserved, String.class);
        return out;
    }

    /**
     * 12 is three ints, plus the map.
     */
    @Override
    public int size() {
        // uid + status + role
        return PushHelper.calcMapMarshallSize(reserved) + 12;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.appendAndFinish(StringBuilderHelper.startBuilder(" HelloWhoIsUndercoverMicInfo{uid=").append(uid).append(",status=").append(status)
                .append(",role=").append(role).append(",reserved="), reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        // A short buffer is reported as InvalidProtocolData, so a failure inside a nested entry
        // also fails the enclosing UndercoverInfo read.
        try {
            uid = inByteBuffer.getInt();
            status = inByteBuffer.getInt();
            role = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
            return;
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
