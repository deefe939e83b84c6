/*
 * Holds a request that names a list of domains and writes it into a ByteBuffer for sending. It is
 * write-only, because unmarshall always throws. marshall writes the fields in a fixed order that
 * size must match, and seq/setSeq expose seqId so the transport can number the request.
 */
package app.host;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetHostReq implements ProtoMessage {

    public int appId;
    public int seqId;
    public int uid;
    public int clientIP;
    public ArrayList<String> domains = new ArrayList();
    /**
     * platform defaults to 1 and is written as a 2-byte short.
     */
    public short platform = 1;
    public int clientVersionCode;

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.appId);
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.uid);
        byteBuffer.putInt(this.clientIP);
        // The domain list is written between clientIP and platform as a String collection, so its
        // byte count in size() comes from calcCollectionMarshallSize.
        PushHelper.marshallCollection(byteBuffer, this.domains, String.class);
        byteBuffer.putShort(this.platform);
        byteBuffer.putInt(this.clientVersionCode);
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
        // 22 is the fixed part: four ints (16 bytes), plus the short platform (2), plus
        // clientVersionCode (4). Any field added to marshall must be counted here too.
        return PushHelper.calcCollectionMarshallSize(this.domains) + 22;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // This message is only sent, never parsed, so decoding always fails with
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 921885;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PGetHostReq{appId=");
        sb.append(appId);
        sb.append(", seqId=");
        sb.append(seqId);
        sb.append(", uid=");
        sb.append(uid);
        sb.append(", clientIP=");
        sb.append(clientIP);
        sb.append(", domains=");
        sb.append(domains);
        sb.append(", platform=");
        sb.append(platform);
        sb.append(", clientVersionCode=");
        return CommonUtils.appendIntCharTwo(sb, clientVersionCode, '}');
    }
}
