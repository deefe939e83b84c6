/*
 * Carries an authentication record (user id, platform, app id and three strings) and converts it
 * to and from a ByteBuffer. marshall writes the fields in a fixed order and unmarshall reads them
 * back in that same order. size predicts the byte count so a caller can allocate the buffer before
 * marshalling.
 */
package app.auth.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class AppAuthData implements Marshallable {
    public int uid;
    public short platform;
    public int appId;
    public String lastDevice;
    public String cookie;
    public String passwd;

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(uid);
        buffer.putShort(platform);
        buffer.putInt(appId);
        PushHelper.marshallString(buffer, lastDevice);
        PushHelper.marshallString(buffer, cookie);
        PushHelper.marshallString(buffer, passwd);
        return buffer;
    }

    @Override
    public int size() {
        // The constant 10 covers the fixed-width fields: 4 bytes for uid, 2 for platform and 4 for
        // appId.
        return 10 + PushHelper.calcStringMarshallSize(lastDevice)
                + PushHelper.calcStringMarshallSize(cookie)
                + PushHelper.calcStringMarshallSize(passwd);
    }

    /**
     * Unmarshall buffer to this object.
     */
    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        try {
            uid = buffer.getInt();
            platform = buffer.getShort();
            appId = buffer.getInt();
            lastDevice = PushHelper.readShortString(buffer);
            cookie = PushHelper.readShortString(buffer);
            passwd = PushHelper.readShortString(buffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
