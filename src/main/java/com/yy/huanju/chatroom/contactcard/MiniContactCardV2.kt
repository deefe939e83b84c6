/*
 * Shows a dialog card for one chat-room user, with profile details (avatar, nickname, id, gender
 * and age, level, noble and client medals, guild, fans, CP avatar, nameplate, game list) above a
 * bar of room-management buttons. ArgumentsBuilder puts plain options into the arguments Bundle
 * and sets the callback and room tag as fields. onActivityCreated then runs initView, which reads
 * the arguments and builds the button bar, then initEvent, which wires the clicks, then
 * initViewModel, which hands the arguments to ContactCardViewModel, observes its LiveData and
 * starts loading. Most clicks pass an integer code to mOnOperateAction or set a view-model
 * LiveData that an observer turns into navigation, then send a stat event and dismiss. The flags
 * mIsCpRefresh and mIsShowReport, set from the cpInfo observer, onResume and onDestroy, decide
 * when the exposure event is sent.
 */
package com.yy.huanju.chatroom.contactcard

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.UiThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.AppConstants
import app.AppUtils
import app.message.ipc.MessageIpcUtils
import app.chatroom.im.RoomModeKt.isModeOne
import app.chatroom.im.RoomModeKt.isModeTwo
import app.chatroom.msg.ChatRoomManager
import app.apm.util.AppUtils2 as ResUtils
import app.util.toIntOrDefault
import app.contact.db.BlackListDao
import app.contactcard.ContactCardViewModel
import app.contactcard.OperateAction
import app.contactcard.UserInfo
import app.core.AppState
import app.core.DensityUtils
import app.core.MainThreadHandler
import app.dialog2.CupDialog
import app.download2.DateUtils2
import app.download2.DeviceUtils
import app.room.tag.model.RoomTagInfo
import app.solritix.pcs.SolriTixMemberYY
import q.y.a.q1.guildinfo.UserNewGuildInfo
import app.soldezo.HMVerifyLauncher
import app.image.loader.TopLeftScaleType
import app.mvvm.util.ViewModelUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.jaldevik.helper.JaldeVikManager
import app.login.dispatch.ProtoHelper
import q.y.a.nobleui.NobleUtils
import app.pref.Preferences
import app.room.session.RoomSessionManager
import q.y.a.roomstat.ViewPageTracker
import app.net.info.NetworkUtils2
import app.web.WebPageLauncher
import com.draravik.chat.TimelineActivity
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew
import com.yy.huanju.at.AtUserManager
import com.yy.huanju.bindphone.BindPhoneDialogStatReport
import com.yy.huanju.bindphone.BindPhoneInAppManager
import com.yy.huanju.bindphone.EBindPhoneScene
import com.yy.huanju.commonModel.entity.UserAccountTypeInfo
import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager
import com.yy.huanju.noble.impl.NobleLevelDataSource
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.RoomOrientationAdapterDialogFragment
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter
import dora.voice.changer.R
import solritix.nameplate.NameplateInfo
import kotlinx.android.synthetic.main.fl.*

/** 描述：用户小房间操作面板
 *
- 上半部个人信息房间操作等
- 下半部游戏信息
 */
class MiniContactCardV2 : RoomOrientationAdapterDialogFragment() {

    // Assigned in initViewModel and stays null before then or if ViewModelUtils returns nothing,
    // so every use goes through a safe call and falls back to defaults such as uid 0.
    private var mViewModel: ContactCardViewModel? = null
    // Created in initView only when the fragment has an activity. GameInfoItemDecoration reads its
    // itemCount to find the last game item.
    private var mAdapter: BaseRecyclerAdapter? = null

    // 是否是个人卡片
    private var mIsMe = false

    // Becomes true once an exposure event has been sent from onResume or the cpInfo observer.
    // onDestroy sends one only while this is still false.
    private var mIsShowReport = false

    // Set by the first cpInfo emission. After that, every onResume sends another exposure event.
    private var mIsCpRefresh = false
    // Passed to deliverArgs and used for the tag name when opening a chat. It is kept as a field
    // set by ArgumentsBuilder, not stored in the arguments Bundle.
    @JvmField var mRoomTagInfo: RoomTagInfo? = null


    // Receives integer action codes: the room action codes from the operate bar, and fixed codes
    // from this class: 13 send gift, 14 hand paint, 15 magic, 16 avatar, 17 avatar box, 18
    // playlist.
    @JvmField var mOnOperateAction: ((Int) -> Unit)? = null

    // Hides the @ guide bubble and its arrow. adjustUIForMe posts it with a 3000 ms delay after
    // showing them, and onDestroy removes any pending run.
    private val mAtPeopleGuideDismissRunnable = Runnable {
        atGuide.visibility = View.GONE
        atGuideArrow.visibility = View.GONE
    }

    // Computed once per instance by converting 355 dp to pixels, and returned through the
    // getLandScapeWidth override.
    private val landScapeWidth = DensityUtils.dpToPx(355f)

    override fun getLandScapeWidth(): Int {
        return landScapeWidth
    }

