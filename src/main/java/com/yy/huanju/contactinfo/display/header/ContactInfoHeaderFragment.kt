/*
 * Renders the top block of a contact's profile page: avatar, nickname, intro, tags, medal icons,
 * fan count, ID, a room-entry button and a group nameplate. ContactInfoHeaderPresenter is created
 * in onViewCreated and feeds data back through the ContactInfoHeaderView callbacks, which write
 * into the view binding. The click handlers set up in initView and initGotoRoomEvent read
 * presenter state (contactInfo, isSelf) and the groupInfo and memberInfo cached by
 * updateSolriTixNameplate, and most report statistics under event 0102042. The binding is inflated
 * in onCreateView and the presenter is created in onViewCreated, so every callback and handler
 * that touches either depends on that order.
 */
package com.yy.huanju.contactinfo.display.header

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.draravik.contactinfo.display.activity.ContactInfoActivityNew
import com.draravik.contactinfo.preview.AvatarViewActivity
import com.facebook.drawee.backends.pipeline.Fresco
import com.jakewharton.rxbinding3.view.clicks
import com.yy.huanju.bindphone.BindPhoneDialogStatReport
import com.yy.huanju.bindphone.BindPhoneInAppManager
import com.yy.huanju.bindphone.EBindPhoneScene
import com.yy.huanju.commonModel.entity.UserAccountTypeInfo
import com.yy.huanju.commonModel.kt.setSpanSafely
import com.yy.huanju.contactinfo.base.BaseContactFragment
import com.yy.huanju.contactinfo.display.baseinfo.widget.NoScrollGridLayoutManager
import com.yy.huanju.contactinfo.display.header.adapter.ContactIconListAdapter
import com.yy.huanju.contactinfo.tag.personal.PersonalTagFragment
import com.yy.huanju.contactinfo.tag.personal.PersonalTagStatReport
import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY
import com.yy.huanju.solritix.room.dialog.join.SolriTixJoinOrInviteDialog
import com.yy.huanju.noble.impl.NobleLevelDataSource
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.flowlayout.FlowLayout
import com.yy.sdk.module.fans.SettingItem

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

import app.apm.util.AppUtils2
import app.core.AppState
import app.logging.ScreenUtils as DisplayUtils
import app.service.ServiceLocator
import app.livestats.StatisManager
import app.config.uidcache.ConfigUidCache as AccountManager
import core.main.app.bindLifeCycle
import app.contactinfo.header.ContactInfoHeaderView
import app.contact.iconinfo.IconData
import app.profile.gender.GenderSelectDialog
import app.contactinfo.album.ContactProfileService
import app.tag.ContactEditView
import app.apm.util.AppUtils2 as ListUtils
import app.ui.binding.ContactInfoHeaderBinding
import deeplink.DeepLinkRouter
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import app.solritix.SolriTixNav
import solritix.listener.SolriTixListener
import app.solritix.pcs.SolriTixMemberYY
import solritix.nameplate.NameplateInfo
import app.image.loader.ImageUrlUtils
import q.y.a.level.LevelProvider
import app.logging.Logger
import q.y.a.nobleui.NobleUtils
import app.login.dispatch.ProtoHelper
import app.pref.Preferences
import app.navigation.page.PageNameRegistry
import app.download2.DateUtils2
import app.download2.DeviceUtils
import app.download2.ImageSizeAdjuster
import app.dialog2.CupDialog
import app.tagflow.adapter.TagAdapter
import app.buddy.remark.StringMapRecord

import dora.voice.changer.R

/**
 * The header part of contact info page.
 */
class ContactInfoHeaderFragment : BaseContactFragment(), ContactInfoHeaderView, ContactEditView, SolriTixListener {
    /**
     * Assigned in onCreateView; every view access goes through it, so any use before inflation
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ContactInfoHeaderBinding
    /**
     * Built in initTagList and filled by updateTags; a blank string among its items renders as the
     * add/edit tag rather than as a label.
     */
    private lateinit var mTagAdapter: TagAdapter<String>
    /**
     * Assigned in onViewCreated, so onYYCreate, the view callbacks and all click handlers assume
     * it is already set.
     */
    lateinit var mHeaderPresenter: ContactInfoHeaderPresenter
    private lateinit var mIconAdapter: ContactIconListAdapter
    /**
     * Cached together with memberInfo by updateSolriTixNameplate, so the nameplate click handler
     * can choose between the joined-group detail page and the join dialog.
     */
    private var groupInfo: SolriTixBaseInfoYY? = null
    private var memberInfo: SolriTixMemberYY? = null
    /**
     * Read from the "from_search_friend" argument in onCreate and passed to the presenter's
     * constructor; it stays false when there are no arguments.
     */
    private var fromSearchFriend = false
    /**
     * Makes showGenderEmpty show its dialog at most once per created view; onCreateView resets it.
     */
    private var isShowGenderDialog = false
    /**
     * Ensures the tag exposure statistic is sent only on the first updateTags call.
     */
    private var mIsTagListUpdated = false
    /**
     * Line limit of the collapsed intro; mMoreMaxLines is the limit after the intro is tapped.
     */
    private val mMaxLines = 2
    private val mMoreMaxLines = 6

