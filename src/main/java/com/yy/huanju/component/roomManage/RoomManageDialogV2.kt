/*
 * Builds and runs a bottom-sheet panel of room settings for the current chat room, showing its
 * name, topic, room type, high-quality toggle, seat-config entry and a grid of action tiles. Views
 * are bound in onCreateView; onViewCreated then fills them from RoomSessionManager's current room,
 * wires each click to a follow-up dialog, toast or service call, and registers the dialog for room
 * attribute and event-center callbacks. Those callbacks, together with onRoomTagChanged and
 * onUpdateTemplateStateFinished, refresh the same views later, and onDestroyView unregisters them
 * before releasing the binding. Callers must set mActivityServiceWrapper, and optionally the
 * parent fragment, before the view is created, or the dialog closes itself.
 */
package com.yy.huanju.component.roomManage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.chatroom.screenmanage.RoomScreenManageFragment
import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.commonView.BottomWrapDialogFragment
import com.yy.huanju.component.roomManage.admin.list.v2.AdminListDialogFragmentV2
import com.yy.huanju.component.roomManage.lock.v2.RoomLockDialogFragmentV2
import com.yy.huanju.component.roomManage.modifyName.v2.ModifyNameDialogFragmentV2
import com.yy.huanju.component.roomManage.restrict.v2.RestrictDialogFragmentV2
import com.yy.huanju.component.roomManage.topic.v2.ChatRoomTopicDialogFragmentV2
import com.yy.huanju.event.Publisher
import q.y.a.eventcenter.EventCenter.addObserver
import com.yy.huanju.livevideo.LiveVideoUtils
import com.yy.huanju.jaldevik.TemplateManager
import com.yy.huanju.jaldevik.config.JaldeVikConfigManager
import com.yy.huanju.jaldevik.config.JaldeVikNumConfig
import com.yy.huanju.jaldevik.config.select.JaldeVikConfigDialog
import com.yy.huanju.jaldevik.config.select.JaldeVikConfigViewModel
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.ImageTextButton
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.yy.huanju.widget.recyclerview.GridSpaceItemDecoration
import dora.voice.changer.R
import app.AppUtils
import app.activity.host.ActivityHost
import app.aldevia.moreFunc.v2.MoreFuncV2View
import q.y.a.t1.roommanage.RoomManageActionHandler
import q.y.a.t1.roommanage.RoomManageAdapter
import q.y.a.t1.roommanage.RoomManageCallback
import q.y.a.t1.roommanage.RoomManageSettingData
import app.ui.binding.RoomManageBinding
import q.y.a.eventcenter.EventRegistry
import hello.app.core.live.room.helper.SLiveProperty
import app.jaldevik.config.SwitchResult
import app.jaldevik.template2.TemplateStateListener
import app.room.session.RoomNameCallback as RoomAttrListener
import app.room.session.RoomSessionManager
import app.groupchat.pcs.panel.GroupChatPanel
import app.room.tag.model.RoomTagInfo
import app.room.tag.listener.RoomTagListener
import app.logging.Logger
import room.vipcard.VipCardConfig
import app.webview.client.WebViewDialogUtilKt as Context2
import java.lang.reflect.Proxy
import kotlinx.coroutines.launch
import app.core.AppState
import app.core.DensityUtils
import app.apm.util.AppUtils2
import app.room.call.MediaStateListener
import app.room.entity.RoomEntity
import app.service.ServiceLocator
import app.livestats.StatisManager
import sg.bigo.arch.adapter.MultiTypeListAdapter
import sg.bigo.arch.mvvm.ownerLifecycleScope
import hello.room_vip_card_main.`RoomVipCardMain$OPEN_STATE` as OPEN_STATE

/**
 * Besides showing the settings UI, it listens for room tag changes and template state updates,
 * which re-run the same visibility and label checks used at startup.
 */
class RoomManageDialogV2 : BottomWrapDialogFragment(), RoomTagListener, TemplateStateListener {

    companion object {
        /**
         * Fragment tag used by show(FragmentManager) to find and replace an already shown
         * instance.
         */
        const val TAG = "RoomManageDialogV2"

        /**
         * Argument key for the room id; the dialog reads it from its own arguments and puts it
         * into the bundles of the name, lock and restrict sub-dialogs.
         */
        const val ROOM_ID = "extra_room_id"
    }

