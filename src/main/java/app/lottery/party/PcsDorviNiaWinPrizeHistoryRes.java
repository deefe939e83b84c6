/*
 * Response carrying a sequence id, a result code, a finished flag, a next start index and a list
 * of DorviNiaWinPrizeItem entries, in that wire order. The list goes through PushHelper's
 * collection helpers with the element class and is decoded in place into winPrizeList. size adds
 * the 17 fixed bytes to the collection's encoded size, so all fixed fields must stay ahead of the
 * list and be counted there.
 */
package app.lottery.party;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.support.common.text.OutlineHelper;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class PcsDorviNiaWinPrizeHistoryRes implements ProtoMessage {
    /**
     * Raw one-byte flag, read and written between rescode and nextStartIndex.
     */
    public byte finished;
    public long nextStartIndex;
    public int rescode;
    public int seqId;
    /**
     * unmarshall fills this instance in place, so it must not be null.
     */
    public List<DorviNiaWinPrizeItem> winPrizeList = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.rescode);
        // The single flag byte sits between the two ints and the long, and unmarshall must read it
        // at exactly this point.
        byteBuffer.put(this.finished);
        byteBuffer.putLong(this.nextStartIndex);
        PushHelper.marshallCollection(byteBuffer, this.winPrizeList, DorviNiaWinPrizeItem.class);
        return byteBuffer;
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
        // 17 = 4 for seqId + 4 for rescode + 1 for finished + 8 for nextStartIndex.
        return PushHelper.calcCollectionMarshallSize(this.winPrizeList) + 17;
    }

    @Override
    public String toString() {
        StringBuilder sb = OutlineHelper.newBuilder(" PCS_DorviNiaWinPrizeHistoryRes{seqId=");
        sb.append(this.seqId);
        sb.append(",rescode=");
        sb.append(this.rescode);
        sb.append(",finished=");
        sb.append((int) this.finished);
        sb.append(",nextStartIndex=");
        sb.append(this.nextStartIndex);
        sb.append(",winPrizeList=");
        return OutlineHelper.endWithList(sb, this.winPrizeList, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.rescode = inByteBuffer.getInt();
            this.finished = inByteBuffer.get();
            this.nextStartIndex = inByteBuffer.getLong();
            // The list is read last, after every fixed field has been set.
            PushHelper.unmarshallCollection(inByteBuffer, this.winPrizeList, DorviNiaWinPrizeItem.class);
        } catch (BufferUnderflowException e) {
            // Fields set before the shortfall keep their new values.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1079069;
    }
}