    companion object {
        private const val TAG = "ContactInfoHeaderFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so the layout's root layout params are not applied from a
        // container here.
        binding = ContactInfoHeaderBinding.inflate(inflater)
        // Reset here so that a recreated view may show the gender dialog again.
        isShowGenderDialog = false
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clears the root background set by the layout.
        binding.root.background = null
        setHasOptionsMenu(false)
    }

    override fun getViewContext(): Context? {
        return this.context
    }

    override fun pageId(): String {
        return pageId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // A missing key reads as false.
            fromSearchFriend = args.getBoolean("from_search_friend")
        }
        // The observer registration is tied to this fragment's lifecycle rather than being removed
        // by hand.
        EventCenter.addObserverWithLifecycle(lifecycle, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before the listeners are attached, because all of them call into the presenter
        // once a click arrives.
        mHeaderPresenter = ContactInfoHeaderPresenter(this, fromSearchFriend)
        initGotoRoomEvent()
        initView()
    }

    /**
     * Each step only attaches listeners or adapters; data arrives later through the update
     * callbacks.
     */
    private fun initView() {
        initHeader()
        initNickName()
        initTagList()
        initIconList()
        initHelloId()
        initSolriTixNameplate()
    }

    private fun initGotoRoomEvent() {
        // throttleFirst passes the first tap and drops any others within the following 600 ms, so
        // one quick double tap reports and navigates once; the subscription is disposed with the
        // lifecycle through bindLifeCycle.
        binding.contactGotoRoomBg.clicks().throttleFirst(600L, TimeUnit.MILLISECONDS).subscribe {
            StatisManager.getInstance().reportEvent("0102042",
                mapOf("action" to "3",
                    "user_status" to if (binding.contactGotoRoom.isVisible && binding.contactGoToRoomIcon.isVisible) {
                        "1"
                    } else {
                        "0"
                    }))
            // The presenter decides where the tap leads; this handler only reports the event and
            // delegates.
            mHeaderPresenter.gotoChatRoom()
        }.bindLifeCycle(lifecycle)
    }

    private fun initHeader() {
        binding.header.setOnClickListener {
            // The avatar viewer opens only when contact info, a view context and the small head
            // URL are all present; the statistic below is sent either way.
            mHeaderPresenter.contactInfo?.let {
                mHeaderPresenter.mView?.viewContext?.let { context ->
                    it.headIconUrl?.let { _ ->
                        AvatarViewActivity.navigateFrom(context, it.uid,
                            it.headIconUrlBig, it.headIconUrl)
                    }
                }
            }
            // Action 33 is reported for one's own avatar and action 2 for anyone else's.
            if (mHeaderPresenter.isSelf())
                StatisManager.getInstance().reportEvent("0102042", mapOf("action" to "33"))
            else
                StatisManager.getInstance().reportEvent("0102042", mapOf("action" to "2"))
        }

    }

    private fun initNickName() {
        // Mode 1 is uniform auto-sizing; the call below then narrows it to 13–18 in steps of 1
        // with unit 2 (sp), so long nicknames shrink instead of wrapping.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(binding.contactName, 1)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.contactName, 13, 18, 1, 2)
    }

