/*
 * Defines the share channels keyed 0 to 2. The map is built lazily on first access, and its string
 * resources are resolved at that point. Keys 0 and 1 name the WeChat and QQ launcher activities by
 * package and class. Key 2, "game", has the flag false and an empty package and class.
 */
package com.yy.huanju.voicechanger.utils

import app.voicechanger.model.ShareChannelData
import app.apm.util.AppUtils2
import dora.voice.changer.R

val shareChannelMap: Map<Int, ShareChannelData> by lazy {
    mapOf(
        0 to ShareChannelData(
            0,
            R.color.qz,
            R.drawable.azj,
            AppUtils2.getString(R.string.bsu),
            "wechat",
            true,
            "com.tencent.mm",
            "com.tencent.mm.ui.LauncherUI"
        ),
        1 to ShareChannelData(
            1,
            R.color.qy,
            R.drawable.azi,
            AppUtils2.getString(R.string.bst),
            "qq",
            true,
            "com.tencent.mobileqq",
            "com.tencent.mobileqq.activity.SplashActivity"
        ),
        2 to ShareChannelData(
            2,
            R.color.qx,
            R.drawable.azh,
            AppUtils2.getString(R.string.bss),
            "game",
            false, "", "",
        )
    )
}
