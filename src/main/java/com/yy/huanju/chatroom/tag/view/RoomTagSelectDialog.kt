/*
 * Shows a bottom-anchored dialog where the user picks a main room category (0, 1 or 2), a
 * secondary tag from a paged grid, and a room name, then submits either a room creation or an
 * update of an existing room. Fragment arguments choose the mode and the starting values.
 * onViewCreated builds the views, then the view model, then applies the arguments; argument
 * handling writes into the view model and triggers a category change that rebuilds the tag pages,
 * so this order matters. Secondary tags come from the GroupChatPanel service and are split into
 * pages of eight. A selection is tracked both as a flat index into secondaryTagInfoList and as a
 * page plus a position. View model LiveData drives loading, dismissal, error and permission
 * dialogs, and on dismiss the current choice, or null, is sent back to GroupChatPanel.
 */
package com.yy.huanju.chatroom.tag.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.roomtag.GridPagerAdapter
import app.roomtag.RoomTagAdapter
import app.groupchat.pcs.panel.GroupChatPanel
import app.room.tag.model.PanelEvent
import app.room.tag.model.PanelItem
import chatroom.tagstate.RoomTagConflictListener
import app.dalrorex.DalroRexManager
import app.download2.DeviceUtils
import app.callbacks.RennoRexUtils
import app.logging.Logger
import app.logging.ScreenUtils
import app.web.WebPageLauncher
import app.media.transfer.NotchScreenUtils
import solrilin.AppUtils
import app.crash.core.MiscUtils
import app.service.ServiceLocator
import app.apm.util.AppUtils2
import app.core.AppState
import app.core.DensityUtils
import app.core.MainThreadHandler as UiThreadHandler
import com.jakewharton.rxbinding3.view.clicks
import dora.voice.changer.R
import com.yy.huanju.dalrorex.ConflictType
import com.yy.huanju.bindphone.BindPhoneDialogStatReport
import com.yy.huanju.bindphone.BindPhoneInAppManager
import com.yy.huanju.bindphone.EBindPhoneScene
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.chatroom.tag.viewmodel.RoomTagSelectViewModel
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.config.HelloAppConfig
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.TouchFrameLayout
import com.yy.huanju.widget.compat.CompatViewPager
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.yy.huanju.widget.dialog.SafeDialogFragment
import com.yy.huanju.widget.gridview.OptimizeGridView
import com.yy.huanju.widget.viewpager.CirclePageIndicator
import sg.bigo.hello.framework.context.AppContext
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import android.graphics.Typeface

/**
 * 创建房间和修改房间分类的选择弹窗
 */
class RoomTagSelectDialog : SafeDialogFragment(), AdapterView.OnItemClickListener, ViewTreeObserver.OnGlobalLayoutListener{
    /** 页面索引 */
    private var selectPageIndex: Int = DEFAULT_PAGE_INDEX
    /** 当前的二级标签选项卡 */
    private var secondaryTagInfo: PanelItem? = null
    /** 记录选中的主标签 */
    private var roomTag: Byte = 1
    /** 初始化的二级标签 */
    private var initSecondaryTagId: Long = 0L
    /** 是否已经创建过房间 */
    private var hasCreateRoom: Boolean = false
    /** 已经预校验过实名状态 */
    private var hasPreCheckRealNameStatus = false
    /** 本地缓存的昵称 */
    private val nickname: String by lazy { RennoRexUtils.getNickname() ?: "" }
    /** 最近一次自动填充的房间名称 */
    private var lastAutoFillRoomName = ""
    /** 是否需要保存缓存信息 */
    private var needSaveCache = true
    /** 二级标签分页视图 */
    private val pageGridViews = mutableListOf<OptimizeGridView>()
    /** 二级标签列表适配器 */
    private val listAdapters = mutableListOf<RoomTagAdapter>()
    /** 二级标签列表模型 */
    private val secondaryTagInfoList = mutableListOf<PanelItem>()
    /**
     * Null until initViewModel runs. Every use goes through ?., so any call made before then is
     * skipped rather than failing.
     */
    private var viewModel: RoomTagSelectViewModel? = null


