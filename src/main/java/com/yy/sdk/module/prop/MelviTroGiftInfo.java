/*
 * Describes one gift: an id and name, two counts, media URLs, a candy amount, a visibility flag
 * and two URL lists. It moves between the server byte format (size, marshall and unmarshall) and
 * Android parcels (writeToParcel and the Parcel constructor used by CREATOR). Both formats use one
 * field order: id, name, vm_typeid, vm_count, img_url, animation_url, sound_url, send_candy,
 * is_visible, gift_urls and bomb_urls. Adding a field means updating all five methods at the same
 * position.
 */
package com.yy.sdk.module.prop;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;
import app.push.util.PushHelper;

import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class MelviTroGiftInfo implements Marshallable, Parcelable, Serializable {
    /**
     * Delegates to the Parcel constructor, which holds the read order.
     */
    public static final Parcelable.Creator<MelviTroGiftInfo> CREATOR = new Parcelable.Creator() {

        @Override
        public MelviTroGiftInfo createFromParcel(Parcel in) {
            return new MelviTroGiftInfo(in);
        }

        @Override
        public MelviTroGiftInfo[] newArray(int size) {
            return new MelviTroGiftInfo[size];
        }
    };
    public String animation_url;
    /**
     * Carried as the last field in both formats, after gift_urls.
     */
    public List<String> bomb_urls;
    public List<String> gift_urls;
    public String img_url;
    /**
     * A 2-byte value on the wire, but a full int in the parcel.
     */
    public short is_visible;
    public String name;
    public int send_candy;
    public String sound_url;
    public int vm_count;
    public int vm_typeid;
    /**
     * Defaults to 0; the other numeric fields default to 0 and the strings to null until they are
     * read or set.
     */
    public int id = 0;

    /**
     * Both lists start empty rather than null, so size and marshall can run on a fresh instance,
     * and unmarshall has lists to pass to the collection reader.
     */
    public MelviTroGiftInfo() {
        this.gift_urls = new ArrayList();
        this.bomb_urls = new ArrayList();
    }

    @Override
    public int size() {
        // The fixed part is 18 bytes: four ints (id, vm_typeid, vm_count and send_candy) at 4
        // each, plus the 2-byte is_visible. To that it adds the four encoded strings and the two
        // encoded string lists.
        return PushHelper.calcStringMarshallSize(this.sound_url) + PushHelper.calcStringMarshallSize(this.animation_url) + PushHelper.calcStringMarshallSize(this.img_url) + PushHelper.calcStringMarshallSize(this.name) + 4 + 4 + 4 + 4 + 2 + PushHelper.calcCollectionMarshallSize(this.gift_urls) + PushHelper.calcCollectionMarshallSize(this.bomb_urls);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // The write order is the wire contract; unmarshall reads the same sequence.
        out.putInt(this.id);
        PushHelper.marshallString(out, this.name);
        out.putInt(this.vm_typeid);
        out.putInt(this.vm_count);
        PushHelper.marshallString(out, this.img_url);
        PushHelper.marshallString(out, this.animation_url);
        PushHelper.marshallString(out, this.sound_url);
        out.putInt(this.send_candy);
        out.putShort(this.is_visible);
        PushHelper.marshallCollection(out, this.gift_urls, String.class);
        PushHelper.marshallCollection(out, this.bomb_urls, String.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Reading past the end of a short buffer raises BufferUnderflowException. That exception
        // is rethrown as InvalidProtocolData, so callers see one error type. Fields read before
        // the failure keep their new values.
        try {
            this.id = in.getInt();
            this.name = PushHelper.readShortString(in);
            this.vm_typeid = in.getInt();
            this.vm_count = in.getInt();
            this.img_url = PushHelper.readShortString(in);
            this.animation_url = PushHelper.readShortString(in);
            this.sound_url = PushHelper.readShortString(in);
            this.send_candy = in.getInt();
            this.is_visible = in.getShort();
            // The lists are handed to the helper as targets instead of being replaced, which is
            // why the constructor must create them.
            PushHelper.unmarshallCollection(in, this.gift_urls, String.class);
            PushHelper.unmarshallCollection(in, this.bomb_urls, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("MelviTroGiftInfo{id=");
        builder.append(this.id);
        builder.append(", name='");
        // Appends the name, the closing quote and the label of the next field in one call.
        CommonUtils.appendStrCharStr(builder, this.name, '\'', ", vm_typeid=");
        builder.append(this.vm_typeid);
        builder.append(", vm_count=");
        builder.append(this.vm_count);
        builder.append(", img_url='");
        CommonUtils.appendStrCharStr(builder, this.img_url, '\'', ", animation_url='");
        CommonUtils.appendStrCharStr(builder, this.animation_url, '\'', ", sound_url='");
        CommonUtils.appendStrCharStr(builder, this.sound_url, '\'', ", send_candy=");
        builder.append(this.send_candy);
        builder.append(", is_visible=");
        builder.append((int) this.is_visible);
        builder.append(", gift_urls=");
        builder.append(this.gift_urls);
        builder.append(", bomb_urls=");
        // Appends the bomb list and the closing brace, then returns the finished text.
        return CommonUtils.listToString(builder, this.bomb_urls, '}');
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.vm_typeid);
        dest.writeInt(this.vm_count);
        dest.writeString(this.img_url);
        dest.writeString(this.animation_url);
        dest.writeString(this.sound_url);
        dest.writeInt(this.send_candy);
        // The short is widened to an int here, and the Parcel constructor narrows it back, so the
        // value survives the round trip.
        dest.writeInt(this.is_visible);
        dest.writeStringList(this.gift_urls);
        dest.writeStringList(this.bomb_urls);
    }

    /**
     * Must read in exactly the order writeToParcel writes.
     */
    public MelviTroGiftInfo(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.vm_typeid = in.readInt();
        this.vm_count = in.readInt();
        this.img_url = in.readString();
        this.animation_url = in.readString();
        this.sound_url = in.readString();
        this.send_candy = in.readInt();
        this.is_visible = (short) in.readInt();
        // New lists are created before readStringList is called because that call fills a list it
        // is given; the lists set up by the no-argument constructor are not used on this path.
        ArrayList arrayList = new ArrayList();
        this.gift_urls = arrayList;
        in.readStringList(arrayList);
        ArrayList arrayList2 = new ArrayList();
        this.bomb_urls = arrayList2;
        in.readStringList(arrayList2);
    }
}
