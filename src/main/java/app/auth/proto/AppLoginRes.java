/*
 * Holds a login result: uid, an opaque cookie, a result code, app id, expiry time, a list of
 * per-app items, last device, flags and password. marshall, size and unmarshall all follow one
 * field order. The cookie travels as a length-prefixed byte array and appInfos as a collection of
 * ProtoItem. toString prints a subset of the fields for logging.
 */
package app.auth.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

import net.dordenor.link.ProtoItem;
import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class AppLoginRes implements Marshallable {
    public int uid;
    public byte[] cookie;
    public int resCode;
    public int appId;
    public int expireTime;
    /**
     * Initialised here because unmarshall fills this list through the helper instead of assigning
     * a new one.
     */
    public ArrayList<ProtoItem> appInfos = new ArrayList<>();
    public String lastDevice;
    public int flags;
    public String password;

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(uid);
        PushHelper.marshallBytes(buffer, cookie);
        buffer.putInt(resCode);
        buffer.putInt(appId);
        buffer.putInt(expireTime);
        PushHelper.marshallCollection(buffer, appInfos, ProtoItem.class);
        PushHelper.marshallString(buffer, lastDevice);
        buffer.putInt(flags);
        PushHelper.marshallString(buffer, password);
        return buffer;
    }

    @Override
    public int size() {
        // The constant 20 is five 4-byte ints: uid, resCode, appId, expireTime and flags.
        return 20 + PushHelper.calcBytesMarshallSize(cookie)
                + PushHelper.calcCollectionMarshallSize(appInfos)
                + PushHelper.calcStringMarshallSize(lastDevice)
                + PushHelper.calcStringMarshallSize(password);
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("[uid:");
        // Masking with 0xFFFFFFFFL prints uid as unsigned, so a uid of -1 appears as 4294967295.
        sb.append(uid & 0xFFFFFFFFL);
        sb.append(",appId:");
        sb.append(appId);
        sb.append(",last_dev:");
        sb.append(lastDevice);
        sb.append("cookie:");
        sb.append(Arrays.toString(cookie));
        sb.append(",passwd:");
        sb.append(password);
        sb.append("]");
        return sb.toString();
    }

    /**
     * Unmarshall buffer to this object.
     */
    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        try {
            uid = buffer.getInt();
            cookie = PushHelper.readShortLengthBytes(buffer);
            resCode = buffer.getInt();
            appId = buffer.getInt();
            expireTime = buffer.getInt();
            // appInfos is filled in place here, between expireTime and lastDevice, matching the
            // order marshall uses.
            PushHelper.unmarshallCollection(buffer, appInfos, ProtoItem.class);
            lastDevice = PushHelper.readShortString(buffer);
            flags = buffer.getInt();
            password = PushHelper.readShortString(buffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