    /**
     * Inflates without attaching; the view is hosted by the Dialog built in onCreateDialog.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(dora.voice.changer.R.layout.g4, container, false)
    }

    /**
     * The order is required. initArguments writes into the view model and calls onRoomTagChanged,
     * so the views and viewModel must already exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
        initArguments()
    }

    /**
     * Wires every listener once. Views are looked up through findViewById on the fragment root
     * each time rather than cached.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {

        // Scoping to the root view makes each findViewById below search this dialog's layout.
        with(requireView()) {
            // 点击输入区域以外时收起键盘
            findViewById<TouchFrameLayout>(R.id.rootView).setOnInterceptTouchListener { _, ev ->
                if (!ScreenUtils.isTouchInView(findViewById<LinearLayout>(R.id.llEditLayout), ev.rawX.toInt(), ev.rawY.toInt())) {
                    closeSoftAndClearFocus()
                }
                // Returning false leaves the touch undisturbed, so children still receive it.
                false
            }
            findViewById<ImageView>(R.id.ivClose).setOnClickListener {
                closeSoftAndClearFocus()
                // Dismissing reaches onDismiss, which sends the current choice because
                // needSaveCache is still at its default of true.
                dismissAllowingStateLoss()
            }

            // 房间玩法指引
            findViewById<TextView>(R.id.tvRoomGuide).setOnClickListener {
                // Reports the click before opening the guide page.
                ChatRoomStatReport.CLICK_ROOM_GUIDE_ON_ROOM_CREATE_PAGE.ReportParams().report()
                WebPageLauncher.openWebPage(this@RoomTagSelectDialog.context, "https://h5-static.example/live/app-39211/guide.html", "", true, true, 791060)
            }

            // 删除或编辑状态
            findViewById<ImageView>(R.id.ivDeleteOrEdit).setOnClickListener {
                doDeleteOrEdit()
            }

            // 房间分类二级标签
            findViewById<CirclePageIndicator>(R.id.secondaryTagIndicator).apply {
                setIsRect(true)
                setRectItemMargin(DensityUtils.dp2px(4F))
            }

            // 游戏房类型
            findViewById<TextView>(R.id.tvGameUpType).setOnClickListener {
                // Tapping the category that is already selected only closes the keyboard. It does
                // not rebuild the tag pages or lose the secondary selection.
                if (roomTag != 1.toByte()) {
                    onRoomTagChanged(1)
                }
                closeSoftAndClearFocus()
            }
            // 娱乐房类型
            findViewById<TextView>(R.id.tvAmusementType).setOnClickListener {
                if (roomTag != 0.toByte()) {
                    onRoomTagChanged(0)
                }
                closeSoftAndClearFocus()
            }

            // 电台房类型
            findViewById<TextView>(R.id.tvRadioLiveType).visibility = View.GONE
            findViewById<TextView>(R.id.tvRadioLiveType).setOnClickListener {
                if (roomTag != 2.toByte()) {
                    onRoomTagChanged(2)
                }
                closeSoftAndClearFocus()
            }

            // 房间名输入框
            findViewById<EditText>(R.id.etRoomNameInput).run {
                // setInputType installs a key listener for TYPE_CLASS_TEXT, so the field stays
                // editable after keyListener is cleared on the line before.
                keyListener = null
                inputType = InputType.TYPE_CLASS_TEXT
                // Any focus change refreshes the trailing delete/edit icon.
                onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
                    updateEditStage()
                }
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Once the field is emptied, lastAutoFillRoomName is reset to "". The
                        // empty field then equals it, so the next tag pick fills in a name again.
                        if (s.isNullOrEmpty()) {
                            lastAutoFillRoomName = ""
                        }
                        updateEditStage()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
            }

            // 二级标签页卡监听
            findViewById<CompatViewPager>(R.id.vpSecondaryTagContainer).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageSelected(position: Int) {
                    // Tracks the visible page. onItemClick needs it to turn a grid position into a
                    // flat index.
                    selectPageIndex = position
                }
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }
            })

            findViewById<ImageView>(R.id.ivAudienceSwitch).setOnClickListener {
                val audienceSwitch = findViewById<ImageView>(R.id.ivAudienceSwitch)
                // Only the selected state changes here. The submit handler reads it as
                // hasAudienceSeatOpen.
                audienceSwitch.isSelected = !audienceSwitch.isSelected
            }

            // 提交按钮
            findViewById<TextView>(R.id.tvSubmit).clicks()
                .throttleFirst(600, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // The label lets each failed check leave this block with return@View.
                        // closeSoftAndClearFocus below still runs after a failed check.
                        viewModel?.run View@{
                            val curRoomTag = this@RoomTagSelectDialog.roomTag
                            val curSecondaryTagInfo = this@RoomTagSelectDialog.secondaryTagInfo
                            val curRoomName = requireView().findViewById<EditText>(R.id.etRoomNameInput).text?.toString()
                            val hasAudienceSeatOpen = requireView().findViewById<ImageView>(R.id.ivAudienceSwitch).isSelected
                            Logger.info("RoomTagSelectViewModel", "on submit button click, roomTag = $curRoomTag, secondaryTagInfo = $curSecondaryTagInfo, roomName = $curRoomName, hasAudienceSeatOpen = $hasAudienceSeatOpen")
                            // Checks run in order: a secondary tag is chosen, the name is not
                            // blank, and the name has at most 10 characters. An 11-character name
                            // shows the length toast.
                            if (curSecondaryTagInfo == null) {
                                HelloToast.showToast(dora.voice.changer.R.string.bme)
                                return@View
                            }

                            if (curRoomName.isNullOrBlank()) {
                                HelloToast.showToast(dora.voice.changer.R.string.bmd)
                                return@View
                            }

                            if (curRoomName.length > ROOM_NAME_MAX_LENGTH) {
                                HelloToast.showToast(dora.voice.changer.R.string.big)
                                return@View
                            }

                            // The validated values are copied into the view model before it is
                            // asked to create or update.
                            this.roomTag = curRoomTag
                            this.roomName = curRoomName
                            this.secondaryTagId = curSecondaryTagInfo.tagId
                            this.secondaryTagName = curSecondaryTagInfo.name
                            // Categories 0 and 1 are always public. Category 2 is public only when
                            // the audience switch is selected.
                            this.isPublic = curRoomTag != 2.toByte() || hasAudienceSeatOpen

                            // 是否创建房间，是：创建房，否：改分类标签或者改房间名
                            if (!this.hasCreateRoom) {
                                // 创建房间前先检测是否需要绑定手机号
                                val bindPhoneManager = BindPhoneInAppManager.Holder.INSTANCE
                                // In create mode the bind-phone check comes first. If binding is
                                // needed, the dialog is shown and nothing else happens on this
                                // click.
                                if (bindPhoneManager.isNeedBindPhone()) {
                                    BindPhoneDialogStatReport.markSceneValue(EBindPhoneScene.ROOM_OWNER_ENTER_ROOM)
                                    bindPhoneManager.showBindPhoneDialog(AppState.getCurrentActivity(), null)
                                } else {
                                    // The conflict request receives a listener built around the
                                    // view model; what runs after the check depends on that
                                    // listener.
                                    DalroRexManager.getInstance().requestConflict(ConflictType.TYPE_ROOM, RoomTagConflictListener(this))
                                }
                            } else {
                                // Edit mode compares against the current panel state. If the
                                // service or its state is missing, both tag flags count as
                                // changed.
                                val roomTagInfo = ServiceLocator.get(GroupChatPanel::class.java)?.peekState()
                                val roomTagNotChanged = roomTagInfo != null && this.roomTag == roomTagInfo.roomTag
                                val secondaryNotChanged = roomTagInfo != null && this.secondaryTagId == roomTagInfo.getSecondaryTagId()
                                val newRoomTagChanged = !roomTagNotChanged
                                val newSecondaryTagChanged = !secondaryNotChanged
                                // The name is compared with originalRoomName, which initArguments
                                // set from KEY_ROOM_NAME.
                                val newRoomNameChanged = this.originalRoomName != this.roomName
                                updateRoomAndEnter(newRoomTagChanged, newRoomNameChanged, newSecondaryTagChanged,  0)
                            }
                        }
                        closeSoftAndClearFocus()
                    }
                .run {
                    // Ties the click subscription to the fragment lifecycle so it is disposed with
                    // it.
                    app.AppUtils.addDisposable(this, this@RoomTagSelectDialog.lifecycle)
                }

            val screenWidth = DeviceUtils.getScreenWidth()
            // On screens 320 dp wide or narrower, the three category buttons are pinned to 82 dp
            // each.
            if (screenWidth <= DensityUtils.dp2px(320F)) {
                findViewById<TextView>(R.id.tvGameUpType).layoutParams?.width = DensityUtils.dp2px(82F)
                findViewById<TextView>(R.id.tvAmusementType).layoutParams?.width = DensityUtils.dp2px(82F)
                findViewById<TextView>(R.id.tvRadioLiveType).layoutParams?.width = DensityUtils.dp2px(82F)
            }
        }
        // Waits for the first layout of the dialog window. onGlobalLayout then restores the
        // initial secondary tag once.
        dialog?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    private fun initViewModel() {
        // Off the main thread, debug builds throw; other builds carry on.
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            if (AppContext.isDebug) {
                throw RuntimeException("getModel must call in mainThread")
            }
        }
        // Scoped to this fragment, so the model is shared by every observer below and lives as
        // long as the fragment's ViewModelStore.
        val model = ViewModelProvider(this).get(RoomTagSelectViewModel::class.java)
        MiscUtils.onViewModelCreated(model)
        viewModel = model

        // The pair holds a show/hide flag and the string resource id of the loading message.
        viewModel?.loadingState?.observe(viewLifecycleOwner, Observer<Pair<Boolean, Int>> {
            showOrHideLoading(it.first, it.second)
        })
        // The value tells onDismiss whether to send the current choice or null, then the dialog
        // closes.
        viewModel?.dialogVisible?.observe(viewLifecycleOwner, Observer<Boolean> { needCache ->
            needSaveCache = needCache
            dismissAllowingStateLoss()
        })
        viewModel?.tagErrorMessage?.observe(viewLifecycleOwner, Observer<String> {
            unMatchRoomTagRes(it)
        })
        viewModel?.tagChangeEvent?.observe(viewLifecycleOwner, Observer<Byte> {
            // The last argument is "1" in edit mode and "0" in create mode, the same as in
            // preCheckRealNameLimit.
            NeedRealNameAuthDialog.show(fragmentManager, it, if (hasCreateRoom) "1" else "0")
        })
        viewModel?.createRoomEvent?.observe(viewLifecycleOwner) {
            fragmentManager?.let { manager ->
                VoiceLiveRoomPermissionDialog().show(manager, "VoiceLiveRoomPermissionDialog")
            }
        }
        // Mirrors the view model's status into the switch. initArguments seeds the default value.
        viewModel?.audienceSeatStatus?.observe(viewLifecycleOwner, Observer<Boolean> {
            requireView().findViewById<ImageView>(R.id.ivAudienceSwitch).isSelected = it
        })
    }

    /**
     * A custom dialog is built only while attached to an activity; otherwise the default dialog is
     * used.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        activity?.let {
            val dialog = Dialog(it, dora.voice.changer.R.style.gc)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            // Notched screens use the real screen height, which ScreenUtils.init() must compute
            // before it is read.
            val screenHeight = if (NotchScreenUtils.hasNotch(AppState.getContext())) {
                ScreenUtils.init()
                ScreenUtils.realScreenHeight
            } else {
                ScreenUtils.getScreenHeight()
            }
            dialog.window?.run {
                setDimAmount(0.2f)
                attributes.apply {
                    // The window is screen height minus 15 dp and sits at the bottom, leaving a 15
                    // dp strip above it. For example, 2000 px at density 3 gives 1955 px.
                    height = screenHeight - DensityUtils.dp2px(15f)
                }.let {
                    attributes = it
                }

                setGravity(Gravity.BOTTOM)
                setWindowAnimations(dora.voice.changer.R.style.fi)
            }
            return dialog
        }
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * 初始化必要数据
     */
    private fun initArguments() {
        // With no arguments nothing runs here, so no tag pages are built. show() always sets
        // arguments.
        arguments?.run {
            hasCreateRoom = getBoolean(KEY_HAS_CREATE_ROOM, false)
            // A missing category defaults to 1, and a missing secondary tag to 0, which
            // restorePreSelectSecondaryTag treats as nothing to restore.
            val roomTag = getByte(KEY_ROOM_TAG, 1)
            val roomSecondaryTag = getLong(KEY_ROOM_SECONDARY_TAG_ID, 0L)
            // Kept for onGlobalLayout, which restores this tag after the first layout.
            initSecondaryTagId = roomSecondaryTag
            val fixedRoomName = getString(KEY_ROOM_NAME)
            val roomId = getLong(KEY_ROOM_ID, 0)
            val enterSource = getInt(KEY_ENTER_SOURCE, 0)

            viewModel?.run {
                this.hasCreateRoom = this@RoomTagSelectDialog.hasCreateRoom
                this.originalRoomName = fixedRoomName
                this.roomId = roomId
                this.enterSource = enterSource
                val defAudienceSeatStatus = HelloAppConfig.INSTANCE.getAudienceStatusDefValue()
                // Set before onRoomTagChanged, so that category 2 reads this default when it
                // selects the switch in updateRoomType.
                this.audienceSeatStatus.value = defAudienceSeatStatus
                Logger.info("RoomTagSelectViewModel", "init, hasCreateRoom = ${this.hasCreateRoom}, originalRoomName = ${this.originalRoomName}, roomId = $roomId, enterSource = $enterSource, defAudienceSeatStatus = $defAudienceSeatStatus")
            }

            ChatRoomStatReport.CREATE_ROOM_PANEL_SHOW.ReportParams(roomId).report()
            // The category is applied before the name is set. A null KEY_ROOM_NAME gives an empty
            // field, which also resets the autofill marker through the TextWatcher.
            onRoomTagChanged(roomTag)
            requireView().findViewById<EditText>(R.id.etRoomNameInput).setText(fixedRoomName)
        }
    }


