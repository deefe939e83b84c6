/*
 * Wire form of one user entry: uid, sex byte, nickname, avatar and a string-to-string extras map,
 * written and read in that fixed order through PushHelper. size must match exactly what marshall
 * writes, so changing one field's encoding means changing both methods. A buffer underflow while
 * reading is rethrown as InvalidProtocolData.
 */
package app.dorvotor.proto;

import kotlin.jvm.internal.Intrinsics;

import app.push.util.PushHelper;

import kotlin.Metadata;

import net.renvatec.marshall.Marshallable;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class HelloListBaseUserInfo implements Marshallable {

    public int uid;

    public byte sex;

    /**
     * Starts as an empty map, and unmarshall passes this same map to unmarshallMap to be filled.
     */
    public Map<String, String> extras = new LinkedHashMap();

    public String nickName = "";

    public String avatar = "";

    @Override // net.renvatec.marshall.Marshallable
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.uid);
        out.put(this.sex);
        PushHelper.marshallString(out, this.nickName);
        PushHelper.marshallString(out, this.avatar);
        PushHelper.marshallMap(out, this.extras, String.class);
        return out;
    }

    @Override // net.renvatec.marshall.Marshallable
    public int size() {
        // Four bytes for the int uid plus one for the sex byte, plus the encoded sizes of both
        // strings and the map.
        return PushHelper.calcMapMarshallSize(this.extras) + PushHelper.calcStringMarshallSize(this.avatar) + PushHelper.calcStringMarshallSize(this.nickName) + 4 + 1;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(" HelloListBaseUserInfo{uid=");
        builder.append(this.uid);
        builder.append(",sex=");
        builder.append((int) this.sex);
        builder.append(",nickName=");
        builder.append(this.nickName);
        builder.append(",avatar=");
        builder.append(this.avatar);
        builder.append(",extras=");
        builder.append(this.extras);
        builder.append('}');
        return builder.toString();
    }

    @Override // net.renvatec.marshall.Marshallable
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        // Reads fields in the order marshall writes them. If the buffer runs short partway, fields
        // read before that point are already overwritten.
        try {
            this.uid = inByteBuffer.getInt();
            this.sex = inByteBuffer.get();
            this.nickName = PushHelper.readShortString(inByteBuffer);
            this.avatar = PushHelper.readShortString(inByteBuffer);
            PushHelper.unmarshallMap(inByteBuffer, this.extras, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
