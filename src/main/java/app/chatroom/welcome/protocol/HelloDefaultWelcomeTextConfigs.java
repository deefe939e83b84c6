/*
 * Carries three lists of default welcome text configs, login-room, upmic and follow, and converts
 * them to and from a byte buffer. marshall and unmarshall walk the lists in the same fixed order,
 * login-room, upmic, follow, so the two must change together. size adds the three collection
 * sizes, where order does not matter. A short buffer while reading surfaces as
 * InvalidProtocolData.
 */
package app.chatroom.welcome.protocol;

import com.yy.huanju.chatroom.screenmanage.protocol.HelloRoomWelcomeTextConfig;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class HelloDefaultWelcomeTextConfigs implements Marshallable {

    /**
     * Lists start empty; unmarshall passes these same list objects to unmarshallCollection rather
     * than creating new ones.
     */
    public List<HelloRoomWelcomeTextConfig> defaultLoginRoomWelcomes = new ArrayList<>();

    public List<HelloRoomWelcomeTextConfig> defaultUpmicWelcomes = new ArrayList<>();

    public List<HelloRoomWelcomeTextConfig> defaultFollowWelcomes = new ArrayList<>();

    @Override // net.renvatec.marshall.Marshallable
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        PushHelper.marshallCollection(byteBuffer, this.defaultLoginRoomWelcomes, HelloRoomWelcomeTextConfig.class);
        PushHelper.marshallCollection(byteBuffer, this.defaultUpmicWelcomes, HelloRoomWelcomeTextConfig.class);
        PushHelper.marshallCollection(byteBuffer, this.defaultFollowWelcomes, HelloRoomWelcomeTextConfig.class);
        return byteBuffer;
    }

    @Override // net.renvatec.marshall.Marshallable
    public int size() {
        // No fixed-size header is written, so the size is only the three collection sizes.
        return PushHelper.calcCollectionMarshallSize(this.defaultFollowWelcomes) + PushHelper.calcCollectionMarshallSize(this.defaultUpmicWelcomes) + 0 + PushHelper.calcCollectionMarshallSize(this.defaultLoginRoomWelcomes);
    }

    @Override // net.renvatec.marshall.Marshallable
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            PushHelper.unmarshallCollection(byteBuffer, this.defaultLoginRoomWelcomes, HelloRoomWelcomeTextConfig.class);
            PushHelper.unmarshallCollection(byteBuffer, this.defaultUpmicWelcomes, HelloRoomWelcomeTextConfig.class);
            PushHelper.unmarshallCollection(byteBuffer, this.defaultFollowWelcomes, HelloRoomWelcomeTextConfig.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" HelloDefaultWelcomeTextConfigs{");
        sb.append("defaultLoginRoomWelcomes=");
        sb.append(this.defaultLoginRoomWelcomes);
        sb.append(",defaultUpmicWelcomes=");
        sb.append(this.defaultUpmicWelcomes);
        sb.append(",defaultFollowWelcomes=");
        sb.append(this.defaultFollowWelcomes);
        sb.append('}');
        return sb.toString();
    }
}