    /**
     * 房间切换改变大的分类
     * @param roomTag 房间大分类
     */
    private fun onRoomTagChanged(roomTag: Byte) {
        // Stores the category, restyles the buttons, rebuilds the tag pages and runs the one-time
        // real-name check.
        this.roomTag = roomTag

        updateRoomType(roomTag)

        // 更新二级标签
        ServiceLocator.get(GroupChatPanel::class.java)?.run {
            // If GroupChatPanel is not available, the tag pages from the previous category stay as
            // they are.
            updateSecondaryTagInfoList(this@RoomTagSelectDialog.roomTag, listItems(this@RoomTagSelectDialog.roomTag))
        }

        // 预校验实名状态
        preCheckRealNameLimit(roomTag)
    }

    /**
     * The chosen button gets the y7 background, the f4 color and bold text; the others get yr, fc
     * and normal text. The audience row shows only for category 2. Any other value leaves every
     * style unchanged.
     */
    private fun updateRoomType(roomTag: Byte) {
        val rootView = requireView()
        val itemGameUpType = rootView.findViewById<TextView>(R.id.tvGameUpType)
        val itemAmusementType = rootView.findViewById<TextView>(R.id.tvAmusementType)
        val itemRadioLiveType = rootView.findViewById<TextView>(R.id.tvRadioLiveType)
        when (roomTag) {
            1.toByte() -> {
                itemGameUpType.setBackgroundResource(dora.voice.changer.R.drawable.y7)
                itemAmusementType.setBackgroundResource(dora.voice.changer.R.drawable.yr)
                itemRadioLiveType.setBackgroundResource(dora.voice.changer.R.drawable.yr)
                itemGameUpType.setTextColor(AppUtils2.getColor(dora.voice.changer.R.color.f4))
                itemAmusementType.setTextColor(AppUtils2.getColor(dora.voice.changer.R.color.fc))
                itemRadioLiveType.setTextColor(AppUtils2.getColor(dora.voice.changer.R.color.fc))
                itemGameUpType.setTypeface(null, Typeface.BOLD)
                itemAmusementType.setTypeface(null, Typeface.NORMAL)
                itemRadioLiveType.setTypeface(null, Typeface.NORMAL)
                // 隐藏观众席开关
                AppUtils2.setVisibility(rootView.findViewById<View>(R.id.flAudienceLayout), View.GONE)
            }
            0.toByte() -> {
                itemGameUpType.setBackgroundResource(dora.voice.changer.R.drawable.yr)
                itemAmusementType.setBackgroundResource(dora.voice.changer.R.drawable.y7)
                itemRadioLiveType.setBackgroundResource(dora.voice.changer.R.drawable.yr)
                itemGameUpType.setTextColor(AppUtils2.getColor(dora.voice.changer.R.color.fc))
                itemAmusementType.setTextColor(AppUtils2.getColor(dora.voice.changer.R.color.f4))
                itemRadioLiveType.setTextColor(AppUtils2.getColor(dora.voice.changer.R.color.fc))
                itemGameUpType.setTypeface(null, Typeface.NORMAL)
                itemAmusementType.setTypeface(null, Typeface.BOLD)
                itemRadioLiveType.setTypeface(null, Typeface.NORMAL)
                // 隐藏观众席开关
                AppUtils2.setVisibility(rootView.findViewById<View>(R.id.flAudienceLayout), View.GONE)

            }
            2.toByte() -> {
                itemGameUpType.setBackgroundResource(dora.voice.changer.R.drawable.yr)
                itemAmusementType.setBackgroundResource(dora.voice.changer.R.drawable.yr)
                itemRadioLiveType.setBackgroundResource(dora.voice.changer.R.drawable.y7)
                itemGameUpType.setTextColor(AppUtils2.getColor(dora.voice.changer.R.color.fc))
                itemAmusementType.setTextColor(AppUtils2.getColor(dora.voice.changer.R.color.fc))
                itemRadioLiveType.setTextColor(AppUtils2.getColor(dora.voice.changer.R.color.f4))
                itemGameUpType.setTypeface(null, Typeface.NORMAL)
                itemAmusementType.setTypeface(null, Typeface.NORMAL)
                itemRadioLiveType.setTypeface(null, Typeface.BOLD)
                // 显示观众席开关
                AppUtils2.setVisibility(rootView.findViewById<View>(R.id.flAudienceLayout), View.VISIBLE)
                // Falls back to selected when the view model or its value is missing.
                val value = viewModel?.audienceSeatStatus?.value ?: true
                rootView.findViewById<ImageView>(R.id.ivAudienceSwitch).isSelected = value
            }
        }
    }

