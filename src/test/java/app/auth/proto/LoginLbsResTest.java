package app.auth.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import org.junit.Test;

import net.dordenor.link.ProtoItem;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/** The login answer: cookie, link lists and maps, and a tail of fields that an older server leaves off. */
public class LoginLbsResTest {

    private static LoginLbsRes answer() {
        LoginLbsRes res = new LoginLbsRes();
        res.resCode = 200;
        res.userId = "用户8613800";
        res.uid = -5;
        res.cookie = new byte[] {1, 2, 3, -4};
        res.timestamp = 1700000000;
        ProtoItem link = new ProtoItem();
        link.host = "link.example";
        link.ports.addAll(Arrays.asList((short) 443, (short) 8080));
        res.dataLinks.add(link);
        res.lastDev = "Pixel";
        res.status = 3;
        res.defaultLbsVersion = 7;
        res.defaultLbs.put(0x0100007f, (short) 2000);
        res.auxData = "aux";
        res.thirdUserId = "wx-1";
        res.seqId = 99L;
        res.backupLbs.put(0x0200007f, (short) 2001);
        res.saftyArgs.put((short) 1, "k");
        res.proxyIp.hardcodeProxyIp.put(0x0300007f, (short) 2002);
        res.proxySwitch.proxyTimestamp = 12;
        res.httpConfig = "{}";
        res.extInfos.put("ErrInfo", "none");
        return res;
    }

    private static ByteBuffer written(LoginLbsRes res) {
        ByteBuffer buffer = ByteBuffer.allocate(res.size()).order(ByteOrder.LITTLE_ENDIAN);
        res.marshall(buffer);
        // size() counts every byte marshall writes, the one-byte status and two-byte lbs version among them
        assertEquals(res.size(), buffer.position());
        buffer.flip();
        return buffer;
    }

    @Test
    public void theWholeAnswerReadsBackAsWritten() throws Exception {
        LoginLbsRes read = new LoginLbsRes();
        read.unmarshall(written(answer()));
        assertEquals(200, read.resCode);
        assertEquals("用户8613800", read.userId);
        assertEquals(-5, read.uid);
        assertArrayEquals(new byte[] {1, 2, 3, -4}, read.cookie);
        assertEquals("link.example", read.dataLinks.get(0).host);
        assertEquals(Arrays.asList((short) 443, (short) 8080), read.dataLinks.get(0).ports);
        assertEquals(3, read.status);
        assertEquals(7, read.defaultLbsVersion);
        assertEquals(Short.valueOf((short) 2000), read.defaultLbs.get(0x0100007f));
        assertEquals("wx-1", read.thirdUserId);
        assertEquals(99L, read.seqId);
        assertEquals(Short.valueOf((short) 2001), read.backupLbs.get(0x0200007f));
        assertEquals("k", read.saftyArgs.get((short) 1));
        assertEquals(Short.valueOf((short) 2002), read.proxyIp.hardcodeProxyIp.get(0x0300007f));
        assertEquals(12, read.proxySwitch.proxyTimestamp);
        assertEquals("none", read.extInfos.get("ErrInfo"));
    }

    @Test
    public void anOlderAnswerEndingAfterTheDataLinksLeavesTheTailUnset() throws Exception {
        LoginLbsRes old = answer();
        ByteBuffer whole = written(old);
        int head = 4 + 2 + "用户8613800".getBytes("UTF-8").length + 4 + 2 + 4 + 4 + 4 + 4
                + (4 + 2 + "link.example".length() + 4 + 2 * 2);
        whole.limit(head);
        LoginLbsRes read = new LoginLbsRes();
        read.unmarshall(whole);
        assertEquals(-5, read.uid);
        assertEquals(1, read.dataLinks.size());
        assertEquals(null, read.lastDev);
        assertEquals(0, read.status);
        assertTrue(read.defaultLbs.isEmpty());
        assertTrue(read.extInfos.isEmpty());
    }

    @Test
    public void anAnswerCutInsideATailFieldIsInvalidProtocolData() {
        ByteBuffer whole = written(answer());
        whole.limit(whole.limit() - 3);
        assertThrows(InvalidProtocolData.class, () -> new LoginLbsRes().unmarshall(whole));
    }
}
