/*
 * Keeps track of the picture attached to a game achievement and turns it into the result that gets
 * submitted. updateAchievementInfo sets the state from an existing GameOpResult and remembers its
 * URL. selectedNewPic checks a picked file off the main thread, and deleteAchievementPicByUser
 * clears the picture. commit then reads the current state together with the remembered URL and
 * picks one of three outcomes: mark the old picture for deletion, compress and upload a new file,
 * or submit unchanged. Every branch ends by passing a result to observer.onSubmit; the upload
 * branch does so only after the upload resumes its coroutine.
 */
package com.yy.huanju.feature.sydatec.gfsearch.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData
import app.core.AppState
import com.facebook.imageformat.DefaultImageFormats
import com.facebook.imageformat.ImageFormatChecker
import app.AppUtils
import app.lordanor.GameOpResult
import app.sydatec.profile.upload.AchievementImg
import app.sydatec.profile.upload.ImageUploadCallback
import app.sydatec.profile.upload.ImageUploadContinuation
import app.sydatec.profile.upload.AchievementImageState as AchievementImgStatus
import app.logging.Logger
import com.yy.huanju.util.StorageManager
import app.httpdns.HttpUploader
import dora.voice.changer.R
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sg.bigo.arch.mvvm.PublishData
import sg.bigo.kt.coroutine.AppDispatchers

class GameAchievementVM : BaseViewModel() {
    /**
     * This is the URL of the picture already saved. Only updateAchievementInfo sets it, and only
     * when the info has a usable URL and type. commit uses it to decide whether a deletion is
     * needed.
     */
    private var imageUrl: String? = null
    /**
     * The state is read-only from outside and is changed only through emitLiveData. Until an
     * update method runs, its value is null, and commit then takes the else branch.
     */
    val achievementStatus: LiveData<AchievementImgStatus> = MutableLiveData()
    /**
     * Publishes a one-shot string resource id when a picked file is rejected.
     */
    val toastMessage: PublishData<Int> = PublishLiveData()
    fun commit(info: GameOpResult, observer: ImageUploadCallback) {
        val state = achievementStatus.value
        when {
            (imageUrl != null && imageUrl!!.isNotEmpty() && state is AchievementImgStatus.EmptyImageState) -> {
                Logger.logInfo("GameAchievementVM", "delete game achievement img")
                val cover = imageUrl
                // The writes go into info's own extras, so the caller's object carries the change.
                info.extras["standings_opt"] = "2"
                info.extras["standings"] = cover

                observer.onSubmit(info)
            }
            (state is AchievementImgStatus.FilePathImageState) -> {
                Logger.logInfo("GameAchievementVM", "need to update game ach img")
                val filePath = state.filePath

                // With an empty path, info is submitted as is, and the return skips the upload.
                if (filePath.isEmpty()) {
                    Logger.logDebug("GameAchievementVM", "upload failed for filepath=$filePath")
                    observer.onSubmit(info) // 直接上报
                    return
                }

                val file = File(filePath)
                // A missing or zero-byte file is not uploaded, and info is submitted unchanged.
                if (file.exists() && file.length() > 0) {
                    scope.launch {
                        // Decoding and compression run on the IO dispatcher. compFile becomes the
                        // new cache file if the save succeeds, or the original file if it does
                        // not.
                        val compFile = withContext(AppDispatchers.IO) {
                            val dir = StorageManager.getCacheSubDir(AppState.getContext(), "image")
                            val newPath = File(dir, StorageManager.tempMsgFileName(".jpg"))
                            // The bitmap is decoded with bounds of 2400 by 2400 and saved to a new
                            // .jpg in the image cache folder. Only a true return from
                            // saveCompressedBitmap makes that new file the one that is uploaded.
                            val bmp = AppUtils.decodeSampledBitmap(file.absolutePath, 2400,
                                2400)
                            if (AppUtils.saveCompressedBitmap(bmp, newPath, 800, 50)) {
                                val orgLen = file.length()
                                val newLen = newPath.length()
                                newPath
                            } else file
                        }

                        // 如果压缩失败，使用原始文件上传
                        val realUploadFile = compFile

                        // suspendCoroutine wraps the callback-based uploader.
                        // ImageUploadContinuation receives cont and info, and whatever
                        // GameOpResult it resumes with is what onSubmit gets. If it never resumes,
                        // onSubmit is never called.
                        val submitInfo =
                            suspendCoroutine<GameOpResult> { cont ->
                                HttpUploader.uploadImageWithThumb(
                                    realUploadFile,
                                    ImageUploadContinuation(cont, info))
                            }
                        observer.onSubmit(submitInfo)
                    }
                } else {
                    Logger.logDebug("GameAchievementVM", "upload failed for file is empty")
                    observer.onSubmit(info) // 返回原始内容
                }
            }
            else -> {
                observer.onSubmit(info)
            }
        }
    }