    /**
     * 预先检测用户的实名状态，如果没实名或者只是普通实名，都需要提示用户实名
     */
    private fun preCheckRealNameLimit(roomTag: Byte) {
        // Runs at most once per dialog instance.
        if (hasPreCheckRealNameStatus) {
            return
        }
        // 娱乐或者电台才检测
        if (roomTag == 0.toByte() || roomTag == 2.toByte()) {
            // The dialog shows for any stored status other than 3. Category 1 never sets the flag,
            // so switching later to 0 or 2 still triggers the check.
            if (SharePrefManager.getRealNameAuthCheckStatus(AppState.getContext()) != 3) {
                NeedRealNameAuthDialog.show(fragmentManager, roomTag, if (hasCreateRoom) "1" else "0")
            }
            hasPreCheckRealNameStatus = true
        }
    }

    /**
     * 按照预加载的二级标签查询二级标签信息，并恢复选择
     */
    private fun restorePreSelectSecondaryTag(secondaryTagId: Long) {
        // An id of 0 means no tag to restore.
        if (secondaryTagId == 0L) {
            return
        }
        var preSelectSecondary: PanelItem? = null
        var realPosition = -1
        // The labeled run lets the loop stop at the first match; with duplicate ids the first one
        // wins.
        run loop@{
            secondaryTagInfoList.forEachIndexed { index, item ->
                if (item.tagId == secondaryTagId) {
                    realPosition = index
                    preSelectSecondary = item
                    return@loop
                }
            }
        }
        Logger.info(TAG, "pre secondary tag info = $preSelectSecondary, real position = $realPosition")
        if (realPosition != -1 && preSelectSecondary != null) {
            // Posted to the main thread, so it runs after the current call returns and after
            // updateSecondaryTagInfoList has installed the pager.
            UiThreadHandler.mainHandler.post {
                // Splits the flat index into page and slot. For example, 11 gives page 1, slot 3.
                updateSecondarySelectedUI(preSelectSecondary!!, realPosition / SIZE_FOR_ONE_PAGE, realPosition % SIZE_FOR_ONE_PAGE)
            }
        }
    }

