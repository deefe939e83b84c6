/*
 * Wire form of who is in a room: the owner entry, a list of users on mic, a list of other users
 * and an extras map, in that order. Every user is a HelloListBaseUserInfo, written and read
 * through PushHelper's collection helpers. size adds up the same four parts, so it has to be kept
 * in step with marshall.
 */
package app.dorvotor.proto;

import kotlin.jvm.internal.Intrinsics;

import app.push.util.PushHelper;

import kotlin.Metadata;

import net.renvatec.marshall.Marshallable;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class HelloListRoomUserInfo implements Marshallable {

    public final Map<String, String> extras = new LinkedHashMap();

    /**
     * Created up front and final, so unmarshall fills this object in place.
     */
    public final HelloListBaseUserInfo owner = new HelloListBaseUserInfo();

    /**
     * Both user lists are final, and unmarshallCollection is handed these lists to fill.
     */
    public final List<HelloListBaseUserInfo> micUsers = new ArrayList();

    public final List<HelloListBaseUserInfo> normalUsers = new ArrayList();

    @Override // net.renvatec.marshall.Marshallable
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.owner.marshall(out);
        PushHelper.marshallCollection(out, this.micUsers, HelloListBaseUserInfo.class);
        PushHelper.marshallCollection(out, this.normalUsers, HelloListBaseUserInfo.class);
        PushHelper.marshallMap(out, this.extras, String.class);
        return out;
    }

    @Override // net.renvatec.marshall.Marshallable
    public int size() {
        return PushHelper.calcMapMarshallSize(this.extras) + PushHelper.calcCollectionMarshallSize(this.normalUsers) + PushHelper.calcCollectionMarshallSize(this.micUsers) + this.owner.size() + 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(" HelloListRoomUserInfo{owner=");
        builder.append(this.owner);
        builder.append(",micUsers=");
        builder.append(this.micUsers);
        builder.append(",normalUsers=");
        builder.append(this.normalUsers);
        builder.append(",extras=");
        builder.append(this.extras);
        builder.append('}');
        return builder.toString();
    }

    @Override // net.renvatec.marshall.Marshallable
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.owner.unmarshall(inByteBuffer);
            // Mic users are read before normal users, matching marshall. Both lists hold the same
            // element type, so a swapped order would still parse but would put users in the wrong
            // list.
            PushHelper.unmarshallCollection(inByteBuffer, this.micUsers, HelloListBaseUserInfo.class);
            PushHelper.unmarshallCollection(inByteBuffer, this.normalUsers, HelloListBaseUserInfo.class);
            PushHelper.unmarshallMap(inByteBuffer, this.extras, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
