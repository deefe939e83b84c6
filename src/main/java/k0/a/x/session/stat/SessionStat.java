/*
 * Session statistics record that holds a header, an ordered flow list of StatItem entries and two
 * trailing index fields. StatItem encodes one step's host, address, key exchange, error and timing
 * values plus a string map of extras. Both types turn a BufferUnderflowException during decoding
 * into InvalidProtocolData. lock, the two LinkedHashMaps, netTag, dnsName, startTime and
 * lastErrorCode are kept in memory only and are neither marshalled nor printed.
 */
package k0.a.x.session.stat;

import android.text.TextUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SessionStat implements Marshallable {
    public String sessionId;
    public byte sessionType;
    public short autoIncId;
    public String netName;
    public int ts;
    public int timeTotal;
    public List<StatItem> flow = new ArrayList<>();
    public int timeLastOnline;
    /**
     * Defaults to -2. It is written after lbsFinalIdx, although it is declared before it.
     */
    public short linkdFinalIdx = -2;
    public short lbsFinalIdx = -2;

    public String netTag;
    public String dnsName;
    public long startTime = -1;
    public int lastErrorCode = -1;
    public final Object lock = new Object();
    /**
     * LinkedHashMap keeps insertion order, so iterating these maps yields items in the order they
     * were added.
     */
    public LinkedHashMap<String, StatItem> itemsByStep = new LinkedHashMap<>();
    public LinkedHashMap<String, StatItem> itemsByHost = new LinkedHashMap<>();

    public static class StatItem implements Marshallable {
        public long startTime;
        public byte step;
        public String host;
        public int ip;
        public int proxyIp;
        public byte exchangeKeyType;
        public short timeCost;
        public short errCode = 0;
        public short proc;
        /** The request's uri family (uri >> 8, or the uri when that is 0) of an HTTP LBS step; not marshalled. */
        public short uri;
        /**
         * Stored as a signed short; toString masks it with 65535 to show 0 to 65535, so a stored
         * -1 prints as 65535.
         */
        public short port;
        public byte dnsCode = 0;
        public int ts;
        public Map<String, String> extraMap = new HashMap<>();

        /**
         * Skips the pair when the key or the value is null or empty; a repeated key overwrites the
         * earlier value.
         */
        public void addExtra(String key, String value) {
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                this.extraMap.put(key, value);
            }
        }

        @Override
        public ByteBuffer marshall(ByteBuffer out) {
            out.put(this.step);
            PushHelper.marshallString(out, this.host);
            out.put(this.dnsCode);
            out.putInt(this.ip);
            out.putShort(this.port);
            out.putInt(this.proxyIp);
            out.put(this.exchangeKeyType);
            out.putShort(this.errCode);
            out.putShort(this.proc);
            out.putInt(this.ts);
            out.putShort(this.timeCost);
            PushHelper.marshallMap(out, this.extraMap, String.class);
            return out;
        }

        @Override
        public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
            try {
                this.step = in.get();
                this.host = PushHelper.readShortString(in);
                this.dnsCode = in.get();
                this.ip = in.getInt();
                this.port = in.getShort();
                this.proxyIp = in.getInt();
                this.exchangeKeyType = in.get();
                this.errCode = in.getShort();
                this.proc = in.getShort();
                this.ts = in.getInt();
                this.timeCost = in.getShort();
                PushHelper.unmarshallMap(in, this.extraMap, String.class, String.class);
            } catch (BufferUnderflowException e) {
                throw new InvalidProtocolData(e);
            }
        }

        @Override
        public int size() {
            // The fixed part is 23 bytes: step 1, dnsCode 1, ip 4, port 2, proxyIp 4,
            // exchangeKeyType 1, errCode 2, proc 2, ts 4 and timeCost 2. The encoded sizes of host
            // and the extras map are added to it.
            return PushHelper.calcMapMarshallSize(this.extraMap) + PushHelper.calcStringMarshallSize(this.host) + 23;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("StatItem{");
            sb.append("step=");
            sb.append((int) this.step);
            sb.append(",host=");
            sb.append(this.host);
            sb.append(",dnsCode=");
            sb.append((int) this.dnsCode);
            sb.append(",ip=");
            sb.append(this.ip);
            sb.append(",port=");
            sb.append(this.port & 65535);
            sb.append(",proxyIp=");
            sb.append(this.proxyIp);
            sb.append(",exchangeKeyType=");
            sb.append((int) this.exchangeKeyType);
            sb.append(",errCode=");
            sb.append((int) this.errCode);
            sb.append(",proc=");
            sb.append((int) this.proc);
            sb.append(",ts=");
            sb.append(this.ts);
            sb.append(",timeCost=");
            sb.append((int) this.timeCost);
            sb.append(",extraMap=");
            sb.append(this.extraMap);
            sb.append("}");
            return sb.toString();
        }
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        PushHelper.marshallString(out, this.sessionId);
        out.put(this.sessionType);
        out.putShort(this.autoIncId);
        PushHelper.marshallString(out, this.netName);
        out.putInt(this.ts);
        out.putInt(this.timeTotal);
        PushHelper.marshallCollection(out, this.flow, StatItem.class);
        out.putInt(this.timeLastOnline);
        out.putShort(this.lbsFinalIdx);
        out.putShort(this.linkdFinalIdx);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.sessionId = PushHelper.readShortString(in);
            this.sessionType = in.get();
            this.autoIncId = (short) in.getShort();
            this.netName = PushHelper.readShortString(in);
            this.ts = in.getInt();
            this.timeTotal = in.getInt();
            PushHelper.unmarshallCollection(in, this.flow, StatItem.class);
            this.timeLastOnline = in.getInt();
            this.lbsFinalIdx = in.getShort();
            this.linkdFinalIdx = in.getShort();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // The fixed part is 19 bytes: sessionType 1, autoIncId 2, ts 4, timeTotal 4,
        // timeLastOnline 4 and two index shorts 4. The encoded sizes of both strings and of the
        // flow collection are added to it.
        return PushHelper.calcCollectionMarshallSize(this.flow) + PushHelper.calcStringMarshallSize(this.netName) + 19 + PushHelper.calcStringMarshallSize(this.sessionId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SessionStat{");
        sb.append("sessionId=");
        sb.append(this.sessionId);
        sb.append(",sessionType=");
        sb.append(this.sessionType);
        sb.append(",autoIncId=");
        sb.append(this.autoIncId);
        sb.append(",netName=");
        sb.append(this.netName);
        sb.append(",ts=");
        sb.append(this.ts);
        sb.append(",timeTotal=");
        sb.append(this.timeTotal);
        sb.append(",flow=");
        sb.append(this.flow);
        sb.append(",timeLastOnline=");
        sb.append(this.timeLastOnline);
        sb.append(",lbsFinalIdx=");
        sb.append((int) this.lbsFinalIdx);
        sb.append(",linkdFinalIdx=");
        sb.append((int) this.linkdFinalIdx);
        sb.append('}');
        return sb.toString();
    }
}
