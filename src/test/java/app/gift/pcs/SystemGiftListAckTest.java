package app.gift.pcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import org.junit.Test;

import com.yy.sdk.module.gift.GiftInfoV3;

import app.gift.ranking.GiftInfoList;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/** The gift board's gift-list answer: groups of gifts nested in the packet, as the link reads them. */
public class SystemGiftListAckTest {

    private static SystemGiftListAck answer() {
        GiftInfoV3 rose = new GiftInfoV3();
        rose.mId = 31;
        rose.mName = "玫瑰";
        rose.mImageUrl = "https://img.example/rose.png";
        rose.mMoneyTypeId = 2;
        rose.mMoneyCount = 520;
        rose.mType = 2;
        rose.mSetTimeSeconds = 1700000000;
        rose.mStatus = 1;
        rose.showType = 3;
        rose.mapShowParam.put(GiftInfoV3.KEY_ANI_URL, "https://img.example/rose.svga");
        GiftInfoList group = new GiftInfoList();
        group.listId = 4;
        group.groupName = "热门";
        group.imageUrl = "";
        group.giftInfoList.add(rose);
        group.giftInfoIds.addAll(Arrays.asList(31, 32));
        group.extraMap.put("sort", "1");
        SystemGiftListAck ack = new SystemGiftListAck();
        ack.seqId = 77;
        ack.resCode = 200;
        ack.version = "v9";
        ack.gifts.add(group);
        return ack;
    }

    private static ByteBuffer written(SystemGiftListAck ack) {
        ByteBuffer buffer = ByteBuffer.allocate(ack.size()).order(ByteOrder.LITTLE_ENDIAN);
        ack.marshall(buffer);
        // size() counts the UTF-8 bytes of every nested name; a count in chars would leave bytes unwritten or overflow
        assertEquals(ack.size(), buffer.position());
        buffer.flip();
        return buffer;
    }

    @Test
    public void theNestedGroupsAndGiftsReadBackAsWritten() throws Exception {
        SystemGiftListAck received = new SystemGiftListAck();
        received.unmarshall(written(answer()));
        assertEquals(77, received.seqId);
        assertEquals(200, received.resCode);
        assertEquals("v9", received.version);
        assertEquals(1, received.gifts.size());
        GiftInfoList group = received.gifts.get(0);
        assertEquals(4, group.listId);
        assertEquals("热门", group.groupName);
        assertEquals(Arrays.asList(31, 32), group.giftInfoIds);
        assertEquals("1", group.extraMap.get("sort"));
        GiftInfoV3 rose = group.giftInfoList.get(0);
        assertEquals(31, rose.mId);
        assertEquals("玫瑰", rose.mName);
        assertEquals("https://img.example/rose.png", rose.mImageUrl);
        assertEquals(2, rose.mMoneyTypeId);
        assertEquals(520, rose.mMoneyCount);
        assertEquals(2, rose.mType);
        assertEquals(1700000000, rose.mSetTimeSeconds);
        assertEquals(1, rose.mStatus);
        assertEquals(3, rose.showType);
        assertEquals("https://img.example/rose.svga", rose.getSvgaUrl());
    }

    @Test
    public void aPacketCutShortInsideTheLastGroupIsInvalidProtocolData() {
        ByteBuffer whole = written(answer());
        ByteBuffer cut = ByteBuffer.allocate(whole.remaining() - 1).order(ByteOrder.LITTLE_ENDIAN);
        whole.limit(whole.limit() - 1);
        cut.put(whole).flip();
        assertThrows(InvalidProtocolData.class, () -> new SystemGiftListAck().unmarshall(cut));
    }
}
