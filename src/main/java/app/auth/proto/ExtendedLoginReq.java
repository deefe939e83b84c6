/*
 * Encodes and decodes a login request laid out as int header fields and a token, then an opaque
 * payload and a list of ProtoItem entries. Next come two short flags, each followed by an
 * Integer-to-Short map, and finally a ProxyIpConfData block and a ProxySwitch block. marshall(),
 * size() and unmarshall() walk the same field order, so a field added to one must be added to all
 * three at the same position. A null header or tail is replaced by a default instance before
 * writing or sizing, so the encoded message always carries both trailing blocks.
 */
package app.auth.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import net.dordenor.link.ProtoItem;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ExtendedLoginReq implements ProtoMessage {
    private final static int urlId = 1103617;
    // basic information
    public int version;
    public int seqId;
    public int clientTime;
    public String token;
    public int appVersion;
    public int platform;
    public int sdkVersion;
    public byte[] payload;
    // proto collection
    public List<ProtoItem> items = new ArrayList<>();
    // flag and map
    public short flagShort;
    public LinkedHashMap<Integer, Short> extraMapA = new LinkedHashMap<>();
    public short flagShortB;
    public LinkedHashMap<Integer, Short> extraMapB = new LinkedHashMap<>();
    // bean
    public ProxyIpConfData header;
    public ProxySwitch tail;

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(version);
        buffer.putInt(seqId);
        buffer.putInt(clientTime);
        PushHelper.marshallString(buffer, this.token);
        buffer.putInt(appVersion);
        buffer.putInt(platform);
        buffer.putInt(sdkVersion);
        PushHelper.marshallBytes(buffer, payload);
        PushHelper.marshallCollection(buffer, items, ProtoItem.class);
        buffer.putShort(flagShort);
        PushHelper.marshallMap(buffer, extraMapA, Short.class);
        buffer.putShort(flagShortB);
        PushHelper.marshallMap(buffer, extraMapB, Short.class);
        // Replacing null here instead of skipping the block keeps the written bytes in line with
        // what size() reports and lets the reader always find both blocks; the default instance
        // stays assigned to the field afterwards.
        if (header == null) {
            header = new ProxyIpConfData();
        }
        buffer.putShort(header.hardcodeProxyVersion);
        PushHelper.marshallMap(buffer, header.hardcodeProxyIp, Short.class);
        if (tail == null) {
            tail = new ProxySwitch();
        }
        buffer.putShort(tail.proxySwitch);
        buffer.putInt(tail.proxyTimestamp);
        return buffer;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        // The two fixed 12-byte terms are three 4-byte ints each: version, seqId and clientTime
        // before the token, and appVersion, platform and sdkVersion after it.
        int len = 12 + PushHelper.calcStringMarshallSize(this.token) + 12;
        len += PushHelper.calcBytesMarshallSize(payload);
        len = CommonUtils.listSizeSum(items, len, 2);
        len += PushHelper.calcMapMarshallSize(extraMapA) + 2;
        len += PushHelper.calcMapMarshallSize(extraMapB);
        if (header == null) {
            header = new ProxyIpConfData();
        }
        len += header.size();
        if (tail == null) {
            tail = new ProxySwitch();
        }
        // Six bytes: the short proxySwitch plus the int proxyTimestamp.
        len += 6;
        return len;
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        try {
            this.version = buffer.getInt();
            this.seqId = buffer.getInt();
            this.clientTime = buffer.getInt();
            this.token = PushHelper.readShortString(buffer);
            this.appVersion = buffer.getInt();
            this.platform = buffer.getInt();
            this.sdkVersion = buffer.getInt();
            this.payload = PushHelper.readShortLengthBytes(buffer);
            PushHelper.unmarshallCollection(buffer, items, ProtoItem.class);
            this.flagShort = buffer.getShort();
            PushHelper.unmarshallMap(buffer, extraMapA, Integer.class, Short.class);
            this.flagShortB = buffer.getShort();
            PushHelper.unmarshallMap(buffer, extraMapB, Integer.class, Short.class);
            // Fresh header and tail objects are built on each decode, so values from an earlier
            // message cannot carry over into this one.
            header = new ProxyIpConfData();
            header.unmarshall(buffer);
            tail = new ProxySwitch();
            tail.unmarshall(buffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return urlId;
    }
}
