/*
 * Holds a game type, introduction text and image URL, and serializes them two ways: to a
 * ByteBuffer through marshall and unmarshall, and to an Android Parcel through writeToParcel and
 * the Parcel constructor. Each pair writes and reads the fields in the same order (int,
 * introduction, image URL), so adding or moving a field means changing both sides of a pair
 * together. size reports the byte count that marshall needs.
 */
package com.yy.huanju.veltenor.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.util.CommonUtils;
import app.push.util.PushHelper;

import net.renvatec.marshall.Marshallable;

import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class T_NumericalGameConfig implements Marshallable, Parcelable {
    public int game_type;
    public String game_introduction;
    public String game_img_url;

    public T_NumericalGameConfig() {

    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // Field order must match unmarshall exactly, and the caller must pass a buffer with at
        // least size() bytes remaining, or ByteBuffer throws BufferOverflowException.
        out.putInt(this.game_type);
        PushHelper.marshallString(out, this.game_introduction);
        PushHelper.marshallString(out, this.game_img_url);
        return out;
    }

    @Override
    public int size() {
        // The 4 bytes are game_type's putInt; each string adds whatever PushHelper.calcStringMarshallSize
        // reports for it.
        int size = 4;
        size += PushHelper.calcStringMarshallSize(this.game_introduction);
        size += PushHelper.calcStringMarshallSize(this.game_img_url);
        return size;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("T_NumericalGameConfig{game_type=");
        sb.append(game_type);
        sb.append(", game_introduction=").append(game_introduction);
        // Only the image URL is quoted; appendStrChars is given the closing quote and the closing
        // brace.
        sb.append(", game_img_url='");
        return CommonUtils.appendStrChars(sb, game_img_url, '\'', '}');
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.game_type = in.getInt();
        this.game_introduction = PushHelper.readShortString(in);
        this.game_img_url = PushHelper.readShortString(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads them back.
        dest.writeInt(this.game_type);
        dest.writeString(this.game_introduction);
        dest.writeString(this.game_img_url);
    }

    public T_NumericalGameConfig(Parcel in) {
        this.game_type = in.readInt();
        this.game_introduction = in.readString();
        this.game_img_url = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR; newArray returns an array of nulls of the given
     * length.
     */
    public static final Creator<T_NumericalGameConfig> CREATOR = new Creator<T_NumericalGameConfig>() {
        @Override
        public T_NumericalGameConfig createFromParcel(Parcel source) {
            return new T_NumericalGameConfig(source);
        }

        @Override
        public T_NumericalGameConfig[] newArray(int size) {
            return new T_NumericalGameConfig[size];
        }
    };
}
