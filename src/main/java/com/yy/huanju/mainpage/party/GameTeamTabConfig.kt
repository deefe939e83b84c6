package com.yy.huanju.mainpage.party

import androidx.annotation.Keep
import dora.voice.changer.R
import app.apm.util.AppUtils2

/**
 * 聊天房游戏组队Tab配置
 */
@Keep
data class GameTeamTabConfig(val tabEnable : Boolean = true, val tabName : String = AppUtils2.getString(R.string.at1), val tabIndex : Int = 0)
