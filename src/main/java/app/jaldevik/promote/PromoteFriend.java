/*
 * Marshallable element pairing two user ids with a promote id and a string map, used in the lists
 * of GetMicPromoteRes and PromoteFriendOnMic. It is encoded as uid1, uid2 and promoteId as 4-byte
 * ints, then the map, and size counts 12 fixed bytes for the three ints.
 */
package app.jaldevik.promote;

import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class PromoteFriend implements Marshallable {
    public int promoteId;
    public int uid1 = 0;
    public int uid2 = 0;
    public Map<String, String> extraMap = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.uid1);
        out.putInt(this.uid2);
        // promoteId comes after both uids on the wire, even though it is declared first.
        out.putInt(this.promoteId);
        PushHelper.marshallMap(out, this.extraMap, String.class);
        return out;
    }

    @Override
    public int size() {
        return PushHelper.calcMapMarshallSize(this.extraMap) + 12;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilder(" PromoteFriend{uid_1=");
        // The ids are printed as unsigned, so a stored -1 shows as 4294967295.
        sb.append((Object) Integer.toUnsignedString(this.uid1));
        sb.append(",uid_2=");
        sb.append((Object) Integer.toUnsignedString(this.uid2));
        sb.append(",promoteId=");
        sb.append(this.promoteId);
        sb.append(",extraMap=");
        return CommonUtils.appendWithSuffix(sb, this.extraMap, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.uid1 = byteBuffer.getInt();
            this.uid2 = byteBuffer.getInt();
            this.promoteId = byteBuffer.getInt();
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // Underflow is reported as InvalidProtocolData, with uid fields possibly already
            // updated.
            throw new InvalidProtocolData(e);
        }
    }
}