    // Runs on each isMe emission. On the viewer's own card the report, @ and divider views are
    // hidden, and in mode one the avatar-box entry is shown and add friend is hidden. On another
    // user's card add friend and report are shown.
    private fun adjustUIForMe(isMe: Boolean) {
        mIsMe = isMe

        tvReport.visibility = if (isMe) View.GONE else View.VISIBLE
        atDivider.visibility = if (isMe) View.GONE else View.VISIBLE
        at.visibility = if (isMe) View.GONE else View.VISIBLE
        if (isMe) {
            if (isModeOne()) {
                tvMyAvatarBox.visibility = View.VISIBLE
                updateAddFriendButton(false)
            }
        } else {
            updateAddFriendButton(true)

            tvReport.visibility = View.VISIBLE

            // The @ guide appears only while the preference is false. The preference is set to
            // true at once, so later cards skip the guide even if the delayed hide has not run
            // yet.
            if (!Preferences.appGuide.userGuideAtPeopleMiniContactCard.get()) {
                atGuide.visibility = View.VISIBLE
                atGuideArrow.visibility = View.VISIBLE
                Preferences.appGuide.userGuideAtPeopleMiniContactCard.set(true)
                MainThreadHandler.handler.postDelayed(mAtPeopleGuideDismissRunnable, 3000)
            }
        }
    }

    // A resource id of 0 means no level icon and hides the medal view.
    private fun fillUserLevelInfo(@DrawableRes levelIconRes: Int) {
        if (levelIconRes != 0) {
            ivLevelMedal.setImageResource(levelIconRes)
            ivLevelMedal.visibility = View.VISIBLE
        } else {
            ivLevelMedal.visibility = View.GONE
        }
    }

