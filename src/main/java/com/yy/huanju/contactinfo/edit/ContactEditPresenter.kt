/*
 * Drives a profile edit screen. It fills the view from the contact-info stream of
 * ContactAlbumService, works out which form fields differ from the last struct received, and saves
 * only those. Both click handlers need that cached struct before they can do more than close the
 * view. Saving runs a SaveContactSubscriber observable whose result codes are checked in pairs; on
 * success the struct is patched locally and pushed to the user-info cache, RennoRexUtils and the
 * album service.
 */
package com.yy.huanju.contactinfo.edit

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import core.main.app.bindLifeCycle as addToAutoDisposable
import app.callbacks.RennoRexUtils
import app.contactinfo.album.ContactAlbumService
import app.contactinfo.edit.ActionConsumer
import app.contactinfo.edit.ContactEditView
import app.contactinfo.edit.LifecycleHolder
import app.contactinfo.edit.LiveDataObserver
import app.contactinfo.edit.SaveContactSubscriber
import app.fileutil.FileUtils.deleteFile
import app.logging.Logger
import app.presenter.BasePresenter
import app.login.YYGlobals
import com.yy.huanju.commonModel.cache.MyUserInfoUtil
import com.yy.huanju.contacts.ContactInfoStruct
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import app.util.toIntOrDefault
import service.plugin.Plugin
import app.service.ServiceLocator
import app.livestats.StatisManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class ContactEditPresenter(iContactEditView: ContactEditView) : BasePresenter<ContactEditView>(iContactEditView), Plugin {
    /**
     * Last struct from the contact-info stream; it stays null until the first non-null emission
     * and is the baseline that collectChangedFields compares against.
     */
    private var myContactInfoStruct: ContactInfoStruct? = null
    /**
     * Every path in this set is deleted and the set emptied on the view's ON_DESTROY event; this
     * class itself never adds to it.
     */
    @JvmField val tempFilePaths = mutableSetOf<String>()

    init {
        mView?.apply {
            // Subscribes only when the view, its lifecycle and the service all exist; otherwise
            // the struct stays null and the form is never filled.
            lifecycle?.let { lifecycle ->
                ServiceLocator.get(ContactAlbumService::class.java)
                    ?.contactInfoData
                    ?.observe(LifecycleHolder(lifecycle), LiveDataObserver { contactInfo: ContactInfoStruct? ->
                        if (contactInfo != null) {
                            myContactInfoStruct = contactInfo
                            contactInfo.headIconUrl?.let { url ->
                                updateAvatar(url)
                            }
                            updateNick(contactInfo.name)
                            // Tags are stored pipe-separated with blank pieces dropped, so "a||b|
                            // " yields [a, b], and a null strongPoint yields an empty list.
                            updateTags(contactInfo.strongPoint?.split(Regex("\\|"))?.filter { !it.isBlank() } ?: emptyList())
                            updateIntro(contactInfo.myIntro)
                            updateGender(contactInfo.gender)
                            // birthday 按 年(14 位)/月(4 位)/日(5 位) 打包存储
                            val birthday = contactInfo.birthday
                            // Month and day are not zero-padded: (1990 shl 9) or (5 shl 5) or 17
                            // renders as 1990-5-17.
                            updateBirth("${birthday shr 9 and 0x3fff}-${birthday shr 5 and 0xf}-${birthday and 0x1f}")
                            updatePlace(contactInfo.haunt)
                            updateIntreast(contactInfo.hobby)
                        }
                    })
            }
        }

        mView?.lifecycle
            ?.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onEvent() {
                    tempFilePaths.forEach { deleteFile(it) }
                    tempFilePaths.clear()
                }
            })
    }

    /**
     * Starts from the view's current field map, or an empty one, and removes each of six keys
     * whose value equals the cached struct's, so what remains counts as changed. Other keys, such
     * as age or play_interest, stay whenever the view supplies them. A null signature, settle or
     * interest is compared as "", and a null gender as "null".
     */
    private fun collectChangedFields(): MutableMap<String, String> {
        return (mView?.getUIDataMap() ?: mutableMapOf<String, String>()).apply {
            if (this["name"] == myContactInfoStruct?.name) this.remove("name")
            if (this["signature"] == (myContactInfoStruct?.myIntro ?: "")) this.remove("signature")
            if (this["sex"] == (myContactInfoStruct?.gender?.toString() ?: "null")) this.remove("sex")
            if (this["height"] == myContactInfoStruct?.height?.toString()) this.remove("height")
            // settle 对应 haunt
            if (this["settle"] == (myContactInfoStruct?.haunt ?: "")) this.remove("settle")
            // interest 对应 hobby
            if (this["interest"] == (myContactInfoStruct?.hobby ?: "")) this.remove("interest")
            Logger.info(TAG, "finish edit: $this")
        }
    }

    fun onBackClick() {
        if (mView == null) {
            Logger.error(TAG, "onBackClick intercept: mView should not be null here")
            return
        }

        // No struct means the form was never filled, so there is nothing to compare and the screen
        // simply closes.
        if (myContactInfoStruct == null) {
            Logger.error(TAG, "onBackClick: mMyContactInfoStruct is null")
            mView?.finishView()
            return
        }

        // An unchanged form closes after a statistics event; any change opens the unsaved-changes
        // dialog instead of closing.
        if (collectChangedFields().isEmpty()) {
            StatisManager.instance.reportEvent("0102042", mapOf("action" to "32",
                    "window_action" to "2"))
            mView?.finishView()
        } else {
            mView?.showNoSaveTipDialog()
        }
    }

    fun onFinishEditClick() {
        if (mView == null) {
            Logger.error(TAG, "onFinishEditClick intercept: mView should not be null here")
            return
        }

        if (myContactInfoStruct == null) {
            Logger.error(TAG, "onFinishEditClick: mMyContactInfoStruct is null")
            mView?.finishView()
            return
        }

        val fieldsMap = collectChangedFields()

        if (fieldsMap.isEmpty()) {
            mView?.finishView()
            return
        }

        // Reached only when there are changes to save, because an empty change map has already
        // closed the screen.
        if (mView?.getNickInputText()?.isBlank() == true) {
            mView?.showShortToast(R.string.a1y)
            return
        }

        val disposable = Observable.create(SaveContactSubscriber(this, fieldsMap))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .buffer(2)
                .subscribe(ActionConsumer {
                    mView?.hideProgress()
                    // Success needs every code in the pair to be 0; with any non-zero code only
                    // the progress indicator is hidden and the screen stays open.
                    val list = (it as List<Int>).filter { errCode -> errCode != 0 }
                    if (list.isEmpty()) {
                        HelloToast.showResToast(R.string.brc, 0)
                        fieldsMap["name"]?.let { myContactInfoStruct?.name = it }
                        fieldsMap["signature"]?.let { myContactInfoStruct?.myIntro = it }
                        fieldsMap["sex"]?.let { myContactInfoStruct?.gender = it.toIntOrDefault(0) }
                        fieldsMap["age"]?.let { myContactInfoStruct?.birthday = it.toIntOrDefault(0) }
                        fieldsMap["height"]?.let {
                            if (TextUtils.isEmpty(it)) {
                                myContactInfoStruct?.height = 0
                            } else {
                                myContactInfoStruct?.height = it.toIntOrDefault(0)
                            }
                        }
                        // play_interest and settle both write haunt; settle is applied second, so
                        // it wins when both are present.
                        fieldsMap["play_interest"]?.let {
                            myContactInfoStruct?.haunt = it
                        }
                        fieldsMap["settle"]?.let { myContactInfoStruct?.haunt = it }
                        fieldsMap["interest"]?.let { myContactInfoStruct?.hobby = it }
                        myContactInfoStruct?.also { struct ->
                            MyUserInfoUtil.clearCache()
                            // Mirrors to RennoRexUtils only when YYGlobals.isBound() is true; the
                            // cache clear and the album-service refresh happen regardless.
                            if (YYGlobals.isBound()) {
                                RennoRexUtils.setMyName(struct.name)
                                RennoRexUtils.setMyHelloId(struct.helloid)
                                RennoRexUtils.setMyHeadIconUrl(struct.headIconUrl)
                                RennoRexUtils.setMyGender(struct.gender)
                                RennoRexUtils.setMyBirthday(struct.birthday)
                            }
                            ServiceLocator.get(ContactAlbumService::class.java)
                                ?.refreshContactInfo(struct, false)
                        }
                        mView?.finishView()
                    }
                })

        disposable.addToAutoDisposable(mView?.lifecycle)
    }

    companion object {
        private const val TAG = "ContactEditPresenter"
    }
}
