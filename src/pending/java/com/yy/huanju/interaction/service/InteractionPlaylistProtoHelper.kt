/*
 * Suspending song picture calls forwarding to app.helper; only the delete call turns its response
 * into a Boolean here.
 */
package com.yy.huanju.interaction.service

import hello.song_picture_list.`HelloInteractPlaylist$GetSongPictureListRes` as GetSongPictureRsp

suspend fun getSongPictureList(type: Int): GetSongPictureRsp?{
    return app.helper.getSongPictureList(type)
}

suspend fun addSongPictures(pictures: List<SongPictureInfo>): Boolean{
    return app.helper.addSongPictures(pictures)
}

suspend fun deleteSongPicture(pictureId: Long): Boolean{
    // A null response makes the safe call yield null, and null == 0 is false, so only a non-null
    // response with resCode 0 returns true.
    return app.helper.deleteSongPicture(pictureId)?.resCode == 0
}
