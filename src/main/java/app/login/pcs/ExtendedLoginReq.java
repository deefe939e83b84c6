/*
 * Encodes an extended login request as eight fixed-width numbers (seqId, resCode, timestamp, a
 * short platform, appId, osType, networkType, version) followed by the deviceId, deviceName and
 * extra strings. marshall, unmarshall and size follow the same order and widths. size counts 34
 * fixed bytes (4+4+8+2+4+4+4+4) plus each string's encoded length. seq and setSeq read and write
 * seqId, the leading int.
 */
package app.login.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ExtendedLoginReq implements ProtoMessage {
    public int appId;
    public String deviceId;
    public String deviceName;
    public String extra;
    public short platform;
    public int seqId;
    public int resCode;
    public long timestamp;
    public int networkType;
    public int osType;
    public int version;

    @Override
    public ByteBuffer marshall(ByteBuffer inBuff) {
        inBuff.putInt(this.seqId);
        inBuff.putInt(this.resCode);
        inBuff.putLong(this.timestamp);
        // platform is the only two-byte field here. putShort here and getShort in unmarshall must
        // stay paired, or every later field shifts by two bytes.
        inBuff.putShort(this.platform);
        inBuff.putInt(this.appId);
        inBuff.putInt(this.osType);
        inBuff.putInt(this.networkType);
        inBuff.putInt(this.version);
        PushHelper.marshallString(inBuff, this.deviceId);
        PushHelper.marshallString(inBuff, this.deviceName);
        PushHelper.marshallString(inBuff, this.extra);
        return inBuff;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        return PushHelper.calcStringMarshallSize(this.extra) + (PushHelper.calcStringMarshallSize(this.deviceName) + (PushHelper.calcStringMarshallSize(this.deviceId) + (((((((((4 + 4) + 8) + 2) + 4) + 4) + 4) + 4) + 0))));
    }

    @Override
    public int uri() {
        return 298497;
    }

    @Override
    public void unmarshall(ByteBuffer inBuff) throws InvalidProtocolData {
        try {
            this.seqId = inBuff.getInt();
            this.resCode = inBuff.getInt();
            this.timestamp = inBuff.getLong();
            this.platform = inBuff.getShort();
            this.appId = inBuff.getInt();
            this.osType = inBuff.getInt();
            this.networkType = inBuff.getInt();
            this.version = inBuff.getInt();
            this.deviceId = PushHelper.readShortString(inBuff);
            this.deviceName = PushHelper.readShortString(inBuff);
            this.extra = PushHelper.readShortString(inBuff);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
