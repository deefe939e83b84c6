/*
 * Fills a contact's profile header on its view: intro, gender/age/constellation badge, tags,
 * nickname, ID, avatar, fan count, an icon row, large-group nameplate and room entry.
 * onContactInfoInit draws what the loaded contact info already holds and hooks LiveData observers
 * to the view's lifecycle. onPrepare starts the separate asynchronous lookups (noble level, avatar
 * frame, title, certification, large group, account type, room). Their listeners and callbacks
 * report back into mView or updateIconList. iconList is the shared state that collects the icon
 * row across these callbacks, and each change re-sends it sorted.
 */
package com.yy.huanju.contactinfo.display.header

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import app.AppUtils
import app.message.ipc.MessageIpcUtils
import app.config.uidcache.ConfigUidCache
import app.contactinfo.album.ContactAlbumService
import app.profile.contract.ContactBasePresenter
import app.profile.contract.PincodeView
import app.contactinfo.header.AvatarBoxListener
import app.contactinfo.header.ContactInfoRoomListener
import com.yy.huanju.commonModel.UserPageDecorationHelper
import app.contactinfo.header.BigClientIconListener
import app.contactinfo.header.ContactInfoHeaderView
import app.contactinfo.header.ContactInfoRoomQueryCallback
import app.contactinfo.header.FixedLifecycleOwner
import app.contactinfo.header.FunctionConsumer
import app.contactinfo.header.HeaderAvatarDrawableSubscriber
import app.contactinfo.header.ItLifecycleOwner
import app.contactinfo.header.ItLifecycleProvider
import app.contactinfo.header.ItLifecycleSource
import app.contactinfo.header.NobleInfoListener
import androidx.lifecycle.Observer as ValueChangeCallbackObserver
import androidx.lifecycle.Observer as ValueChangeFunctionObserver
import androidx.lifecycle.Observer as ValueChangeHandlerObserver
import androidx.lifecycle.Observer as ValueChangeListenerObserver
import app.contact.iconinfo.IconData
import app.solritix.pcs.BatchGetSolriTixMemberReq
import app.solritix.pcs.BatchGetSolriTixMemberRes
import app.solritix.pcs.GetSolriTixBaseInfoReq
import app.solritix.pcs.GetSolriTixBaseInfoRes
import app.solritix.pcs.GetUserInRadioLiveWhiteListStateReq
import app.solritix.pcs.GetUserInRadioLiveWhiteListStateRes
import app.solritix.pcs.PullSolriTixJoinedReq
import app.solritix.pcs.PullSolriTixJoinedRes
import q.y.a.nobleui.NobleUtils
import app.room.session.RoomSessionManager as RoomEnterManager
import app.room.session.EnterRoomInfo
import sg.bigo.hello.room.impl.utils.PathFrom
import sg.bigo.hello.room.impl.utils.PathTo
import app.download2.DateUtils2
import app.avatarbox.loader.BigClientInfoCache
import app.buddy.remark.GetUserLevelInfoRes
import app.chatroom.RoomInfoHelper
import com.google.common.primitives.UnsignedInts
import com.yy.huanju.commonModel.cache.MyUserInfoUtil
import com.yy.huanju.commonModel.cache.UserAccountTypeInfoUtil
import com.yy.huanju.contactinfo.display.header.adapter.IconType
import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY
import com.yy.huanju.noble.impl.BatchUserNobleLevelUtil
import com.yy.huanju.noble.impl.UserNobleEntity
import com.yy.sdk.module.gift.PremiumInfoV2
import dora.voice.changer.R
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableCreate
import app.core.AppState
import app.apm.util.AppUtils2 as ResourceUtils
import lib.common.lifecycle.ktx.ext.postDelayed
import app.ipc.client.ProtoSourceHelper
import app.service.ServiceLocator
import sg.bigo.svcapi.RequestUICallback

/**
 * showInRoom is kept as given and not read anywhere in this class.
 */
