package app.buddy.remark;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import app.push.util.PushHelper;
import com.yy.sdk.protocol.userinfo.UserLevelInfo;

/** The user-level answer: each level info writes its type and level, and the answer reads them by uid. */
public class UserLevelAnswerTest {

    @Test
    public void eachUsersLevelTypeAndValueReadBackByUid() throws Exception {
        UserLevelInfo level = new UserLevelInfo();
        level.userType = "vip";
        level.userLevel = 17;
        Map<Integer, UserLevelInfo> levels = new HashMap<>();
        levels.put(7, level);
        Map<Integer, Byte> open = new HashMap<>();
        open.put(7, (byte) 1);
        int size = 8 + PushHelper.calcMapMarshallSize(levels) + PushHelper.calcMapMarshallSize(open);
        ByteBuffer buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(4).putInt(200);
        PushHelper.marshallMap(buffer, levels, UserLevelInfo.class);
        PushHelper.marshallMap(buffer, open, Byte.class);
        assertEquals(size, buffer.position());
        buffer.flip();
        BatchGetUserLevelInfoRes read = new BatchGetUserLevelInfoRes();
        read.unmarshall(buffer);
        assertEquals("vip", read.levelInfos.get(7).userType);
        assertEquals(17, read.levelInfos.get(7).userLevel);
        assertEquals(Byte.valueOf((byte) 1), read.openLevels.get(7));
    }
}
