/*
 * Fills the contact base-info view once contact data is ready. It sets interest, place, remark,
 * province, bottom padding, album and guild sections, and some of these are loaded by async
 * requests. `initData` starts the game-profile load and watches name-pair and can-send values from
 * the `PincodeView` presenter. The view, contact data, `uid` and `isSelf` come from
 * `ContactBasePresenter`. Callbacks use `mView?` so they do nothing once the view is gone.
 */
package com.yy.huanju.contactinfo.display.baseinfo

import app.profile.contract.LifecycleOwnerHolder
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.SparseArray
import androidx.lifecycle.LifecycleOwner
import app.AppUtils as AlbumHelper
import app.config.uidcache.ConfigUidCache
import app.contactinfo.album.ContactAlbumService
import app.profile.contract.ContactBasePresenter
import app.profile.contract.PincodeView
import contactinfo.baseinfo.ContactInfoBaseView
import contactinfo.baseinfo.ContactInfoIpCallback
import q.y.a.l2.a.profile.listener.ProfileListener
import contact.GuildInfoProvider
import app.avatarbox.holder.RequestSender
import app.buddy.remark.GetBuddyRemarkV2Res
import app.message.ipc.MessageIpcUtils as UnsignedUtils
import com.draravik.contactinfo.photomanager.ContactInfoPhotoManagerAcitivty
import com.draravik.feature.sydatec.gameprofile.view.GameProfileActivity
import com.yy.huanju.contacts.ContactInfoStruct
import com.yy.huanju.feature.sydatec.gameprofile.presenter.GameProfilePresenter
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.huanju.util.HelloToast
import com.yy.sdk.protocol.userinfo.BuddyRemarkInfo
import dora.voice.changer.R
import app.core.AppState
import app.core.DensityUtils
import app.ipc.client.ProtoSourceHelper
import app.service.ServiceLocator
import app.tunnel.TunnelDelegate
import sg.bigo.arch.mvvm.lifecycleScope
import sg.bigo.svcapi.RequestUICallback
import kotlinx.coroutines.launch
import elrotix.common_area_inquire.`CommonAreaInquire$GetUserProvinceReq` as GetUserProvinceReq