    // Reads the keys noble_medal, noble_level and noble_medal_id from the map. The medal shows
    // only when its URL is non-empty, and tapping it opens a CupDialog describing that noble
    // level.
    private fun fillUserNobleInfo(nobleInfo: Map<String, String>?) {
        val url = nobleInfo?.get("noble_medal")
        if (!url.isNullOrEmpty()) {
            ivNobleMedal.setImageUrl(url)
            ivNobleMedal.visibility = View.VISIBLE
            ivNobleMedal.setOnClickListener {
                context?.let {
                    val dialog = CupDialog(it, R.style.fy).apply {
                        // The map is non-null here because a non-empty url was read from it. A
                        // missing or non-numeric level falls back to 0.
                        val level = nobleInfo!!["noble_level"]?.toIntOrDefault(0) ?: 0

                        // The upgrade button shows only on another user's card whose level is
                        // above the viewer's own. For example, level 500 against the viewer's 300
                        // is visible, while an equal level or the viewer's own card is gone.
                        val buttonVisibility = if (!mIsMe && level > ProtoHelper.getMyNobleLevel()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                        // Level 700 uses the fixed string q2. Every other level gets R.string.fy
                        // formatted with that level's description.
                        val buttonText = if (level != 700) {
                            ResUtils.getFormattedString(R.string.fy, NobleUtils.getLevelDescription(level))
                        } else {
                            ResUtils.getString(R.string.q2)
                        }

                        // The icon URL comes from the level and the medal id, and either one falls
                        // back to 0 when missing or not numeric.
                        val medalIconUrl = NobleLevelDataSource.getInstance().getIconUrl(level, nobleInfo["noble_medal_id"]?.toIntOrDefault(0) ?: 0)
                        setNobleIcon(Uri.parse(medalIconUrl))
                        // Inside apply, dismiss() refers to the CupDialog, so the button opens the
                        // noble page for this level and closes only that dialog, not the card.
                        setNobleButton(buttonVisibility, buttonText) {
                            ProtoHelper.openNoblePage(this@MiniContactCardV2.context, level, false)
                            dismiss()
                        }
                        setNameAndDescription(NobleUtils.getLevelDescription(level), getString(R.string.ui))
                        setCanceledOnTouchOutside(true)
                        setCloseListener { dismiss() }
                        closeIcon.setImageResource(R.drawable.ajd)
                        topBgView.setImageUrl("https://img1.example/ktv/1c1/2X9hYv.png")
                        topBgView.visibility = View.VISIBLE
                    }
                    dialog.show()
                }
            }
        } else {
            ivNobleMedal.visibility = View.GONE
        }
    }

    // A null map leaves both views as they were. Otherwise the background and the frame are each
    // shown only when their URL is non-empty.
    private fun setNobleFrame(nobleFrameInfo: Map<String, String>?) {
        if (nobleFrameInfo != null) {
            val frameUrl = nobleFrameInfo["frame_url"]
            val bgUrl = nobleFrameInfo["bg_url"]
            if (!bgUrl.isNullOrEmpty()) {
                ivNobleBg.setImageUrl(bgUrl)
                // The background is scaled from its top-left corner instead of the default scale
                // type.
                ivNobleBg.hierarchy.setActualImageScaleType(TopLeftScaleType.INSTANCE)
                ivNobleBg.visibility = View.VISIBLE
            } else {
                ivNobleBg.visibility = View.GONE
            }
            if (!frameUrl.isNullOrEmpty()) {
                ivFrame.setImageUrl(frameUrl)
                ivFrame.visibility = View.VISIBLE
            } else {
                ivFrame.visibility = View.GONE
            }
        }
    }

    // A null or empty medal URL hides the view. Any other URL is loaded and shown.
    private fun fillBigClientInfo(headMedalUrl: String?) {
        if (headMedalUrl.isNullOrEmpty()) {
            ivBigClientMedal.visibility = View.GONE
        } else {
            ivBigClientMedal.setImageUrl(headMedalUrl)
            ivBigClientMedal.visibility = View.VISIBLE
        }
    }

    // A null guild or a guildId of 0 counts as no guild and hides the label. The guild level is
    // narrowed to Int for the label.
    private fun fillGuildInfo(newGuildInfo: UserNewGuildInfo?) {
        if (newGuildInfo == null || newGuildInfo.guildId == 0L) {
            guild_label_card.visibility = View.GONE
        } else {
            guild_label_card.setName(newGuildInfo.guildName)
            guild_label_card.setLevel(newGuildInfo.guildLevel.toInt())
            guild_label_card.visibility = View.VISIBLE
        }
    }


    // Runs on every userInfo emission. The id line is always made visible, and the introduction is
    // hidden when it is null or empty.
    private fun fillUserInfo(userInfo: UserInfo) {
        ivAvatar.setImageUrl(userInfo.headIcon)
        tvNickname.text = userInfo.nickname

        tvUserId.visibility = View.VISIBLE
        tvUserId.text = ResUtils.getFormattedString(R.string.b1v, userInfo.helloId)

        tvIntroduction.let {
            it.text = userInfo.introduction
            it.visibility = if (!userInfo.introduction.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // Gender 1 and 2 pick their own background and icon, and any other value, such as 0, falls
        // back to a third pair.
        val gender = userInfo.gender
        val genderBackgroundRes: Int = when (gender) {
            1 -> R.drawable.iu
            2 -> R.drawable.g3
            else -> R.drawable.g2
        }
        val genderDrawableRes: Int = when (gender) {
            1 -> R.drawable.ar0
            2 -> R.drawable.aqw
            else -> R.drawable.b4m
        }
        val genderDrawable = ResUtils.getDrawable(genderDrawableRes)
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // intrinsic minimum size first.
        genderDrawable.setBounds(0, 0, genderDrawable.minimumWidth, genderDrawable.minimumHeight)
        tvGenderAndAge.text = DateUtils2.formatAge(userInfo.age)
        tvGenderAndAge.setBackgroundResource(genderBackgroundRes)
        tvGenderAndAge.setCompoundDrawables(genderDrawable, null, null, null)
        moe_new_tag.visibility = if (userInfo.isMoeNew) View.VISIBLE else View.GONE
    }

    // Does nothing in mode two. Otherwise it fills the adapter and hides the list when it is
    // empty.
    private fun fillGameInfo(gameInfos: List<GameInfoBean>) {
        if (isModeTwo()) {
            return
        }
        mAdapter?.setData(gameInfos)
        rvGameInfo.visibility = if (gameInfos.isNotEmpty()) View.VISIBLE else View.GONE
        val rvItemWidth = SystemDpWidth270
        val screenWidth = DeviceUtils.getScreenMinSide()
        // Centres a 270 dp item on the screen's shorter side. For example, a 1080 px side at
        // density 3 gives (1080 − 810) / 2 = 135 px of left offset for the first item.
        val sideMargin = (screenWidth - DeviceUtils.systemDpToPx(rvItemWidth)) / 2

        // 设置游戏信息列表首尾及元素之间的间隔
        rvGameInfo.addItemDecoration(
            GameInfoItemDecoration(
                sideMargin,
                DeviceUtils.systemDpToPx(RIGHT_ITEM_MARGIN_12),
                this,
                DeviceUtils.systemDpToPx(LEFT_LAST_ITEM_MARGIN_16)
            )
        )
    }

    // Formats the count into R.string.b1s and always makes the view visible, including for a count
    // of 0.
    private fun fillFansCount(fansCount: Int) {
        tvFansCount.text = ResUtils.getFormattedString(R.string.b1s, fansCount)
        tvFansCount.visibility = View.VISIBLE
    }

    // The icon shows only when the account is special and its icon URL is non-empty.
    private fun fillUserAccountTypeInfo(accountTypeInfo: UserAccountTypeInfo) {
        if (accountTypeInfo.isSpecialAccount && accountTypeInfo.iconUrl.isNotEmpty()) {
            ivUserAccountTypeIcon.visibility = View.VISIBLE
            ivUserAccountTypeIcon.setImageUrl(accountTypeInfo.iconUrl)
        } else {
            ivUserAccountTypeIcon.visibility = View.GONE
        }
    }

    // Old buttons are removed first, so refilling never duplicates them. An empty action list
    // returns before the background or any buttons are set.
    private fun fillRoomOperateBar(operateActions: List<OperateAction>, forbidOperateJaldevik: Boolean) {
        llOperateBar.removeAllViews()
        if (isModeTwo()) {
            llOperateBar.visibility = View.GONE
        }

        //PK期间影响的操作过滤
        val finalOperateActions = if (BrateZaSessionManager.isPkStageRunning()) {
            // While a PK stage is running, actions 1 to 6 are dropped before any buttons are
            // built.
            filterOperateActionForBrateZa(operateActions)
        } else {
            operateActions
        }

        // An empty list after filtering returns here, leaving the bar without buttons.
        if (finalOperateActions.isEmpty()) {
            return
        }
        llOperateBar.visibility = View.VISIBLE
        var bgDrawable = ResUtils.getDrawable(R.drawable.js)
        var textColor = ResUtils.getColor(R.color.uw)
        // 仅有1个房间操作按钮时，使用单独的背景与文字颜色
        if (finalOperateActions.size == 1 && isModeOne()) {
            bgDrawable = ResUtils.getDrawable(R.drawable.jt)
            textColor = ResUtils.getColor(R.color.dh)
            viewBottomDivider.visibility = View.VISIBLE
        }
        llOperateBar.background = bgDrawable

        // Each action inflates R.layout.p8. If the root is not a TextView, the view is still added
        // but gets no text or listener.
        finalOperateActions.forEach { operate ->
            val view = LayoutInflater.from(context).inflate(R.layout.p8, llOperateBar, false)
            (view as? TextView)?.apply {
                text = operate.name
                // With forbidOperateJaldevik, actions 3 and 6 are drawn greyed and get no click
                // listener, so tapping them neither invokes the callback nor dismisses.
                if (forbidOperateJaldevik && (operate.action == 3 || operate.action == 6)) {
                    setTextColor(ResUtils.getColor(R.color.gg))
                    isClickable = false
                } else {
                    setTextColor(textColor)
                    setOnClickListener {
                        // The order is callback, then stat event, then dismiss, so the host
                        // handles the action before the card closes.
                        mOnOperateAction?.invoke(operate.action)
                        reportRoomOperateEvent(operate.action)
                        dismissAllowingStateLoss()
                    }
                }
            }
            llOperateBar.addView(view)
        }
    }

    //跨房PK期间，部分操作屏蔽
    private fun filterOperateActionForBrateZa(operateActions: List<OperateAction>) =
        operateActions.filterNot {
            it.action == 1
                    || it.action == 2
                    || it.action == 3
                    || it.action == 4
                    || it.action == 5
                    || it.action == 6
        }

    // The nameplate view is reached with safe calls, so a missing view is skipped, and both parts
    // of the pair are wrapped in one NameplateInfo.
    private fun fillSolriTixNameplate(solriTixPair : Pair<SolriTixBaseInfoYY,SolriTixMemberYY>){
        guard_group_nameplate?.visibility = View.VISIBLE
        val nameplateInfo = NameplateInfo(solriTixPair.first,solriTixPair.second)
        guard_group_nameplate?.bindInfo(nameplateInfo)
    }

    // The selected state is reset to false every time the button is shown.
    private fun updateSendGiftButton(canSendGift: Boolean) {
        if (canSendGift) {
            llSendGift.visibility = View.VISIBLE
            llSendGift.isSelected = false
        } else {
            llSendGift.visibility = View.GONE
        }
    }

    private fun updateAddFriendButton(canAddFriend: Boolean) {
        if (canAddFriend) {
            llAddFriend.visibility = View.VISIBLE
            llAddFriend.isSelected = false
        } else {
            llAddFriend.visibility = View.GONE
        }
    }

    // When not following, the button is shown fully opaque and enabled with its icon. When
    // following, a visible button is disabled, retitled and faded to alpha 0 over 300 ms after a
    // 1000 ms delay; a button that is not visible is left alone.
    private fun updateFollowRelation(isFollow: Boolean) {
        if (!isFollow) {
            val followIcon = ResUtils.getDrawable(R.drawable.b5w)
            followIcon.setBounds(0, 0, followIcon.minimumWidth, followIcon.minimumHeight)
            tvFollow.setCompoundDrawables(followIcon, null, null, null)
            tvFollow.visibility = View.VISIBLE
            tvFollow.apply {
                alpha = 1f
                isEnabled = true
                text = ResUtils.getString(R.string.b1t)
            }
        } else {
            tvFollow.apply {
                if (visibility == View.VISIBLE) {
                    isEnabled = false
                    text = ResUtils.getString(R.string.b1u)
                    tvFollow.setCompoundDrawables(null, null, null, null)
                    animate().run {
                        duration = 300
                        startDelay = 1000
                        alpha(0f)
                    }
                }
            }
        }
    }

    // true picks text b1k with icon b5v, and false picks b1h with b5u. The icon is placed on the
    // left and bounded to its minimum size.
    private fun updateFriendRelation(isFollow: Boolean) {
        val buttonText = if (isFollow) R.string.b1k else R.string.b1h
        val drawable = ResUtils.getDrawable(if (isFollow) R.drawable.b5v else R.drawable.b5u)
        val drawableRight = drawable.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
        tvAddFriend.apply {
            setText(buttonText)
            setCompoundDrawables(drawableRight, null, null, null)
        }
    }

    // Hiding clears the image by loading null before the view is gone.
    private fun updatePaintGiftButton(showPaintGiftButton: Boolean) {
        if (showPaintGiftButton) {
            ivHandPaintGift.visibility = View.VISIBLE
            ivHandPaintGift.setImageUrl(PAINT_GIFT_URL)
        } else {
            // 隐藏时重置图片
            ivHandPaintGift.setImageUrl(null)
            ivHandPaintGift.visibility = View.GONE
        }
    }

    // Used only for a cross-room PK enemy owner. The button text changes to b27, and the icon and
    // background depend on whether the PK owner seat is occupied.
    private fun updateStepRoomButton(isStayMic: Boolean) {
        tvSendGift.setText(R.string.b27)
        llSendGift.isSelected = false
        if (isStayMic) {
            ivGiftIcon.setImageUrl("res://com.yy.huanju/2131230844")
            ivGiftIcon.visibility = View.VISIBLE
            llSendGift.setBackgroundResource(R.drawable.a20)
        } else {
            ivGiftIcon.setImageUrl("")
            ivGiftIcon.visibility = View.GONE
            llSendGift.setBackgroundResource(R.drawable.a21)
        }
    }

    // The end margin is picked in order: 55 dp for the viewer's own card in mode one, else 40 dp
    // when the magic button is shown, else 12 dp. The params are reassigned so the change is
    // applied.
    private fun updatePlaylistButton(isShow: Boolean) {
        tvPlaylist.visibility = if (isShow) View.VISIBLE else View.GONE

        val params = tvPlaylist.layoutParams as ConstraintLayout.LayoutParams
        if (mIsMe && isModeOne()) {
            params.marginEnd = DensityUtils.dpToPx(55)
        } else if (arguments?.getBoolean(KEY_SHOW_INTERACTIVE_MAGIC) == true) {
            params.marginEnd = DensityUtils.dpToPx(40)
        } else {
            params.marginEnd = DensityUtils.dpToPx(12)
        }
        tvPlaylist.layoutParams = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the dialog theme in onCreate, before any dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.fy)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fl, container, false)
    }

    // Views come first, then listeners, then the view model, so the first LiveData values land on
    // views that initView has already set up, including the game adapter.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initEvent()
        initViewModel()
    }