    /**
     * 显示或者隐藏loading
     */
    private fun showOrHideLoading(isShow: Boolean, loadingMsgId: Int) {
        // Loading is shown only when the host is a BaseActivity that is not finishing; otherwise
        // the request is ignored.
        val baseActivity = activity as? BaseActivity<*> ?: return
        if (baseActivity.isFinishedOrFinishing) {
            return
        }
        if (isShow) {
            baseActivity.showProgress(loadingMsgId)
        } else {
            baseActivity.hideProgress()
        }
    }

    /**
     * 房间标签不匹配时弹出提示
     */
    private fun unMatchRoomTagRes(roomTag: String) {
        val title = AppUtils2.getString(dora.voice.changer.R.string.aff)
        val okText = AppUtils2.getString(dora.voice.changer.R.string.afb)
        // The message text is the string received from tagErrorMessage.
        val dialog = CommonDialogV3.create(title, roomTag, 17, okText, null, true, null, null, false, null, false, null, null, null, false, null, true, null, true, null, true)
        dialog.show(fragmentManager)
    }

    /**
     * 更新房间名输入框右侧图标状态
     */
    private fun updateEditStage() {
        val rootView = requireView()
        val roomNameStr = rootView.findViewById<EditText>(R.id.etRoomNameInput).text?.toString()
        // 有焦点且有文字时显示删除图标
        if (rootView.findViewById<EditText>(R.id.etRoomNameInput).hasFocus() && !roomNameStr.isNullOrEmpty()) {
            rootView.findViewById<ImageView>(R.id.ivDeleteOrEdit).run {
                setImageResource(dora.voice.changer.R.drawable.b71)
                AppUtils2.setVisibility(this, View.VISIBLE)
            }
        } else if (!rootView.findViewById<EditText>(R.id.etRoomNameInput).hasFocus()) {
            rootView.findViewById<ImageView>(R.id.ivDeleteOrEdit).run {
                setImageResource(dora.voice.changer.R.drawable.b72)
                AppUtils2.setVisibility(this, View.VISIBLE)
            }
        } else {
            AppUtils2.setVisibility(rootView.findViewById<ImageView>(R.id.ivDeleteOrEdit), View.GONE)
        }
    }