    fun updateAchievementInfo(info: GameOpResult?) {
        // Clearing the URL first stops a URL from an earlier info from surviving a null or
        // unusable input.
        imageUrl = null
        if (info == null) {
            emitLiveData(achievementStatus, AchievementImgStatus.EmptyImageState.INSTANCE)
        } else {
            val orgPath = info.getAchievementUrl()
            val orgType = info.getAchievementType()
            // A null or empty URL, or a negative type, produces the empty state with no URL saved,
            // so a later commit will not request a deletion.
            if (orgPath == null || orgPath.isEmpty() || orgType < 0) {
                emitLiveData(achievementStatus, AchievementImgStatus.EmptyImageState.INSTANCE)
            } else {
                imageUrl = orgPath
                // Types 0, 1 and 2 map to the remote, URL and local states, and only type 0 builds
                // its AchievementImg with true. Any other type, for example 3, gives null and so
                // the empty state.
                val ach = when (orgType) {
                    0 -> AchievementImgStatus.RemoteImageState(
                        AchievementImg(true, orgPath))
                    1 -> AchievementImgStatus.UrlImageState(
                        AchievementImg(false, orgPath))
                    2 -> AchievementImgStatus.LocalImageState(
                        AchievementImg(false, orgPath))
                    else -> null
                }
                if (ach == null) emitLiveData(achievementStatus, AchievementImgStatus.EmptyImageState.INSTANCE)
                else emitLiveData(achievementStatus, ach)
            }
        }
    }

    /**
     * The file at path is what gets checked, but p is what ends up stored in the file-path state.
     */
    fun selectedNewPic(p: String, path: String) {
        scope.launch {
            // only JPEG or PNG images are accepted
            val success = withContext(AppDispatchers.IO) {
                var res = false
                val file = File(path)
                if (file.exists()) {
                    var stream: FileInputStream? = null
                    try {
                        stream = FileInputStream(file)
                        // The format is judged from the stream's leading bytes, not from the file
                        // name.
                        val format = ImageFormatChecker.getInstance().determineImageFormat(stream)
                        res = (format == DefaultImageFormats.JPEG || format == DefaultImageFormats.PNG)
                    } catch (e: FileNotFoundException) {
                        Logger.logDebugWithError("GameAchievementVM", "unSupported format", e)
                    } catch (e: IOException) {
                        Logger.logDebugWithError("GameAchievementVM", "unSupported format", e)
                    } finally {
                        stream?.close()
                    }
                }
                // res stays false when the file is missing or reading it throws, so both cases
                // lead to the toast.
                res
            }
            if (success) {
                emitLiveData(achievementStatus, AchievementImgStatus.FilePathImageState(p))
            } else {
                emitPublish(toastMessage, R.string.a86)
            }
        }
    }

    /**
     * The picture is removed, by the user or when the view goes away: the saved url is kept so
     * commit can delete it, and the empty state is shown.
     */
    fun deleteAchievementPicByUser() {
        emitLiveData(achievementStatus, AchievementImgStatus.EmptyImageState.INSTANCE)
    }
}