    // Once cpInfo has arrived, every resume sends another exposure event with the CP flag.
    override fun onResume() {
        super.onResume()
        if (mIsCpRefresh) {
            mIsShowReport = true
            MiniContactCardStatReport.ACTION_MINI_CONTACT_CARD_EXPOSED.ReportParams(null, mViewModel?.buildReportParams(isCp = true), null, null).report()
        }
    }

    // Sends the exposure event if neither onResume nor the cpInfo observer sent one, and drops any
    // pending run of the guide-hiding runnable.
    override fun onDestroy() {
        super.onDestroy()
        // 未上报过曝光时补报
        if (!mIsShowReport) {
            MiniContactCardStatReport.ACTION_MINI_CONTACT_CARD_EXPOSED.ReportParams(null, mViewModel?.buildReportParams(isCp = true), null, null).report()
        }
        MainThreadHandler.handler.removeCallbacks(mAtPeopleGuideDismissRunnable)
    }

    private fun initView() {
        mAdapter = activity?.let {
            BaseRecyclerAdapter(this, it).apply {
                registerHolder(UserMiniCardGameVH::class.java, R.layout.p7)
            }
        }
        rvGameInfo.adapter = mAdapter
        rvGameInfo.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // Each integer in the arguments list becomes one OperateAction. A missing list gives an
        // empty bar.
        val operateActions = mutableListOf<OperateAction>()
        arguments?.getIntegerArrayList(KEY_ROOM_OPERATE_ACTIONS)
            ?.forEach { actionType ->
                operateActions.add(OperateAction(actionType))
            }
        // The forbid flag defaults to false when the arguments are missing.
        fillRoomOperateBar(operateActions, arguments?.getBoolean(KEY_FORBID_OPERATE_JALDEVIK) ?: false)
        updatePaintGiftButton(arguments?.getBoolean(KEY_SHOW_PAINT_GIFT_BUTTON) == true)
        tvInteractiveMagic.visibility = if (arguments?.getBoolean(KEY_SHOW_INTERACTIVE_MAGIC) == true) View.VISIBLE else View.GONE
        // For a cross-room PK enemy owner the send-gift button is restyled from the seat's
        // occupancy. Otherwise the gift icon and text b26 are reset to their usual values.
        if (arguments?.getBoolean(KEY_IS_FROM_CROSS_ROOM_PK_ENEMY_OWNER) == true) {
            updateStepRoomButton(JaldeVikManager.getInstance().pkOwnerSeat.isOccupied)
        } else {
            // 恢复送礼按钮样式
            ivGiftIcon.setActualImageResource(R.drawable.b5x)
            tvSendGift.setText(R.string.b26)
        }
    }

