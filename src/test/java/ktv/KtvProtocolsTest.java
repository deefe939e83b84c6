package ktv;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

/** The KTV status question and payment answer: each writes the bytes its size() counts. */
public class KtvProtocolsTest {

    @Test
    public void theResultAndItsDescriptionReadBackAsWritten() throws Exception {
        KtvPayRes res = new KtvPayRes();
        res.seqId = 3;
        res.resCode = 200;
        res.description = "支付成功";
        ByteBuffer buffer = ByteBuffer.allocate(res.size()).order(ByteOrder.LITTLE_ENDIAN);
        res.marshall(buffer);
        assertEquals(res.size(), buffer.position());
        buffer.flip();
        KtvPayRes read = new KtvPayRes();
        read.unmarshall(buffer);
        assertEquals(3, read.seqId);
        assertEquals(200, read.resCode);
        assertEquals("支付成功", read.description);
    }

    @Test
    public void theStatusQuestionWithNoChannelKnownIsSizedAsItIsWritten() throws Exception {
        GetMyKtvStatusReq req = new GetMyKtvStatusReq();
        req.seqId = 4;
        req.appId = 18;
        req.channel = null;
        ByteBuffer buffer = ByteBuffer.allocate(req.size()).order(ByteOrder.LITTLE_ENDIAN);
        req.marshall(buffer);
        // a channel not read yet goes out as an empty string, and size() counts its two-byte length
        assertEquals(req.size(), buffer.position());
        buffer.flip();
        assertEquals(18, buffer.getInt());
        assertEquals(4, buffer.getInt());
        buffer.getInt();
        assertEquals(0, buffer.getShort());
    }
}
