/*
 * Response carrying configuration values: a result code, two permission bytes, a text field, two
 * count limits and four lists of durations, gift ids, system prizes and custom prizes. marshall
 * writes the scalar fields first and the four collections last. unmarshall reads in exactly that
 * sequence, and size adds the fixed bytes to each collection's encoded length. The list fields
 * start as empty ArrayLists, so the collection helpers are always handed a non-null list.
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
public final class DorviNiaGetConfRes implements ProtoMessage {
    public int seqId;
    public int rescode;
    /**
     * Single byte on the wire, written with put and read with get.
     */
    public byte permission;
    public String word = "";
    public byte customPrizePermission;
    public int maxPrizeCount;
    public int maxCustomPrizeCount;
    /**
     * Element types here must match the Class arguments passed to the collection helpers in
     * marshall and unmarshall.
     */
    public List<Integer> durationChoiceList = new ArrayList<Integer>();
    public List<Integer> sysJoinGiftList = new ArrayList<Integer>();
    public List<DorviNiaSysPrizeConf> sysPrizeList = new ArrayList<DorviNiaSysPrizeConf>();
    public List<DorviNiaCustomPrizeConf> customPrizeList = new ArrayList<DorviNiaCustomPrizeConf>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seqId);
        out.putInt(rescode);
        out.put(permission);
        PushHelper.marshallString(out, word);
        out.put(customPrizePermission);
        out.putInt(maxPrizeCount);
        out.putInt(maxCustomPrizeCount);
        // The four collections are written in this fixed order, and unmarshall reads them in the
        // same order. Reordering either side shifts every later field.
        PushHelper.marshallCollection(out, durationChoiceList, Integer.class);
        PushHelper.marshallCollection(out, sysJoinGiftList, Integer.class);
        PushHelper.marshallCollection(out, sysPrizeList, DorviNiaSysPrizeConf.class);
        PushHelper.marshallCollection(out, customPrizeList, DorviNiaCustomPrizeConf.class);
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
        // Fixed part: 9 for seqId, rescode and permission (4+4+1), then 1 for
        // customPrizePermission and 4+4 for the two max counts, so 18 bytes plus the string. For
        // example, with all lists empty the total is 18 + the string size + four empty-collection
        // sizes.
        int fixedSize = PushHelper.calcStringMarshallSize(word) + 9 + 1 + 4 + 4;
        int withDurations = PushHelper.calcCollectionMarshallSize(durationChoiceList) + fixedSize;
        int withJoinGifts = PushHelper.calcCollectionMarshallSize(sysJoinGiftList) + withDurations;
        int withSysPrizes = PushHelper.calcCollectionMarshallSize(sysPrizeList) + withJoinGifts;
        return PushHelper.calcCollectionMarshallSize(customPrizeList) + withSysPrizes;
    }

    @Override
    public String toString() {
        StringBuilder borrow = CommonUtils.newBuilderStr(" PCS_DorviNiaGetConfRes{seqId=");
        borrow.append(seqId);
        borrow.append(",rescode=");
        borrow.append(rescode);
        borrow.append(",permission=");
        borrow.append(permission);
        borrow.append(",word=");
        borrow.append(word);
        borrow.append(",customPrizePermission=");
        borrow.append(customPrizePermission);
        borrow.append(",maxPrizeCount=");
        borrow.append(maxPrizeCount);
        borrow.append(",maxCustomPrizeCount=");
        borrow.append(maxCustomPrizeCount);
        borrow.append(",durationChoiceList.size=");
        // Each call is given the label of the next list. The size of the last list is appended
        // directly, just before the closing brace.
        CommonUtils.appendListSize(durationChoiceList, borrow, ",sysJoinGiftList.size=");
        CommonUtils.appendListSize(sysJoinGiftList, borrow, ",sysPrizeList.size=");
        CommonUtils.appendListSize(sysPrizeList, borrow, ",customPrizeList.size=");
        borrow.append(customPrizeList.size());
        borrow.append('}');
        return borrow.toString();
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            seqId = inByteBuffer.getInt();
            rescode = inByteBuffer.getInt();
            permission = inByteBuffer.get();
            String string = PushHelper.readShortString(inByteBuffer);
            if (string == null) string = "";
            word = string;
            customPrizePermission = inByteBuffer.get();
            maxPrizeCount = inByteBuffer.getInt();
            maxCustomPrizeCount = inByteBuffer.getInt();
            // The existing list instances are passed as destinations, so the collection helpers
            // decode into the objects already held by these fields.
            PushHelper.unmarshallCollection(inByteBuffer, durationChoiceList, Integer.class);
            PushHelper.unmarshallCollection(inByteBuffer, sysJoinGiftList, Integer.class);
            PushHelper.unmarshallCollection(inByteBuffer, sysPrizeList, DorviNiaSysPrizeConf.class);
            PushHelper.unmarshallCollection(inByteBuffer, customPrizeList, DorviNiaCustomPrizeConf.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1075485;
    }
}