    // Every click handler reads the view model through safe calls, because the listeners are wired
    // before initViewModel assigns it.
    private fun initEvent() {
        tvReport.setOnClickListener {
            navigateToReportPage()
            MiniContactCardStatReport.ACTION_CLICK_REPORT_USER.ReportParams(null, mViewModel?.buildReportParams(), null, null).report()
            dismissAllowingStateLoss()
        }
        at.setOnClickListener {
            // The card is dismissed first, and the @ text is added 500 ms later.
            MiniContactCardStatReport.ACTION_CLICK_AT_PEOPLE.ReportParams(null, mViewModel?.buildReportParams(isReport = false, isSend = false), null, null).report()
            dismissAllowingStateLoss()
            //@提示语
            MainThreadHandler.handler.postDelayed({
                val nickname = mViewModel?.userInfo?.value?.nickname.toString()
                val uid: Int = mViewModel?.getToUid() ?: 0
                // Nothing is added when the uid is 0 or is the viewer's own uid.
                if (uid != 0 && uid != Preferences.getCurrentUid()) {
                    AtUserManager.pendingAtCount = 2
                    AtUserManager.pendingAtIndex = uid
                    ChatRoomManager.getInstance().msgHandler.appendAtUserMsg(nickname, uid)
                    ChatRoomManager.getInstance().msgHandler.atUserState.isAtEnabled = true
                }
            }, 500)
        }
        ivAvatar.setOnClickListener {
            mOnOperateAction?.invoke(16)
            MiniContactCardStatReport.ACTION_CLICK_USER_ICON.ReportParams(null, mViewModel?.buildReportParams(), null, null).report()
            dismissAllowingStateLoss()
        }
        // Goes down one of three paths: bind phone, open chat, or add friend. Each path sets a
        // LiveData whose observer in initViewModel does the navigation. setValue dispatches to
        // active observers at once, so this runs before the dismiss below.
        llAddFriend.setOnClickListener {
            mViewModel?.let {
                // 如果需要绑定手机，先引导绑定手机；否则走普通流程
                if (BindPhoneInAppManager.getInstance().isNeedBindPhone) {
                    // The bind-phone scene is SEND_MSG for an existing friend and ADD_FRIEND
                    // otherwise.
                    BindPhoneDialogStatReport.markSceneValue(if (it.isFriendStatus.value == true) EBindPhoneScene.SEND_MSG else EBindPhoneScene.ADD_FRIEND)
                    it.bindPhoneEvent.value = true
                } else {
                    if (it.isFriendStatus.value == true) {
                        it.timelineUid.value = MessageIpcUtils.uidToChatId(it.getToUid())
                    } else if (BlackListDao.isInBlackList(AppState.getContext(), it.getToUid())) {
                        it.toastMessage.value = ResUtils.getString(R.string.byq)
                    } else {
                        // When userInfo has not loaded yet, a UserInfo built from the target uid
                        // is used instead, and the fan count falls back to 0.
                        val userInfo = it.userInfo.value ?: UserInfo.build(it.getToUid())
                        val fanCount = it.fansCount.value ?: 0
                        it.addFriendRequest.value = Pair(userInfo, fanCount)
                    }
                }
            }
            // The stat's third value is 1 when the users are already friends and 0 otherwise.
            MiniContactCardStatReport.ACTION_CLICK_MAKE_FRIEND.ReportParams(null, mViewModel?.buildReportParams(), if (mViewModel?.isFriendStatus?.value == true) 1 else 0, null)
                .report()
            dismissAllowingStateLoss()
        }
        tvFollow.setOnClickListener {
            mViewModel?.let {
                // The follow call is only made when the network is available, but the stat event
                // is sent either way. The card stays open so the follow button can animate.
                if (NetworkUtils2.isNetworkAvailable(AppState.getContext())) {
                    it.viewModelScope.launch { it.onFollowAction() }
                }
            }
            MiniContactCardStatReport.ACTION_CLICK_ADD_FOLLOW.ReportParams(null, mViewModel?.buildReportParams(isReport = false), null, null).report()
        }
        tvPlaylist.setOnClickListener {
            // 播放列表
            mOnOperateAction?.invoke(18)
            // Sends the playlist stat event without dismissing the card.
            MiniContactCardStatReport.ACTION_CLICK_PLAYLIST.ReportParams(null, mViewModel?.buildReportParams(isReport = false, isSend = false, isPlaylist = true), null, null)
                .report()
        }
        tvInteractiveMagic.setOnClickListener {
            mOnOperateAction?.invoke(15)
            MiniContactCardStatReport.ACTION_CLICK_TRICK_MAGIC.ReportParams(null, mViewModel?.buildReportParams(), null, null).report()
            dismissAllowingStateLoss()
        }
        llSendGift.setOnClickListener {
            mOnOperateAction?.invoke(13)
            MiniContactCardStatReport.ACTION_CLICK_SEND_GIFT.ReportParams(null, mViewModel?.buildReportParams(), null, null).report()
            dismissAllowingStateLoss()
        }
        ivHandPaintGift.setOnClickListener {
            mOnOperateAction?.invoke(14)
            MiniContactCardStatReport.ACTION_CLICK_HAND_DRAW.ReportParams(null, mViewModel?.buildReportParams(), null, null).report()
            dismissAllowingStateLoss()
        }
        // Copies the id only when it is non-empty, then shows a toast.
        tvUserId.setOnClickListener {
            val id = mViewModel?.userInfo?.value?.helloId
            if (!id.isNullOrEmpty()) {
                DeviceUtils.copyToClipboard(context, id)
                HelloToast.showResToastDelayedDefault(R.string.qy, 0)
            }
        }
        tvMyAvatarBox.setOnClickListener {
            mOnOperateAction?.invoke(17)
            dismissAllowingStateLoss()
        }

        // Tapping the area above the card closes it.
        topPlaceholder.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Opens the CP's contact page from the top activity, using uid 0 when there is no CP info,
        // and keeps the card open. The stat event carries the same uid.
        cp.setOnClickListener {
            val activity = AppState.getTopActivity()
            if (activity != null) {
                ContactInfoActivityNew.launchFromActivity(activity, mViewModel?.cpInfo?.value?.cp?.uid ?: 0)
            }
            MiniContactCardStatReport.ACTION_CLICK_CP.ReportParams(
                null, mViewModel?.buildReportParams(isReport = false, isSend = false),
                null, mViewModel?.cpInfo?.value?.cp?.uid ?: 0
            ).report()
        }
    }

