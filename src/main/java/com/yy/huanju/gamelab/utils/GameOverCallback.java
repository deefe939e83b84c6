package com.yy.huanju.gamelab.utils;

import android.text.TextUtils;

import com.yy.huanju.gamelab.model.GLDataSource;

import app.logging.Logger;

/**
 * Takes the server's settled result of the ended game into the data source's game info, replacing
 * the result the game page reported; an empty answer keeps the page's result.
 */
public class GameOverCallback implements GameQueryCallback {
    public final GLDataSource dataSource;

    public GameOverCallback(GLDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void onResult(String result) {
        Logger.info("game-labGLHelper", "game over result: " + result);
        if (!TextUtils.isEmpty(result)) {
            dataSource.gameInfo.setResult(result);
        }
    }
}
