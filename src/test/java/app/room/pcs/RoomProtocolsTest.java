package app.room.pcs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import org.junit.Test;

import app.pk.proto.CreatePk;
import app.push.util.PushHelper;
import app.room.theme.ThemeBatchReq;
import app.room.theme.UpdateThemeStatusAck;
import com.yy.sdk.proto.IpInfo;
import com.yy.sdk.proto.call.PYYMediaServerInfo;
import net.renvatec.marshall.Marshallable;
import rank.protocol.RoomRankStatusNotify;
import rank.protocol.RoomRankTransResult;

/** The room's pushes and answers, and the PK request it sends: each writes the bytes its size() counts and reads them back. */
public class RoomProtocolsTest {

    private static ByteBuffer written(Marshallable message) {
        ByteBuffer buffer = ByteBuffer.allocate(message.size()).order(ByteOrder.LITTLE_ENDIAN);
        message.marshall(buffer);
        assertEquals(message.size(), buffer.position());
        buffer.flip();
        return buffer;
    }

    private static ChatRoomUserCountNotify userCount() {
        ChatRoomUserCountNotify push = new ChatRoomUserCountNotify();
        push.roomId = 88000123L;
        push.seqId = 5;
        push.userCount = 42;
        push.transId = 900L;
        push.pushFlag = 1;
        push.heat = 3100;
        push.roomExtraInfos.put("hot", "1");
        return push;
    }

    @Test
    public void theUserCountPushReadsBackWithItsHeatAndExtras() throws Exception {
        ChatRoomUserCountNotify read = new ChatRoomUserCountNotify();
        read.unmarshall(written(userCount()));
        assertEquals(88000123L, read.roomId);
        assertEquals(42, read.userCount);
        assertEquals(900L, read.transId);
        assertEquals(1, read.pushFlag);
        assertEquals(3100, read.heat);
        assertEquals("1", read.roomExtraInfos.get("hot"));
    }

    @Test
    public void anOlderUserCountPushEndingAfterTheCountLeavesTheTailUnset() throws Exception {
        ByteBuffer whole = written(userCount());
        whole.limit(8 + 4 + 4);
        ChatRoomUserCountNotify read = new ChatRoomUserCountNotify();
        read.unmarshall(whole);
        assertEquals(42, read.userCount);
        assertEquals(0L, read.transId);
        assertEquals(0, read.heat);
        assertEquals(0, read.roomExtraInfos.size());
    }

    @Test
    public void thePrescribedRoomAnswerReadsBackWithHeatLabelAndLockType() throws Exception {
        HelloPullPrescribedRoomRes res = new HelloPullPrescribedRoomRes();
        res.uid = 7;
        res.roomId = 88000123L;
        res.ownerUid = 9;
        res.roomName = "夜聊房";
        res.userCount = 12;
        res.isLocked = 1;
        res.type2transId.put(2, 77L);
        res.heat = 500;
        res.labelId = 6L;
        res.lockType = 2;
        HelloPullPrescribedRoomRes read = new HelloPullPrescribedRoomRes();
        read.unmarshall(written(res));
        assertEquals(88000123L, read.roomId);
        assertEquals("夜聊房", read.roomName);
        assertEquals(1, read.isLocked);
        assertEquals(Long.valueOf(77L), read.type2transId.get(2));
        assertEquals(500, read.heat);
        assertEquals(6L, read.labelId);
        assertEquals(2, read.lockType);
    }

    @Test
    public void theRankStatusPushAndTransferResultReadBackFromTheirSequenceId() throws Exception {
        RoomRankStatusNotify status = new RoomRankStatusNotify();
        status.seqId = 11;
        status.roomId = 88000123L;
        status.type = 2;
        status.status = 1;
        status.transId = 900L;
        RoomRankStatusNotify readStatus = new RoomRankStatusNotify();
        readStatus.unmarshall(written(status));
        assertEquals(11, readStatus.seqId);
        assertEquals(88000123L, readStatus.roomId);
        assertEquals(900L, readStatus.transId);
        RoomRankTransResult result = new RoomRankTransResult();
        result.seqId = 12;
        result.roomId = 88000123L;
        result.transId = 901L;
        result.reCode = 200;
        RoomRankTransResult readResult = new RoomRankTransResult();
        readResult.unmarshall(written(result));
        assertEquals(901L, readResult.transId);
        assertEquals(200, readResult.reCode);
    }

    @Test
    public void theThemeAnswersReadBackAsWritten() throws Exception {
        ThemeBatchReq batch = new ThemeBatchReq();
        batch.seqId = 3L;
        batch.resCode = 200;
        batch.message = "ok";
        batch.extraMap.put(88000123L, 4);
        ThemeBatchReq readBatch = new ThemeBatchReq();
        readBatch.unmarshall(written(batch));
        assertEquals(Integer.valueOf(4), readBatch.extraMap.get(88000123L));
        UpdateThemeStatusAck ack = new UpdateThemeStatusAck();
        ack.resCode = 200;
        ack.message = "ok";
        ack.uid = 7;
        ack.themeId = 15;
        ack.roomId = 88000123L;
        UpdateThemeStatusAck readAck = new UpdateThemeStatusAck();
        readAck.unmarshall(written(ack));
        assertEquals(15, readAck.themeId);
        assertEquals(88000123L, readAck.roomId);
    }

    @Test
    public void theCreatePkPacketsLengthIsTheBytesItCarries() throws Exception {
        CreatePk req = new CreatePk();
        req.seqId = 21;
        req.roomId = 88000123L;
        req.type = 1;
        req.duration = 300;
        req.uidA = 7;
        req.uidB = 9;
        req.creatorUid = 7;
        ByteBuffer packet = PushHelper.buildPacket(1234, req);
        assertEquals(packet.limit(), PushHelper.readFirstInt(packet));
        packet.position(10);
        CreatePk read = new CreatePk();
        read.unmarshall(packet);
        assertEquals(300, read.duration);
        assertEquals(7, read.creatorUid);
    }

    @Test
    public void theMediaServerInfoReadsBackItsCookieAndProxies() throws Exception {
        PYYMediaServerInfo info = new PYYMediaServerInfo();
        info.mSrcId = 1;
        info.mPipUid = 7;
        info.mTimestamp = 1700000000;
        info.mCookie = new byte[] {9, 8, 7};
        IpInfo proxy = new IpInfo();
        proxy.setIP(0x0100007f);
        proxy.getTcpPorts().add((short) 443);
        info.mMediaProxyInfo.add(proxy);
        PYYMediaServerInfo read = new PYYMediaServerInfo();
        read.unmarshall(written(info));
        assertArrayEquals(new byte[] {9, 8, 7}, read.mCookie);
        assertEquals(0x0100007f, read.mMediaProxyInfo.get(0).getIP());
        assertEquals(Arrays.asList((short) 443), read.mMediaProxyInfo.get(0).getTcpPorts());
        assertEquals(0, read.mVideoProxyInfo.size());
    }
}
