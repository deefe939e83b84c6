/*
 * Carries one outgoing protocol request across an Android Parcel, together with its send options:
 * opt, timeout, resend count, the multi-response and quick-resend flags, the response class name
 * and a stat uri. Each instance built from a message takes an id from a shared atomic counter.
 * That id serves as its hashCode and, through getCallbackCode, becomes its callbackCode, which is
 * the value written to the parcel. IPCResponseEntity and IPCUnRegPushEntity carry a callbackCode
 * field of the same kind.
 */
package sg.bigo.sdk.network.ipc.bridge.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

import app.core3.ProtoMessage;

public class IPCRequestEntity extends IPCProtocolBaseEntity implements Parcelable {
    /**
     * Shared by every instance and seeded from the uptime clock truncated to int; an uptime of
     * 5000 ms gives the first request the id 5001, because addAndGet increments before returning.
     */
    private static AtomicInteger sHashCodeGenerator = new AtomicInteger((int) SystemClock.elapsedRealtime());

    public static final Creator<IPCRequestEntity> CREATOR = new Creator<IPCRequestEntity>() {
        public IPCRequestEntity createFromParcel(Parcel source) {
            return new IPCRequestEntity(source);
        }

        public IPCRequestEntity[] newArray(int size) {
            return new IPCRequestEntity[size];
        }
    };
    public int callbackCode;

    private int mHashCode;
    public boolean multiRes;
    public boolean quickResend;
    public String resClzName;
    public int opt;
    public int resendCount;
    public int timeout;
    public int statReqUri;

    public IPCRequestEntity(ProtoMessage protoEntity, int opt, int timeout, int resendCount, boolean multiRes, boolean quickResend, String resClzName, int statReqUri) {
        super(protoEntity, true);
        // Must run before getCallbackCode below, which falls back to hashCode while callbackCode
        // is still 0.
        mHashCode = sHashCodeGenerator.addAndGet(1);
        this.opt = opt;
        this.timeout = timeout;
        this.resendCount = resendCount;
        this.multiRes = multiRes;
        this.quickResend = quickResend;
        this.resClzName = resClzName;
        // callbackCode still holds its default 0 here, so this stores the id; a request with id 7
        // gets callbackCode 7.
        this.callbackCode = getCallbackCode();
        this.statReqUri = statReqUri;
    }

    public boolean equals(Object object) {
        // Null and non-request objects go to the base class's equals; two requests are equal only
        // when their ids match.
        return (object == null || !(object instanceof IPCRequestEntity)) ? super.equals(object) : mHashCode == ((IPCRequestEntity) object).mHashCode;
    }

    public int getCallbackCode() {
        // A nonzero callbackCode is returned as is; 0 counts as unset and yields the id.
        return this.callbackCode != 0 ? this.callbackCode : hashCode();
    }

    public int hashCode() {
        return mHashCode;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // After the base data, fields are written in exactly the order the Parcel constructor
        // reads them; changing one side alone shifts every later field. Booleans are written as
        // the bytes 1 and 0.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.opt);
        dest.writeInt(this.timeout);
        dest.writeInt(this.resendCount);
        dest.writeByte(this.multiRes ? (byte) 1 : (byte) 0);
        dest.writeByte(this.quickResend ? (byte) 1 : (byte) 0);
        dest.writeString(this.resClzName);
        dest.writeInt(this.callbackCode);
        dest.writeInt(this.statReqUri);
    }

    public IPCRequestEntity(Parcel in) {
        super(in);
        // mHashCode is not in the parcel, so a copy built here keeps id 0 and carries the sender's
        // id only in callbackCode.
        boolean isQuickResend = true;
        this.opt = in.readInt();
        this.timeout = in.readInt();
        this.resendCount = in.readInt();
        this.multiRes = in.readByte() == (byte) 1;
        // Any byte other than 1 reads as false.
        if (in.readByte() != (byte) 1) {
            isQuickResend = false;
        }
        this.quickResend = isQuickResend;
        this.resClzName = in.readString();
        this.callbackCode = in.readInt();
        this.statReqUri = in.readInt();
    }
}
