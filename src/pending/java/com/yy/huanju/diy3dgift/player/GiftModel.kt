/*
 * Exposes a single flag that decides whether the 3D DIY gift entrance is shown.
 */
package com.yy.huanju.diy3dgift.player

import com.yy.huanju.config.HelloAppConfigSettings
import app.settings.SettingsProvider

// 3D DIY 礼物入口是否开启，取自配置且只读取一次
val isShow3dDiyGiftEntrance : Boolean by lazy {
   // Only an option value of exactly 1 turns the entrance on; any other value hides it.
   SettingsProvider.get(HelloAppConfigSettings::class.java).get3dDiyGiftEntranceOption() == 1
}
