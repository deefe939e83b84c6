/*
 * Holds one setting entry (an int type, a display text, a medal flag byte and a string map) and
 * converts it both to the wire format through Marshallable and to an Android Parcel. The wire
 * layout is the 4-byte type, then the text in PushHelper's string encoding, then the flag byte,
 * then the map. unmarshall reads in that same order, and size() adds up the same parts. The Parcel
 * layout keeps the same order, and CREATOR rebuilds instances from a Parcel.
 */
package com.yy.sdk.module.fans;

import android.os.Parcel;
import android.os.Parcelable;

import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class SettingItem implements Marshallable, Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator((DefaultConstructorMarker) null);
    
    private Map<String, String> others = new HashMap();
    private byte showTopRankingMedal;
    
    /**
     * Never null: the setter rejects null, unmarshall checks the decoded string, and the Parcel
     * constructor replaces null with an empty string.
     */
    private String settingTypeText = "";
    
    private int type;

    @Metadata
    public static final class ParcelCreator implements Creator<SettingItem> {
        private ParcelCreator() {
        }

        public /* synthetic */ ParcelCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public SettingItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SettingItem(parcel);
        }

        public SettingItem[] newArray(int size) {
            return new SettingItem[size];
        }
    }

    public SettingItem() {
    }

    public final Map<String, String> getOthers() {
        return this.others;
    }

    public final String getSettingTypeText() {
        return this.settingTypeText;
    }

    public final byte getShowTopRankingMedal() {
        return this.showTopRankingMedal;
    }

    public final int getType() {
        return this.type;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.type);
        PushHelper.marshallString(out, this.settingTypeText);
        out.put(this.showTopRankingMedal);
        PushHelper.marshallMap(out, this.others, String.class);
        return out;
    }

    public final void setOthers(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        this.others = map;
    }

    public final void setSettingTypeText(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.settingTypeText = value;
    }

    public final void setShowTopRankingMedal(byte b2) {
        this.showTopRankingMedal = b2;
    }

    public final void setType(int value) {
        this.type = value;
    }

    public int size() {
        // The fixed part is 5 bytes, 4 for type and 1 for the flag byte; the text and map add
        // whatever PushHelper computes for their current contents.
        return PushHelper.calcMapMarshallSize(this.others) + PushHelper.calcStringMarshallSize(this.settingTypeText) + 4 + 1;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SettingItem{type=");
        sb.append(this.type);
        sb.append(", text=");
        // The map is left out of this text.
        sb.append(this.settingTypeText);
        sb.append(", showTopRankingMedal=");
        sb.append(this.showTopRankingMedal);
        sb.append('}');
        return sb.toString();
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.type = inByteBuffer.getInt();
            String unMarshallShortString = PushHelper.readShortString(inByteBuffer);
            // A null decoded text fails here rather than being stored; that failure is not turned
            // into InvalidProtocolData, which covers only buffer underflow.
            Intrinsics.checkNotNullExpressionValue(unMarshallShortString, "unMarshallShortString(inByteBuffer)");
            this.settingTypeText = unMarshallShortString;
            this.showTopRankingMedal = inByteBuffer.get();
            PushHelper.unmarshallMap(inByteBuffer, this.others, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData((Throwable) e);
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.type);
        parcel.writeString(this.settingTypeText);
        parcel.writeByte(this.showTopRankingMedal);
        // Parcel reads are positional, so this order must match the Parcel constructor.
        parcel.writeMap(this.others);
    }

    public SettingItem(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.type = parcel.readInt();
        String readString = parcel.readString();
        // readString can return null, and falling back to an empty string keeps the field
        // non-null.
        if (readString == null) {
            readString = "";
        }
        this.settingTypeText = readString;
        this.showTopRankingMedal = parcel.readByte();
        // others already holds an empty HashMap from its initializer, so readMap fills it in
        // place.
        parcel.readMap(this.others, String.class.getClassLoader());
    }
}
