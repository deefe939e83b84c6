/*
 * Match request carrying the match type and id, game id, OS type, sex and player count, a
 * deprecated options map, a room id, string extras, a body version and lists of options by key.
 * marshall writes these in a fixed order and ends with a count followed by int keys, each with its
 * string collection. size mirrors that order, and unmarshall reads it back while also accepting
 * bodies that stop after the extras map.
 */
package app.dorvotor.proto2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * 开黑接口
 */
public class GameDorvotorReq implements ProtoMessage {

    public int seqId;
    public int dorvotorType;
    public int dorvotorId;

    public int gameId;
    public byte osType = 2;
    public byte sex = 0;
    public byte personNum = 0;

    @Deprecated
    public Map<Integer, String> options;

    public long roomId = 0;
    public Map<String, String> extras;
    public int version = 1; // 协议体版本号
    public Map<Integer, List<String>> multipleOptions;

    /**
     * All three maps are created here, so marshall and unmarshall can write and fill options and
     * extras without null checks. multipleOptions is still null-checked in marshall and size.
     */
    public GameDorvotorReq() {
        options = new HashMap<>();
        extras = new HashMap<>();
        multipleOptions = new HashMap<>();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(dorvotorType);
        out.putInt(dorvotorId);
        out.putInt(gameId);
        out.put(osType);
        out.put(sex);
        out.put(personNum);
        PushHelper.marshallMap(out, options, String.class);

        out.putLong(roomId);
        PushHelper.marshallMap(out, extras, String.class);
        out.putInt(version);

        // A null map and an empty map both produce a single 0 count, so they encode the same way
        // as four zero bytes.
        if (multipleOptions != null && multipleOptions.size() != 0) {
            out.putInt(multipleOptions.size());
            // Each entry is a 4-byte key followed by its string collection, written in the map's
            // iteration order, which for a HashMap is not insertion order.
            for (Map.Entry<Integer, List<String>> entry : multipleOptions.entrySet()) {
                out.putInt(entry.getKey());
                PushHelper.marshallCollection(out, entry.getValue(), String.class);
            }
        } else {
            out.putInt(0);
        }
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }


    @Override
    public int size() {
        int size = 4;  //seq
        size += 4;     //dorvotorType
        size += 4;     //dorvotorId
        size += 4;     //gameId
        size += 1;     //osType
        size += 1;     //sex
        size += 1;     //personNum
        size += PushHelper.calcMapMarshallSize(options);
        size += 8;
        size += PushHelper.calcMapMarshallSize(extras);
        // version
        size += 4;
        // multipleOptions 的数量
        size += 4;
        // For a null or empty map this adds nothing beyond the 4-byte count, matching the single
        // putInt(0) in marshall. For example, one entry with key 3 adds 4 bytes plus its
        // collection's size.
        if (null != multipleOptions) {
            for (Map.Entry<Integer, List<String>> entry : multipleOptions.entrySet()) {
                // int类型转占用的4个字节
                size += 4;
                // List 占用的字节
                size += PushHelper.calcCollectionMarshallSize(entry.getValue());
            }
        }
        return size;
    }

    @Override
    public int uri() {
        return 0x1493;
    }

    @Override
    public String toString() {
        return "PCS_GameDorvotor{" +
                "seqId=" + seqId +
                ", dorvotorType=" + dorvotorType +
                ", dorvotorId=" + dorvotorId +
                ", gameId=" + gameId +
                ", osType=" + osType +
                ", sex=" + sex +
                ", personNum=" + personNum +
                ", options=" + options +
                ", roomId=" + roomId +
                ", extras=" + extras +
                ", version=" + version +
                ", multipleOptions=" + multipleOptions +
                '}';
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        seqId = buffer.getInt();
        dorvotorType = buffer.getInt();
        dorvotorId = buffer.getInt();
        gameId =  buffer.getInt();
        osType = buffer.get();
        sex = buffer.get();
        personNum = buffer.get();
        // options is read with Integer keys into the map created by the constructor, while extras
        // uses String keys.
        PushHelper.unmarshallMap(buffer, options, Integer.class, String.class);
        roomId = buffer.getLong();
        PushHelper.unmarshallMap(buffer, extras, String.class, String.class);
        // version and the options block are each read only if bytes remain, so a body that ends
        // after extras keeps version at 1 and leaves multipleOptions empty.
        if(buffer.hasRemaining()) {
            version = buffer.getInt();
        }
        if(buffer.hasRemaining()) {
            // Any failure inside this block, such as a count larger than the remaining data, is
            // wrapped as InvalidProtocolData; the earlier fields are read without this wrapping.
            try {
                int size = buffer.getInt();
                Integer key;
                for(int i = 0; i < size; i++) {
                    key = buffer.getInt();
                    List<String> listValue = new ArrayList<>();
                    PushHelper.unmarshallCollection(buffer, listValue, String.class);
                    multipleOptions.put(key, listValue);
                }
            } catch (Exception e) {
                throw new InvalidProtocolData(e);
            }
        }

    }

}
