/*
 * Keeps the signed-in user's profile in memory and turns photo uploads into profile saves for the
 * album and the avatar. Each file path becomes an uploaded result string, which is parsed into
 * original and thumbnail URLs on the io scheduler; the new album or avatar is then sent through
 * saveProfileInfo on the main thread. contactInfo and imageVersion are shared state:
 * refreshContactInfo has to set contactInfo first, and every album change reads and rewrites it.
 * Three SafeLiveData holders publish album, avatar URL and profile changes to observers.
 */
package com.yy.huanju.contactinfo.impl

import android.annotation.SuppressLint
import android.util.Pair
import android.util.SparseArray
import app.util.CommonUtils
import app.AppUtils
import app.avatarbox.loader.ContactCache
import app.callbacks.RennoRexUtils
import app.contact.db.ContactInfoDao
import app.contactinfo.album.AlbumDeleteSubscriber
import app.contactinfo.album.AlbumSubscriber
import app.contactinfo.album.ContactProfileService as AppHost
import app.contactinfo.album.ContactAlbumService
import app.contactinfo.album.PhotoFileSubscriber
import app.logging.Logger
import app.httpdns.HttpHelpUtil
import app.login.YYGlobals
import com.yy.huanju.commonModel.cache.MyUserInfoUtil
import com.yy.huanju.contact.`AlbumParser$AlbumInfo` as AlbumInfo
import com.yy.huanju.contacts.ContactInfoStruct
import com.yy.huanju.contacts.SimpleContactStruct
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import app.bridge.handler.ImageUploadReq
import app.bridge.handler.PostPictureInfo
import app.core.AppState
import app.lifecycle.viewmodel.SafeLiveData
import app.service.ServiceLocator
import app.httpdns.service.UploadCallback
import java.util.Arrays
import java.util.HashMap

/**
 * 服务层的 Impl, 处理照片墙以及头像的上传
 */
class ContactPhotoImpl : ContactAlbumService {

    @JvmField val albumSubject = SafeLiveData<SparseArray<AlbumInfo.AlbumUrl>>()
    private val headIconSubject = SafeLiveData<String>()
    private val contactInfoSubject = SafeLiveData<ContactInfoStruct>()

    /**
     * Sent as img_version with every album save; null becomes an empty string there. Set by
     * refreshContactInfo when asked, or by clearPhotoPath.
     */
    private var imageVersion: String? = null

    /**
     * Cached profile that the upload methods read and mutate; null until refreshContactInfo
     * supplies one.
     */
    @JvmField var contactInfo: ContactInfoStruct? = null

    /**
     * 提供实例来监听专辑
     */
    override fun getAlbumData() = albumSubject

    /**
     * Uploads every path, merges the successful URL pairs into the current album and saves the
     * merged album. buffer(path.size) collects all per-file maps into one list, so the save runs
     * once for the whole batch. For two paths where one upload yields an empty map, only one pair
     * is appended.
     */
    override fun uploadPhotoPaths(
        path: List<String>,
        callback: (UploadAlbumRes) -> Unit
    ): Disposable {
        Logger.d(TAG, "uploadPhotoToAlbum: $path")
        // Only logs and toasts when contactInfo is missing; the chain below is still built and
        // returned.
        checkContactInfo()
        return Observable.fromIterable(path)
            .subscribeOn(AndroidSchedulers.mainThread())
            .flatMap { uploadPhoto(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .processUploadPhotoResult()
            .buffer(path.size)
            .observeOn(Schedulers.io())
            .map { result ->
                Logger.d(TAG, "buffer full: $result")
                // Parses the album string held by contactInfo at that moment, so new photos are
                // appended after the existing ones.
                val originalAlbum = AppUtils.parseAlbum(contactInfo?.album).albums
                result.forEach { map ->
                    val originalUrl = map["url"]
                    val thumbUrl = map["url_t"]
                    // Empty maps from failed uploads lack both keys and are skipped here.
                    if (!originalUrl.isNullOrEmpty() && !thumbUrl.isNullOrEmpty()) {
                        Logger.d(TAG, "uploadPhotoToAlbum() originalUrl = $originalUrl, thumbUrl = $thumbUrl")
                        AppUtils.addAlbumUrl(originalAlbum, Pair(originalUrl, thumbUrl))
                    }
                }
                originalAlbum
            }
            .subscribeUpdateContactInfo(callback)
    }

    override fun uploadAlbumSet(
        album: SparseArray<AlbumInfo.AlbumUrl>,
        callback: (UploadAlbumRes) -> Unit
    ): Disposable {
        checkContactInfo()
        // Saves the caller's album as given, with no upload step, replacing the stored album
        // string.
        return Observable.just(album)
            .subscribeUpdateContactInfo(callback)
    }

    override fun getContactInfoData() = contactInfoSubject

    override fun queryPhotoTags(
        updateImageSessionId: String,
        uploadReqs: List<ImageUploadReq>,
        callback: (List<PostPictureInfo>) -> Unit
    ): Disposable {
        Logger.d(TAG, "uploadImageToMoment: $uploadReqs")
        val startTime = System.currentTimeMillis()
        // Uploads all requests on io and delivers the combined result list once on the main
        // thread.
        return Observable.fromIterable(uploadReqs)
            .subscribeOn(Schedulers.io())
            .flatMap { it.upload() }
            .buffer(uploadReqs.size)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success report carries the number of results and the elapsed milliseconds since
                // startTime.
                MomentUploadImageReport(
                    updateImageSessionId,
                    5,
                    6,
                    it.size,
                    System.currentTimeMillis() - startTime
                ).reportThis()
                callback(it)
            }, {
                MomentUploadImageReport(
                    updateImageSessionId,
                    5,
                    7
                ).reportThis()
                // On any error the caller gets an empty list instead of an error.
                callback(ArrayList())
            })
    }

