/*
 * Wraps a user id as an immutable long that can be passed through a Parcel, with zero meaning "no
 * valid id". Instances come from the static toUid factories, or are rebuilt by CREATOR from the
 * single long that writeToParcel stores. Equality compares the full long. hashCode and getIntValue
 * keep only its low 32 bits.
 */
package com.yy.huanju.uid;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

@Metadata
public final class Uid implements Parcelable {
    public static final Parcelable.Creator<Uid> CREATOR;
    public static final Companion Companion;
    /**
     * Holds value 0, which isValid reports as invalid.
     */
    private static final Uid InvalidUid = new Uid(0L);
    private final long value;

    static {
        Companion = new Companion(null);
        CREATOR = new Parcelable.Creator<Uid>() {
            @Override // android.os.Parcelable.Creator
            public Uid createFromParcel(Parcel source) {
                Intrinsics.checkNotNullParameter(source, "source");
                return new Uid(source);
            }

            @Override // android.os.Parcelable.Creator
            public Uid[] newArray(int size) {
                return new Uid[size];
            }
        };
    }

    /**
     * Public entry used by the toUid factories; the marker is ignored and the value is passed to
     * the private constructor unchanged.
     */
    public Uid(long value, DefaultConstructorMarker marker) {
        this(value);
    }

    private Uid(long value) {
        this.value = value;
    }

    /**
     * For example toUid(-1) stores 4294967295 rather than -1, and getIntValue turns it back into
     * -1.
     */
    public static final Uid toUid(int intUid) {
        Objects.requireNonNull(Companion);
        // treat the int as an unsigned 32-bit id
        return new Uid(intUid & 4294967295L, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Uid)) {
            return false;
        }
        // Two instances are equal when their longs match, whichever factory built them.
        return ((Uid) obj).value == this.value;
    }

    public final int getIntValue() {
        // The narrowing cast keeps the low 32 bits, so ids above 32 bits lose their upper half
        // here.
        return (int) this.value;
    }

    public final long getLongValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Ids that differ only in their upper 32 bits share a hash, which still agrees with
        // equals.
        return (int) this.value;
    }

    public final boolean isValid() {
        return this.value != 0L;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The layout is one long, and Uid(Parcel) must read it back in the same form.
        dest.writeLong(this.value);
    }

    public Uid(Parcel parcel) {
        this(parcel.readLong());
    }

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Unlike the int overload, the long is kept as is, so negative values stay negative.
     */
    public static final Uid toUid(long value) {
        Objects.requireNonNull(Companion);
        return new Uid(value, null);
    }
}
