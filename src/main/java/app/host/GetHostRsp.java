/*
 * Decodes the server's reply to a host lookup: a result code, a map from front host names to
 * integer IP lists, a list of host strings and an optional second host-to-IP map. unmarshall reads
 * the fields in the order marshall writes them, and size sums the same parts. toString uses
 * formatIntegerListMap so the integer addresses appear through NetworkUtils2.ipToString in logs.
 */
package app.host;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.net.info.NetworkUtils2;
import app.util.CommonUtils;

import solrilin.DeviceUtils;

import com.yy.sdk.http.stat.IntegerList;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetHostRsp implements ProtoMessage {
    public int appId;
    public int seqId;
    public int uid;
    public int resCode;
    public HashMap<String, IntegerList> frontHosts2Ips = new HashMap();
    public List<String> ipHosts = new ArrayList(0);
    public HashMap<String, IntegerList> backHost2Ips = new HashMap();

    /**
     * Builds text like {host=[a,b],other=[]} with each IP rendered by NetworkUtils2.ipToString. A
     * null or empty map gives "{}", a null key drops the "key=" part, and a null IntegerList or
     * null inner list gives "[]".
     */
    public final String formatIntegerListMap(Map<String, IntegerList> map) {
        StringBuilder sb = new StringBuilder();
        if (map == null || map.isEmpty()) {
            sb.append("{}");
        } else {
            sb.append("{");
            Iterator<Map.Entry<String, IntegerList>> it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, IntegerList> next = it.next();
                // A null entry prints nothing itself, but the separator check below still runs,
                // because commas follow only the iterator position.
                if (next != null) {
                    if (next.getKey() != null) {
                        sb.append(next.getKey());
                        sb.append("=");
                    }
                    sb.append("[");
                    if (!(next.getValue() == null || next.getValue().list == null)) {
                        Iterator<Integer> ipIterator = next.getValue().list.iterator();
                        while (ipIterator.hasNext()) {
                            int intValue = ipIterator.next().intValue();
                            Pattern pattern = DeviceUtils.NUMERIC_PATTERN;
                            sb.append(NetworkUtils2.ipToString(intValue));
                            // Commas go only between items, so a single IP prints as [x] with no
                            // trailing comma.
                            if (ipIterator.hasNext()) {
                                sb.append(",");
                            }
                        }
                    }
                    sb.append("]");
                }
                if (it.hasNext()) {
                    sb.append(",");
                }
            }
            sb.append("}");
        }
        return sb.toString();
    }

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.appId);
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.uid);
        byteBuffer.putInt(this.resCode);
        // Field order here must mirror unmarshall: the front map, then the host list, then the
        // back map.
        PushHelper.marshallMap(byteBuffer, this.frontHosts2Ips, IntegerList.class);
        PushHelper.marshallCollection(byteBuffer, this.ipHosts, String.class);
        PushHelper.marshallMap(byteBuffer, this.backHost2Ips, IntegerList.class);
        return byteBuffer;
    }

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // 16 is the four leading ints (appId, seqId, uid, resCode) at 4 bytes each. The three
        // variable-length parts are sized by the helpers that match the ones writing them.
        return PushHelper.calcCollectionMarshallSize(this.ipHosts) + PushHelper.calcMapMarshallSize(this.frontHosts2Ips) + PushHelper.calcMapMarshallSize(this.backHost2Ips) + 16;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PGetHostRsp{appId=");
        sb.append(this.appId);
        sb.append(",seqId=");
        sb.append(this.seqId);
        sb.append(",uid=");
        sb.append(this.uid);
        sb.append(",resCode=");
        sb.append(this.resCode);
        sb.append(",frontHosts2Ips=");
        sb.append(formatIntegerListMap(this.frontHosts2Ips));
        sb.append(",ipHosts=");
        sb.append(this.ipHosts);
        sb.append(",backHost2Ips=");
        sb.append(formatIntegerListMap(this.backHost2Ips));
        sb.append("}");
        return sb.toString();
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.appId = byteBuffer.getInt();
            this.seqId = byteBuffer.getInt();
            this.uid = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            PushHelper.unmarshallMap(byteBuffer, this.frontHosts2Ips, String.class, IntegerList.class);
            PushHelper.unmarshallCollection(byteBuffer, this.ipHosts, String.class);
            // backHost2Ips is read only if bytes remain, so a shorter reply without it still
            // parses and leaves that map empty.
            if (byteBuffer.hasRemaining()) {
                PushHelper.unmarshallMap(byteBuffer, this.backHost2Ips, String.class, IntegerList.class);
            }
        } catch (BufferUnderflowException e) {
            // Running out of bytes anywhere in the required part surfaces as the checked
            // InvalidProtocolData rather than an unchecked BufferUnderflowException.
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 922141;
    }
}
