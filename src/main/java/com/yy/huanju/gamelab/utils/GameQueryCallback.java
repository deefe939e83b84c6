package com.yy.huanju.gamelab.utils;

/** Receives the game result the server answered to a game-over report (GameQueryResultCallback). */
public interface GameQueryCallback {
    void onResult(String result);
}
