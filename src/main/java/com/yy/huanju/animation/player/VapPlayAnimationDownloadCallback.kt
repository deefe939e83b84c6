package com.yy.huanju.animation.player

import evvara.player.GiftConfig
import app.download.core.model.GameResourceInfo
import java.io.File

class VapPlayAnimationDownloadCallback(
    private val player: VideoVapPlayer,
    private val videoInfo: GameResourceInfo<*>,
    private val bannerText: String
) : (GameResourceInfo<*>) -> Unit {

    // Reads the animation parameters stored next to the resource and plays it.
    override fun invoke(it: GameResourceInfo<*>) {
        // The argument is ignored; the unzip path always comes from the videoInfo given at
        // construction.
        VapPlayAnimationEntityCallback(videoInfo, player, bannerText).invoke(GiftConfig.parse(File(videoInfo.unzipFilePath, "p.json")))
    }

}
