/*
 * Applies the passed gray-mode flag to the root view of a game-room item binding. The binding type
 * is imported under the GameRoomItemBinding alias.
 */
package com.yy.huanju.mainpage.gametab.adapter

import app.ui.binding.DetailPanelBinding as GameRoomItemBinding
import com.yy.huanju.graymode.GrayModeManager

class NewGameRoomGrayBinder constructor(
    private val layout: GameRoomItemBinding
) : (Boolean) -> Unit {
    override fun invoke(isGray: Boolean) {
        GrayModeManager.setViewGray(layout.root, isGray)
    }
}
