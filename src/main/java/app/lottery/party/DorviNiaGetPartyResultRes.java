/*
 * Response with the outcome of a party draw: host uid, party id, result code, a list of winning
 * user ids, the caller's own result, a text field and the prize type, id and name. marshall writes
 * the ten fields in declaration order, and unmarshall reads them in that same order. size combines
 * the fixed-width bytes with the lengths of the three strings and the list.
 */
package app.lottery.party;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class DorviNiaGetPartyResultRes implements ProtoMessage {
    public int seqId;
    public int roomHostUid;
    public String partyId = "";
    public int rescode;
    /**
     * Integer ids written through the collection helper with Integer.class. Starts empty so
     * marshall always has a list to encode.
     */
    public List<Integer> winUsers = new ArrayList<Integer>();
    public int myResult;
    public String word = "";
    public byte prizeType;
    public long prizeId;
    public String prizeName = "";

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seqId);
        out.putInt(roomHostUid);
        PushHelper.marshallString(out, partyId);
        out.putInt(rescode);
        // The list sits between rescode and myResult, so its encoded length decides where every
        // later field starts.
        PushHelper.marshallCollection(out, winUsers, Integer.class);
        out.putInt(myResult);
        PushHelper.marshallString(out, word);
        out.put(prizeType);
        out.putLong(prizeId);
        PushHelper.marshallString(out, prizeName);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public int size() {
        // fixed-width fields plus the marshalled sizes of the strings and the list
        int withPartyId = CommonUtils.hashLenSum(partyId, 8, 4);
        // The integer literals passed to the helpers (8, 4, 4, 1, 8) add up to 25. That equals the
        // fixed bytes marshall writes: four ints (16), the prizeType byte (1) and prizeId (8).
        int withWinUsers = CommonUtils.collectionSizeSum(winUsers, withPartyId, 4);
        int withWord = CommonUtils.hashOfStringSum(word, withWinUsers, 1, 8);
        return PushHelper.calcStringMarshallSize(prizeName) + withWord;
    }

    @Override
    public String toString() {
        // roomHostUid is printed unsigned, so a value of -1 appears as 4294967295.
        StringBuilder borrow = CommonUtils.newBuilderStr(" PCS_DorviNiaGetPartyResultRes{seqId=").append(seqId).append(",roomHostUid=").append((Object) Integer.toUnsignedString(roomHostUid)).append(",partyId=");
        borrow.append(partyId);
        borrow.append(",rescode=");
        borrow.append(rescode);
        borrow.append(",winUsers=");
        // StringBuilder.append on the list uses the list's own toString, so every winning id is
        // printed, not just the count.
        borrow.append(winUsers);
        borrow.append(",myResult=");
        borrow.append(myResult);
        borrow.append(",word=");
        borrow.append(word);
        borrow.append(",prizeType=");
        borrow.append(prizeType);
        borrow.append(",prizeId=");
        borrow.append(prizeId);
        borrow.append(",prizeName=");
        return CommonUtils.appendStrChar(borrow, prizeName, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            seqId = inByteBuffer.getInt();
            roomHostUid = inByteBuffer.getInt();
            // Strings are read at the same positions marshall wrote them. The first one follows
            // the two ints, and the next field, rescode, begins right after it.
            partyId = PushHelper.readShortString(inByteBuffer);
            rescode = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, winUsers, Integer.class);
            myResult = inByteBuffer.getInt();
            word = PushHelper.readShortString(inByteBuffer);
            // One byte for prizeType, then the 8-byte prizeId, mirroring put and putLong in
            // marshall.
            prizeType = inByteBuffer.get();
            prizeId = inByteBuffer.getLong();
            prizeName = PushHelper.readShortString(inByteBuffer);
        } catch (BufferUnderflowException e) {
            // Any underflow, including one inside the list decoding, is rethrown as
            // InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1080093;
    }
}
