/*
 * Sets hasPlaylist to true when the song list call returns resCode 0 with at least one song, or
 * when playlistSwitch is already true.
 */
package com.yy.huanju.chatroom.contactcard

import app.contactcard.ContactCardViewModel
import app.helper.getSongPictureList

suspend fun ContactCardViewModel.pullUserPlaylist() {
    val res = getSongPictureList(toUid)

    val hasSongs = res?.resCode == 0 && res.songPictureListCount > 0
    updateValue(hasPlaylist, hasSongs || playlistSwitch.value == true)
}