    private fun initTagList() {
        mTagAdapter = @SuppressLint("InflateParams")
        object : TagAdapter<String>() {
            // Each tag inflates its own item view; the text is set from the tag string and blank
            // entries get the add icon.
            override fun createView(parent: FlowLayout, position: Int, tagStr: String): View {
                val v = tagStr.let {
                    return@let LayoutInflater.from(parent.context)
                        .inflate(R.layout.ne, null,
                            false).apply {
                            findViewById<TextView>(R.id.contactInfoTag).also { textView ->
                                textView.text = it
                                // A blank tag is the add/edit entry appended by
                                // onPersonalTagUpdate; it shows a start drawable instead of text.
                                if (it.isBlank()) {
                                    textView.setCompoundDrawablesWithIntrinsicBounds(AppUtils2.getDrawable(R.drawable.arw),
                                        null,
                                        null,
                                        null)
                                    // The red star appears only when every adapter item is blank:
                                    // items [""] filter to an empty list and show it, while
                                    // ["music", ""] hide it.
                                    val showAdd = ListUtils.isEmpty(mTagAdapter.getItems().filter {
                                        return@filter it.isNotBlank()
                                    }
                                    )
                                    if (showAdd) {
                                        AppUtils2.setViewVisibility(findViewById<View>(R.id.redStar), View.VISIBLE)
                                    }
                                }
                            }
                        }
                }
                return v
            }
        }
        // The listener returns true for every tap, so the flow layout treats all tag clicks as
        // handled.
        binding.tagList.setOnTagClickListener { _, position, _ ->
            if (mHeaderPresenter.isSelf()) {
                // Only the last position opens the editor, which is where onPersonalTagUpdate
                // places the blank add entry; other tags do nothing, and on another user's profile
                // no tag does anything.
                if (position == binding.tagList.adapter.count - 1) {
                    PersonalTagFragment.show(
                        activity,
                        mTagAdapter.getItems(),
                        PersonalTagFragment.OpenDialogSource.CONTACT_PAGE_HEADER.source, null
                    )
                    PersonalTagStatReport.MY_TAG_EDIT_CLICK.report()
                }
            }
            true
        }
        binding.tagList.adapter = mTagAdapter
    }