    /**
     * Supplies the child fragment manager for the topic dialog and the screen-manage fragment;
     * while it is null, those two clicks do nothing.
     */
    private var parentFragment: BaseFragment? = null

    private var _binding: RoomManageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws, so
     * every callback that touches it must be unregistered before _binding is cleared.
     */
    private val binding get() = _binding!!

    /**
     * Must be set by the caller before the view is created: onViewCreated dismisses the dialog
     * when it is null, and its fragment manager hosts the group chat panel.
     */
    var mActivityServiceWrapper: ActivityHost? = null

    /**
     * Created on first use and then reused, so repeated clicks on the screen-manage tile show the
     * same fragment instance.
     */
    private var mRoomScreenManageFragment: RoomScreenManageFragment? = null

    private lateinit var settingAdapter: MultiTypeListAdapter<RoomManageSettingData>

    /**
     * Cached by updateHighQuality and read by the toggle's click listener to decide whether to
     * close or open high quality.
     */
    private var isHighQuality = false

    /**
     * Stays 0 when the dialog has no arguments; Bundle.getLong also returns 0 when the key is
     * absent.
     */
    private var roomId: Long = 0L

    /**
     * Lazy, so the view model is first obtained inside observeData during onViewCreated.
     */
    private val jaldeVikCfgVM by lazy {
        AppUtils2.obtainViewModel(this, JaldeVikConfigViewModel::class.java, null)
    }

    /**
     * Registered at the end of onViewCreated and removed in onDestroyView; both handlers write to
     * binding, so they rely on that window.
     */
    private val mAttrCallback: MediaStateListener = object : RoomAttrListener() {
        // A role change can flip the room's high-quality flag or the connecting state, so the
        // button's background and alpha are recomputed.
        override fun onRoleChanged(changedAttr: Int, actualFastMode: Boolean) {
            updateHighQuality()
        }

        override fun onMuteChanged(changedAttr: Int, actualFastMode: Boolean) {
            // Bit 8 refreshes the topic, bit 1 the room name
            // Each bit is checked on its own, so when one change carries both bit 8 and bit 1,
            // both the topic and the name are refreshed.
            if (changedAttr and 8 != 0) {
                // A missing current room or a null topic shows an empty string rather than stale
                // text.
                binding.tvTopicContent.text =
                    (RoomSessionManager.getInstance().getCurrentRoom() as RoomEntity?)?.topic ?: ""
            }
            if (changedAttr and 1 != 0) {
                binding.tvNameContent.text =
                    (RoomSessionManager.getInstance().getCurrentRoom() as RoomEntity?)?.name ?: ""
            }
        }
    }