class ContactInfoBaseInfoPresenter(
    iContactInfoBaseInfoView: ContactInfoBaseView,
    gameView : ProfileListener
) : ContactBasePresenter<ContactInfoBaseView>(iContactInfoBaseInfoView) {

    /**
     * Created together with this presenter. `initData` loads it with the viewed uid and the cached
     * own uid.
     */
    val gameProfilePresenter = GameProfilePresenter(gameView)


    /**
     * The manager control shows only for a non-empty album whose contact uid equals the cached own
     * uid. The empty view shows only for an empty album on one's own profile. For example, another
     * user's empty album gives manager false and empty view false.
     */
    fun updateAlbumEmptyState(empty: Boolean) {
        if (!empty) {
            mView?.updateManagerPhotoView(contactInfo?.uid==ConfigUidCache.getInstance().uid)
            mView?.showEmptyView(false)
        } else {
            mView?.updateManagerPhotoView(false)
            if(isSelf){
                mView?.showEmptyView(true)
            }else{
                mView?.showEmptyView(false)
            }
        }
    }

    fun gotoGameProfile(activity: Activity, isFromHagoTab : Boolean) {
        GameProfileActivity.gotoGameProfileActivity(activity, uid, 1,isFromHagoTab)
    }
    /**
     * Does nothing when there is no view or the view has no activity.
     */
    fun openPhotoManager() {
        mView?.viewActivity?.let {
            it.startActivity(Intent(it,ContactInfoPhotoManagerAcitivty::class.java))
        }
    }

    /**
     * Everything here runs only when `mView` is non-null. A null hobby or haunt is shown as an
     * empty string.
     */
    override fun onContactInfoInit() {
        mView?.let {
            it.updateInterest(contactInfo?.hobby ?: "")
            val location = contactInfo?.haunt ?: ""

            it.updatePlace(location)
            // Both flags come from the same `isRemarkVisible` check, so they are always equal.
            it.showRemark(
                isRemarkVisible(contactInfo), isRemarkVisible(contactInfo))
            // The remark request is skipped on one's own profile and when the remark module is
            // disabled in shared preferences.
            if (SharePrefManager.isModuleRemarkEnabled(AppState.getContext()) && !isSelf) {
                val uids = intArrayOf(uid)
                val resCallback: RequestUICallback<GetBuddyRemarkV2Res> =
                    object : RequestUICallback<GetBuddyRemarkV2Res>() {
                        override fun onUIResponse(res: GetBuddyRemarkV2Res?) {
                            // A null response hides the remark entirely.
                            if (res == null) {
                                mView?.showRemark(false, false)
                                return
                            } else {
                                // Any code other than 200 shows a toast with that code and leaves
                                // the remark unchanged.
                                if (res.resCode != 200) {
                                    HelloToast.showTextToastDelayedDefault(
                                        AppState.getContext()
                                            .getString(R.string.a3f, res.resCode), 0)
                                    return
                                }
                                // All entries are copied, but only the first one's remark and
                                // description reach the view. An empty list clears both with
                                // nulls.
                                if (res.remarkInfos.isNotEmpty()) {
                                    val remarks = arrayOfNulls<BuddyRemarkInfo>(
                                        res.remarkInfos.size
                                    )
                                    var i = 0
                                    val iterator: Iterator<*> = res.remarkInfos.iterator()
                                    while (iterator.hasNext()) {
                                        remarks[i++] = iterator.next() as BuddyRemarkInfo
                                    }
                                    mView?.updateRemark(remarks[0]?.mRemark, remarks[0]?.mDesc)
                                } else {
                                    mView?.updateRemark(null, null)
                                }
                            }
                        }

                        // A timeout is ignored, so the remark stays as `showRemark` set it.
                        override fun onUITimeout() {}
                    }
                val requestFlag = 0.toShort()
                RequestSender.getInstance()
                    .sendRequest(requestFlag, uids, resCallback)
            }
            // The request carries the next sequence id and the viewed uid. The reply is handled by
            // `ContactInfoIpCallback`, which holds this presenter.
            val req = GetUserProvinceReq.newBuilder()
                .setSeqid(ProtoSourceHelper.getInstance().nextSeqId)
                .setUid(uid)
                .build()
            TunnelDelegate.instance.sendPbWithHeaders(
                "elrotix.common_area_inquire/CommonAreaInquireService/GetUserProvince",
                req,
                null,
                ContactInfoIpCallback(this)
            )
            // Bottom padding is 15dp on one's own profile and 80dp for other users.
            it.updatePaddingBottom(
                if (isSelf) DensityUtils.dp2px(15f) else DensityUtils.dp2px(
                    80f
                )
            )
            //相册
            mView?.lifecycle?.let { lifecycle->
                if(isSelf){
                    // On one's own profile the album is observed from `ContactAlbumService`, so
                    // later changes also reach the view. A null array is shown as an empty
                    // `SparseArray` and counts as empty. If the service is missing, nothing is
                    // observed.
                    ServiceLocator.get(ContactAlbumService::class.java)?.getAlbumData()?.observe(LifecycleOwnerHolder(lifecycle)) { array ->
                            if (array == null) {
                                mView?.updateAlbums(SparseArray())
                                updateAlbumEmptyState(true)
                            } else {
                                mView?.updateAlbums(array)
                                updateAlbumEmptyState(array.size() == 0)
                            }
                        }
                }else{
                    // For other users the album is parsed once from `contactInfo.album`. Missing
                    // contact info is treated as an empty album.
                    if (contactInfo == null) {
                        mView?.updateAlbums(SparseArray())
                        updateAlbumEmptyState(true)
                    } else {
                        val album = AlbumHelper.parseAlbum(contactInfo?.album).albums
                        mView?.updateAlbums(album)
                        updateAlbumEmptyState(album.size() == 0)
                    }
                }
            }
            //公会信息
            mView?.lifecycle?.let { lifecycle->
                lifecycle.lifecycleScope().launch {
                    // The uid is passed as an unsigned long. A missing service, a null result or a
                    // `guildId` of 0 all hide the guild section.
                    val personInfo = ServiceLocator.get(GuildInfoProvider::class.java)?.getGuildInfo(UnsignedUtils.toUnsignedLong(uid))
                    if (personInfo != null && personInfo.guildId != 0L) {
                        mView?.showGuildInfo(personInfo)
                    } else {
                        mView?.hideGuildInfo()
                    }
                }
            }
        }
    }

    /**
     * Both observers are bound to the view's lifecycle through `LifecycleOwnerHolder`. Nothing is
     * observed when the view, its lifecycle or the `PincodeView` presenter is missing.
     */
    override fun initData() {
        gameProfilePresenter.loadData(uid, ConfigUidCache.getInstance().uid)
        mView?.let { view->
            view.lifecycle?.let {
                getPresenter(PincodeView::class.java)?.observeNamePair()?.observe(LifecycleOwnerHolder(it)) { value ->
                    mView?.updateRemark(value.first,value.second)
                }
                // Only a value of exactly true calls `onSelectedBlive`. False and null are
                // ignored.
                getPresenter(PincodeView::class.java)?.observeCanSend()?.observe(LifecycleOwnerHolder(it)) { onSelectedBlive ->
                    if(onSelectedBlive==true) {
                        mView?.onSelectedBlive()
                    }
                }
            }
        }
    }

    /**
     * Returns true only for a non-null struct whose `mRemarkFlag` is exactly "0", and only on
     * another user's profile.
     */
    fun isRemarkVisible(struct: ContactInfoStruct?): Boolean {
        return struct != null && !TextUtils.isEmpty(struct.mRemarkFlag) && "0" == struct.mRemarkFlag && !isSelf
    }

}
