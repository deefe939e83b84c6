/*
 * Turns photos picked from the gallery or taken with the camera into playlist pictures and keeps
 * the list shown to the UI in step with the server. Each source path is copied on the IO
 * dispatcher into a temporary app file, and all files upload at once. The returned URLs go to
 * addSongPictures as one batch, and the result code becomes a toast through progressState and
 * toastMessage. Each upload reloads the list through pullPlaylist and then deletes the temporary
 * copies. A delete removes the item from the current list only after the server confirms it.
 */
package com.yy.huanju.interaction.playlist

import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.AppState
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData
import app.apm.util.AppUtils2 as ResourceUtils
import app.AppUtils
import q.y.a.playlist.UploadPhotoCallback
import q.y.a.playlist.item.AddPlaylistItem
import q.y.a.playlist.item.PlaylistItem
import q.y.a.playlist.item.PlaylistListItem
import app.logging.Logger
import app.download2.PhotoPickerUtils
import app.helper.addSongPictures
import app.helper.deleteSongPicture
import app.helper.getSongPictureList
import app.httpdns.HttpHelpUtil
import app.httpdns.HttpUploader
import dora.voice.changer.R
import java.io.File
import java.io.FileInputStream
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sg.bigo.arch.mvvm.PublishData
import sg.bigo.kt.coroutine.AppDispatchers
import hello.song_picture_list.`HelloInteractPlaylist$SongPicture` as SongPicture

private const val TAG = "Interaction-UploadPlaylistVM"
/**
 * ERROR_RESOLUTION, ERROR_NUM and ERROR_PIC are result codes made on the device; 400 and 402,
 * handled in showUploadError, can only come from the server's resCode.
 */
private const val ERROR_RESOLUTION = -1
private const val ERROR_NUM = 403
private const val ERROR_PIC = 405
private const val MAX_PLAYLIST_NUM = 50
private const val MAX_UPLOAD_PIC_NUM = 9

class UploadPlaylistVM : BaseViewModel() {
    /**
     * The page passed to getSongPictureList; only pullPlaylist reads it.
     */
    var page = 0
    val playlistData: LiveData<List<PlaylistListItem>> = MutableLiveData()
    @JvmField
    val loading: LiveData<Boolean> = MutableLiveData()
    /**
     * The first value shows or hides the progress view, and the second is the string resource for
     * its text, or -1 when hidden.
     */
    val progressState: LiveData<Pair<Boolean, Int>> = MutableLiveData()
    val toastMessage: PublishData<CharSequence> = PublishLiveData()
    @JvmField
    val pictureDeleted: PublishData<Long> = PublishLiveData()

    /**
     * A null response or a missing list gives an empty list, so pullPlaylist then shows only the
     * add entry.
     */
    private suspend fun getPlaylist(page: Int): List<SongPicture> {
        return getSongPictureList(page)?.songPictureListList
            ?: emptyList()
    }

    private suspend fun uploadPhotoToPlaylist(filePath: List<String>): Int {
        Logger.logError(TAG, "uploadPhotoToPlaylist: $filePath")
        // All uploads start together in the view model's scope, and they are awaited in input
        // order, so each result keeps the position of its path.
        val result = filePath.map {
            getScope().async {
                uploadPhoto(it)
            }
        }.map { it.await() }
        // The result list is as long as the path list, and addPlaylistPictures needs that to count
        // the failures.
        val photoMapList = processUploadPhotoResult(result)
        return addPlaylistPictures(photoMapList)
    }

    private suspend fun processUploadPhotoResult(list: List<String?>): List<Map<String, String>> =
        withContext(AppDispatchers.IO) {
            list.map { res ->
                Logger.logError(TAG, "upload image success: $res")
                // A null or empty upload response becomes an empty map, which has no "url" key, so
                // it counts as a failed photo.
                if (res?.isNotEmpty() == true) {
                    HttpHelpUtil.parseUrlAndThumbMap(res)
                } else HashMap()
            }
        }

    suspend fun addPlaylistPictures(photoList: List<Map<String, String>>): Int {
        // Failed photos give "" here and are dropped, so urlList.size is the number of successful
        // uploads.
        val urlList = photoList.map { it["url"] ?: "" }.filter { it.isNotEmpty() }
        // urlList可能为空，这时直接返回错误
        if (urlList.isEmpty()) {
            return ERROR_PIC
        }
        val result = addSongPictures(urlList)
        // For 3 photos where 1 failed, urlList has 2 entries. If the server accepts them the code
        // is 403, which shows the partial-failure toast, not success.
        if (result?.resCode == 0 && urlList.size != photoList.size) {
            return ERROR_NUM
        }
        // A null response gives -1, which showUploadError treats as a general failure.
        return result?.resCode ?: -1
    }

    /**
     * Skips the leading AddPlaylistItem, so the result holds only real pictures.
     */
    fun getPictureItems(): List<PlaylistItem> {
        val list = ArrayList<PlaylistItem>()
        playlistData.value?.forEach {
            if (it is PlaylistItem) {
                list.add(it)
            }
        }
        return list
    }

    private fun onUploadSuccess(count: Int) {
        setLiveValue(progressState, Pair(false, -1))
        publishToast(toastMessage, ResourceUtils.getString(R.string.playlist_picture_uploaded))
    }

