package com.yy.huanju.gamelab.model.proto;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

import com.yy.sdk.protocol.gamelab.GameItem;

/** The game lab's game-list answer: it writes the bytes its size() counts and reads its games back. */
public class GameListResTest {

    @Test
    public void theGamesReadBackWithTheirResourceAndReserve() throws Exception {
        GameItem game = new GameItem();
        game.gameNameId = 4;
        game.type = 1;
        game.localGameName = "你画我猜";
        game.iconUrl = "https://img.example/draw.png";
        game.resourceUrl = "https://res.example/draw.zip";
        game.resourceMd5 = "0f0e";
        game.resourceSize = 5_000_000_000L;
        game.versionCode = 12;
        game.reserve.put("min_ver", "300");
        GameListRes res = new GameListRes();
        res.seqId = 9;
        res.resCode = 200;
        res.version = 2;
        res.games.add(game);
        ByteBuffer buffer = ByteBuffer.allocate(res.size()).order(ByteOrder.LITTLE_ENDIAN);
        res.marshall(buffer);
        assertEquals(res.size(), buffer.position());
        buffer.flip();
        GameListRes read = new GameListRes();
        read.unmarshall(buffer);
        GameItem readGame = read.games.get(0);
        assertEquals("你画我猜", readGame.localGameName);
        assertEquals("https://res.example/draw.zip", readGame.resourceUrl);
        assertEquals(5_000_000_000L, readGame.resourceSize);
        assertEquals(12, readGame.versionCode);
        assertEquals("300", readGame.reserve.get("min_ver"));
    }
}
