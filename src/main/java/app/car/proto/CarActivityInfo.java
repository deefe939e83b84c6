/*
 * Wire form of one activity car: ids, names, image URLs, purchase counters, flags, expiry settings
 * and a string map, written to and read from a ByteBuffer in one fixed field order. marshall, size
 * and unmarshall must list the fields in the same order and widths, so a new field means changing
 * all three. getRemainingDays turns the expiry fields into whole days.
 */
package app.car.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class CarActivityInfo implements Marshallable {
    public int carId;
    public String carName;
    public int period;
    public String carIconUrl;
    public String carLargeUrl;
    public int carStatus;
    public int buyCount;
    public int rank;
    public int version;
    public byte isNew;
    public byte isRenew;
    public String desc;
    public byte isVip;
    public String detailUrl;
    public int expireType;
    public long deadline;
    public int sortOrder;
    public String tag;
    public Map<String, String> extra = new HashMap<>();

    /** Days left: from the period for expire type 0, until the deadline for type 1, otherwise -1. */
    public int getRemainingDays(long now) {
        int expireType = this.expireType;
        double ceil;
        if (expireType == 0) {
            // Type 0 counts from the period alone; a period of 90000 gives 90000/86400, about
            // 1.04, which rounds up to 2 days.
            ceil = Math.ceil((double) this.period / 86400);
        } else {
            if (expireType != 1) {
                return -1;
            }
            // Type 1 counts from now to the deadline, which must be in the same unit. A deadline
            // passed by less than a day gives 0, and one further past gives a negative count.
            ceil = Math.ceil((double) (this.deadline - now) / 86400);
        }
        return (int) ceil;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.carId);
        PushHelper.marshallString(out, this.carName);
        out.putInt(this.period);
        PushHelper.marshallString(out, this.carIconUrl);
        PushHelper.marshallString(out, this.carLargeUrl);
        out.putInt(this.carStatus);
        out.putInt(this.buyCount);
        out.putInt(this.rank);
        out.putInt(this.version);
        // isNew, isRenew and isVip each take a single byte on the wire.
        out.put(this.isNew);
        out.put(this.isRenew);
        PushHelper.marshallString(out, this.desc);
        out.put(this.isVip);
        PushHelper.marshallString(out, this.detailUrl);
        out.putInt(this.expireType);
        out.putLong(this.deadline);
        out.putInt(this.sortOrder);
        // The extra map is written before tag even though tag is declared first; unmarshall reads
        // them in this same order.
        PushHelper.marshallMap(out, this.extra, String.class);
        PushHelper.marshallString(out, this.tag);
        return out;
    }

    @Override
    public int size() {
        int base = CommonUtils.stringSizePlus(this.carName, 4, 4);
        int withIcon = PushHelper.calcStringMarshallSize(this.carIconUrl) + base;
        // The 4+4+4+4 are carStatus, buyCount, rank and version, and the 1+1 are isNew and
        // isRenew, in marshall's order.
        int withFlags = PushHelper.calcStringMarshallSize(this.carLargeUrl) + withIcon + 4 + 4 + 4 + 4 + 1 + 1;
        int withDesc = CommonUtils.stringSizePlus(this.desc, withFlags, 1);
        // The 4+8+4 cover expireType, the long deadline and sortOrder.
        int withExpire = PushHelper.calcStringMarshallSize(this.detailUrl) + withDesc + 4 + 8 + 4;
        int withExtra = PushHelper.calcMapMarshallSize(this.extra) + withExpire;
        return PushHelper.calcStringMarshallSize(this.tag) + withExtra;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.carId = in.getInt();
            this.carName = PushHelper.readShortString(in);
            this.period = in.getInt();
            this.carIconUrl = PushHelper.readShortString(in);
            this.carLargeUrl = PushHelper.readShortString(in);
            this.carStatus = in.getInt();
            this.buyCount = in.getInt();
            this.rank = in.getInt();
            this.version = in.getInt();
            this.isNew = in.get();
            this.isRenew = in.get();
            this.desc = PushHelper.readShortString(in);
            this.isVip = in.get();
            this.detailUrl = PushHelper.readShortString(in);
            this.expireType = in.getInt();
            this.deadline = in.getLong();
            this.sortOrder = in.getInt();
            PushHelper.unmarshallMap(in, this.extra, String.class, String.class);
            this.tag = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
