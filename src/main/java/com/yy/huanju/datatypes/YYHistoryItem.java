/*
 * Records one chat history entry by its message id, chat id and time, all taken from a BigoMessage
 * through setBigoMSG. The three longs and the constant item type are written in the same order
 * both to an Android parcel and to a ByteBuffer. The readers discard the type value, and the
 * message object itself goes into neither form.
 */
package com.yy.huanju.datatypes;

import android.annotation.SuppressLint;
import android.os.Parcel;

import java.io.Serializable;
import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;

import sg.bigo.sdk.message.datatype.BigoMessage;
import sg.bigo.sdk.message.datatype.BigoPictureMessage;
import sg.bigo.sdk.message.datatype.BigoVoiceMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class YYHistoryItem implements Serializable, Marshallable {
    public static final int TYPE_MESSAGE = 0;

    private static final long serialVersionUID = -2354197054390999540L;

    public long id;
    public long chatId;
    public long time;

    public final int itemType = TYPE_MESSAGE;

    private BigoMessage bigoMSG;

    /**
     * Message type 2 is copied into a BigoPictureMessage and type 3 into a BigoVoiceMessage. Any
     * other type is kept as the same object.
     */
    private BigoMessage transformToOriginType(BigoMessage msg) {
        if (msg.msgType == 2) {
            BigoPictureMessage r = new BigoPictureMessage();
            r.copyFrom(msg);
            return r;
        }

        if (msg.msgType == 3) {
            BigoVoiceMessage r = new BigoVoiceMessage();
            r.copyFrom(msg);
            return r;
        }

        return msg;
    }

    public BigoMessage getBigoMSG() {
        return bigoMSG;
    }

    public void setBigoMSG(BigoMessage msg) {
        // The id, chat id and time are read from the converted message, so the copies must carry
        // those fields.
        this.bigoMSG = transformToOriginType(msg);
        this.id = bigoMSG.id;
        this.chatId = bigoMSG.chatId;
        this.time = bigoMSG.time;
    }


    public void readFromParcel(Parcel bag) {
        id = bag.readLong();
        chatId = bag.readLong();
        time = bag.readLong();
        // Reads the item type int and discards it, which keeps the read position aligned with what
        // writeToParcel wrote.
        bag.readInt();//now pass
    }

    @SuppressLint("MissingSuperCall")
    public void writeToParcel(Parcel bag, int flags) {
        bag.writeLong(id);
        bag.writeLong(chatId);
        bag.writeLong(time);
        bag.writeInt(itemType);//pass it but now not use in this file
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putLong(id);
        out.putLong(chatId);
        out.putLong(time);
        out.putInt(itemType);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        id = in.getLong();
        chatId = in.getLong();
        time = in.getLong();
        // Reads the type int and drops it so the buffer moves past all 28 bytes.
        in.getInt();//now pass
    }

    @Override
    public int size() {
        // Three 8-byte longs and one 4-byte int give 24 + 4 = 28 bytes, matching what marshall
        // writes.
        return 28;
    }
}
