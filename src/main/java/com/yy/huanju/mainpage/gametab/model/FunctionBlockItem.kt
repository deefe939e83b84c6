package com.yy.huanju.mainpage.gametab.model

import app.mainpage.gamecenter.data.GameCenterData
import app.gameplay.proto.GamePlayConfig
import com.yy.huanju.widget.recyclerview.BaseItemData
import dora.voice.changer.R

/**
 * 功能区块item数据
 */
data class FunctionBlockItem(
    // 布局类型
    var layoutType: Int = 0,
    var gamePlayConfig: GamePlayConfig, // 玩法配置
    var torveViaTimes: Int = 0,
    var tabIndex: String = "", // tab类型
    var gameCenterData: GameCenterData? = null, // 配置项
    var nearByIconUrls: List<String>? = null,
) : BaseItemData {
    // 获取视图布局
    override fun getItemType() = R.layout.gg
}