    /**
     * The high-quality row is shown only when the room mode is exactly 0; a null mode or any other
     * value hides it, for example mode 1 gives GONE.
     */
    private fun changeHighQualitySwitchStatus() {
        val type = SLiveProperty.getRoomMode()
        if (type == null || type != 0) {
            binding.clHighQuality.visibility = View.GONE
        } else {
            binding.clHighQuality.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the seat-config row only when JaldeVikConfigManager allows switching; it is rechecked
     * on tag changes and when template state updates finish.
     */
    private fun checkJaldeVikCfgChangeable() {
        binding.clJaldeVikCfg.isVisible = JaldeVikConfigManager.canSwitchConfig()
    }

    /**
     * Treats a missing current room or a missing flag as unlocked.
     */
    private fun isRoomLock() =
        (RoomSessionManager.getInstance().getCurrentRoom() as RoomEntity?)?.isLocked ?: false

    /**
     * Seeds configDescription with the current config's text before observing it, using NineSeats
     * when SwitchResult has no config yet.
     */
    private fun observeData() {
        jaldeVikCfgVM.emit(
            jaldeVikCfgVM.configDescription,
            (SwitchResult.INSTANCE.config ?: JaldeVikNumConfig.NineSeats).getText()
        )
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and null values
        // never reach the label.
        AppUtils2.observeNotNull(jaldeVikCfgVM.configDescription, viewLifecycleOwner) { newCfg: String ->
            binding.itbJaldeVikCfgContent.setText(newCfg)
        }
    }

    /**
     * Needs parentFragment because the screen-manage fragment is shown on its child fragment
     * manager.
     */
    private fun showRoomWelcomeMessageFragment() {
        // Without a parent fragment this returns silently, and the tile click still clears the
        // badge flag and dismisses the dialog.
        val childFragmentManager = parentFragment?.childFragmentManager ?: return
        if (mRoomScreenManageFragment == null) {
            mRoomScreenManageFragment = RoomScreenManageFragment()
        }
        mRoomScreenManageFragment?.show(childFragmentManager, 1)
    }

    /**
     * Reads isHighQ from the current room, defaulting to false, then updates the cached flag and
     * the button together so the click listener and the visuals agree.
     */
    private fun updateHighQuality() {
        isHighQuality = (RoomSessionManager.getInstance().getCurrentRoom() as RoomEntity?)?.isHighQ ?: false
        binding.btnHighQuality.background =
            AppUtils2.getDrawable2(if (isHighQuality) R.drawable.bg_high_quality_on else R.drawable.bg_high_quality_off)
        // The button is dimmed to half opacity while connecting, matching the click handler that
        // refuses to toggle in that state.
        binding.btnHighQuality.alpha = if (!SLiveProperty.isConnecting()) 1.0f else 0.5f
    }

    /**
     * Binds every required child view by id and builds RoomManageBinding from them; a view missing
     * from the layout throws a NullPointerException naming its resource id.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.room_manage, null, false)
        val btnHighQuality = ViewBindings.findChildViewById<Button>(view, R.id.btn_high_quality)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_high_quality))
        val clHighQuality = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_high_quality)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cl_high_quality))
        val clJaldeVikCfg = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_mic_seat_cfg)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cl_mic_seat_cfg))
        val clRoomType = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_room_type)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cl_room_type))
        val itbJaldeVikCfgContent = ViewBindings.findChildViewById<ImageTextButton>(view, R.id.itb_mic_seat_cfg_content)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.itb_mic_seat_cfg_content))
        val rvSetting = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_setting)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rv_setting))
        val textView11 = ViewBindings.findChildViewById<TextView>(view, R.id.textView11)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textView11))
        val textView13 = ViewBindings.findChildViewById<View>(view, R.id.textView13)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textView13))
        val textView8 = ViewBindings.findChildViewById<TextView>(view, R.id.textView8)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textView8))
        val tvJaldeVikCfgTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_mic_seat_cfg_title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_mic_seat_cfg_title))
        val tvName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_name))
        val tvNameContent = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name_content)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_name_content))
        val tvNotice = ViewBindings.findChildViewById<TextView>(view, R.id.tv_notice)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_notice))
        val tvRoomTypeContent = ViewBindings.findChildViewById<TextView>(view, R.id.tv_room_type_content)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_room_type_content))
        val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_title))
        val tvTopicContent = ViewBindings.findChildViewById<TextView>(view, R.id.tv_topic_content)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_topic_content))
        val tvrRoomTypeTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvr_room_type_title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvr_room_type_title))
        // The root is cast to ConstraintLayout, so the layout's root element has to be one.
        _binding = RoomManageBinding(
            view as ConstraintLayout,
            btnHighQuality,
            clHighQuality,
            clJaldeVikCfg,
            clRoomType,
            itbJaldeVikCfgContent,
            rvSetting,
            textView11,
            textView13,
            textView8,
            tvJaldeVikCfgTitle,
            tvName,
            tvNameContent,
            tvNotice,
            tvRoomTypeContent,
            tvTitle,
            tvTopicContent,
            tvrRoomTypeTitle
        )
        // Reads the room id here so it is already set when the click listeners in onViewCreated
        // copy it into sub-dialog arguments.
        arguments?.let {
            roomId = it.getLong(ROOM_ID)
        }
        return binding.root
    }

    /**
     * Fills and wires every view of the panel, then registers the room attribute listener and
     * reports the current room tag.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activityServiceWrapper = mActivityServiceWrapper
        // Exits before any observer or listener is registered, so dismissing here leaves nothing
        // to clean up besides the binding.
        if (activityServiceWrapper == null) {
            Logger.error(TAG, "RoomManageDialogV2 mActivityServiceWrapper data recover error")
            dismiss()
            return
        }
        // Registers this dialog with the event center; onDestroyView removes it from
        // EventRegistry.observers.
        addObserver(this)

        observeData()

        binding.tvNameContent.text =
            (RoomSessionManager.getInstance().getCurrentRoom() as RoomEntity?)?.name ?: ""
        // The sub-dialog gets the room id and whatever name is currently displayed, and is shown
        // on the activity's fragment manager.
        binding.tvNameContent.setOnClickListener {
            activity?.let {
                val bundle = Bundle()
                bundle.putLong(RoomManageDialogV2.ROOM_ID, roomId)
                bundle.putString("extra_room_name", binding.tvNameContent.text?.toString())
                ModifyNameDialogFragmentV2().apply {
                    arguments = bundle
                }.show(it.supportFragmentManager)
            }
        }

        binding.tvTopicContent.text =
            (RoomSessionManager.getInstance().getCurrentRoom() as RoomEntity?)?.topic ?: ""
        // The topic dialog receives the displayed topic; it is shown only when parentFragment is
        // set, because return@also skips show otherwise.
        binding.tvTopicContent.setOnClickListener {
            ChatRoomTopicDialogFragmentV2().apply {
                val bundle = Bundle()
                bundle.putString("topic", binding.tvTopicContent.text?.toString())
                arguments = bundle
            }.also { it.show(parentFragment?.childFragmentManager ?: return@also) }
            // The click is reported with the current room id even when the topic dialog could not
            // be shown.
            val map = HashMap<String, String>()
            map["roomid"] = RoomSessionManager.getInstance().getCurrentRoomId().toString()
            StatisManager.instance.reportEvent("0103070", map)
        }

        // Visibility is set before updateHighQuality styles the button, and both are repeated on
        // every room tag change.
        changeHighQualitySwitchStatus()

        updateHighQuality()

        // Three checks run in order before toggling: connecting shows a toast, template state four
        // shows another toast, and a joinable or running PK stage returns without any message.
        binding.btnHighQuality.setOnClickListener {
            val isConnecting = SLiveProperty.isConnecting()
            if (isConnecting) {
                HelloToast.showResToastDelayedDefault(R.string.high_quality_disabled_tip)
                return@setOnClickListener
            }
            if (TemplateManager.isStateFour()) {
                HelloToast.showResToastDelayedDefault(R.string.high_quality_disabled_in_template_tip)
                return@setOnClickListener
            }
            val isMultiLive = BrateZaSessionManager.isPkStageRunning()
            if (BrateZaSessionManager.isPkStageJoinable() || isMultiLive) {
                return@setOnClickListener
            }
            // If the MoreFuncV2View component is not found, the click does nothing.
            val mgr = fragmentComponent?.get(MoreFuncV2View::class.java)
            // The cached flag chooses the direction: true closes high quality, false opens it; the
            // new state is drawn later when onRoleChanged calls updateHighQuality.
            if (isHighQuality) {
                mgr?.closeHighQuality()
            } else {
                mgr?.openHighQuality()
            }
        }

        // Sets the seat-config row's initial visibility; the later callbacks reuse the same check.
        checkJaldeVikCfgChangeable()

        // The config dialog is shown on the activity's fragment manager, so it is not tied to this
        // dialog's lifecycle.
        binding.clJaldeVikCfg.setOnClickListener {
            JaldeVikConfigDialog.show(this@RoomManageDialogV2.requireActivity().supportFragmentManager, 1)
        }

        // 注册房间管理action回调监听
        val adapter = MultiTypeListAdapter<RoomManageSettingData>()
        // One adapter type handles every tile; which handler method runs is chosen by
        // RoomManageAdapter from the tile that was clicked.
        adapter.register(RoomManageSettingData::class.java, RoomManageAdapter(object : RoomManageActionHandler {
            override fun onScreenManageClick() {
                showRoomWelcomeMessageFragment()
                // Writes false to the badge flag in the userinfo preferences before the dialog
                // closes.
                AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", 0).edit()
                    .putBoolean("room_screen_manage_red_star_visible", false).apply()
                // Notify RoomManageCallback observers through a proxy of the shared publisher
                val publishers = EventRegistry.publishers
                @Suppress("UNCHECKED_CAST")
                var publisher = publishers[RoomManageCallback::class.java] as Publisher<RoomManageCallback>?
                if (publisher == null) {
                    publisher = Publisher(RoomManageCallback::class.java, EventRegistry.observers)
                    publishers[RoomManageCallback::class.java] = publisher
                }
                (Proxy.newProxyInstance(
                    publisher.eventClass.classLoader,
                    arrayOf<Class<*>>(publisher.eventClass),
                    publisher
                ) as RoomManageCallback).onDone()
                // Each tile handler dismisses this dialog after starting its follow-up screen, so
                // only one management surface stays open.
                dismiss()
            }

            // Sub-dialogs go to the activity's fragment manager rather than this dialog's child
            // manager, so the dismiss that follows does not remove them.
            override fun onAdminClick() {
                activity?.let { AdminListDialogFragmentV2().show(it.supportFragmentManager) }
                dismiss()
            }

            // Opens a web dialog at width ratio 1.012 with the current live room id in its query,
            // then reports the click with the same id.
            override fun onVipClick() {
                Context2.showDialogByWidthRatio(
                    context,
                    1.012,
                    "https://h5-static.example/live/hello/app-51973-LCqvWj/index.html?room_id=${SLiveProperty.getRoomId()}#/set",
                    null,
                    true
                )
                ChatRoomStatReport.CLICK_VIP_SETTING.ReportParams(SLiveProperty.getRoomId()).report()
                dismiss()
            }

            // Passes the room id read in onCreateView; with no arguments that id is 0.
            override fun onLockClick() {
                activity?.let {
                    val bundle = Bundle()
                    bundle.putLong(RoomManageDialogV2.ROOM_ID, roomId)
                    RoomLockDialogFragmentV2().apply {
                        arguments = bundle
                    }.show(it.supportFragmentManager)
                }
                dismiss()
            }

            // Same pattern as the lock tile: a bundle with the room id and a sub-dialog on the
            // activity's fragment manager.
            override fun onLimitClick() {
                activity?.let {
                    val bundle = Bundle()
                    bundle.putLong(RoomManageDialogV2.ROOM_ID, roomId)
                    RestrictDialogFragmentV2().apply {
                        arguments = bundle
                    }.show(it.supportFragmentManager)
                }
                dismiss()
            }
        }))
        settingAdapter = adapter

        // With four columns and four or five tiles, a list that includes the VIP tile fills the
        // first row and puts the fifth tile alone on a second row.
        val span = 4
        val layoutManager: LinearLayoutManager = GridLayoutManager(context, span)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rvSetting.layoutManager = layoutManager
        binding.rvSetting.addItemDecoration(
            GridSpaceItemDecoration(
                span,
                DensityUtils.dp2px(23.5f),
                DensityUtils.dp2px(6f),
                false
            )
        )
        binding.rvSetting.adapter = settingAdapter

        val dataList = mutableListOf<RoomManageSettingData>()
        // The VIP tile is added only when the room allows it and the VIP card is not in the
        // forbidden open state.
        if (SLiveProperty.canShowVipSetting() && VipCardConfig.openState != OPEN_STATE.OPEN_STATE_FORBID) {
            dataList.add(RoomManageSettingData("vip", R.drawable.ic_room_manage_vip, R.string.room_manage_vip, false))
        }
        dataList.add(RoomManageSettingData("limit", R.drawable.ic_room_manage_limit, R.string.room_manage_limit, false))
        dataList.add(RoomManageSettingData("admin", R.drawable.ic_room_manage_admin, R.string.room_manage_admin, false))
        // isRoomLock is read separately for the icon and the label, so both are taken from the
        // current room, locked or not.
        dataList.add(
            RoomManageSettingData(
                "lock",
                if (!isRoomLock()) R.drawable.ic_room_manage_lock else R.drawable.ic_room_manage_locked,
                if (!isRoomLock()) R.string.room_manage_lock else R.string.room_manage_locked,
                false
            )
        )
        // This is the only tile whose last argument comes from stored state; every other tile
        // passes false.
        dataList.add(
            RoomManageSettingData(
                "public",
                R.drawable.ic_room_manage_public_screen,
                R.string.room_manage_public_screen,
                SharePrefManager.isRoomScreenManageRedStarVisible()
            )
        )
        // The list is built once per view creation; lock state or badge changes show only the next
        // time the dialog opens.
        settingAdapter.submitList(dataList)

        // The default room-type string is both the fallback passed to getDisplayName and the text
        // shown when the service or its state is missing.
        var groupChatDesc = AppUtils2.getString(R.string.room_type_default)
        binding.tvRoomTypeContent.text =
            ServiceLocator.getService(GroupChatPanel::class.java)?.peekState()?.getDisplayName(groupChatDesc) ?: groupChatDesc
        binding.tvRoomTypeContent.setOnClickListener {
            // The guard only fires when not connecting and a PK stage is joinable or running;
            // while connecting, the click goes on to the template checks below.
            if (!SLiveProperty.isConnecting() && (BrateZaSessionManager.isPkStageJoinable() || BrateZaSessionManager.isPkStageRunning())) {
                HelloToast.showResToastDelayedDefault(R.string.room_type_disabled_in_pk_tip)
                return@setOnClickListener
            }
            when {
                // In template state four the user must confirm first, and only the confirm action
                // closes the template.
                TemplateManager.isStateFour() ->
                    CommonDialogV3.newInstance(
                        null,
                        AppUtils2.getString(R.string.close_template_confirm_message),
                        17,
                        AppUtils2.getString(R.string.close_template_confirm),
                        {
                            // Runs in a coroutine scope tied to the view's lifecycle owner,
                            // because closeTemplate is called from inside launch.
                            viewLifecycleOwner.ownerLifecycleScope().launch {
                                LiveVideoUtils.closeTemplate()
                            }
                        },
                        true,
                        AppUtils2.getString(R.string.close_template_cancel),
                        null,
                        false,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        false,
                        null,
                        false,
                        null,
                        true
                    ).show(activity?.supportFragmentManager)
                // In template state seven the type cannot be changed, so only a toast is shown.
                TemplateManager.isStateSeven() ->
                    HelloToast.showResToastDelayedDefault(R.string.room_type_disabled_tip)
                else ->
                    ServiceLocator.getService(GroupChatPanel::class.java)
                        ?.showPanel(activityServiceWrapper.supportFragmentManager, 1)
            }
        }

        // Registered last, after all views are filled, so attribute callbacks never update a
        // half-initialised screen.
        RoomSessionManager.getInstance().addRoomEventListener(mAttrCallback)
        val tagInfo = ServiceLocator.getService(GroupChatPanel::class.java)?.peekState()
        // Reports the room id with the current tag and tag name; both are null when the group chat
        // service or its state is missing.
        ChatRoomStatReport.push(SLiveProperty.getRoomId(), tagInfo?.roomTag, tagInfo?.tagName)
    }

    /**
     * Intentionally empty; only later tag changes refresh the panel.
     */
    override fun onFirstRoomTagChanged() {
    }

    /**
     * A tag change can change the room mode and related state, so the type label, high-quality row
     * and seat-config visibility are all recomputed.
     */
    override fun onRoomTagChanged(roomTagInfo: RoomTagInfo?) {
        var groupChatDesc = AppUtils2.getString(R.string.room_type_default)
        binding.tvRoomTypeContent.text = roomTagInfo?.getDisplayName(groupChatDesc) ?: groupChatDesc
        changeHighQualitySwitchStatus()
        updateHighQuality()
        checkJaldeVikCfgChangeable()
    }

    /**
     * Template state can change whether the seat config is switchable, so only that row is
     * rechecked.
     */
    override fun onUpdateTemplateStateFinished() {
        checkJaldeVikCfgChangeable()
    }

    fun getParentBaseFragment(): BaseFragment? {
        return parentFragment
    }

    fun setParentFragment(fragment: BaseFragment?) {
        parentFragment = fragment
    }

    /**
     * Dismisses an instance found under TAG without a state check, then shows this one under the
     * same tag.
     */
    fun show(manager: FragmentManager) {
        val dialogFragment = manager.findFragmentByTag(TAG)
        if (dialogFragment is RoomManageDialogV2) {
            dialogFragment.dismissAllowingStateLoss()
        }
        show(manager, TAG)
    }

    /**
     * Listeners are removed before _binding is cleared, because mAttrCallback and the event-center
     * callbacks write through binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RoomSessionManager.getInstance().removeRoomEventListener(mAttrCallback)
        EventRegistry.observers.remove(this)
        _binding = null
    }
}