    private fun initIconList() {
        // Without an attached context no adapter or layout manager is set up.
        val context = context ?: return
        mIconAdapter = ContactIconListAdapter()
        // One span in horizontal orientation lays the medal icons out as a single row;
        // updateIconList caps it at four items.
        val layoutManager = NoScrollGridLayoutManager(context, 1)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        binding.iconListRv.layoutManager = layoutManager
        binding.iconListRv.adapter = mIconAdapter
        layoutManager.isAutoMeasureEnabled = true
        // Disabled so the row does not take part in the parent's nested scrolling.
        binding.iconListRv.isNestedScrollingEnabled = false
        mIconAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position]
            if (data !is IconData) {
                Logger.e(TAG, "incorrect data source!")
                return@setOnItemClickListener
            }
            // Dispatches on the ordinal of iconType: 1 opens the user-level dialog, 0 the noble
            // dialog, 4 the big-client dialog, and any other ordinal does nothing.
            when (data.iconType.ordinal) {
                // user level medal
                1 -> {
                    // Without userLevel no dialog is shown; the statistic below still fires for
                    // other users' profiles.
                    data.userLevel?.let { level ->
                        val dialog = CupDialog(view.context)
                        val iLevelApi = ServiceLocator.getService(LevelProvider::class.java)
                        // If LevelProvider is not registered the dialog still shows, but with no
                        // level info filled in.
                        if (iLevelApi != null) {
                            val levelType = level.userType
                            val title = levelType ?: "nothing"
                            val levelName = iLevelApi.getLevelIconUrl(levelType)
                            val color = iLevelApi.getLevelBadgeResId(level.userType)
                            val levelNum = level.userLevel
                            val img = iLevelApi.getLevelColor(level.userType)
                            dialog.avatarView.isVisible = true
                            val avatarView = dialog.avatarView
                            avatarView.updateLevelInfo(title, levelName, color, levelNum, img)
                            avatarView.updateLevelMargin(9f, 6f)
                            // The title joins the level name and the numeric level with no
                            // separator.
                            dialog.setNameAndDescription("${iLevelApi.getLevelName(level.userType)}${level.userLevel}",
                                getString(R.string.u_))
                        }
                        dialog.setCanceledOnTouchOutside(true)
                        dialog.setCloseListener { dialog.dismiss() }
                        dialog.show()
                    }
                    // Viewing one's own medals sends no medal statistic; medal_num carries the
                    // presenter's premiumCount.
                    if (!mHeaderPresenter.isSelf()) {
                        val params = mapOf("action" to "16", "medal_type" to "1", "medal_num" to mHeaderPresenter.premiumCount.toString())
                        StatisManager.getInstance().reportEvent("0102042", params)
                    }
                }
                // noble medal
                0 -> {
                    data.userNobleEntity?.let { userNoble ->
                        val dialog = CupDialog(view.context)
                        val level = userNoble.nobleLevel
                        // The change button shows only on another user's profile whose noble level
                        // is above the viewer's own.
                        val showChange = !mHeaderPresenter.isSelf() && level > ProtoHelper.getMyNobleLevel()
                        val change = if (showChange) View.VISIBLE else View.GONE
                        // Level 700 selects a different label for the dialog's button than every
                        // other level.
                        val close = if (level == 700) AppUtils2.getString(R.string.q2) else AppUtils2.getString(R.string.fx)
                        dialog.setNobleIcon(Uri.parse(NobleLevelDataSource.getInstance().getIconUrl(level, userNoble.medalId)))
                        // The button opens the noble page for the contact's level and then
                        // dismisses the dialog.
                        dialog.setNobleButton(change, close) {
                            ProtoHelper.openNoblePage(view.context, level, true)
                            dialog.dismiss()
                        }
                        dialog.setNameAndDescription(NobleUtils.getLevelDescription(level), getString(R.string.ui))
                        dialog.setCanceledOnTouchOutside(true)
                        dialog.setCloseListener { dialog.dismiss() }
                        dialog.closeIcon.setImageResource(R.drawable.ajd)
                        dialog.topBgView.setImageUrl("https://cdn.example/assets/1c1/2X9hYv.png")
                        dialog.topBgView.visibility = View.VISIBLE
                        dialog.show()
                    }
                    // Event 0106017 is reported on every noble icon tap, own profile included,
                    // even when the item has no noble data.
                    val wrapper = PageNameRegistry.buildReportParams(pageId, ContactInfoActivityNew::class.java,
                        ContactInfoActivityNew::class.java.toString(), null)
                    StatisManager.getInstance().reportEvent("0106017", wrapper)
                    // For other users' profiles two more events go out: action 15, then action 16
                    // with medal_type 0.
                    if (!mHeaderPresenter.isSelf()) {
                        StatisManager.getInstance().reportEvent("0102042", mapOf("action" to "15"))
                        val params = mapOf("action" to "16", "medal_type" to "0", "medal_num" to mHeaderPresenter.premiumCount.toString())
                        StatisManager.getInstance().reportEvent("0102042", params)
                    }
                }
                // big client medal
                4 -> {
                    // The receiver is the big-client info, so medalImage and level below are its
                    // properties; with no such info nothing is shown.
                    data.bigClientInfo?.run {
                        val dialog = CupDialog(view.context)
                        val nobleImgUrl = medalImage
                        dialog.nobleIcon?.let { noble ->
                            val size = DisplayUtils.dp2px(110f)
                            AppState.getContext()
                            val url = ImageUrlUtils.getSuitableImageUrl(nobleImgUrl, 0)
                            val controllerBuilder = Fresco.newDraweeControllerBuilder()
                            controllerBuilder.setControllerListener(ImageSizeAdjuster(noble, 0, size, null))
                            noble.controller = controllerBuilder.setUri(url).build()
                            (dialog.nobleIcon.layoutParams as LinearLayout.LayoutParams).run {
                                topMargin = 0
                                dialog.nobleIcon.layoutParams = this
                            }
                            dialog.nobleIcon.visibility = View.VISIBLE
                        }
                        // A null level is formatted as an empty string in both the name and the
                        // description.
                        dialog.setNameAndDescription(AppUtils2.formatString(R.string.g2, level ?: ""),
                            AppUtils2.formatString(R.string.g3, level ?: ""))
                        dialog.setCanceledOnTouchOutside(true)
                        dialog.setCloseListener { dialog.dismiss() }
                        dialog.show()
                    }
                }
                else -> {

                }
            }
        }
    }

    private fun initHelloId() {
        // Copies whatever the ID text view currently shows, as set by updateHelloId, to the
        // clipboard and shows a toast; the statistic is sent only on other users' profiles.
        binding.helloIdCopyIv.setOnClickListener {
            if (!mHeaderPresenter.isSelf()) {
                StatisManager.getInstance().reportEvent("0102042", mapOf("action" to "22"))
            }
            DeviceUtils.copyToClipboard(binding.helloIdCopyIv.context,
                binding.helloIdTv.text.toString())
            HelloToast.showToast("ID已复制")
        }
    }

    private fun initSolriTixNameplate() {
        binding.solriTixNameplate.setOnClickListener {
            // A tap on the nameplate of one's own group does nothing; for example selfUid 100 and
            // groupInfo.uid 100 return here.
            val selfUid = AccountManager.getInstance().getUid()
            val roomUid = groupInfo?.uid
            if (roomUid != null && roomUid == selfUid) {
                // 是自己的家族房间
                return@setOnClickListener
            }

            // Nothing happens before updateSolriTixNameplate has supplied group info.
            val groupInfoLocal = groupInfo ?: return@setOnClickListener

            // Only isMember == 1 counts as membership; a null memberInfo or any other value falls
            // through to the join dialog.
            if (memberInfo != null && memberInfo?.isMember == 1){
                val groupId = groupInfoLocal.groupId
                val bundle = Bundle()
                // The deep link is built from scheme and authority only; groupId and type travel
                // in the bundle.
                val builder = Uri.Builder()
                builder.scheme("dorah")
                        .authority("solriTixMyJoinedDetail")
                bundle.putLong("groupId", groupId)
                bundle.putInt("type", 1)
                // Dispatch needs the current activity from AppState; with none the tap is ignored.
                AppState.getCurrentActivity()?.let { ctx ->
                    DeepLinkRouter.dispatch(ctx, builder.toString(), bundle)
                }
            } else {
                // 不是成员
                val fm = fragmentManager ?: return@setOnClickListener
                // Non-members get the join/invite dialog keyed by the group's room id; without a
                // fragment manager the tap is ignored.
                SolriTixJoinOrInviteDialog.newInstance(
                        1 to groupInfoLocal.roomId,
                        4
                ).show(fm)
            }
        }
    }

    override fun onYYCreate() {
        super.onYYCreate()
        // Fans count is hidden on one's own profile; this needs the presenter, so it relies on
        // onViewCreated having run first.
        if (mHeaderPresenter.isSelf()) {
            binding.fansNum.visibility = View.GONE
        }
    }

    fun onGetMyFanSetting(errorCode: Int, errorMsg: String, fansSetting: List<SettingItem>) {
        fansSetting.size
        // Only errorCode 200 is stored; any other result leaves the saved settings untouched.
        if (200 == errorCode) {
            // The four lists are filled in step, so index i of each describes fansSetting[i] and
            // all four keep equal length.
            val settingTypes = ArrayList<Int>()
            val settingTypeTexts = ArrayList<String?>()
            val settingShowTopRanking = ArrayList<Boolean>()
            val settingShowMax = ArrayList<Int>()
            fansSetting.forEach { item ->
                settingTypes.add(item.type)
                settingTypeTexts.add(item.settingTypeText)
                // Any non-zero byte counts as showing the top-ranking medal.
                settingShowTopRanking.add(item.showTopRankingMedal != 0.toByte())
                val maxCountText = item.others["max_count"]
                // A missing, empty or non-numeric max_count falls back to 2000; for example "50"
                // stores 50 and "abc" stores 2000.
                if (!TextUtils.isEmpty(maxCountText)) {
                    maxCountText?.let {
                        try {
                            settingShowMax.add(it.toInt())
                        } catch (e: Throwable) {
                            settingShowMax.add(2000)
                        }
                    }
                } else {
                    settingShowMax.add(2000)
                }
            }
            val appPref = Preferences.appStatus
            appPref.putList("key_fans_setting_types", settingTypes)
            appPref.putList("key_fans_setting_string", settingTypeTexts)
            appPref.putList("key_fans_setting_show_top", settingShowTopRanking)
            appPref.putList("key_fans_setting_show_max", settingShowMax)
            // The errorMsg argument is what gets saved as the fan setting version.
            Preferences.appStatus.fansSettingVersion.set(errorMsg)
        }
    }

    fun onCheckMyFan(status: Int) {
        // Every lifecycle state except DESTROYED passes this check.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) return
        // The red-star view keeps the check result as its tag (true for any non-zero status), and
        // the fans group is hidden whatever the status.
        binding.fansNumRedStar.tag = (status != 0)
        binding.fansGroup.visibility = View.GONE
    }

    override fun updateNick(nickName: String, imgStatus: Int?) {
        val nameBuilder = SpannableStringBuilder()
        nameBuilder.append(nickName)
        // imgStatus is used as a color int applied to the whole nickname; null leaves the default
        // color.
        imgStatus?.let {
            nameBuilder.setSpanSafely(
                ForegroundColorSpan(it),
                0, nickName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.contactName.text = nameBuilder
    }

    override fun updateIntro(intro: String) {
        Logger.i(TAG, "原文本: $intro")
        binding.contactIntro.text = intro
        binding.contactIntro.maxLines = mMaxLines
        // The intro is measured off-screen at the screen width minus 30 dp, so the line count is
        // known before the TextView lays it out.
        val textWidth = resources.displayMetrics.widthPixels - DisplayUtils.dp2px(30)
        val staticLayout = StaticLayout(intro, binding.contactIntro.paint, textWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1.0f, 0.0f, false)
        Logger.i(TAG, ", textViewWidth: ${textWidth}, staticLayout: ${staticLayout.lineCount}")
        // Example: an intro that wraps to four lines with line three starting at offset 80 becomes
        // intro[0, 80) plus the five-character suffix, 85 characters, with offsets 80–85 set bold.
        if (staticLayout.lineCount > mMaxLines) {
            val lineEnd = staticLayout.getLineStart(mMaxLines)
            val endText = "${intro.substring(0, lineEnd)}...更多"
            val spanText = SpannableStringBuilder(endText)
            // The bold span covers the last five characters: the three dots and the two-character
            // suffix.
            spanText.setSpan(StyleSpan(Typeface.BOLD), (endText.length - 3 - 2), (endText.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.contactIntro.text = spanText
            val layout = binding.contactIntro.layout
            // A null layout, before the TextView's first layout pass, gives 0 and skips the
            // trimming loop.
            var offset = layout?.getEllipsisCount(mMaxLines - 1) ?: 0
            var currentTextEnd = lineEnd
            // trim the text before the suffix until the last line is no longer ellipsized
            while (offset != 0) {
                // The loop stops if the deletion range would fall outside the text, so it cannot
                // run past the start.
                if (currentTextEnd - offset in 0 until spanText.length) {
                    spanText.delete(currentTextEnd - offset, currentTextEnd)
                    binding.contactIntro.text = spanText
                    currentTextEnd -= offset
                    offset = binding.contactIntro.layout.getEllipsisCount(mMaxLines - 1)
                } else {
                    break
                }
            }
            // A tap expands to six lines with the full intro.
            binding.contactIntro.setOnClickListener {
                binding.contactIntro.maxLines = mMoreMaxLines
                binding.contactIntro.text = intro
            }
        } else {
            binding.contactIntro.text = intro
            // Replaces any expand listener left from an earlier long intro with a no-op.
            binding.contactIntro.setOnClickListener {}
        }
    }

    override fun updateFunsNum(fansNum: Int) {
        binding.fansNum.text = getString(R.string.st, fansNum)
        if (!mHeaderPresenter.isSelf()) {
            // On other users' profiles the count loses its background and padding and shows as
            // plain text.
            binding.fansNum.setBackgroundResource(0)
            binding.fansNum.setPadding(0, 0, 0, 0)
        }
    }

    override fun updateMoeNew(isMoeNew: Boolean) {
        binding.moeNewTag.moeNewTag.visibility = if (isMoeNew) View.VISIBLE else View.GONE
    }

    override fun showHeadStatus(isShow: Boolean) {
        binding.imageVarifyStatus.imageVarifyStatus.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun updateAvatarBoxInfo(avatarBox: List<StringMapRecord>?) {
        // Only the first record is used; null or an empty list hides both frames.
        val avatar = avatarBox?.firstOrNull()
        if (avatar == null) {
            binding.dynamicAvatarBox.visibility = View.GONE
            binding.staticAvatarBox.visibility = View.GONE
            return
        }
        // Version 0 shows a static image and 1 an animated one, each using the record's info; any
        // other version leaves both views as they were.
        when (avatar.version) {
            0 -> {
                binding.dynamicAvatarBox.visibility = View.GONE
                binding.staticAvatarBox.visibility = View.VISIBLE
                binding.staticAvatarBox.setImageUrl(avatar.info)
            }
            1 -> {
                binding.staticAvatarBox.visibility = View.GONE
                binding.dynamicAvatarBox.visibility = View.VISIBLE
                binding.dynamicAvatarBox.setUrl(avatar.info)
            }
        }
    }

    override fun updateTags(tags: List<String>?) {
        // An empty list on one's own profile shows the empty placeholder, which opens the tag
        // editor; on another user's profile the whole tag area is hidden.
        if (tags.isNullOrEmpty()) {
            if (mHeaderPresenter.isSelf()) {
                AppUtils2.setViewVisibility(binding.tagEmpty, View.VISIBLE)
                AppUtils2.setViewVisibility(binding.tagInfoRl, View.VISIBLE)
                binding.tagEmpty.setOnClickListener {
                    PersonalTagStatReport.MY_TAG_EMPTY_EDIT_CLICK.report()
                    activity?.let {
                        val bindPhoneManager = BindPhoneInAppManager.getInstance()
                        // When a phone binding is required, the bind dialog is shown in place of
                        // the editor.
                        if (bindPhoneManager.isNeedBindPhone()) {
                            // 显示绑定手机号弹窗
                            BindPhoneDialogStatReport.markSceneValue(EBindPhoneScene.CONTACT_PAGE_CLICK_EDIT)
                            bindPhoneManager.showBindPhoneDialog(it, null)
                        } else {
                            PersonalTagFragment.show(
                                activity, null,
                                PersonalTagFragment.OpenDialogSource.CONTACT_PAGE_HEADER.source, null
                            )
                        }
                    }
                }
                AppUtils2.setViewVisibility(binding.tagList, View.GONE)
            } else {
                AppUtils2.setViewVisibility(binding.tagEmpty, View.GONE)
                AppUtils2.setViewVisibility(binding.tagList, View.GONE)
                AppUtils2.setViewVisibility(binding.tagInfoRl, View.GONE)
            }
        } else {
            // Items are shown as given, so a trailing blank entry from onPersonalTagUpdate becomes
            // the add tag.
            mTagAdapter.setItems(tags)
            AppUtils2.setViewVisibility(binding.tagEmpty, View.GONE)
            AppUtils2.setViewVisibility(binding.tagList, View.VISIBLE)
            AppUtils2.setViewVisibility(binding.tagInfoRl, View.VISIBLE)
        }

        // Exposure is reported once per fragment instance and only for one's own profile; it reads
        // mTagAdapter.count, which the empty branch leaves unchanged.
        if (!mIsTagListUpdated) {
            mIsTagListUpdated = true
            if (mHeaderPresenter.isSelf()) {
                PersonalTagStatReport.MY_TAG_EXPOSED.report(if (mTagAdapter.count == 0) 0 else 1)
            }
        }
    }

    override fun showGenderEmpty() {
        if (isShowGenderDialog) return
        // The flag is set before the activity checks, so a destroyed or missing activity also uses
        // up the single chance to show the dialog.
        isShowGenderDialog = true
        activity?.let {
            if (it.isDestroyed) {
                return
            }
            GenderSelectDialog(it, 0, 2).apply {
                listener = object : GenderSelectDialog.OnGenderSelectedListener {
                    override fun onGenderSelected(gender: Int) {
                        StatisManager.getInstance().reportEvent(
                            "0102042",
                            mapOf("action" to "83", "gender_info" to gender.toString()))

                        // Gender 0 is reported but not saved; any other value is saved as "sex"
                        // through ContactProfileService, when that service is available.
                        if (gender != 0) {
                            val params = LinkedHashMap<String, String>()
                            params["sex"] = gender.toString()
                            val contactProfileService = ServiceLocator.getService(ContactProfileService::class.java)
                            contactProfileService?.saveProfileInfo(params) { code ->
                                Logger.i(TAG, "update contact info: $code")
                                // On result code 0 the presenter recomputes the gender icon, using
                                // an age derived from the birthday, or from 0 when contact info is
                                // missing.
                                if (code == 0) {
                                    mHeaderPresenter.getSexIcon(gender, DateUtils2.getAgeFromBirthday(mHeaderPresenter.contactInfo?.birthday ?: 0), mHeaderPresenter.getConstellationName())
                                }
                            }

                        }
                    }
                }

                show()
            }
        }
    }

    override fun onExitSolriTix(roomId: Long, memberInfo: SolriTixMemberYY) {

    }

    override fun onJoinedSolriTix(roomId: Long, memberInfo: SolriTixMemberYY, source: Int) {
        Logger.i(TAG, "onJoinedSolriTix -> memberInfo:$memberInfo, source:$source")
        // Joining a group makes the presenter fetch the guard status again.
        mHeaderPresenter.fetchGuardStatus()
    }

    override fun onPersonalTagUpdate(newTagList: List<String>) {
        val tags = ArrayList<String>()
        tags.addAll(newTagList)
        // For example ["music", "games"] becomes ["music", "games", ""], giving a trailing add
        // tag; an empty list stays empty and takes updateTags' empty branch.
        if (newTagList.isNotEmpty()) {
            tags.add("")
        }
        updateTags(tags)
    }

    override fun onTagConfigUpdate(oldConfigList: List<String>, addConfigList: List<String>, deleteConfigList: List<String>) {
        // 暂不做处理
    }

    /**
     * The room button has three states: this one hides all three views, showInRoom shows them at
     * full opacity, and notInRoom shows the label and background at half opacity without the icon.
     */
    override fun hideInRoom() {
        binding.contactGotoRoom.visibility = View.GONE
        binding.contactGoToRoomIcon.visibility = View.GONE
        binding.contactGotoRoomBg.visibility = View.GONE
    }

    override fun showInRoom() {
        AppUtils2.setViewVisibility(binding.contactGotoRoom, View.VISIBLE)
        AppUtils2.setViewVisibility(binding.contactGoToRoomIcon, View.VISIBLE)
        AppUtils2.setViewVisibility(binding.contactGotoRoomBg, View.VISIBLE)
        binding.contactGotoRoom.alpha = 1f
        binding.contactGotoRoom.setTextColor(AppUtils2.getColor(R.color.hk))
        binding.contactGotoRoomBg.alpha = 1f
        binding.contactGotoRoomBg.setImageResource(R.drawable.u8)
        binding.contactGoToRoomIcon.setImageResId(R.drawable.b8j, true)
    }

    override fun notInRoom() {
        AppUtils2.setViewVisibility(binding.contactGotoRoom, View.VISIBLE)
        AppUtils2.setViewVisibility(binding.contactGoToRoomIcon, View.GONE)
        AppUtils2.setViewVisibility(binding.contactGotoRoomBg, View.VISIBLE)
        binding.contactGotoRoomBg.setImageResource(R.drawable.u_)
        binding.contactGotoRoom.alpha = 0.5f
        binding.contactGotoRoom.setTextColor(AppUtils2.getColor(R.color.uw))
        binding.contactGotoRoomBg.alpha = 0.5f
    }

    override fun updateIconList(iconList: List<IconData>) {
        // At most four icons are shown; the sublist is a view backed by the caller's list rather
        // than a new list.
        if (iconList.size > 4) {
            mIconAdapter.setNewData(iconList.subList(0, 4))
        } else {
            mIconAdapter.setNewData(iconList)
        }
    }

    override fun updateSolriTixJoinedLabel(count: Int, uid: Int) {
        // Any positive count shows the label, which opens the joined-group list for the given uid.
        if (count > 0) {
            binding.solriTixJoined.visibility = View.VISIBLE
            binding.solriTixJoined.setOnClickListener {
                SolriTixNav.openMyJoinedList(uid)
            }
        } else {
            binding.solriTixJoined.visibility = View.GONE
        }
    }

    override fun updateSolriTixNameplate(groupInfo: SolriTixBaseInfoYY?, memberInfo: SolriTixMemberYY?) {
        // Both values are cached even when the nameplate is hidden, so the click handler uses
        // whatever arrived last.
        this.groupInfo = groupInfo
        this.memberInfo = memberInfo

        // Only groupState 2 shows the nameplate; a null group or any other state hides it.
        if (groupInfo != null && groupInfo.groupState == 2) {
            binding.solriTixNameplate.visibility = View.VISIBLE
            val nameplateInfo = NameplateInfo(
                groupInfo,
                null
            )
            binding.solriTixNameplate.bindInfo(nameplateInfo)
        } else {
            binding.solriTixNameplate.visibility = View.GONE
        }
    }

    override fun updateHeadUrl(imgUrl: String) {
        binding.header.setImageUrl(imgUrl)
    }

    override fun updateSexAgeConstellation(resId: Int, genderDrawable: Drawable, age: Int, constellation: String) {
        binding.sexAgeConstellation.setBackgroundResource(resId)
        val ageV = DateUtils2.formatAge(age)
        var ageC = constellation
        // A blank constellation shows only the age, a blank age shows only the constellation, and
        // when both are present they are combined through R.string.bs4.
        when {
            constellation.isBlank() -> {
                ageC = ageV
            }
            ageV.isBlank() -> {
                ageC = constellation
            }
            else -> {
                ageC = AppUtils2.formatString(R.string.bs4, ageV, constellation)
            }
        }
        binding.sexAgeConstellation.text = ageC
        binding.sexAgeConstellation.setCompoundDrawablesWithIntrinsicBounds(genderDrawable, null, null, null)
        binding.sexAgeConstellation.compoundDrawablePadding = DisplayUtils.dp2px(1)
    }

    override fun updateHelloId(helloId: String) {
        binding.helloIdTv.text = helloId
    }

    override fun updateUserAccountTypeInfo(userAccountTypeInfo: UserAccountTypeInfo) {
        // The icon shows only for a special account that also has a non-empty icon URL.
        if (userAccountTypeInfo.isSpecialAccount && userAccountTypeInfo.iconUrl.isNotEmpty()) {
            binding.userAccountTypeIcon.visibility = View.VISIBLE
            binding.userAccountTypeIcon.setImageUrl(userAccountTypeInfo.iconUrl)
        } else {
            binding.userAccountTypeIcon.visibility = View.GONE
        }
    }

}

/**
 * Reports this personal-tag action as the "action" value of event 0102042, as the tag dialog
 * does; a null exposure status is left out.
 */
private fun PersonalTagStatReport.report(exposureStatus: Int? = null) {
    // A LinkedHashMap keeps "action" ahead of "exposure_status" in the reported parameters.
    val map = LinkedHashMap<String, String>()
    map["action"] = action.toString()
    if (exposureStatus != null) {
        map["exposure_status"] = exposureStatus.toString()
    }
    StatisManager.getInstance().reportEvent("0102042", map)
}