    override fun getAvatarData() = headIconSubject

    override fun uploadAvatar(filePath: String, callback: (UploadAlbumRes) -> Unit): Disposable {
        Logger.d(TAG, "uploadAvatar: $filePath")
        // Uploads a single file. An empty upload result becomes an empty map and fails the URL
        // check below.
        return uploadPhoto(filePath)
            .subscribeOn(AndroidSchedulers.mainThread())
            .processUploadPhotoResult()
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ map ->
                val originalUrl = map["url"]
                val thumbUrl = map["url_t"]
                if (originalUrl.isNullOrEmpty() || thumbUrl.isNullOrEmpty()) {
                    callback(UploadAlbumRes.FAIL)
                    return@subscribe
                }
                val profileMap = HashMap<String, String>()
                // Both URLs come from a successful upload here; the result depends on
                // composeUrlAndThumb.
                profileMap["avatar"] = HttpHelpUtil.composeUrlAndThumb(originalUrl, thumbUrl)
                // album_token falls back to an empty string when no profile is loaded.
                profileMap["album_token"] = contactInfo?.albumCookie ?: ""
                ServiceLocator.get(AppHost::class.java)?.saveProfileInfo(profileMap) { res ->
                    if (res == 0) {
                        // Local fields and headIconSubject change only after the server reports 0;
                        // with no contactInfo, nothing local is updated but SUCCESS is still
                        // reported.
                        contactInfo?.apply {
                            headIconUrlBig = originalUrl
                            headIconUrl = thumbUrl
                            headIconSubject.value = headIconUrl
                        }
                        MyUserInfoUtil.clearCache()
                        // When YYGlobals reports it is bound, the current profile values are
                        // pushed through RennoRexUtils; a missing gender or birthday is sent as
                        // -1.
                        if (YYGlobals.isBound()) {
                            RennoRexUtils.setMyName(contactInfo?.name)
                            RennoRexUtils.setMyHelloId(contactInfo?.helloid)
                            RennoRexUtils.setMyHeadIconUrl(contactInfo?.headIconUrl)
                            RennoRexUtils.setMyGender(contactInfo?.gender ?: -1)
                            RennoRexUtils.setMyBirthday(contactInfo?.birthday ?: -1)
                        }
                        callback(UploadAlbumRes.SUCCESS)
                    } else {
                        callback(UploadAlbumRes.FAIL)
                    }
                }
            }, {
                callback(UploadAlbumRes.FAIL)
                Logger.e(TAG, "uploadAvatar error", it)
            })
    }

    override fun setAvatarPath(newTagString: String) {
        // Does nothing when no profile is loaded.
        contactInfo?.strongPoint = newTagString
    }

    /**
     * 传递初始化用户信息，包括头像和相册
     */
    override fun refreshContactInfo(info: ContactInfoStruct?, updateImageVersion: Boolean) {
        Logger.d(TAG, "initMyContactInfoStruct: ${info?.uid}")
        // Replaces the cached profile, including with null, before anything is published.
        contactInfo = info
        // When false, the previous imageVersion is kept even though the profile changed.
        if (updateImageVersion) {
            imageVersion = info?.mImgVersion
        }
        // Album is posted first, then the avatar URL, then the whole profile.
        postAlbum(info)
        headIconSubject.value = contactInfo?.headIconUrl
        contactInfoSubject.value = contactInfo
    }

    override fun clearPhotoPath(imageVersionCode: String) {
        // Overrides the version sent with the next album save.
        imageVersion = imageVersionCode
    }

    override fun uploadPhotoAt(position: Int, callback: (UploadAlbumRes) -> Unit): Disposable {
        Logger.d(TAG, "deleteAlbum position: $position")
        checkContactInfo()
        // AlbumDeleteSubscriber builds the new album for position; the result goes through the
        // same save path as uploads.
        return Observable.create(AlbumDeleteSubscriber(this, position) as io.reactivex.ObservableOnSubscribe<SparseArray<AlbumInfo.AlbumUrl>>)
            .subscribeOn(Schedulers.io())
            .subscribeUpdateContactInfo(callback)
    }

    private fun checkContactInfo() {
        // Warns and toasts only; it neither throws nor stops the caller.
        if (contactInfo == null) {
            Logger.w(TAG, "you should init contact info first.")
            HelloToast.showToast(R.string.operation_fail)
        }
    }

    /**
     * Fire-and-forget: the Disposable is dropped, and errors go to the default RxJava error
     * consumer.
     */
    @SuppressLint("CheckResult")
    private fun postAlbum(contactInfoStruct: ContactInfoStruct?) {
        Observable.create(AlbumSubscriber(contactInfoStruct, this))
            .subscribeOn(Schedulers.io())
            .subscribe({}, Functions.ERROR_CONSUMER)
    }

    /**
     * 接收上传到云服务的回调的对象
     */
    class PhotoUploadCallback(private val emitter: ObservableEmitter<String>) :
        UploadCallback {
        override fun onSuccess(code: Int, result: String) {
            Logger.d(TAG, "uploadPhoto onSuccess result: $result")
            // Emits the server's result string for processUploadPhotoResult to parse.
            emitter.onNext(result)
        }

        override fun onError(code: Int, str: String?, e: Throwable?) {
            Logger.d(TAG, "uploadPhoto error: $code, str: $str")
            // Errors are emitted as an empty string, not through onError, so downstream buffers
            // still receive one item per file.
            emitter.onNext("")
        }

        override fun onProgress(total: Int, now: Int) {
        }
    }

    /**
     * 通过流上传图片
     * @param path 文件的路径
     */
    private fun uploadPhoto(path: String): Observable<String> {
        Logger.d(TAG, "uploadPhoto path: $path")
        return Observable.create(PhotoFileSubscriber(path) as io.reactivex.ObservableOnSubscribe<String>)
    }

    /**
     * 处理完成上传图片到云服务, 转变为原图和缩略图地址
     */
    private fun Observable<String>.processUploadPhotoResult(): Observable<Map<String, String>> =
        observeOn(Schedulers.io())
            .map { uploadImgPath ->
                Logger.d(TAG, "upload image success: $uploadImgPath")
                // A non-empty result is parsed into a map that callers read under the keys "url"
                // and "url_t".
                if (uploadImgPath.isNotEmpty()) {
                    HttpHelpUtil.parseUrlAndThumbMap(uploadImgPath)
                } else {
                    hashMapOf()
                }
            }

    /**
     * 修改 album 后，订阅并更新 contactInfo
     */
    private fun Observable<SparseArray<AlbumInfo.AlbumUrl>>.subscribeUpdateContactInfo(callback: (UploadAlbumRes) -> Unit): Disposable {
        // Holds the array from the map step so the success callback can store it; it stays empty
        // if no item arrives.
        var originalAlbum: SparseArray<AlbumInfo.AlbumUrl> = SparseArray()
        return observeOn(Schedulers.io())
            .map { array ->
                Logger.d(TAG, "prepare album: $array")
                originalAlbum = array //会在唯一串行线程中执行，所以是安全的
                // The true form is what the server receives as img_url; the local copy below uses
                // the false form.
                val album = AppUtils.toAlbumString(array, true)
                return@map hashMapOf<String, String>().apply { put("img_url", album) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ map ->
                Logger.d(TAG, "subscribeUpdateContactInfo onNext, start update contact info")
                // Added on the main thread so the latest imageVersion is used at send time.
                map["img_version"] = imageVersion.orEmpty()
                ServiceLocator.get(AppHost::class.java)?.saveProfileInfo(map) { res ->
                    Logger.e(TAG, "subscribeUpdateContactInfo res: $res")
                    if (res == 0) {
                        // The album string is updated before postAlbum and contactInfoSubject see
                        // the struct, so both get the new album.
                        contactInfo?.apply {
                            album = AppUtils.toAlbumString(originalAlbum, false)
                        }
                        contactInfo?.apply {
                            postAlbum(this)
                        }
                        contactInfo?.apply {
                            contactInfoSubject.value = this
                        }
                        // Persists the updated profile to the database and the contact cache
                        // before the caller hears SUCCESS.
                        ContactInfoDao.saveContactInfos(
                            AppState.getContext(),
                            Arrays.asList(contactInfo),
                            true
                        )
                        ContactCache.getInstance().cacheContact(SimpleContactStruct().apply {
                            copyFrom(contactInfo)
                        })
                        callback(UploadAlbumRes.SUCCESS)
                    } else {
                        callback(UploadAlbumRes.FAIL)
                    }
                }
            }, {
                // Errors from upstream or the map step report FAIL without touching contactInfo.
                Logger.e(TAG, "subscribeUpdateContactInfo onError", it)
                callback(UploadAlbumRes.FAIL)
            })
    }

    companion object {
        private const val TAG = "ContactPhotoImpl"
    }
}
