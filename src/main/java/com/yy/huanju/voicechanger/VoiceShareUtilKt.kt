/*
 * Lazily builds the table of share channels keyed by channel index, with each key equal to the
 * record's first field. Strings are resolved on first access. The entry with empty package and
 * class names can be looked up, but launchChannelShare returns before launching anything for it.
 */
package com.yy.huanju.voicechanger

import dora.voice.changer.R
import app.voicechanger.model.ShareChannelData as ShareChannel
import app.apm.util.AppUtils2 as ResourceUtils

//预留此字段，添加分享渠道只需要修改这个字典
val shareChannelMap: Map<Int, ShareChannel> by lazy {
    mapOf(
            0 to ShareChannel(0, R.color.q8, R.drawable.aw8, ResourceUtils.getString(R.string.bq7), "wechat", true, "com.tencent.mm", "com.tencent.mm.ui.LauncherUI"),
            1 to ShareChannel(1, R.color.q7, R.drawable.aw7, ResourceUtils.getString(R.string.bq6), "qq", true, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.SplashActivity"),
            2 to ShareChannel(2, R.color.q6, R.drawable.aw6, ResourceUtils.getString(R.string.bq5), "game", false, "", "")
    )
}