class ContactInfoHeaderPresenter(iContactInfoHeaderView: ContactInfoHeaderView, val showInRoom: Boolean) :
    ContactBasePresenter<ContactInfoHeaderView>(iContactInfoHeaderView) {
    //贵族等级信息
    @JvmField
    var userNobleEntity: UserNobleEntity? = null
    // 物品的个数
    var premiumCount = 0

    /**
     * Built with this presenter at construction time. gotoChatRoom attaches it to the enter-room
     * request only while it is non-null.
     */
    var infoChangeListener: RoomEnterManager.RoomEnterCallback? = ContactInfoRoomListener(this)
    //图标列表
    var iconList: MutableList<IconData> = ArrayList()
    // The uid of the contact shown, kept by the base presenter.
    val contactUid: Int get() = uid

    /**
     * observeContactInfo is started from the constructor, so it is registered before the base
     * presenter runs initData and onContactInfoInit.
     */
    init {
        observeContactInfo()
    }



    /** Nothing to load before onContactInfoInit, which the base presenter calls right after. */
    override fun initData() {
    }

    override fun onContactInfoInit() {
        // Only the intro, delayed room-entry hiding, gender, badge and tags need this check. The
        // rest of the method uses safe calls and still runs when mView is null.
        if (mView != null) {
            // 签名
            if(TextUtils.isEmpty(contactInfo?.myIntro)){
                val myIntro: String
                // Empty or null intros get a placeholder string, and the owner sees a different
                // one than visitors.
                if (isSelf()) {
                    myIntro = ResourceUtils.getString(R.string.uc)
                } else {
                   myIntro =  ResourceUtils.getString(R.string.ud)
                }
                mView?.updateIntro(myIntro)
            }else{
                mView?.updateIntro(contactInfo!!.myIntro)
            }

            // 0.4s 后，若是自己则隐藏房间入口
            val headerView = mView
            // headerView captures the view as it is now, so the delayed hide acts on that view
            // even if mView changes within the 400 ms. Nothing runs if the view has no lifecycle.
            mView?.lifecycle?.let {
                it.postDelayed({
                    if(isSelf()){
                        headerView?.hideInRoom()
                    }
                }, 400L)
            }

            if(isSelf()){
                // A gender of 0 counts as unset, and only the owner is prompted to fill it.
                if (contactInfo?.gender == 0) {
                    mView?.showGenderEmpty()
                }
            }

            //性别，年龄，星座
            getSexIcon(contactInfo?.gender ?: 0,DateUtils2.getAgeFromBirthday(contactInfo?.birthday ?: 0), getConstellationName())
            //是否是 新萌星
            mView?.updateMoeNew(contactInfo?.isMoeNew ?: false)

            // 标签
            val tagList = (contactInfo?.strongPoint?.split(Regex("\\|"))?.filter { it.isNotBlank() } ?: emptyList()).toMutableList()
            // The list splits on a literal pipe and drops blank parts, so "a||b" gives [a, b]. For
            // the owner a non-empty list then becomes [a, b, ""], while an empty list stays empty.
            if(isSelf()){
                //如果是自己，末尾追加一个空标签
                if(tagList.size>0){
                    tagList.add("")
                }
            }
            mView?.updateTags(tagList)
        }

        //昵称
        var ncikName: String = ""
        contactInfo?.let {
            ncikName = it.name ?: ""
        }
        // With no noble info loaded yet the level is taken as 0. R.color.ho is passed as the
        // fallback color.
        val levelColor = NobleUtils.getLevelColor(userNobleEntity?.nobleLevel ?: 0, R.color.ho)

        mView?.updateNick(ncikName, levelColor)

        //ID
        mView?.updateHelloId(contactInfo?.helloid ?: "")


        // Without a view lifecycle the avatar, fan-count and premium observers are never
        // registered, because they are all bound to it.
        val lifecycle = mView?.lifecycle?:return

        //头像
        if(isSelf()){
            // For the owner the avatar comes from the album service's live data, so later avatar
            // changes also reach the header. Other contacts get the static headIconUrl once.
            ServiceLocator.getService(ContactAlbumService::class.java)?.getAvatarData()
                ?.observe(ItLifecycleProvider(lifecycle), ValueChangeHandlerObserver{
                    if(it!=null){
                        mView?.updateHeadUrl(it)
                        MyUserInfoUtil.fetchMyUserInfo {
                            val headSts = it.headSts
                            val isOrigin =
                                headSts != null && "1" == headSts
                            mView?.showHeadStatus(isOrigin)
                        }
                    }
                })
        }else{
            contactInfo?.let {
                //获取头像
                mView?.updateHeadUrl(it.headIconUrl)
            }
        }

        val pincodeView = getPresenter(PincodeView::class.java)
        //更新粉丝数
        pincodeView?.observeRetry()?.observe(ItLifecycleSource(lifecycle), ValueChangeListenerObserver<Int> {
            // A null count is shown as 0.
            mView?.updateFunsNum(it?:0)
        })


        //拥有的物品信息
        pincodeView?.observePremiumList()?.observe(ItLifecycleOwner(lifecycle),ValueChangeFunctionObserver<List<PremiumInfoV2>>{
            //显示物品信息
            val list = ArrayList<IconData>()
            // premiumCount follows every emission, including null (0) and empty lists. The icon
            // row is only touched when at least one item arrived.
            premiumCount = it?.size ?:0
            it?.forEach {
                // Each premium item becomes a PREMIUM icon with size 16. updateIconList uses only
                // the first element of the list it receives.
                list.add(IconData(IconType.PREMIUM, null, it, null, null, 16))
            }
            if(list.isNotEmpty()){
                updateIconList(list)
            }

        })
    }

    /**
     * Each lookup here finishes on its own through its listener or callback, so results can reach
     * the view in any order.
     */
    override fun onPrepare() {
        //加载贵族等级信息
        BatchUserNobleLevelUtil.getInstance()
            .loadCached(contactUid, true, NobleInfoListener(this))

        //带铭牌的 头像框
        UserPageDecorationHelper.getUserPageDecoration(contactUid, 1, AvatarBoxListener(this))

        //称号信息
        mView?.lifecycle?.let { lifecycle ->
            getPresenter(PincodeView::class.java)?.observeProfile()?.observe(FixedLifecycleOwner(lifecycle),ValueChangeCallbackObserver<GetUserLevelInfoRes> {
                // Titles whose userType is the literal "nothing" are skipped, which leaves any
                // earlier HONOR icon in place.
                if(it!=null && (it.userType != "nothing")){
                    updateIconList(listOf(IconData(IconType.HONOR, it, null, null, null, 16)))
                }
            })
        }



        //大客户信息（认证信息）
        BigClientInfoCache.getInstance().loadCached(contactUid, false,BigClientIconListener(this))

        //大群铭牌 或 加入的大群数量
        fetchGuardStatus()

        //金V,蓝V信息
        UserAccountTypeInfoUtil.requestBatchUserAccountTypeInfo(listOf(contactUid)){
            // The response map is keyed by the uid converted with MessageIpcUtils.toUnsignedLong,
            // so the lookup must convert the same way.
            val userInfo = it[MessageIpcUtils.toUnsignedLong(contactUid)]
            if(userInfo!=null){
                mView?.updateUserAccountTypeInfo(userInfo)
            }
        }

        //房间信息观察
        if(!isSelf()){
            // Room events are subscribed only for other people's pages, matching the room entry
            // being hidden on one's own page.
            RoomInfoHelper.subscribeRoomEvents(listOf(contactUid).toIntArray(),ContactInfoRoomQueryCallback(this))
        }
    }

    /** Follows the contact into the room they are in (looked up by uid); infoChangeListener hears the result. */
    fun gotoChatRoom() {
        val builder = EnterRoomInfo.Builder().setUid(contactUid)
        infoChangeListener?.let { builder.setCallback(it) }
        RoomEnterManager.getInstance().enterRoom(builder.build(), PathFrom.Normal, PathTo.Normal)
    }

    //在白名单内则显示大群铭牌，否则显示加入的大群数量
    fun fetchGuardStatus() {
        // This is a three-step chain: the whitelist state, then the group base info, then either
        // the member info or the joined-group count. Timeouts at any step show nothing.
        val req = GetUserInRadioLiveWhiteListStateReq().also {
            it.uid = contactUid
        }
        ProtoSourceHelper.getInstance().send(req,object : RequestUICallback<GetUserInRadioLiveWhiteListStateRes>(){
            override fun onUITimeout() {}
            override fun onUIResponse(stateRes: GetUserInRadioLiveWhiteListStateRes?) {
                stateRes.toString()
                // Any state other than 1, or a null response, goes straight to the joined-group
                // count.
                if(stateRes!=null && stateRes.state == 1){//获得它的大群信息
                    val getUserInRadioLiveWhiteListStateReq = GetSolriTixBaseInfoReq()
                    // The base-info request carries the viewer's uid and looks up the contact by
                    // id with type 3.
                    getUserInRadioLiveWhiteListStateReq.uid = ConfigUidCache.getInstance().getUid()
                    // UnsignedInts.toLong reads the int uid as unsigned, so a uid of -1 becomes
                    // 4294967295.
                    getUserInRadioLiveWhiteListStateReq.id = UnsignedInts.toLong(contactUid)
                    getUserInRadioLiveWhiteListStateReq.type = 3

                        ProtoSourceHelper.getInstance().send(getUserInRadioLiveWhiteListStateReq,object : RequestUICallback<GetSolriTixBaseInfoRes>(){
                            override fun onUITimeout() {

                            }
                            override fun onUIResponse(baseInfoRes: GetSolriTixBaseInfoRes?) {
                                baseInfoRes.toString()
                                // A non-200 or null base-info response shows neither the nameplate
                                // nor the joined count.
                                if(baseInfoRes!=null && baseInfoRes.rescode == 200){
                                    val baseInfo = baseInfoRes.baseInfo
                                    // A groupState of 2 leads to the nameplate path. Any other
                                    // state falls back to the joined-group count.
                                    if(baseInfo.groupState == 2){
                                        getSolriTixMemberInfo(baseInfo)
                                    }else{
                                        //显示加入的大群数量
                                        getSolriTixJoinedLabel(this@ContactInfoHeaderPresenter)
                                    }
                                }
                            }

                        })
                    }else{
                        //显示加入的大群数量
                        getSolriTixJoinedLabel(this@ContactInfoHeaderPresenter)
                    }
                }

            })

    }

    //查询大群成员信息
    private fun getSolriTixMemberInfo(baseInfo: SolriTixBaseInfoYY) {
        val myUid = ConfigUidCache.getInstance().getUid()
        val groupId: Long = baseInfo.groupId
        // A groupId of 0 only logs an error, and no nameplate is shown.
        if(groupId == 0L){
            Log.e("SolriTixProtoHelper", "getSolriTixMemberInfo -> groupId:$groupId")
        }else{
            val memberReq = BatchGetSolriTixMemberReq()
            memberReq.groupId = groupId
            // Membership is queried for the viewer's own uid, and the nameplate is passed the
            // viewer's member entry, which may be null when absent from the map.
            memberReq.uids = listOf(myUid)
            ProtoSourceHelper.getInstance().send(memberReq,object : RequestUICallback<BatchGetSolriTixMemberRes>(){
                override fun onUITimeout() {}
                override fun onUIResponse(memberRes: BatchGetSolriTixMemberRes?) {
                    memberRes.toString()
                    if(memberRes!=null && memberRes.rescode ==200){
                        mView?.updateSolriTixNameplate(baseInfo, memberRes.members[myUid])
                    }
                }
            })
        }
    }

    //显示加入的大群数量
    fun getSolriTixJoinedLabel(presenter: ContactInfoHeaderPresenter) {
        val getPullSolriTixJoinedReq = PullSolriTixJoinedReq()
        getPullSolriTixJoinedReq.uid = presenter.contactUid
        // Only page 0 is requested, so the count shown is the number of groups returned on that
        // first page.
        getPullSolriTixJoinedReq.page = 0
        getPullSolriTixJoinedReq.toString()
        ProtoSourceHelper.getInstance().send(getPullSolriTixJoinedReq,object : RequestUICallback<PullSolriTixJoinedRes>(){
            override fun onUITimeout() {
            }

            override fun onUIResponse(joinedRes: PullSolriTixJoinedRes?) {
                joinedRes.toString()
                if(joinedRes!=null && joinedRes.rescode == 200){
                    // The presenter is passed in, so the label goes to that presenter's view and
                    // uid.
                    presenter.mView?.updateSolriTixJoinedLabel(joinedRes.groups.size,presenter.contactUid)
                }
            }
        })

    }

    /**
     * Gender 1 and 2 each pick their own icon and background, and every other value shares a third
     * pair.
     */
    fun getSexIcon(gender: Int, age: Int, constellation: String) {
        val icon: Int = when (gender) {
            1 -> {
                R.drawable.ar0
            }

            2 -> {
                R.drawable.aqw
            }

            else -> {
                R.drawable.b4m
            }
        }

        val bgRes: Int = when (gender) {
            1 -> {
                R.drawable.iu
            }

            2 -> {
                R.drawable.g3
            }

            else -> {
                R.drawable.g2
            }
        }

        // The icon drawable is produced on the io scheduler and delivered on the main thread.
        // bgRes, age and constellation are captured now, so the badge shows the values at call
        // time.
        val disposable = ObservableCreate<Drawable>(
            HeaderAvatarDrawableSubscriber(this@ContactInfoHeaderPresenter, icon) as io.reactivex.ObservableOnSubscribe<Drawable>
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
            FunctionConsumer{ iconDrawable ->
                mView?.updateSexAgeConstellation(bgRes, iconDrawable as Drawable, age, constellation)
            },
            Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        // The subscription is tied to the view lifecycle through AppUtils.addDisposable.
        AppUtils.addDisposable(disposable, mView?.lifecycle)
    }

    //获取星座名
    fun getConstellationName(): String {
        val birthday = contactInfo?.birthday ?: 0
        var cosName = ""

        // A birthday of 0 or below yields an empty name. Otherwise bits 5–8 and bits 0–4 are
        // passed, so 100 gives 3 and 4.
        if (birthday > 0) {
            cosName = DateUtils2.getZodiac(
                AppState.getContext(),
                birthday shr 5 and 0xF, birthday and 0x1F
            )
        }

        return if (cosName.isEmpty()) {
            cosName
        } else {
            // The last character is dropped, so a three-character name comes back with two. An
            // empty result is returned as is.
            cosName.substring(0, cosName.length - 1)
        }
    }

    /*
     * 更新 icon 信息，并按类型排序
     * */
    fun updateIconList(dataList: List<IconData>?) {
        // Null or empty input changes nothing and sends nothing to the view.
        if(dataList==null || dataList.isEmpty()) return
        // Only dataList[0] is used. Types with ordinal 0, 1 or 4 replace the existing entry of the
        // same type, which is removed at most once and then appended. Other types leave iconList
        // unchanged, though the list is still re-sorted and re-sent.
        when (dataList[0].iconType.ordinal) {
            0, 1, 4 -> {
                if (iconList.size != 0) {
                    for (i in iconList.indices) {
                        if (dataList[0].iconType == iconList[i].iconType) {
                            iconList.remove(iconList[i])
                            break
                        }
                    }
                    iconList.add(dataList[0])
                } else {
                    iconList.add(dataList[0])
                }

            }
        }

        //ICON 排序
        val sortList: MutableList<IconData> = mutableListOf()
        sortList.addAll(iconList)
        if (sortList.size > 1) {
            // sortWith is stable, so icons of the same type keep their insertion order.
            sortList.sortWith(IconOrderComparator())
        }
        mView?.updateIconList(sortList)
    }


    /**
     * Orders icons by ascending IconType ordinal, which makes the enum's declaration order the
     * display order.
     */
    class IconOrderComparator : Comparator<IconData> {
        override fun compare(o1: IconData, o2: IconData): Int {
            return (compareValues(o1.iconType.ordinal, o2.iconType.ordinal))
        }
    }


}
