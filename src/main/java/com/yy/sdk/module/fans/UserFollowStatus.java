/*
 * Holds a user's uid and a follow status as two ints; unmarshall decodes them from the wire
 * format, and a Parcel carries them between processes. marshall throws
 * UnsupportedOperationException, so the type can only be read from the wire, never written. size()
 * still reports 8 bytes, the two 4-byte ints that unmarshall reads. writeToParcel and the Parcel
 * constructor both use uid-then-status order.
 */
package com.yy.sdk.module.fans;

import android.os.Parcel;
import android.os.Parcelable;

import net.renvatec.marshall.Marshallable;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class UserFollowStatus implements Marshallable, Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator((DefaultConstructorMarker) null);
    private int status;
    private int uid;

    @Metadata
    public static final class ParcelCreator implements Creator<UserFollowStatus> {
        private ParcelCreator() {
        }

        public /* synthetic */ ParcelCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public UserFollowStatus createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new UserFollowStatus(parcel);
        }

        public UserFollowStatus[] newArray(int size) {
            return new UserFollowStatus[size];
        }
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getUid() {
        return this.uid;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        // The null check runs first, so a null buffer fails there before reaching the
        // unsupported-operation error.
        Intrinsics.checkNotNullParameter(out, "out");
        throw new UnsupportedOperationException();
    }

    public final void setStatus(int value) {
        this.status = value;
    }

    public final void setUid(int value) {
        this.uid = value;
    }

    public int size() {
        return 8;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("UserFollowStatus{uid=");
        // Masking prints uid as unsigned: a uid of -1 prints as 4294967295.
        sb.append(((long) this.uid) & 4294967295L);
        sb.append(", status=");
        sb.append(this.status);
        sb.append('}');
        return sb.toString();
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.uid = inByteBuffer.getInt();
            this.status = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData((Throwable) e);
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // This order must match the Parcel constructor below, since Parcel reads are positional.
        parcel.writeInt(this.uid);
        parcel.writeInt(this.status);
    }

    public UserFollowStatus(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.uid = parcel.readInt();
        this.status = parcel.readInt();
    }

    /**
     * uid and status stay at 0 until they are set or unmarshalled.
     */
    public UserFollowStatus() {
    }
}
