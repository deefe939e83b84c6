/*
 * Sets the level text of an entertainment-room item to a subtitle chosen by room type and the
 * passed name. Normal and radio rooms each have a default string for a missing name and a format
 * string that inserts the name. A room that is neither normal nor radio gets no subtitle, and the
 * text view is hidden.
 */
package com.yy.huanju.mainpage.gametab.adapter

import android.view.View
import app.ui.binding.ProfileCardBinding4
import app.dorvotor.proto.NewGameRoomItem
import dora.voice.changer.R
import app.apm.util.AppUtils2

class EntertainmentRoomTextBinder constructor(
    private val room: NewGameRoomItem,
    private val layout: ProfileCardBinding4
) : (String?) -> Unit {
    override fun invoke(name: String?) {
        var subtitleText: String? = null
        // isNormalRoom is checked first, so a room flagged as both normal and radio uses the
        // normal-room strings.
        if (room.isNormalRoom) {
            // isNullOrBlank treats a name made only of spaces as missing, so it gets the default
            // string rather than a formatted one.
            subtitleText = if (name.isNullOrBlank()) {
                AppUtils2.getString2(R.string.bl7)
            } else {
                AppUtils2.getFormattedString(R.string.a38, name)
            }
        } else if (room.isRadioRoom) {
            subtitleText = if (name.isNullOrBlank()) {
                AppUtils2.getString2(R.string.bm0)
            } else {
                AppUtils2.getFormattedString(R.string.baw, name)
            }
        }

        if (subtitleText != null) {
            layout.levelText.text = subtitleText
            layout.levelText.visibility = View.VISIBLE
        } else {
            layout.levelText.visibility = View.GONE
        }
    }
}
