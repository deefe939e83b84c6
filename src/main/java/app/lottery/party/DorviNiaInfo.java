/*
 * Describes a party's state, including its identifiers, host, finished flag, prize, energy
 * progress, remaining time and join gift, as a record that mixes fixed-width numbers with three
 * strings. marshall and unmarshall walk the same sequence: partySeqId, roomId, roomHostUid,
 * isFinished, partyId, prizeType, prizeId, prizeGiftName, prizeGiftCnt, energyGoal, currentEnergy,
 * leftTime, joinGiftId and joinGiftName. size adds the fixed bytes to the encoded lengths of the
 * three strings, so any change to that sequence has to be mirrored in marshall, unmarshall, size
 * and toString.
 */
package app.lottery.party;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.support.common.text.OutlineHelper;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class DorviNiaInfo implements Marshallable {
    public int currentEnergy;
    public int energyGoal;
    public int joinGiftId;
    public int leftTime;
    public byte prizeType;
    public long partySeqId;
    public long roomId;
    public String partyId = "";
    public long prizeId;
    public String prizeGiftName = "";
    public int prizeGiftCnt;
    public String joinGiftName = "";
    /**
     * Raw flag byte; only the value 1 counts as finished in isPartyFinished.
     */
    public byte isFinished;
    public int roomHostUid;

    /**
     * True only when the byte is exactly 1, so 0, 2 or -1 all give false.
     */
    public final boolean isPartyFinished() {
        return this.isFinished == 1;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer outByteBuffer) {
        Intrinsics.checkNotNullParameter(outByteBuffer, "out");
        // The order here is the wire contract and must match unmarshall step for step.
        outByteBuffer.putLong(this.partySeqId);
        outByteBuffer.putLong(this.roomId);
        outByteBuffer.putInt(this.roomHostUid);
        outByteBuffer.put(this.isFinished);
        PushHelper.marshallString(outByteBuffer, this.partyId);
        outByteBuffer.put(this.prizeType);
        outByteBuffer.putLong(this.prizeId);
        PushHelper.marshallString(outByteBuffer, this.prizeGiftName);
        outByteBuffer.putInt(this.prizeGiftCnt);
        outByteBuffer.putInt(this.energyGoal);
        outByteBuffer.putInt(this.currentEnergy);
        outByteBuffer.putInt(this.leftTime);
        outByteBuffer.putInt(this.joinGiftId);
        PushHelper.marshallString(outByteBuffer, this.joinGiftName);
        return outByteBuffer;
    }

    @Override
    public int size() {
        // The constants cover the fixed fields around partyId. 21 = 8 + 8 + 4 + 1 for partySeqId,
        // roomId, roomHostUid and isFinished; then 1 is for prizeType and 8 for prizeId. The five
        // 4s are prizeGiftCnt, energyGoal, currentEnergy, leftTime and joinGiftId. That makes 30 +
        // 20 = 50 fixed bytes, plus the encoded sizes of the three strings.
        int length = OutlineHelper.stringSizePlusSum(this.partyId, 21, 1, 8)
                + PushHelper.calcStringMarshallSize(this.prizeGiftName) + 4 + 4 + 4 + 4 + 4;
        return PushHelper.calcStringMarshallSize(this.joinGiftName) + length;
    }

    @Override
    public String toString() {
        StringBuilder sb = OutlineHelper.newBuilder(" DorviNiaInfo{partySeqId=");
        sb.append(this.partySeqId);
        sb.append(",roomId=");
        sb.append(this.roomId);
        sb.append(",roomHostUid=");
        // The uid is shown as unsigned, so an int of -1 prints as 4294967295.
        sb.append(Integer.toUnsignedString(this.roomHostUid));
        sb.append(",isFinished=");
        sb.append((int) this.isFinished);
        sb.append(",partyId=");
        sb.append(this.partyId);
        sb.append(",prizeType=");
        sb.append((int) this.prizeType);
        sb.append(",prizeId=");
        sb.append(this.prizeId);
        sb.append(",prizeGiftName=");
        sb.append(this.prizeGiftName);
        sb.append(",prizeGiftCnt=");
        sb.append(this.prizeGiftCnt);
        sb.append(",energyGoal=");
        sb.append(this.energyGoal);
        sb.append(",currentEnergy=");
        sb.append(this.currentEnergy);
        sb.append(",leftTime=");
        sb.append(this.leftTime);
        sb.append(",joinGiftId=");
        sb.append(this.joinGiftId);
        sb.append(",joinGiftName=");
        return OutlineHelper.endWithString(sb, this.joinGiftName, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.partySeqId = inByteBuffer.getLong();
            this.roomId = inByteBuffer.getLong();
            this.roomHostUid = inByteBuffer.getInt();
            this.isFinished = inByteBuffer.get();
            // Each decoded string that comes back null is replaced with "", so partyId,
            // prizeGiftName and joinGiftName stay non-null after unmarshall.
            String party = PushHelper.readShortString(inByteBuffer);
            if (party == null) {
                party = "";
            }
            this.partyId = party;
            this.prizeType = inByteBuffer.get();
            this.prizeId = inByteBuffer.getLong();
            String giftName = PushHelper.readShortString(inByteBuffer);
            if (giftName == null) {
                giftName = "";
            }
            this.prizeGiftName = giftName;
            this.prizeGiftCnt = inByteBuffer.getInt();
            this.energyGoal = inByteBuffer.getInt();
            this.currentEnergy = inByteBuffer.getInt();
            this.leftTime = inByteBuffer.getInt();
            this.joinGiftId = inByteBuffer.getInt();
            String joinName = PushHelper.readShortString(inByteBuffer);
            if (joinName == null) {
                joinName = "";
            }
            this.joinGiftName = joinName;
        } catch (BufferUnderflowException e) {
            // Any underflow, including one partway through a string, is reported as
            // InvalidProtocolData. Fields decoded before that point keep their new values.
            throw new InvalidProtocolData(e);
        }
    }
}
