package ktv;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

/** The KTV payment answer: it writes the bytes its size() counts and reads its result back. */
public class KtvPayResTest {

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
}
