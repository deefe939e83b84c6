/*
 * Describes the same premium item as PremiumInfo, with a string-to-string extraInfo map appended
 * at the end of every encoding. The binary layout is int, three strings, int, map, with size()
 * adding the map's encoded length; the Parcel layout keeps the same order and is read back by the
 * Parcel constructor through CREATOR.
 */
package com.yy.sdk.module.gift;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;
import java.util.HashMap;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PremiumInfoV2 implements Marshallable, Parcelable {

	public int p_id;
	public String p_name;
	public String img_url;
	public String content;
	public int getTime;
	/**
	 * Initialised at declaration so both the no-argument and Parcel constructors have a map to
	 * fill in place.
	 */
	public HashMap<String, String> extraInfo = new HashMap<String, String>();

	public PremiumInfoV2() {
	}

	@Override
	public int size() {
		// The ints take 4 + 4 = 8 bytes; the strings and the map add whatever PushHelper reports
		// for them.
		return 4 // p_id
				+ PushHelper.calcStringMarshallSize(p_name)
				+ PushHelper.calcStringMarshallSize(img_url)
				+ PushHelper.calcStringMarshallSize(content)
				+ 4
				+ PushHelper.calcMapMarshallSize(extraInfo);
	}

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(p_id);
		PushHelper.marshallString(out, p_name);
		PushHelper.marshallString(out, img_url);
		PushHelper.marshallString(out, content);
		out.putInt(getTime);
		PushHelper.marshallMap(out, extraInfo, String.class);
		return out;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		p_id = in.getInt();
		p_name = PushHelper.readShortString(in);
		img_url = PushHelper.readShortString(in);
		content = PushHelper.readShortString(in);
		getTime = in.getInt();
		// The map is decoded last, matching marshall, into the existing extraInfo instance.
		PushHelper.unmarshallMap(in, extraInfo, String.class, String.class);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(p_id);
		dest.writeString(p_name);
		dest.writeString(img_url);
		dest.writeString(content);
		dest.writeInt(getTime);
		dest.writeMap(extraInfo);
	}

	public static final Creator<PremiumInfoV2> CREATOR = new Creator<PremiumInfoV2>() {
		@Override
		public PremiumInfoV2 createFromParcel(Parcel source) {
			return new PremiumInfoV2(source);
		}

		@Override
		public PremiumInfoV2[] newArray(int size) {
			return new PremiumInfoV2[size];
		}
	};

	public PremiumInfoV2(Parcel in) {
		this.p_id = in.readInt();
		this.p_name = in.readString();
		this.img_url = in.readString();
		this.content = in.readString();
		this.getTime = in.readInt();
		// Entries go into the map initialised at declaration; a null loader is enough for String
		// keys and values.
		in.readMap(extraInfo, null);
	}
}
