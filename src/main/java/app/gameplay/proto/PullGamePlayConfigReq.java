/*
 * Builds and parses the request for game-play configuration. It packs the sequence id, app id,
 * version, tab, platform and a string map of extras into a ByteBuffer. marshall, size and
 * unmarshall all use the same field order, so they must be changed together. seqId also serves as
 * the sequence number read and written through seq and setSeq.
 */
package app.gameplay.proto;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class PullGamePlayConfigReq implements ProtoMessage {
    public int seqId;
    public int appId;
    public long version;
    public int tab;
    public int platform;
    /**
     * LinkedHashMap keeps insertion order when iterated; unmarshall adds the decoded entries into
     * this map.
     */
    public Map<String, String> extra = new LinkedHashMap();

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.appId);
        out.putLong(this.version);
        out.putInt(this.tab);
        out.putInt(this.platform);
        PushHelper.marshallMap(out, this.extra, String.class);
        return out;
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        // Fixed message URI for this request type; the response class returns a different one.
        return 523659;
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
        // The 24 bytes are the fixed part before the map: 4+4+8+4+4 for seqId, appId, version, tab
        // and platform. The helper adds the map's encoded length, so any new field must be counted
        // here as well as in marshall and unmarshall.
        return PushHelper.calcMapMarshallSize(this.extra) + 24;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        // A short buffer ends up as InvalidProtocolData, and fields read before the underflow keep
        // their new values.
        try {
            this.seqId = inByteBuffer.getInt();
            this.appId = inByteBuffer.getInt();
            this.version = inByteBuffer.getLong();
            this.tab = inByteBuffer.getInt();
            this.platform = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.extra, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilder(" PCS_PullGamePlayConfigReq{seqId=");
        sb.append(this.seqId);
        sb.append(",appid=");
        sb.append(this.appId);
        sb.append(",version=");
        sb.append(this.version);
        sb.append(",tab=");
        sb.append(this.tab);
        sb.append(",platform=");
        sb.append(this.platform);
        sb.append(",extra=");
        return CommonUtils.appendAndBuild(sb, this.extra, '}');
    }
}