    // deliverArgs gets the origin, target uid and room tag first, then every observer is
    // registered, and initViewModel is called last on the view model.
    @UiThread
    private fun initViewModel() {
        mViewModel = ViewModelUtils.getViewModel(this, ContactCardViewModel::class.java)?.apply {
            // A missing origin or target uid falls back to 0.
            deliverArgs(arguments?.getInt(KEY_FROM) ?: 0, arguments?.getInt(KEY_TARGET_UID) ?: 0, mRoomTagInfo)
        }
        // Observers are tied to the view's lifecycle, so they stop when the view is destroyed,
        // even if the fragment lives on.
        val lifecycleOwner = viewLifecycleOwner
        mViewModel?.isMe?.observe(lifecycleOwner) { isMe ->
            adjustUIForMe(isMe)
        }
        mViewModel?.canSendGift?.observe(lifecycleOwner) { canSendGift ->
            updateSendGiftButton(canSendGift)
        }
        mViewModel?.isFollowStatus?.observe(lifecycleOwner) { isFollowStatus ->
            updateFollowRelation(isFollowStatus)
        }
        mViewModel?.isFriendStatus?.observe(lifecycleOwner) { isFriendStatus ->
            updateFriendRelation(isFriendStatus)
        }
        mViewModel?.userInfo?.observe(lifecycleOwner) { userInfo ->
            fillUserInfo(userInfo)
        }
        mViewModel?.gameInfos?.observe(lifecycleOwner) { gameInfos ->
            fillGameInfo(gameInfos)
        }
        mViewModel?.levelIconRes?.observe(lifecycleOwner) { levelIconRes ->
            fillUserLevelInfo(levelIconRes)
        }
        mViewModel?.nobleInfo?.observe(lifecycleOwner) { nobleInfo ->
            fillUserNobleInfo(nobleInfo)
        }
        mViewModel?.nobleFrame?.observe(lifecycleOwner) { nobleFrame ->
            setNobleFrame(nobleFrame)
        }
        mViewModel?.bigClientMedalUrl?.observe(lifecycleOwner) { headMedalUrl ->
            fillBigClientInfo(headMedalUrl)
        }
        mViewModel?.fansCount?.observe(lifecycleOwner) { fans ->
            fillFansCount(fans)
        }

        mViewModel?.guildInfo?.observe(lifecycleOwner) {
            fillGuildInfo(it)
        }
        // Any emission shows the bind-phone dialog, and the emitted value is ignored.
        mViewModel?.bindPhoneEvent?.observe(lifecycleOwner) {
            BindPhoneInAppManager.getInstance().showBindPhoneDialog(activity, null)
        }
        mViewModel?.timelineUid?.observe(lifecycleOwner) { timelineUid ->
            TimelineActivity.startTimeLineActivity(activity, timelineUid)
        }
        // Only the user info is used to open the chat. The paired fan count is ignored.
        mViewModel?.addFriendRequest?.observe(lifecycleOwner) { (userInfo, _) ->
            AppUtils.openChatWithUser(activity, userInfo.uid, userInfo.nickname, 1, RoomSessionManager.getInstance().lastRoomName, mRoomTagInfo?.getTagName(), null)
        }
        mViewModel?.toastMessage?.observe(lifecycleOwner) { toast ->
            HelloToast.showTextToastDelayedDefault(toast)
        }
        // Any emission starts verification with fixed arguments, and the emitted value is ignored.
        mViewModel?.soldeZoRequest?.observe(lifecycleOwner) {
            HMVerifyLauncher.startVerify(6, 3, activity, "", null)
        }
        // Any emission sets mIsCpRefresh, and the CP avatar and frame are shown only when the CP
        // uid is non-zero. If the card is resumed at that moment the exposure event is sent now;
        // otherwise the next onResume sends it.
        mViewModel?.cpInfo?.observe(lifecycleOwner) {
            mIsCpRefresh = true
            //如果有cp，显示CP头像
            if (it.cp.uid != 0) {
                cpframe.setImageUrl(AppConstants.cpFrameUrl)
                cpframe.visibility = View.VISIBLE
                cp.visibility = View.VISIBLE
                cp.setImageUrl(it.userInfoList[it.cp.uid]?.headiconUrl)
            }
            if (isResumed) {
                mIsShowReport = true
                MiniContactCardStatReport.ACTION_MINI_CONTACT_CARD_EXPOSED.ReportParams(null, mViewModel?.buildReportParams(isCp = true), null, null).report()
            }
        }

        mViewModel?.solriTixNameplate?.observe(lifecycleOwner){
            fillSolriTixNameplate(it)
        }

        // These two LiveData fields are nullable on the view model, so they are observed only when
        // they exist.
        mViewModel?.accountTypeInfo?.let { accountTypeInfo ->
            accountTypeInfo.observe(viewLifecycleOwner) {
                fillUserAccountTypeInfo(it)
            }
        }

        mViewModel?.playlistVisible?.let { playlistVisible ->
            playlistVisible.observe(viewLifecycleOwner) {
                updatePlaylistButton(it)
            }
        }

        // Loading starts only after every observer is in place.
        mViewModel?.initViewModel()
    }

