/*
 * Connects the album editing screen to ContactAlbumService: album data flows from the service into
 * the view, and save-order, add and delete requests flow back to it. Every request shows progress
 * first and leaves hiding it to the result callback, which ends in a success toast or in
 * showOperationError. Picked images are copied to temporary jpg files on an io thread before
 * upload, while a taken photo is uploaded from its own path. The handlers in this package delete
 * the uploaded files afterwards.
 */
package com.yy.huanju.contactinfo.photomanager

import android.util.SparseArray
import app.contactinfo.album.ContactAlbumService
import app.album.ContactInfoPhotoManagerView
import app.profile.follow.LifecycleOwnerAdapter
import app.logging.Logger
import app.presenter.BasePresenter
import com.yy.huanju.contactinfo.impl.UploadAlbumRes
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import app.service.ServiceLocator
import app.livestats.StatisManager
import service.plugin.Plugin
import com.yy.huanju.contact.`AlbumParser$AlbumInfo` as AlbumInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ContactInfoPhotoManagerPresenter(iContactInfoPhotoManagerView: ContactInfoPhotoManagerView) : BasePresenter<ContactInfoPhotoManagerView>(iContactInfoPhotoManagerView), Plugin {

    companion object {
        private const val TAG = "ContactInfoPhotoManagerPresenter"

        @JvmStatic
        fun handleUploadResult(presenter: ContactInfoPhotoManagerPresenter, ablumRes: UploadAlbumRes, type: Int) {
            if (ablumRes == UploadAlbumRes.SUCCESS) {
                presenter.mView?.hideProgress()
                HelloToast.showResToastDelayedDefault(R.string.tl, 0, 0L, 4)
                StatisManager.getInstance().reportEvent("0102042", mapOf("action" to "82", "pic_option" to type.toString()))
            } else {
                presenter.showOperationError()
            }
        }
    }

    init {
        // Album updates are wired up only if the view and its lifecycle exist at construction, and
        // the observer is bound to that lifecycle.
        mView?.lifecycle?.let { lifecycle ->
            ServiceLocator.get(ContactAlbumService::class.java)?.albumData?.observe(LifecycleOwnerAdapter(lifecycle)) {
                // A null album is passed on as an empty SparseArray, so updateAlbums never
                // receives null.
                if (it == null) {
                    mView?.updateAlbums(SparseArray())
                } else {
                    mView?.updateAlbums(it)
                }
            }
        }
    }

    fun savePhotos(photos: List<ContactInfoPhotoData>) {
        Logger.info(TAG, "savePhoto: ${photos.size}")
        showUploadProgress()
        // Keys are list positions, so [a, b, c] becomes {0: a, 1: b, 2: c}, and the list order is
        // the order that gets saved.
        SparseArray<AlbumInfo.AlbumUrl>().also {
            photos.forEachIndexed { i, item -> it.put(i, item.info) }
        }.let {
            ServiceLocator.get(ContactAlbumService::class.java)?.uploadAlbumSet(it) { res ->
                Logger.info(TAG, "save photo res: $res")
                if (res == UploadAlbumRes.SUCCESS) {
                    mView?.hideProgress()
                    HelloToast.showResToastDelayedDefault(R.string.tk, 0, 0L, 4)
                } else {
                    showOperationError()
                }
                // The screen closes only after a successful save; on failure it stays open behind
                // the error toast.
                if (res == UploadAlbumRes.SUCCESS) {
                    mView?.finishView()
                }
            }
        }
    }

    fun showOperationError() {
        mView?.hideProgress()
        HelloToast.showResToastDelayedDefault(R.string.brb, 0, 0L, 4)
    }

    fun showUploadProgress() {
        mView?.showProgress(R.string.tm)
    }

    fun onAddBtnClick() {
        mView?.showSelectPhotoDialog()
    }

    /** Copies each picked image off the main thread, then uploads the copies together. */
    fun uploadPhoto(paths: List<String>) {
        showUploadProgress()
        // concatMap copies one path at a time in list order. A failed copy contributes nothing, so
        // three paths with one unreadable file yield a list of two.
        Observable.fromIterable(paths)
                .concatMap(PhotoCopyFunction(this))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // When every copy failed nothing is left to upload (an empty batch cannot be
                    // uploaded), so only the progress is hidden; the copy already showed an alert.
                    if (it.isEmpty()) mView?.hideProgress() else UploadPhotoPathsHandler(this).invoke(it.filterNotNull())
                }, UploadPhotoErrorHandler(this))
    }

    fun takePhotoSuccess(filePath: String) {
        showUploadProgress()
        // There is no copy step here: the taken file's path goes straight to
        // TakePhotoSuccessHandler on the main thread.
        Observable.just(filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TakePhotoSuccessHandler(this), TakePhotoErrorHandler(this))
    }

    /** Removes the album photo at position; the service saves the album without it. */
    fun deletePhoto(position: Int) {
        showUploadProgress()
        // DeletePhotoResultHandler hides the progress or shows the error.
        ServiceLocator.get(ContactAlbumService::class.java)?.uploadPhotoAt(position, DeletePhotoResultHandler(this))
    }
}
