/*
 * Request message that packs a sequence id, a uid and a list of uids into a ByteBuffer and reads
 * them back in the same order: seqId, uid, then the collection written by PushHelper. size()
 * reports how many bytes marshall will write, so the two must change together. toString prints the
 * uid and the list entries as unsigned numbers.
 */
package app.relation.fan.proto;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import kotlin.collections.CollectionsKt;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class BatchRemoveFanReq implements ProtoMessage {
    public int seqId;
    public int uid;
    /**
     * Starts as an empty mutable list. unmarshall hands this same list to PushHelper, and
     * setFollowUids replaces the reference with the caller's list rather than copying it.
     */
    public List<Integer> followUids = new ArrayList();

    public final void setFollowUids(List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.followUids = list;
    }

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        // The field order here must match unmarshall exactly: two 4-byte ints, then the
        // collection.
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.uid);
        PushHelper.marshallCollection(byteBuffer, this.followUids, Integer.class);
        return byteBuffer;
    }

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // The 8 covers the two 4-byte ints seqId and uid; the rest is whatever PushHelper counts
        // for the list.
        return PushHelper.calcCollectionMarshallSize(this.followUids) + 8;
    }

    @Override // app.core3.ProtoMessage, java.lang.Object
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr(" PCS_BatchRemoveFanReq{seqId=");
        builder.append(this.seqId);
        builder.append(",uid=");
        builder.append((Object) Integer.toUnsignedString(this.uid));
        builder.append(",followUids=");
        Iterable iterable = this.followUids;
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Each uid goes through Integer.toUnsignedString, so a negative int such as -1 prints as
        // 4294967295 rather than with a minus sign.
        for (Number number : (Iterable<Number>) iterable) {
            collection.add(Integer.toUnsignedString(number.intValue()));
        }
        builder.append(collection);
        builder.append('}');
        return builder.toString();
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            this.seqId = byteBuffer.getInt();
            this.uid = byteBuffer.getInt();
            PushHelper.unmarshallCollection(byteBuffer, this.followUids, Integer.class);
        }
        catch(BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 1510685;
    }
}
