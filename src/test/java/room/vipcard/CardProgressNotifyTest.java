package room.vipcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/** A push message of the app's protocol, written and read back as the link hands it on. */
public class CardProgressNotifyTest {

    @Test
    public void readsBackWhatItWrites() throws Exception {
        CardProgressNotify sent = new CardProgressNotify();
        sent.cardId = 7;
        sent.seqId = 42;
        sent.extraMap.put("progress", "30");
        sent.extraMap.put("level", "2");
        ByteBuffer buffer = ByteBuffer.allocate(sent.size()).order(ByteOrder.LITTLE_ENDIAN);
        sent.marshall(buffer);
        // size() must count every byte that marshall writes, or the packet is cut
        assertEquals(sent.size(), buffer.position());

        buffer.flip();
        CardProgressNotify received = new CardProgressNotify();
        received.unmarshall(buffer);
        assertEquals(7, received.cardId);
        assertEquals(42, received.seqId);
        assertEquals(sent.extraMap, received.extraMap);
        assertEquals(0, buffer.remaining());
    }

    @Test
    public void aShortPacketIsInvalidProtocolData() {
        ByteBuffer buffer = ByteBuffer.allocate(6).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(42).putShort((short) 1).flip();
        assertThrows(InvalidProtocolData.class, () -> new CardProgressNotify().unmarshall(buffer));
    }
}
