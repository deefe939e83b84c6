package app.userenter.task;

import androidx.annotation.NonNull;

import com.yy.huanju.jaldevik.template.chat.decoration.bosom.NorleViaViewModel;
import com.yy.sdk.module.gift.GarageCarInfoV2;
import com.yy.sdk.protocol.gift.UserEnterInfo;

/**
 * Wraps either a user enter notice or an up-mic model, together with uid, notify time, car and
 * owner flag. Ordering goes by owner flag, then level, then time, then uid. Equality and hash use
 * uid only.
 */
public class UserEnterInfoWrapper implements Comparable {
    public int uid;
    public long notifyTime;
    public UserEnterInfo userEnterInfo;
    public GarageCarInfoV2 carInfo;
    public boolean isRoomOwner;
    public NorleViaViewModel.NorleViaUpMicModel norleVia;

    public UserEnterInfoWrapper(UserEnterInfo userEnterInfo) {
        this.userEnterInfo = userEnterInfo;
    }

    public UserEnterInfoWrapper(NorleViaViewModel.NorleViaUpMicModel norleVia) {
        this.norleVia = norleVia;
    }

    @Override
    public int compareTo(@NonNull Object another) {
        UserEnterInfoWrapper obj = (UserEnterInfoWrapper) another;
        // The uid order only breaks ties at the end, so two notices with the same uid compare as
        // equal only when the display fields below also match.
        int ret = Integer.compare(this.uid, obj.uid);
        // Identity returns 0 before any field is read.
        if (this == obj) {
            return 0;
        }
        int uidCompare = ret;

        // Boolean.compare puts false first. Example: a non-owner against an owner yields -1, so
        // the non-owner sorts ahead.
        ret = Boolean.compare(this.isRoomOwner, obj.isRoomOwner);
        if (ret != 0) {
            return ret;
        }

        // The arguments are reversed, so higher levels come first. Example: this at level 5 and
        // the other at 3 gives compare(3, 5) = -1. Both wrappers must carry a userEnterInfo.
        ret = Integer.compare(obj.userEnterInfo.getUserLevel(), this.userEnterInfo.getUserLevel());
        if (ret != 0) {
            return ret;
        }

        // Also reversed, so the later notifyTime sorts first.
        ret = Long.compare(obj.notifyTime, this.notifyTime);
        if (ret == 0) {
            // Same time: fall back to the uid order
            return uidCompare;
        }
        return ret;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        // The exact class check means a subclass instance never equals a UserEnterInfoWrapper.
        if (another == null || UserEnterInfoWrapper.class != another.getClass()) {
            return false;
        }
        UserEnterInfoWrapper obj = (UserEnterInfoWrapper) another;
        if (this.uid != obj.uid) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing by uid alone matches equals, which compares only uid.
        return uid;
    }

    @Override
    public String toString() {
        return "UserEnterInfoWrapper{" +
                "mUid=" + uid +
                ", mUserEnterInfo=" + userEnterInfo +
                ", mUserCarInfo=" + carInfo +
                ", mNotifyTime=" + notifyTime +
                ", mIsRoomOwner=" + isRoomOwner +
                '}';
    }

}
