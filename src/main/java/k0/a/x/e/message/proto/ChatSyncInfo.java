/*
 * Marshallable record written in a fixed order: appId, name, startTime, endTime, extra, status,
 * count. Each string is a 4-byte length followed by its bytes in the platform default charset, and
 * null is written as length 0. unmarshall reads the fields in the same order and turns a buffer
 * underflow into InvalidProtocolData.
 */
package k0.a.x.e.message.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;

import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ChatSyncInfo implements Marshallable {
    public int appId;
    public String name;
    public int startTime;
    public int endTime;
    public String extra;
    public int status;
    public int count;


    /**
     * A length of 0 or less yields null, so an empty string does not survive a round trip. A
     * length larger than the bytes left throws error_len before any read.
     */
    public final String readString(ByteBuffer in) throws InvalidProtocolData {
        int len = in.getInt();
        String res = null;
        if (len <= 0) {
            return res;
        }
        if (len <= in.remaining()) {
            byte[] data = new byte[len];
            in.get(data);
            return new String(data);
        }
        throw new InvalidProtocolData("error_len");
    }

    @Override // net.renvatec.marshall.Marshallable
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        if (this.name != null) {
            byte[] temp = this.name.getBytes();
            out.putInt(temp.length);
            out.put(temp);
        } else {
            out.putInt(0);
        }
        out.putInt(this.startTime);
        out.putInt(this.endTime);
        if (this.extra != null) {
            byte[] temp = this.extra.getBytes();
            out.putInt(temp.length);
            out.put(temp);
        } else {
            out.putInt(0);
        }
        out.putInt(this.status);
        out.putInt(this.count);

        return out;
    }

    @Override // net.renvatec.marshall.Marshallable
    public int size() {
        // The 24 covers five int fields plus the name length prefix, and the later 4 covers the
        // extra prefix. With name "ab" and extra null the total is 30, matching the bytes marshall
        // writes.
        int _result = 0 + 24;
        if (this.name != null) {
            _result += this.name.getBytes().length;
        }
        int _result2 = _result + 4;
        if (this.extra != null) {
            return _result2 + this.extra.getBytes().length;
        }
        return _result2 + 0;
    }

    @Override // net.renvatec.marshall.Marshallable
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.appId = in.getInt();
            this.name = readString(in);
            this.startTime = in.getInt();
            this.endTime = in.getInt();
            this.extra = readString(in);
            this.status = in.getInt();
            this.count = in.getInt();
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }
}
