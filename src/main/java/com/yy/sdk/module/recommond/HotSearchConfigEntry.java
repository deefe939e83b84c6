/*
 * Carries one hot-search item (an icon URL, a hot word and a map of extra string pairs) in three
 * forms: the ByteBuffer wire format, an Android Parcel and Java serialization. The wire and parcel
 * orders are both icon URL, hot word, extras. Reading the wire format tolerates short messages by
 * stopping at whatever fields are present.
 */
package com.yy.sdk.module.recommond;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class HotSearchConfigEntry implements Marshallable, Parcelable, Serializable {
    /**
     * Fixed value, so serialized instances stay readable as long as the class's fields are
     * unchanged.
     */
    private static final long serialVersionUID = 3380204499847535156L;
    /**
     * Both read paths add entries into this existing map rather than replacing it, so it must be
     * non-null before unmarshall or createFromParcel runs.
     */
    public Map<String, String> extras = new HashMap();
    public String hotWord = "";
    public String iconUrl = "";

    public static final Creator<HotSearchConfigEntry> CREATOR = new Creator<HotSearchConfigEntry>() {

        // Reads icon URL, hot word, then extras, matching writeToParcel; readMap fills the map the
        // new entry already holds.
        @Override // android.os.Parcelable.Creator
        public HotSearchConfigEntry createFromParcel(Parcel source) {
            HotSearchConfigEntry entry = new HotSearchConfigEntry();
            entry.iconUrl = source.readString();
            entry.hotWord = source.readString();
            source.readMap(entry.extras, getClass().getClassLoader());
            return entry;
        }

        @Override // android.os.Parcelable.Creator
        public HotSearchConfigEntry[] newArray(int size) {
            return new HotSearchConfigEntry[size];
        }
    };

    @Override // net.renvatec.marshall.Marshallable
    public ByteBuffer marshall(ByteBuffer out) {
        PushHelper.marshallString(out, this.iconUrl);
        PushHelper.marshallString(out, this.hotWord);
        PushHelper.marshallMap(out, this.extras, String.class);
        return out;
    }

    @Override // net.renvatec.marshall.Marshallable
    public int size() {
        // Sum of the three parts; the order differs from marshall, but the total is the same.
        return PushHelper.calcMapMarshallSize(this.extras) + PushHelper.calcStringMarshallSize(this.hotWord) + PushHelper.calcStringMarshallSize(this.iconUrl);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        StringBuilder o = CommonUtils.newBuilderStr("HotSearchConfigEntry iconUrl=");
        o.append(this.iconUrl);
        sb.append(o.toString());
        sb.append("  hotWord=" + this.hotWord);
        Map<String, String> map = this.extras;
        // Only the number of extras is printed, not their keys or values.
        if (map != null) {
            StringBuilder o2 = CommonUtils.newBuilderStr("  extras size=");
            o2.append(this.extras.size());
            sb.append(o2.toString());
        }
        return sb.toString();
    }

    @Override // net.renvatec.marshall.Marshallable
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Each field is read only while bytes remain. A message that ends after the icon URL
        // leaves hotWord as "" and the map unchanged. Fields still arrive in a fixed order, so a
        // later one cannot be present without the earlier ones.
        if (in.remaining() > 0) {
            this.iconUrl = PushHelper.readShortString(in);
        }
        if (in.remaining() > 0) {
            this.hotWord = PushHelper.readShortString(in);
        }
        if (in.remaining() > 0) {
            PushHelper.unmarshallMap(in, this.extras, String.class, String.class);
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.iconUrl);
        dest.writeString(this.hotWord);
        dest.writeMap(this.extras);
    }
}