    /**
     * Suspends until UploadPhotoCallback resumes the continuation with the upload's response
     * string, or null.
     */
    private suspend inline fun uploadPhoto(localPath: String): String? {
        // 通过uploader上传照片
        return suspendCoroutine {
            HttpUploader.uploadImageWithThumb(File(localPath), UploadPhotoCallback(it))
        }
    }

    fun showUploadError(res: Int) {
        setLiveValue(progressState, Pair(false, -1))
        // Any code not listed here, such as -1 or 405, falls to the general failure message.
        when (res) {
            400 -> publishToast(
                toastMessage,
                AppState.getContext().getString(R.string.playlist_size_over_limit, MAX_PLAYLIST_NUM)
            )
            402 -> publishToast(
                toastMessage,
                AppState.getContext().getString(R.string.playlist_pic_upload_over_limit, MAX_UPLOAD_PIC_NUM)
            )
            403 -> publishToast(toastMessage, ResourceUtils.getString(R.string.playlist_partial_pic_upload_failed))
            else -> publishToast(toastMessage, ResourceUtils.getString(R.string.playlist_pic_upload_failed))
        }
    }

    fun showUploading() {
        setLiveValue(progressState, Pair(true, R.string.playlist_pic_uploading))
    }

    fun onSelectPhotos(filePath: List<String>) = getScope().launch {
        // 拷贝到应用目录
        val privateFiles = withContext(AppDispatchers.IO) {
            // The index in the file name keeps the names apart when several copies are made in the
            // same millisecond.
            filePath.mapIndexed { index, path ->
                var fis: FileInputStream? = null
                try {
                    fis = FileInputStream(path)
                    val outFile = PhotoPickerUtils.getPhotoFile(
                        AppState.getContext(),
                        "temp_photo_" + System.currentTimeMillis() + "_" + index + ".jpg"
                    )
                    AppUtils.copyStreamToFile(fis, outFile)
                    outFile.path
                } catch (e: Exception) {
                    Logger.logException(TAG, "failed to copy image", e)
                    null
                } finally {
                    try {
                        fis?.close()
                    } catch (e: Exception) {
                    }
                }
            }.map { it ?: "" }
        }
        // This is true only when no paths were passed in, because a failed copy stays in the list
        // as "".
        if (privateFiles.isEmpty()) {
            showUploadError(ERROR_RESOLUTION)
            return@launch
        }
        Logger.logError(TAG, "start upload file: $privateFiles")
        val res = uploadPhotoToPlaylist(privateFiles)
        Logger.logError(TAG, "onSelectPhotos upload photo res: $res")
        if (res == 0) {
            onUploadSuccess(1)
        } else showUploadError(res)
        // 下拉刷新
        pullPlaylist()
        // 删除应用目录图片
        privateFiles.forEach {
            AppUtils.deleteFile(it)
        }
    }

    /**
     * The camera file is copied into app storage and the source is then deleted, so the captured
     * file is not left behind.
     */
    fun takePhotoSuccess(filePath: String) = getScope().launch {
        // 拷贝到应用目录
        val privateFiles = withContext(AppDispatchers.IO) {
            val outFile = PhotoPickerUtils.getPhotoFile(
                AppState.getContext(),
                "temp_photo_" + System.currentTimeMillis() + ".jpg"
            )
            com.yy.huanju.util.StorageManager.copyFile(filePath, outFile.absolutePath)
            AppUtils.deleteFile(filePath)
            listOf(outFile.path ?: "")
        }
        if (privateFiles.isEmpty()) {
            publishToast(toastMessage, ResourceUtils.getString(R.string.playlist_pic_upload_failed))
            return@launch
        }
        val res = uploadPhotoToPlaylist(privateFiles)
        Logger.logError(TAG, "takePhotoSuccess upload photo res: $res")
        if (res == 0) {
            onUploadSuccess(0)
        } else {
            // 显示错误信息
            showUploadError(res)
        }
        // 下拉刷新
        pullPlaylist()
        // 删除应用目录图片
        privateFiles.forEach {
            AppUtils.deleteFile(it)
        }
    }

    fun pullPlaylist() = getScope().launch {
        val list = getPlaylist(page).map {
            PlaylistItem(
                it.id,
                it.resource,
                it.status
            )
        }
        val playlistListItems = ArrayList<PlaylistListItem>()
        // The add entry always comes first, ahead of the pictures from the server.
        playlistListItems.add(AddPlaylistItem())
        playlistListItems.addAll(list)
        // This replaces the whole list with the page just loaded.
        setLiveValue(playlistData, playlistListItems)
    }

    /**
     * 删除歌单图片
     */
    fun deletePlaylistPicture(pictureId: Long) = getScope().launch {
        val res = deleteSongPicture(pictureId)
        Logger.logError(TAG, "delete photo res: ${res?.resCode}")
        if (res?.resCode == 0) {
            // The progress view is hidden whether or not the delete succeeds.
            setLiveValue(progressState, Pair(false, -1))
            publishToast(toastMessage, ResourceUtils.getString(R.string.delete_playlist_pic_success))
        } else {
            setLiveValue(progressState, Pair(false, -1))
            publishToast(toastMessage, ResourceUtils.getString(R.string.delete_playlist_pic_failed))
        }
        // The picture is removed locally only when the server delete succeeded, so the list
        // stays in line with the server.
        if (res?.resCode == 0) playlistData.value?.toMutableList()?.run {
            this.removeAll { it is PlaylistItem && it.playlistId == pictureId }
            setLiveValue(playlistData, this)
        }
    }
}
