/*
 * Encodes and decodes a room status reply. It holds a result code, a flag byte, room and status
 * ids, elapsed time, game type, player count, a deprecated option map, a transaction id and a map
 * from integer keys to string lists. marshall writes every field in fixed order and size adds up
 * the same layout. unmarshall reads the same layout back, but anything after the deprecated map is
 * read only while bytes remain.
 */
package app.chatroom.gift;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Dorvotor status response; fields read after gameOptions are optional on the wire.
 */
public class GameDorvotorStatusPullRes implements ProtoMessage {
    public int seqId;
    public int resCode;
    public byte inDorvotor;
    public long roomId;
    public int dorvotorType;
    public int dorvotorId;
    public int elapsedTime;
    public int gameTypeId;
    public int personNum;
    /**
     * Still written and read in its wire slot despite the deprecation; removing it would shift
     * every later field.
     */
    @Deprecated
    public Map<Integer, String> gameOptions = new HashMap<>();
    public long transId;
    public Map<Integer, List<String>> multipleGameOptions = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer inBuffer) {
        inBuffer.putInt(seqId);
        inBuffer.putInt(resCode);
        inBuffer.put(inDorvotor);
        inBuffer.putLong(roomId);
        inBuffer.putInt(dorvotorType);
        inBuffer.putInt(dorvotorId);
        inBuffer.putInt(elapsedTime);
        inBuffer.putInt(gameTypeId);
        inBuffer.putInt(personNum);
        // Written in PushHelper's map encoding, so size() has to use the matching
        // calcMapMarshallSize.
        PushHelper.marshallMap(inBuffer,gameOptions,String.class);
        inBuffer.putLong(transId);
        // A null or empty map is written as a single 0 count, which unmarshall reads back as an
        // empty map.
        if (multipleGameOptions != null && multipleGameOptions.size() != 0) {
            inBuffer.putInt(multipleGameOptions.size());
            for (Map.Entry<Integer,List<String>> entry : multipleGameOptions.entrySet()) {
                // Each entry is a 4-byte key followed by its list in PushHelper's collection
                // encoding.
                inBuffer.putInt(entry.getKey());
                PushHelper.marshallCollection(inBuffer,entry.getValue(),String.class);
            }
        } else {
            inBuffer.putInt(0);
        }
        return inBuffer;
    }

    @Override
    public int seq() {return seqId;}

    @Override
    public void setSeq(int seq) {seqId = seq;}

    @Override
    public int size() {
        // The fixed part is 4+4+1+8+4+4+4+4+4 = 37 bytes, then the option map, then 8 bytes for
        // transId.
        int length = 4+4+1+8+4+4+4+4+4+PushHelper.calcMapMarshallSize(gameOptions)+8;
        // the entry count is always written
        length += 4;
        // A null map adds nothing beyond the 4-byte count, matching the lone 0 that marshall
        // writes. One entry with an empty list adds 4 plus that list's collection size.
        if (multipleGameOptions != null) {
            for (Map.Entry<Integer,List<String>> entry : multipleGameOptions.entrySet()) {
                length += 4;
                length += PushHelper.calcCollectionMarshallSize(entry.getValue());
            }
        }
        return length;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_GameDorvotorStatusPullRes{seqId=");
        sb.append(seqId).append(", resCode=").append(resCode).append(", inDorvotor=").append(inDorvotor);
        sb.append(", roomId=").append(roomId).append(", dorvotorType=").append(dorvotorType).append(", dorvotorId=");
        sb.append(dorvotorId).append(", elapsedTime=").append(elapsedTime).append(", gameTypeId=");
        sb.append(gameTypeId).append(", personNum=").append(personNum).append(", gameOptions=");
        sb.append(gameOptions).append(", transId=").append(transId).append(", multipleGameOptions=");
        return CommonUtils.mapToStringBuilder(sb,multipleGameOptions,'}');
    }

    @Override
    public void unmarshall(ByteBuffer out) throws InvalidProtocolData {
        seqId = out.getInt();
        resCode = out.getInt();
        inDorvotor = out.get();
        roomId = out.getLong();
        dorvotorType = out.getInt();
        dorvotorId = out.getInt();
        elapsedTime = out.getInt();
        gameTypeId = out.getInt();
        personNum = out.getInt();
        PushHelper.unmarshallMap(out,gameOptions,Integer.class,String.class);
        // transId and the list map are read only if bytes remain. A payload that ends after the
        // deprecated map therefore decodes with transId 0 and multipleGameOptions empty.
        if (out.hasRemaining()) {
            transId = out.getLong();
        }
        if (out.hasRemaining()) {
            // Any failure while reading entries is rethrown as InvalidProtocolData, for example a
            // buffer underflow when the count exceeds the remaining data.
            try {
                int size = out.getInt();
                for (int i = 0; i < size; i++) {
                    Integer itemID = out.getInt();
                    List<String> subList = new ArrayList<>();
                    PushHelper.unmarshallCollection(out,subList,String.class);
                    // Entries are added to the existing map, so a repeated key keeps only its last
                    // list.
                    multipleGameOptions.put(itemID,subList);
                }
            } catch (Exception e) {
                throw new InvalidProtocolData(e);
            }
        }
    }

    @Override
    public int uri() {
        return 251529;
    }
}
