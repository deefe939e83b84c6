/*
 * Lets a subclass obtain photos from the album or the camera and optionally crop them. An option
 * dialog offers both choices, and each choice goes through a permission request before the picker
 * or the camera opens. Album results arrive in onActivityResult with the local request code;
 * camera and crop results arrive in handleActivityResult. Both paths hand their results to
 * overridable hooks. The lazily created mTempPhotoFile is shared between gotoTakePhoto and the
 * camera-result branch. gotoCrop shows progress, and the crop branch, the error handler or any
 * non-OK result hides it.
 */
package com.yy.huanju.contactinfo.base

import android.app.Activity
import android.content.Intent
import android.view.View
import core.main.app.bindLifeCycle as bind
import app.fileutil.FileUtils.deleteFile
import app.main.core.refreshMediaStore
import app.logging.Logger
import app.permission.prompt.PermissionRequest
import app.permission.prompt.PermissionsManager
import app.download2.PhotoPickerUtils
import app.callbacks.RennoRexUtils
import app.dialog2.OptionDialog
import com.draravik.commonView.imagepicker.ImageSelectorActivity
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.permission.PermissionReqStatisUtils
import com.yy.huanju.util.StorageManager
import dora.voice.changer.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import app.core.AppState
import service.plugin.Plugin
import app.livestats.StatisManager

/**
 * Subclasses must supply the maximum selection count and override whichever result hooks they
 * need; T is passed straight through to BaseActivity.
 */
abstract class BaseUploadPhotoActivity<T : Plugin?> : BaseActivity<T?>() {
    companion object {

        /**
         * navigateSelectPhoto starts the image selector with this code, and onActivityResult
         * matches on it.
         */
        private const val SELECT_PHOTO_REQUEST_CODE = 1
        private const val TAG = "BaseUploadPhotoActivity"
    }

    /**
     * Null until ensureTempFile first runs, then kept for the activity's lifetime, so the camera
     * branch of handleActivityResult reads the same path the capture was written to.
     */
    private var mTempPhotoFile: File? = null

    /**
     * Sent to the image selector as the "max_num" extra.
     */
    abstract fun getSelectPhotoMaxNums(): Int

    open fun getDialogCancelable(): Boolean = true

    /**
     * Invoked from the dialog's cancel callback and from the callback that gotoTakePhoto passes to
     * requestCameraPermission.
     */
    open fun dialogOnCancel() {
    }

    /**
     * Button id 14 opens the album picker and 15 opens the camera; these must match the ids used
     * in showSelectPhotoDialog. Each click and a cancel report the same event, with avatar_setting
     * "0", "1" or "2" respectively. Only the album path forwards source.
     */
    open fun buildDialogListener(source: String? = null): OptionDialog.OptionDialogCallbackAdapter {
        return object : OptionDialog.OptionDialogCallbackAdapter() {
            override fun onButtonClicked(view: View, buttonId: Int) {
                when (buttonId) {
                    14 -> {
                        StatisManager.getInstance()
                            .reportEvent(
                                "0102042", mapOf(
                                    "action" to "31",
                                    "avatar_setting" to "0"
                                )
                            )
                        navigateSelectPhoto(this@BaseUploadPhotoActivity, source)
                    }
                    15 -> {
                        StatisManager.getInstance()
                            .reportEvent(
                                "0102042",
                                mapOf("action" to "31", "avatar_setting" to "1")
                            )
                        gotoTakePhoto(this@BaseUploadPhotoActivity)
                    }
                }
            }

            override fun onCancel() {
                StatisManager.getInstance()
                    .reportEvent(
                        "0102042",
                        mapOf("action" to "31", "avatar_setting" to "2")
                    )
                dialogOnCancel()
            }
        }
    }

    /**
     * Shows the dialog for taking a photo or choosing one from the album.
     */
    fun showSelectPhotoDialog(source: String? = null) {
        // The button added with id 15 goes to the camera and the one with id 14 to the album.
        val dialog = OptionDialog(this)
        dialog.addButton(R.string.bwn, 15)
        dialog.addButton(R.string.q5, 14)
        dialog.setCancelText(R.string.i5)
        dialog.listener = buildDialogListener(source)
        dialog.setCancelable(getDialogCancelable())
        // For the three listed sources, the dialog also shows a divider and an icon and clears the
        // background of the added button. Any other source, including null, gets the plain dialog.
        when (source) {
            "source_contact_edit", "source_avatar_preview", "source_album_manager" -> {
                dialog.dividerView.visibility = View.VISIBLE
                dialog.iconView.visibility = View.VISIBLE
                dialog.iconView.setImageUrl("https://images.example/icons/option_icon.png")
                val change_photo = dialog.buttonContainer.findViewById<View>(R.id.added_button_in_option_popup)
                if (change_photo != null) {
                    change_photo.setBackgroundResource(0)
                }
            }
        }
        dialog.show()
    }

    /**
     * Called on the io thread inside gotoTakePhoto; only the first call creates the file, and
     * later calls reuse it.
     */
    private fun ensureTempFile() {
        if (mTempPhotoFile == null) {
            val name = "temp_photo.jpg"
            mTempPhotoFile = PhotoPickerUtils.getPhotoFile(AppState.getContext(), name)
            Logger.info(TAG, "get take photo temp file: " + mTempPhotoFile)
        }
    }