    private fun navigateToReportPage() {
        activity?.let {
            // The report URL is built from the target uid (0 when unknown), the constant 2 and the
            // current room id.
            val url = AppUtils.buildReportUrl(mViewModel?.getToUid() ?: 0, 2, RoomSessionManager.getInstance().currentRoomId)
            val title = getString(R.string.b_w)
            WebPageLauncher.openWebPage(it, url, title, true, R.drawable.b7_)
            ViewPageTracker.getInstance().markViewPage("T3044")
        }
    }

    // Maps a room action code to its stat event. Codes 4 and 5 report 0 and 1, codes 1 and 2
    // report 1 and 0, and codes with no branch send nothing.
    private fun reportRoomOperateEvent(operateType: Int) {
        val extraParams = mViewModel?.buildReportParams()
        when (operateType) {
            11, 12 -> {
                MiniContactCardStatReport.ACTION_CLICK_KICK_OUT.ReportParams(null, extraParams, null, null).report()
            }
            7, 8 -> {
                MiniContactCardStatReport.ACTION_CLICK_OFF_MIC.ReportParams(null, extraParams, null, null).report()
            }
            4, 5 -> {
                MiniContactCardStatReport.ACTION_CLICK_ALLOW_MUSIC.ReportParams(if (operateType == 4) 0 else 1, extraParams, null, null)
                    .report()
            }
            3 -> {
                MiniContactCardStatReport.ACTION_CLICK_DISABLE_MIC.ReportParams(null, extraParams, null, null).report()
            }
            1, 2 -> {
                MiniContactCardStatReport.ACTION_CLICK_DISABLE_USER.ReportParams(if (operateType != 2) 1 else 0, extraParams, null, null)
                    .report()
            }
        }
    }

