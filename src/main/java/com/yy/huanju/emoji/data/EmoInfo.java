/*
 * Value object for an emoji id that can travel through an Android Parcel. Two instances are equal
 * when their ids match, and the hash follows the id, so instances work as set or map keys. The id
 * is written as one string, and the Parcel constructor reads it back when the nested Creator calls
 * it. A null read becomes an empty string.
 */
package com.yy.huanju.emoji.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public class EmoInfo implements Parcelable {
    public static final Creator CREATOR = new Creator(null);
    private final String id;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public EmoInfo(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    public boolean equals(Object o) {
        // The class is open, so a subclass instance with the same id also counts as equal.
        if (!(o instanceof EmoInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.id, ((EmoInfo) o).id);
    }

    public final String getId() {
        return this.id;
    }

    public int hashCode() {
        return this.id.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return CommonUtils.to2Str(CommonUtils.newBuilderStr("EmoInfo(id='"), this.id, "')");
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
    }

    public static final class Creator implements Parcelable.Creator<EmoInfo> {
        public Creator(DefaultConstructorMarker $constructor_marker) {
        }

        @Override // android.os.Parcelable.Creator
        public EmoInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new EmoInfo(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public EmoInfo[] newArray(int size) {
            return new EmoInfo[size];
        }
    }

    public EmoInfo(Parcel parcel) {
        // Goes through readId because a constructor must call this() before any other statement.
        this(readId(parcel));
    }

    private static String readId(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String it = parcel.readString();
        // Falls back to an empty string so that the non-null id check in the main constructor
        // passes.
        return it != null ? it : "";
    }
}
