/*
 * Provides the game team tab configuration, parsed from HelloAppConfig's JSON string on the first
 * obtain() call and cached after that; an empty string or any exception gives a default
 * GameTeamTabConfig.
 */
@file:JvmName("GameTeamTabConfigObtain")

package com.yy.huanju.mainpage.party

import android.text.TextUtils
import app.logging.Logger
import com.yy.huanju.config.HelloAppConfig
import com.yy.huanju.util.GsonUtils

private val configLazy = lazy {
    try {
        val gameTeamTabConfig = HelloAppConfig.INSTANCE.gameTeamTabConfig
        if (TextUtils.isEmpty(gameTeamTabConfig)) GameTeamTabConfig()
        else GsonUtils.fromJson(gameTeamTabConfig, GameTeamTabConfig::class.java)
    } catch (e : Exception) {
        Logger.error("GameTeamTabConfig", "getGameTeamTabConfig exception with",e)
        GameTeamTabConfig()
    }
}

fun obtain(): GameTeamTabConfig = configLazy.value
