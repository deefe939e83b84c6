/*
 * Describes one premium item: an id, a name, an image URL, content text and an int named getTime.
 * The binary form written by marshall and read by unmarshall is int, three strings, int, and
 * size() sums the same parts; the Parcel form keeps that order and is read back by the Parcel
 * constructor that CREATOR calls.
 */
package com.yy.sdk.module.gift;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PremiumInfo implements Marshallable, Parcelable {

	public int p_id;
	public String p_name;
	public String img_url;
	public String content;
	public int getTime;

	/**
	 * Leaves all strings null and ints zero; unmarshall or the Parcel constructor fills the fields
	 * afterwards.
	 */
	public PremiumInfo() {
	}

	@Override
	public int size() {
		// The two ints give 8 bytes; the trailing 4 is getTime.
		return 4 // p_id
				+ PushHelper.calcStringMarshallSize(p_name)
				+ PushHelper.calcStringMarshallSize(img_url)
				+ PushHelper.calcStringMarshallSize(content) + 4;
	}

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(p_id);
		PushHelper.marshallString(out, p_name);
		PushHelper.marshallString(out, img_url);
		PushHelper.marshallString(out, content);
		out.putInt(getTime);
		return out;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		p_id = in.getInt();
		p_name = PushHelper.readShortString(in);
		img_url = PushHelper.readShortString(in);
		content = PushHelper.readShortString(in);
		getTime = in.getInt();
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
	}

	public static final Creator<PremiumInfo> CREATOR = new Creator<PremiumInfo>() {
		@Override
		public PremiumInfo createFromParcel(Parcel source) {
			return new PremiumInfo(source);
		}

		@Override
		public PremiumInfo[] newArray(int size) {
			return new PremiumInfo[size];
		}
	};

	public PremiumInfo(Parcel in) {
		this.p_id = in.readInt();
		this.p_name = in.readString();
		this.img_url = in.readString();
		this.content = in.readString();
		this.getTime = in.readInt();
	}
}
