/*
 * Marshallable record of five ints and two optional strings. marshall writes version, token, kind,
 * key, secret, count and limit, with each string as a 4-byte byte length followed by its bytes.
 * unmarshall reads the same sequence, using readString for the two strings.
 */
package info;

import dora.voice.changer.R;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;

import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ExtraInfo implements Marshallable {
    public int count;
    public int kind;
    public int key;
    public int limit;
    public int version;
    public String token = null;
    public String secret = null;

    // Reads a length-prefixed string; a non-positive length yields null
    public final String readString(ByteBuffer byteBuffer) throws InvalidProtocolData {
        int i = byteBuffer.getInt();
        if (i <= 0) {
            return null;
        }
        // The length is checked against the remaining bytes, so a too-large prefix fails with
        // InvalidProtocolData instead of reading past the end. Bytes are decoded with the platform
        // default charset, matching getBytes in marshall.
        if (i <= byteBuffer.remaining()) {
            byte[] bArr = new byte[i];
            byteBuffer.get(bArr);
            return new String(bArr);
        }
        throw new InvalidProtocolData(String.valueOf((int) R.string.hu));
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.version);
        // A null token is written as length 0, and so is an empty one; readString turns both back
        // into null.
        if (this.token != null) {
            byte[] bytes = this.token.getBytes();
            byteBuffer.putInt(bytes.length);
            byteBuffer.put(bytes);
        } else {
            byteBuffer.putInt(0);
        }
        byteBuffer.putInt(this.kind);
        byteBuffer.putInt(this.key);
        if (this.secret != null) {
            byte[] bytes2 = this.secret.getBytes();
            byteBuffer.putInt(bytes2.length);
            byteBuffer.put(bytes2);
        } else {
            byteBuffer.putInt(0);
        }
        byteBuffer.putInt(this.count);
        byteBuffer.putInt(this.limit);
        return byteBuffer;
    }

    @Override
    public int size() {
        int i = 24;
        if (this.token != null) {
            i = this.token.getBytes().length + 24;
        }
        // The fixed part is 28 bytes: five ints plus two length prefixes. Each present string adds
        // its encoded byte count, so token "ab" with a null secret gives 24 + 2 + 4 = 30.
        return i + 4 + (this.secret != null ? this.secret.getBytes().length + 0 : 0);
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.version = byteBuffer.getInt();
            this.token = readString(byteBuffer);
            this.kind = byteBuffer.getInt();
            this.key = byteBuffer.getInt();
            this.secret = readString(byteBuffer);
            this.count = byteBuffer.getInt();
            this.limit = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }
}
