/*
 * Gson type token capturing Map<Integer, ConfigWrapper>; the constructor ignores its manager
 * argument.
 */
package com.yy.huanju.feature.sydatec.gamedata;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

import q.y.a.l2.a.refresh.model.ConfigWrapper;

public class ConfigWrapperMapTypeToken extends TypeToken<Map<Integer, ConfigWrapper>> {
    public ConfigWrapperMapTypeToken(GameProfileConfigManager manager) {
    }
}
