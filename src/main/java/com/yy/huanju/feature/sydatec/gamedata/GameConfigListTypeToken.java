/*
 * Gson type token capturing List<GameConfig>; the constructor ignores its manager argument.
 */
package com.yy.huanju.feature.sydatec.gamedata;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.lordanor.GameConfig;

public class GameConfigListTypeToken extends TypeToken<List<GameConfig>> {
    public GameConfigListTypeToken(GameProfileConfigManager manager) {
    }
}
