/*
 * Applies the passed gray-mode flag to the root view of an entertainment-room item binding; the
 * layout is fixed at construction.
 */
package com.yy.huanju.mainpage.gametab.adapter

import app.ui.binding.ProfileCardBinding4
import com.yy.huanju.graymode.GrayModeManager

class EntertainmentRoomGrayBinder constructor(
    private val layout: ProfileCardBinding4
) : (Boolean) -> Unit {
    override fun invoke(isGray: Boolean) {
        GrayModeManager.setViewGray(layout.root, isGray)
    }
}
