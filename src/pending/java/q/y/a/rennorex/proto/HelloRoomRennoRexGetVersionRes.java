package q.y.a.rennorex.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class HelloRoomRennoRexGetVersionRes implements k0.a.z.i {
    public int rescode;
    public int seqId;
    public Map<Long, Long> modelid_2Version = new LinkedHashMap();
    public Map<String, String> reserved = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.rescode);
        // The version map is written before reserved; unmarshall reads it back in the same order.
        k0.a.x.f.n.a.L(byteBuffer, this.modelid_2Version, Long.class);
        k0.a.x.f.n.a.L(byteBuffer, this.reserved, String.class);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int i) {
        this.seqId = i;
    }

    @Override
    public int size() {
        // 8 bytes cover seqId and rescode, and both maps add their own encoded lengths.
        return k0.a.x.f.n.a.j(this.modelid_2Version) + 8 + k0.a.x.f.n.a.j(this.reserved);
    }

    @Override
    public String toString() {
        StringBuilder o = new StringBuilder(" PCS_HelloRoomRennoRexGetVersionRes{seqId=");
        o.append(this.seqId);
        o.append(",");
        o.append("rescode=");
        o.append(this.rescode);
        o.append(",");
        o.append("modelid_2Version=");
        o.append(this.modelid_2Version);
        o.append(",");
        o.append("reserved=");
        o.append(this.reserved);
        o.append('}');
        return o.toString();
    }

    @Override
    public int uri() {
        return 93587;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            this.seqId = byteBuffer.getInt();
            this.rescode = byteBuffer.getInt();
            // Entries are added to the existing map, so a reused instance would keep stale keys
            // unless cleared.
            k0.a.x.f.n.a.k0(byteBuffer, this.modelid_2Version, Long.class, Long.class);
            k0.a.x.f.n.a.k0(byteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
