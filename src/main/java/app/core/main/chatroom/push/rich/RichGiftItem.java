package app.core.main.chatroom.push.rich;

import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * One gift of a RichGiftNotify: its name and how many were sent.
 */
public class RichGiftItem implements Marshallable {
    public String name;
    public int count;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        PushHelper.marshallString(byteBuffer, this.name);
        byteBuffer.putInt(this.count);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.name = PushHelper.readShortString(byteBuffer);
        this.count = byteBuffer.getInt();
    }

    @Override
    public int size() {
        return PushHelper.calcStringMarshallSize(this.name) + 4;
    }

    public String toString() {
        return "RichGiftItem{name=" + name + ", count=" + count + '}';
    }
}
