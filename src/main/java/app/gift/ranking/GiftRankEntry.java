/*
 * Holds one gift-ranking record that is read from a byte buffer as three ints: user id, gift id
 * and count. Records sort by the attached gift info's money type and then its money count, both
 * descending. Only decoding is supported, because encoding throws.
 */
package app.gift.ranking;

import androidx.annotation.NonNull;

import com.yy.sdk.module.gift.GiftInfoV3;

import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;
import app.util.CommonUtils;

public class GiftRankEntry implements Marshallable, Comparable {
    public int uid;
    public int giftId;
    public int giftCount;
    public GiftInfoV3 giftInfo;

    @Override
    public int compareTo(@NonNull Object o) {
        GiftRankEntry target = (GiftRankEntry) o;
        if (this.giftInfo != null && target.giftInfo != null) {
            // The arguments are reversed so higher values sort first. For example, with this type
            // 1 and target type 2, compare(2, 1) returns 1, so this entry sorts after the target.
            int moneyTypeCompare = Integer.compare(target.giftInfo.mMoneyTypeId, this.giftInfo.mMoneyTypeId);
            return (moneyTypeCompare != 0) ? moneyTypeCompare : Integer.compare(target.giftInfo.mMoneyCount, this.giftInfo.mMoneyCount);
        }
        // If either entry has no gift info, the two count as equal, so their relative order
        // depends only on the sort being stable.
        return 0;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("ugc:  uid= ");
        builder.append(this.uid).append(" gi= ").append(this.giftId).append(" gc= ").append(this.giftCount);
        return builder.toString();
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        this.uid = buffer.getInt();
        this.giftId = buffer.getInt();
        this.giftCount = buffer.getInt();
    }

    @Override
    public int size() {
        // Twelve bytes are the three 4-byte ints that unmarshall reads, in the order uid, giftId,
        // giftCount.
        return 12;
    }
}
