/*
 * Carries a reply, or a timeout or removal notice, across an Android Parcel, tagged with resType
 * and the callbackCode of a request. It is built either from a decoded message or from a raw
 * buffer with its uri and response class name. It parcels as the base data followed by the type
 * byte and the code.
 */
package sg.bigo.sdk.network.ipc.bridge.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

public class IPCResponseEntity extends IPCProtocolBaseEntity implements Parcelable {
    public static final Creator<IPCResponseEntity> CREATOR = new Creator<IPCResponseEntity>() {
        public IPCResponseEntity createFromParcel(Parcel source) {
            return new IPCResponseEntity(source);
        }

        public IPCResponseEntity[] newArray(int size) {
            return new IPCResponseEntity[size];
        }
    };
    /**
     * Values for resType, each stored as a single byte in the parcel.
     */
    public static final byte TYPE_REMOVE = (byte) 2;
    public static final byte TYPE_REMOVE_RESET = (byte) 3;
    public static final byte TYPE_RESPONSE = (byte) 1;
    public static final byte TYPE_TIMEOUT = (byte) 0;
    public int callbackCode;
    public byte resType;

    public IPCResponseEntity(ProtoMessage protoEntity, byte resType, int callbackCode) {
        super(protoEntity, true);
        this.resType = resType;
        this.callbackCode = callbackCode;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: base data first, then resType, then
        // callbackCode.
        super.writeToParcel(dest, flags);
        dest.writeByte(this.resType);
        dest.writeInt(this.callbackCode);
    }

    public IPCResponseEntity(ByteBuffer buffer, int uri, String resClzName, byte resType, int callbackCode) {
        super(buffer, uri, resClzName, true);
        this.resType = resType;
        this.callbackCode = callbackCode;
    }

    public IPCResponseEntity(Parcel in) {
        super(in);
        this.resType = in.readByte();
        this.callbackCode = in.readInt();
    }
}
