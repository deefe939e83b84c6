/*
 * A value record for one attitude entry: an animation string, three text parts, the sender's uid
 * and avatar, the room, the scene, an optional round, a count and a time. Equality and hashing
 * cover all eleven fields, but ordering looks only at timeStamp. Sorted collections therefore
 * order entries by time alone.
 */
package attitude;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class AttitudeInfo implements Comparable {
    /**
     * The first seven fields are mutable, and every one of them feeds hashCode. Changing one while
     * the object sits in a hash-based collection leaves it filed under a stale hash.
     */
    public String animation;
    public long timeStamp;
    public int attitudeCount;
    public String textBegin;
    public String textHighlight;
    public String textLast;
    public long fromUid;
    /**
     * Every field from here down is final. round is the only field that may be null.
     */
    public final String fromUserAvatar;
    public final long roomId;
    public final int scene;
    public final Integer round;

    @Override
    public int hashCode() {
        // This is a 31-multiplier fold taken in field order, so reordering these lines changes
        // every hash. Each step adds a field and then multiplies by 31. The last field is added
        // without a final multiply.
        int result = this.animation.hashCode() * 31;
        // A long field folds into an int by XORing its high and low halves, the same way
        // Long.hashCode does. For example, timeStamp 0x1_0000_0002 gives 1 ^ 2 = 3.
        result = (result + (int) (this.timeStamp ^ (this.timeStamp >>> 32))) * 31;
        result = (result + this.attitudeCount) * 31;
        result = (result + this.textBegin.hashCode()) * 31;
        result = (result + this.textHighlight.hashCode()) * 31;
        result = (result + this.textLast.hashCode()) * 31;
        result = (result + (int) (this.fromUid ^ (this.fromUid >>> 32))) * 31;
        result = (result + this.fromUserAvatar.hashCode()) * 31;
        result = (result + (int) (this.roomId ^ (this.roomId >>> 32))) * 31;
        result = (result + this.scene) * 31;
        Integer num = this.round;
        // A null round contributes 0, which matches equals, where two null rounds count as equal.
        return result + (num == null ? 0 : num.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder o = new StringBuilder("AttitudeInfo = [animationUrl:");
        o.append(this.animation);
        o.append(", ");
        o.append("timeStamp:");
        o.append(this.timeStamp);
        o.append(", ");
        o.append("attitudeCount:");
        o.append(this.attitudeCount);
        o.append(", ");
        o.append("textBegin:");
        o.append(this.textBegin);
        o.append(", ");
        o.append("textHighlight:");
        o.append(this.textHighlight);
        o.append(", ");
        o.append("textLast:");
        o.append(this.textLast);
        o.append(", ");
        o.append("fromUid:");
        o.append(this.fromUid);
        o.append(", ");
        o.append("fromUserAvatar:");
        o.append(this.fromUserAvatar);
        o.append(", ");
        o.append("roomId:");
        o.append(this.roomId);
        o.append(", ");
        o.append("scene:");
        o.append(this.scene);
        o.append(", ");
        o.append("round:");
        o.append(this.round);
        o.append(']');
        return o.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttitudeInfo)) {
            return false;
        }
        AttitudeInfo attitudeInfo = (AttitudeInfo) obj;
        // Intrinsics.areEqual is equality that tolerates null, so the nullable round needs no
        // separate null check. Primitive fields use plain !=.
        if (!Intrinsics.areEqual(this.animation, attitudeInfo.animation) || this.timeStamp != attitudeInfo.timeStamp || this.attitudeCount != attitudeInfo.attitudeCount || !Intrinsics.areEqual(this.textBegin, attitudeInfo.textBegin) || !Intrinsics.areEqual(this.textHighlight, attitudeInfo.textHighlight) || !Intrinsics.areEqual(this.textLast, attitudeInfo.textLast) || this.fromUid != attitudeInfo.fromUid || !Intrinsics.areEqual(this.fromUserAvatar, attitudeInfo.fromUserAvatar) || this.roomId != attitudeInfo.roomId || this.scene != attitudeInfo.scene || !Intrinsics.areEqual(this.round, attitudeInfo.round)) {
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(Object obj) {
        // The cast comes first. A non-AttitudeInfo argument throws ClassCastException, and a null
        // argument fails at the not-null check on the next line.
        AttitudeInfo attitudeInfo = (AttitudeInfo) obj;
        Intrinsics.checkNotNullParameter(attitudeInfo, "other");
        long thisTime = this.timeStamp;
        long otherTime = attitudeInfo.timeStamp;
        // Explicit comparisons avoid the long overflow that subtraction could cause. Two entries
        // with the same timeStamp return 0 even when their other fields differ.
        if (thisTime < otherTime) {
            return -1;
        }
        return thisTime > otherTime ? 1 : 0;
    }

    public AttitudeInfo(String animation, long timeStamp, int attitudeCount, String textBegin, String textHighlight, String textLast, long fromUid, String fromUserAvatar, long roomId, int scene, Integer round) {
        // These five strings must be non-null, and a null throws here. The non-final ones must
        // also stay non-null after construction, or hashCode throws on them.
        Intrinsics.checkNotNullParameter(animation, "animation");
        Intrinsics.checkNotNullParameter(textBegin, "textBegin");
        Intrinsics.checkNotNullParameter(textHighlight, "textHighlight");
        Intrinsics.checkNotNullParameter(textLast, "textLast");
        Intrinsics.checkNotNullParameter(fromUserAvatar, "fromUserAvatar");
        this.animation = animation;
        this.timeStamp = timeStamp;
        this.attitudeCount = attitudeCount;
        this.textBegin = textBegin;
        this.textHighlight = textHighlight;
        this.textLast = textLast;
        this.fromUid = fromUid;
        this.fromUserAvatar = fromUserAvatar;
        this.roomId = roomId;
        this.scene = scene;
        this.round = round;
    }
}