    /**
     * Uses permission request 1005. onFinish starts the image selector whether or not isCancel is
     * set, and reports the click stat with "1" only when it is not cancelled. onGranted shows the
     * phone-state dialog and reports "0".
     */
    fun navigateSelectPhoto(activity: Activity, source: String?, sysAuthorityFrom: String = "15") {
        val request = PermissionRequest(activity, 1005)
        request.callback = object : PermissionsManager.PermissionCallback {
            override fun onFinish(isCancel: Boolean) {
                val maxNums = getSelectPhotoMaxNums()
                val intent = Intent(activity, ImageSelectorActivity::class.java)
                intent.putExtra("max_num", maxNums)
                intent.putExtra("key_image_select_from_source", source)
                // Launched from this activity rather than from the activity parameter, so the
                // result comes back to this class's onActivityResult.
                startActivityForResult(intent, SELECT_PHOTO_REQUEST_CODE)

                if (!isCancel) {
                    StatReport.sendPermissionDialogClickStat(
                        PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK,
                        "1", "4", sysAuthorityFrom
                    )
                }
            }

            override fun onGranted() {
                RennoRexUtils.showPhoneStateDialog(activity)

                StatReport.sendPermissionDialogClickStat(
                    PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK,
                    "0", "4", sysAuthorityFrom
                )
            }
        }
        PermissionsManager.InstanceHolder.instance.request(this, request)
    }

    /**
     * The three hooks below default to no-ops; subclasses override the ones for the flows they
     * trigger.
     */
    open fun onSelectPhotos(selectImages: List<String>) {}

    open fun onTakePhotoSuccess(filePath: String) {}

    open fun onCropPhoto(filePath: String) {}

    /**
     * Takes a photo with the camera into the temp file.
     */
    fun gotoTakePhoto(activity: Activity, sysAuthorityFrom: String = "2") {
        // The temp file is resolved off the main thread. A value is emitted only when the file is
        // non-null, so a null file leaves the chain silent. The subscription is tied to the
        // lifecycle.
        Observable.create<File> { e ->
            ensureTempFile()
            mTempPhotoFile?.let { e.onNext(it) }
        }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ file ->
                Logger.info(
                    TAG,
                    "go to take photo: $mTempPhotoFile"
                )
                // Passes the mTempPhotoFile field rather than the emitted file; the trailing
                // lambda routes back to dialogOnCancel.
                PhotoPickerUtils.requestCameraPermission(
                    activity, mTempPhotoFile,
                    sysAuthorityFrom
                ) {
                    dialogOnCancel()
                }
            })
            .bind(lifecycle)
    }

    /**
     * Generates a single-argument overload so Java callers can omit deleteFileOnFail.
     */
    @JvmOverloads
    fun gotoCrop(filePath: String, deleteFileOnFail: Boolean = false) {
        Logger.info(TAG, "gotoCrop: $filePath")
        // Progress stays visible until handleActivityResult receives the crop result or a non-OK
        // result, or until the error handler below runs.
        showProgress()

        // The source file is copied to a temp file, which is then cropped.
        Observable.create<File> { e ->
            val srcFile = File(filePath)
            // The copy has a fixed name, so each crop overwrites the previous copy. If the source
            // is missing, destFile is still emitted without any copy being made.
            val destFile = PhotoPickerUtils.getPhotoFile(context, "temp_headIcon.jpg")
            if (srcFile.exists()) {
                StorageManager.copyFile(srcFile.path, destFile.path)
                refreshMediaStore(destFile.path, destFile)
            }
            // When the flag is true, the source is deleted after the copy step, whether or not the
            // source existed.
            if (deleteFileOnFail) {
                deleteFile(srcFile)
            }
            e.onNext(destFile)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ file ->
                PhotoPickerUtils.cropPhoto(this@BaseUploadPhotoActivity, file)
            }, { throwable ->
                Logger.error(TAG, "goto crop error", throwable)
                hideProgress()
            })
            .bind(lifecycle)
    }

    /**
     * Handles the camera (3344) and crop (4400) results. Any non-OK result, whatever its request
     * code, hides progress.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        Logger.info(
            TAG,
            "handleActivityResult requestCode: $requestCode, resultCode: $resultCode, data: $data"
        )
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                3344 -> {
                    Logger.info(
                        TAG,
                        "action take photo, path: " + (mTempPhotoFile?.path)
                    )
                    // Reports the temp file path; if mTempPhotoFile is null, the hook is skipped.
                    mTempPhotoFile?.let { onTakePhotoSuccess(it.path) }
                }
                4400 -> {
                    hideProgress()
                    val filePath =
                        data?.getStringExtra("image-path")
                    Logger.info(
                        TAG,
                        "handleActivityResult ok : ACTION_CROP_PHOTO: $filePath"
                    )
                    // The cropped path is read from the "image-path" extra; when the extra is
                    // absent, onCropPhoto is not called.
                    if (filePath != null) {
                        onCropPhoto(filePath)
                    }
                }
            }
        } else {
            hideProgress()
            // A result code of 512 also shows an alert on top of hiding progress.
            if (resultCode == 512) {
                showAlert(R.string.ail, R.string.a3t)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.info(
            TAG,
            "onActivityResult requestCode: $requestCode, resultCode: $resultCode, data: $data"
        )
        // Only OK results for the album request are handled here; camera and crop results go
        // through handleActivityResult.
        if (requestCode == SELECT_PHOTO_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val selectImages: List<String>? =
                data?.let { it.getSerializableExtra("select_image") as List<String> }
            Logger.info(TAG, "select image size: ${selectImages?.size}")
            if (selectImages != null && !selectImages.isEmpty()) {
                onSelectPhotos(selectImages)
            }
        }
    }
}