    companion object {

        /**
         * Used as the fragment tag by show.
         */
        const val TAG = "MiniContactCardV2"
        private const val KEY_FROM = "from"

        private const val KEY_TARGET_UID = "target_uid"
        private const val KEY_SHOW_PAINT_GIFT_BUTTON = "show_paint_gift_button"
        private const val KEY_SHOW_INTERACTIVE_MAGIC = "show_interactive_magic"
        private const val KEY_ROOM_OPERATE_ACTIONS = "room_operate_actions"
        private const val KEY_FORBID_OPERATE_JALDEVIK = "forbid_operate_jaldevik"
        private const val KEY_IS_FROM_CROSS_ROOM_PK_ENEMY_OWNER = "is_from_cross_room_pk_enemy_owner"

        // 手绘礼物按钮图片
        private const val PAINT_GIFT_URL = "https://img2.example/ktv/1c1/18fHDz.webp"

        // gameInfo - item 宽度 - dp
        private const val SystemDpWidth270 = 270

        /**
         * Right offset of the last game item, in dp, converted to pixels in fillGameInfo.
         */
        private const val LEFT_LAST_ITEM_MARGIN_16 = 16

        /**
         * Left offset of every game item after the first, in dp.
         */
        private const val RIGHT_ITEM_MARGIN_12 = 12
    }

    // Gives the first item the centring offset on its left, every later item the fixed gap on its
    // left, and the last item an extra right offset. For 3 items, position 0 gets the side margin,
    // positions 1 and 2 get 12 dp, and position 2 also gets 16 dp on its right. A single item gets
    // both the side margin and the 16 dp.
    private class GameInfoItemDecoration(
        private val firstLeft: Int,
        private val otherLeft: Int,
        private val owner: MiniContactCardV2,
        private val rightLast: Int
    ) : RecyclerView.ItemDecoration() {

        /**
         * @param outRect 添加item偏移
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The base implementation clears outRect to zero first, so the right offset stays 0
            // for every item but the last.
            super.getItemOffsets(outRect, view, parent, state)
            val itemPosition = parent.getChildAdapterPosition(view)
            //设置position = 0的item左边偏移
            outRect.left = if (itemPosition == 0) {
                firstLeft
            } else {
                otherLeft
            }
            //设置position = 最后一个的item右边偏移
            if (itemPosition == (owner.mAdapter?.itemCount ?: 0) - 1) {
                outRect.right = rightLast
            }
        }
    }

    // Plain options are written into the arguments Bundle. The callback and room tag are set
    // directly on the new fragment instead.
    class ArgumentsBuilder {

        @JvmField
        var from: Int = 0
        @JvmField
        var targetUid = 0
        var showPaintGiftButton = false
        @JvmField
        var showInteractiveMagic = false
        @JvmField
        var roomOperateActions: ArrayList<Int>? = null
        @JvmField
        var forbidOperateJaldevik = false
        @JvmField
        var onOperateAction: ((Int) -> Unit)? = null
        var isFromBrateZaEnemyOwner = false
        @JvmField
        var roomTagInfo : RoomTagInfo? = null

        /**
         * The action list is put into the Bundle only when it is non-null. Every other Bundle
         * value is always written, using its default when unset.
         */
        fun build(): MiniContactCardV2 {
            val arguments = Bundle()
            arguments.putInt(KEY_FROM, from)
            arguments.putInt(KEY_TARGET_UID, targetUid)
            arguments.putBoolean(KEY_SHOW_PAINT_GIFT_BUTTON, showPaintGiftButton)
            arguments.putBoolean(KEY_SHOW_INTERACTIVE_MAGIC, showInteractiveMagic)
            roomOperateActions?.let {
                arguments.putIntegerArrayList(KEY_ROOM_OPERATE_ACTIONS, it)
            }
            arguments.putBoolean(KEY_FORBID_OPERATE_JALDEVIK, forbidOperateJaldevik)
            arguments.putBoolean(KEY_IS_FROM_CROSS_ROOM_PK_ENEMY_OWNER, isFromBrateZaEnemyOwner)
            return MiniContactCardV2().apply {
                this.arguments = arguments
                this.mOnOperateAction = onOperateAction
                this.mRoomTagInfo = roomTagInfo
            }
        }
    }

    // Shows the card with TAG as its fragment tag.
    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }
}

// The card's named form of ContactCardViewModel.buildReportParams, whose flags keep their defaults when left out.
private fun ContactCardViewModel.buildReportParams(isReport: Boolean = true, isCp: Boolean = false, isSend: Boolean = true, isPlaylist: Boolean = false) =
    buildReportParams(isReport, isCp, isSend, isPlaylist)
