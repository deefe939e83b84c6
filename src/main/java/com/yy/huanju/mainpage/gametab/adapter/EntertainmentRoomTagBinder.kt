/*
 * Fills the tag area of an entertainment-room item. The room's own tag takes priority over the tag
 * from the extra info. The extra-info tag is shown only when it has both a name and an icon; in
 * every other case the area is hidden. The live-status text is toggled separately, by the play
 * method name.
 */
package com.yy.huanju.mainpage.gametab.adapter

import android.view.View
import app.ui.binding.ProfileCardBinding4
import app.dorvotor.proto.GameListTagInfo
import app.dorvotor.proto.NewGameRoomItem
import dora.voice.changer.R

class EntertainmentRoomTagBinder constructor(
    private val room: NewGameRoomItem,
    private val layout: ProfileCardBinding4
) : (GameListTagInfo) -> Unit {

    override fun invoke(extraInfo: GameListTagInfo) {
        if (!room.roomTag.isNullOrEmpty()) {
            layout.roomTagArea.visibility = View.VISIBLE
            // The room's own tag uses a different background than the extra-info tag
            // (R.drawable.im below), and the icon view gets an empty URL instead of an extra-info
            // icon.
            layout.roomTagArea.setBackgroundResource(R.drawable.`in`)
            layout.subtitleText.text = room.roomTag
            layout.giftImage.setImageUrl("")
        } else {
            // 否则显示 extraInfo 的tag
            if (!extraInfo.roomTagName.isNullOrEmpty()) {
                if (extraInfo.roomTagIcon.isNullOrEmpty()) {
                    // 没有图标,就不显示
                    layout.roomTagArea.visibility = View.GONE
                } else {
                    layout.roomTagArea.visibility = View.VISIBLE
                    layout.roomTagArea.setBackgroundResource(R.drawable.im)
                    layout.subtitleText.text = extraInfo.roomTagName
                    layout.giftImage.setImageUrl(extraInfo.roomTagIcon)
                }
            } else {
                // 没有标签
                layout.roomTagArea.visibility = View.GONE
            }
        }

        // This runs after every branch above. For example, a room with its own tag and a
        // live-video play method shows both the tag and the live text. Any other name, or a null
        // one, hides the live text.
        layout.livingStatusTx.visibility = if (extraInfo.playMethodName == "视频直播") View.VISIBLE else View.GONE
    }

}