    /**
     * 更新二级标签展示
     */
    private fun updateSecondarySelectedUI(secondaryTagInfo: PanelItem, pageIndex: Int, indexInPage: Int) {
        // When the chosen tag sits on another page, the pager is moved there first.
        if (pageIndex != selectPageIndex) {
            selectPageIndex = pageIndex
            requireView().findViewById<CompatViewPager>(R.id.vpSecondaryTagContainer).currentItem = selectPageIndex
        }

        this.secondaryTagInfo = secondaryTagInfo

        // The name is autofilled before the adapters are redrawn.
        checkAutoFillRoomName(secondaryTagInfo)

        // Only the adapter of the selected page gets the slot index; every other adapter gets -1.
        // An adapter is redrawn only when its value changes.
        listAdapters.forEachIndexed { index, adapter ->
            val position = if (index == selectPageIndex) indexInPage else -1
            if (adapter.selectedIndex != position) {
                adapter.selectedIndex = position
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 更新二级标签信息列表
     */
    private fun updateSecondaryTagInfoList(roomTag: Byte, secondaryTags: List<PanelItem>) {
        // Each call starts again from empty lists, so pages from the previous category are
        // dropped.
        pageGridViews.clear()
        listAdapters.clear()
        secondaryTagInfoList.clear()
        secondaryTagInfoList.addAll(secondaryTags)
        // Rounds up. For example, 17 tags make 3 pages; 0 tags make 0 pages and an empty pager.
        val maxPageCount = ceil((secondaryTags.size * 1.0 / SIZE_FOR_ONE_PAGE)).toInt()
        // Without an activity no pages are built, although secondaryTagInfoList is still refilled.
        activity?.let { activity ->
            for(i in 0 until maxPageCount) {
                // Each adapter receives the full tag list along with its page index i and the page
                // size.
                val listAdapter = RoomTagAdapter(activity, secondaryTags, COLUMN_FOR_ONE_PAGE, SIZE_FOR_ONE_PAGE, i)
                (layoutInflater.inflate(dora.voice.changer.R.layout.uc, requireView().findViewById<CompatViewPager>(R.id.vpSecondaryTagContainer), false) as OptimizeGridView).apply {
                    setAdapter(listAdapter)
                    numColumns = COLUMN_FOR_ONE_PAGE
                    onItemClickListener = this@RoomTagSelectDialog
                }.let {
                    listAdapters.add(listAdapter)
                    pageGridViews.add(it)
                }
            }
            requireView().findViewById<CompatViewPager>(R.id.vpSecondaryTagContainer).apply {
                adapter = GridPagerAdapter(pageGridViews)
                // Keeps one page on each side of the current page built.
                offscreenPageLimit = 1
            }

            requireView().findViewById<CirclePageIndicator>(R.id.secondaryTagIndicator).apply {
                setViewPager(requireView().findViewById<CompatViewPager>(R.id.vpSecondaryTagContainer))

                // Keeps the current page if the new list still has it; otherwise it returns to
                // page 0.
                selectPageIndex = if (selectPageIndex < maxPageCount) {
                    selectPageIndex
                } else {
                    0
                }

                requireView().findViewById<CompatViewPager>(R.id.vpSecondaryTagContainer).currentItem = selectPageIndex

                // With a single page the indicator is INVISIBLE, so it still keeps its space in
                // the layout.
                AppUtils2.setVisibility(this, if (maxPageCount > 1) View.VISIBLE else View.INVISIBLE)
            }
        }

        // A previous pick survives only if it belongs to the new category, and is then re-selected
        // by id. Otherwise it is cleared, so submitting would need a new pick.
        if (this.secondaryTagInfo != null) {
            if (this.secondaryTagInfo!!.belongRoomType == roomTag) {
                restorePreSelectSecondaryTag(this.secondaryTagInfo!!.tagId)
            } else {
                this.secondaryTagInfo = null
            }
        }
        // Tells the panel service the category and how many tags it has.
        ServiceLocator.get(GroupChatPanel::class.java)?.applyMode(roomTag, secondaryTags.size)
    }

    /**
     * 二级标签切换后，分析房间名是否需要修改
     */
    private fun checkAutoFillRoomName(tagItem: PanelItem) {
        // Autofills only while the field still holds the last autofilled name, or both are empty.
        // A name the user typed is left alone.
        val curRoomName = requireView().findViewById<EditText>(R.id.etRoomNameInput).text?.toString().orEmpty()
        if (!TextUtils.equals(curRoomName, lastAutoFillRoomName)) {
            return
        }
        // Uses at most the first 2 nickname characters plus the tag name in string bm7, then cuts
        // the result to 10 characters. A nickname "Alexander" contributes "Al".
        val fixedName = AppUtils2.formatString(dora.voice.changer.R.string.bm7, nickname.subSequence(0, Math.min(NICKNAME_SUB_MAX_LENGTH, nickname.length)), tagItem.name)
        lastAutoFillRoomName = fixedName.substring(0, Math.min(ROOM_NAME_MAX_LENGTH, fixedName.length))
        // setText fires the TextWatcher, which refreshes the trailing icon.
        requireView().findViewById<EditText>(R.id.etRoomNameInput).setText(lastAutoFillRoomName)
    }

    private fun closeSoftAndClearFocus() {
        (AppState.getContext()?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.run {
            // The keyboard is hidden through the application context's InputMethodManager using
            // the field's window token.
            hideSoftInputFromWindow(requireView().findViewById<EditText>(R.id.etRoomNameInput).windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        requireView().findViewById<EditText>(R.id.etRoomNameInput).clearFocus()
    }

    /**
     * Focused with text clears the field. Unfocused takes focus and opens the keyboard. Focused
     * and empty does nothing, matching the hidden icon.
     */
    private fun doDeleteOrEdit() {
        val text = requireView().findViewById<EditText>(R.id.etRoomNameInput).text?.toString()
        if (requireView().findViewById<EditText>(R.id.etRoomNameInput).hasFocus() && !text.isNullOrEmpty()) {
            requireView().findViewById<EditText>(R.id.etRoomNameInput).setText(null)
        } else if (!(requireView().findViewById<EditText>(R.id.etRoomNameInput).hasFocus())) {
            requireView().findViewById<EditText>(R.id.etRoomNameInput).requestFocus()
            AppUtils.showSoftKeyboard(context, requireView().findViewById<EditText>(R.id.etRoomNameInput))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The event carries the category, the tag id (null if none is picked) and the field text.
        // When the view model asked for no cache, null is sent.
        val changeDetail = if (needSaveCache) {
            PanelEvent(roomTag, secondaryTagInfo?.tagId, requireView().findViewById<EditText>(R.id.etRoomNameInput).text?.toString())
        } else {
            null
        }
        // 回传切换房间标签信息结果
        ServiceLocator.get(GroupChatPanel::class.java)?.dispatchEvent(changeDetail)
        super.onDismiss(dialog)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Page-relative position becomes a flat index. For example, page 2, slot 5 gives 2 × 8 + 5
        // = 21. Out-of-range values are logged and ignored.
        val realPos = selectPageIndex * SIZE_FOR_ONE_PAGE + position
        if (realPos < 0 || realPos >= secondaryTagInfoList.size) {
            Logger.info(TAG, "onItemClick() but realPos is illegal, position = $position, selectPageIndex = $selectPageIndex, realPos = $realPos")
            return
        }
        closeSoftAndClearFocus()
        updateSecondarySelectedUI(secondaryTagInfoList[realPos], selectPageIndex, position)
    }

    override fun onGlobalLayout() {
        // Removes itself first so the restore runs only on the first layout pass.
        dialog?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        restorePreSelectSecondaryTag(initSecondaryTagId)
    }

    companion object {
        private const val TAG = "RoomTagSelectDialog"
        private const val DEFAULT_PAGE_INDEX = 0
        /**
         * Each page holds 8 tags in 4 columns, which is two rows.
         */
        private const val SIZE_FOR_ONE_PAGE = 8
        private const val COLUMN_FOR_ONE_PAGE = 4

        private const val KEY_HAS_CREATE_ROOM = "key_has_create_room"
        private const val KEY_ROOM_TAG = "key_room_tag"
        private const val KEY_ROOM_SECONDARY_TAG_ID = "key_room_secondary_tag_id"
        private const val KEY_ROOM_NAME = "key_room_name"
        private const val KEY_ROOM_ID = "key_room_id"
        private const val KEY_ENTER_SOURCE = "key_enter_source"

        const val DEFAULT_SELECT_POSITION = -1

        /**
         * 昵称截取的最大长度
         */
        const val NICKNAME_SUB_MAX_LENGTH = 2

        /**
         * 房间名的最大长度
         */
        const val ROOM_NAME_MAX_LENGTH = 10

        @JvmStatic
        fun show(
            manager: FragmentManager?,
            roomTag: Byte,
            extraData: Bundle?) {
            if (manager == null) {
                Logger.info(TAG, "show fragment but manager is null, intercept.")
                return
            }
            val rtsd = RoomTagSelectDialog()
            var data = extraData
            if (data == null) {
                data = Bundle()
            }
            data.putByte(KEY_ROOM_TAG, roomTag)
            rtsd.arguments = data
            Logger.info(TAG, "show RoomTagSelectDialog, arguments = ${data}")
            rtsd.show(manager, TAG)
        }
    }
}
