/*
 * Carries per-send options across an Android Parcel: a timeout in seconds, a resend count,
 * pre-send and early-send flags, and a channel option. writeToParcel and the Parcel constructor
 * must agree on field order: int, int, byte, int, byte.
 */
package sg.bigo.protox.api;

import android.os.Parcel;
import android.os.Parcelable;

public class SendParamsWrapper implements Parcelable {
    public static final int CHANNEL_PRIMARY = 0;
    public static final int CHANNEL_SECONDARY = 1;
    public static final int CHANNEL_SECONDARY_PREFER = 2;
    public static final int CHANNEL_PRIMARY_SECONDARY_BOTH = 3;
    public static final int CHANNEL_ENSURE = 4;

    public int timeoutSec;
    public int resendCount;
    public boolean needPreSend;
    public int channelOpt;
    public boolean canEarlySend;

    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean is written as one byte, 1 for true and 0 for false.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.timeoutSec);
        dest.writeInt(this.resendCount);
        dest.writeByte((byte) (this.needPreSend ? 1 : 0));
        dest.writeInt(this.channelOpt);
        dest.writeByte((byte) (this.canEarlySend ? 1 : 0));
    }

    private SendParamsWrapper(int timeoutSec, int resendCount, boolean needPreSend, int channelOpt, boolean canEarlySend) {
        this.timeoutSec = timeoutSec;
        this.resendCount = resendCount;
        this.needPreSend = needPreSend;
        this.channelOpt = channelOpt;
        this.canEarlySend = canEarlySend;
    }

    /**
     * Reads fields in the same order writeToParcel writes them; any nonzero flag byte reads as
     * true.
     */
    public SendParamsWrapper(Parcel in) {
        this.timeoutSec = in.readInt();
        this.resendCount = in.readInt();
        // Starts true and is cleared only on a zero byte, which matches the needPreSend
        // comparison.
        boolean earlySend = true;
        this.needPreSend = in.readByte() != (byte) 0;
        this.channelOpt = in.readInt();
        if (in.readByte() == (byte) 0) {
            earlySend = false;
        }
        this.canEarlySend = earlySend;
    }

    /**
     * Android locates this static field by the name CREATOR when unmarshalling; newArray returns a
     * typed SendParamsWrapper array despite the Object[] signature.
     */
    public static final Creator<SendParamsWrapper> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new SendParamsWrapper(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new SendParamsWrapper[size];
        }
    };
}
