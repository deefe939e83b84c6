/*
 * A Parcelable holding a single callbackCode, written after the IPCEntity base data and read back
 * in the same order.
 */
package sg.bigo.sdk.network.ipc.bridge.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class IPCUnRegPushEntity extends IPCEntity implements Parcelable {
    public static final Creator<IPCUnRegPushEntity> CREATOR = new Creator<IPCUnRegPushEntity>() {
        public IPCUnRegPushEntity createFromParcel(Parcel source) {
            return new IPCUnRegPushEntity(source);
        }

        public IPCUnRegPushEntity[] newArray(int size) {
            return new IPCUnRegPushEntity[size];
        }
    };
    public int callbackCode;

    public IPCUnRegPushEntity(int callbackCode) {
        this.callbackCode = callbackCode;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The code must follow the base data so that super(in) consumes exactly the base part
        // before readInt picks up the code.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.callbackCode);
    }

    public IPCUnRegPushEntity(Parcel in) {
        super(in);
        this.callbackCode = in.readInt();
    }
}
