package com.yy.huanju.interaction.service

import app.helper.AppHelper

/**
 * Thin suspend wrapper: the response comes straight from AppHelper, and null means no response was
 * obtained.
 */
suspend fun getSongPictureList(type: Int): GetSongPictureRsp?{
    return AppHelper.getSongPictureList(type)
}

suspend fun addSongPictures(pictures: List<SongPictureInfo>): Boolean{
    return AppHelper.addSongPictures(pictures)
}

suspend fun deleteSongPicture(pictureId: Long): Boolean{
    return AppHelper.deleteSongPicture(pictureId)
}
