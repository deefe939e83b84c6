/*
 * Shows at most one of three status labels on a game-room item, in priority order. The live label
 * wins when the play method is live video; otherwise the dorvotor label shows when isGanguping is
 * set; otherwise the playing label shows when isGamePlaying is true. Every branch sets all three
 * labels, so no label keeps its visibility from an earlier call.
 */
package com.yy.huanju.mainpage.gametab.adapter

import android.view.View
import app.ui.binding.DetailPanelBinding as GameRoomItemBinding
import app.dorvotor.proto.GameListTagInfo
import app.dorvotor.proto.NewGameRoomItem

class NewGameRoomStatusBinder constructor(
    private val layout: GameRoomItemBinding,
    private val gameRoom: NewGameRoomItem
) : (GameListTagInfo) -> Unit {
    override fun invoke(extraInfo: GameListTagInfo) {
        // 视频直播
        if (extraInfo.playMethodName == "视频直播") {
            layout.dorvotorStatusTx.visibility = View.GONE
            layout.playingStatusTx.visibility = View.GONE
            layout.livingStatusTx.visibility = View.VISIBLE
        } else
        if (gameRoom.isGanguping) {
            layout.dorvotorStatusTx.visibility = View.VISIBLE
            layout.playingStatusTx.visibility =  View.GONE
            layout.livingStatusTx.visibility = View.GONE
        } else {
            layout.dorvotorStatusTx.visibility = View.GONE
            layout.livingStatusTx.visibility = View.GONE
            // Compared with == true, so a null or false value hides the playing label.
            layout.playingStatusTx.visibility =
                if (gameRoom.isGamePlaying == true) View.VISIBLE else View.GONE
        }
    }
}
