/*
 * Builds a dialog panel of room function entries in three sections (tools, center and more) and
 * keeps their visibility, enabled state and red points in step with room state. onCreate reads the
 * room id, role and a flag from the arguments. onViewCreated then runs initConfig to add the items
 * and their role lists, and runs refreshBottomItems to apply the session, PK, template, game and
 * tag rules. refreshBottomItems runs again on game status changes, PK stage changes and role
 * changes. The binding exists only between onCreateView and onDestroyView, so every method that
 * touches it must run inside that window.
 */
package com.yy.huanju.component.moreFunc.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import app.login.dispatch.ProtoHelper.isSpecialRoomMode
import com.yy.huanju.common.util.ext.isVipCardTester
import com.yy.huanju.component.moreFunc.v2.view.MoreFuncItem
import com.yy.huanju.component.moreFunc.v2.view.center.CapItem
import com.yy.huanju.component.moreFunc.v2.view.center.RalvoLorItem
import com.yy.huanju.component.moreFunc.v2.view.center.LiveVideoItem
import com.yy.huanju.component.moreFunc.v2.view.center.LoveItem
import com.yy.huanju.component.moreFunc.v2.view.center.MineItem
import com.yy.huanju.component.moreFunc.v2.view.center.NumericItem
import com.yy.huanju.component.moreFunc.v2.view.center.RoomPkItem
import com.yy.huanju.component.moreFunc.v2.view.center.TruthOrDareItem
import com.yy.huanju.component.moreFunc.v2.view.center.VoteItem
import com.yy.huanju.component.moreFunc.v2.view.more.SyviNexItem
import com.yy.huanju.component.moreFunc.v2.view.more.DorviNiaItem
import com.yy.huanju.component.moreFunc.v2.view.more.NobelItem
import com.yy.huanju.component.moreFunc.v2.view.more.PlaygroundItem
import com.yy.huanju.component.moreFunc.v2.view.more.VipItem
import com.yy.huanju.component.moreFunc.v2.view.tools.RalvoLorRankItem
import com.yy.huanju.component.moreFunc.v2.view.tools.MixerItem
import com.yy.huanju.component.moreFunc.v2.view.tools.MusicItem
import com.yy.huanju.component.moreFunc.v2.view.tools.RoomRankItem
import com.yy.huanju.component.moreFunc.v2.view.tools.SoundEffectItem
import com.yy.huanju.component.moreFunc.v2.view.tools.ThemeItem
import com.yy.huanju.component.moreFunc.v2.view.tools.UserEnterItem
import app.chatroom.ralvolor.template.JaldeVikViewModel as GameItemViewModel
import com.yy.huanju.component.moreFunc.v2.viewmodel.switchToNineMic
import q.y.a.t1.role.RoomRole
import q.y.a.t1.role.RoomRoleChangeListener
import q.y.a.t1.role.RoomRoleProvider
import app.chatroom.viewmodel.RoomTagInfoView
import app.theme.wear.ThemeNewSignStore as ThemeViewModel
import com.yy.huanju.component.theme.updateThemeNewSign
import com.yy.huanju.config.HelloAppConfigSettings
import app.room.session.RoomSessionManager
import app.ui.binding.MoreFuncBinding
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.removeObserver
import app.helper.observeToastResId
import app.lottery.repository.DorviNiaRepository
import app.jaldevik.JaldeVikView
import com.yy.huanju.jaldevik.TemplateManager
import com.yy.huanju.jaldevik.config.util.showSwitchToNineMicDialog
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager
import app.brateza.model.PkStageListener
import app.numeric.service.VelteNorPresenter
import app.numeric.service.VelteNorView2
import com.yy.huanju.rennorex.utils.isRennoRexOpen
import com.yy.huanju.room.playmode.RoomPlayModeHelper
import app.jaldevik.session.SessionState
import room.vipcard.VipCardConfig
import com.yy.huanju.widget.dialog.RoomOrientationAdapterDialogFragment
import dora.voice.changer.R
import kotlin.LazyThreadSafetyMode
import app.apm.util.AppUtils2
import app.core.DensityUtils
import app.room.entity.RoomEntity
import app.service.ServiceLocator
import app.settings.SettingsProvider
import sg.bigo.core.base.BaseActivity
import app.aldevia.moreFunc.v2.MoreFuncV2View
import hello.room_vip_card_main.`RoomVipCardMain$OPEN_STATE` as OPEN_STATE

/**
 * Registers itself with EventCenter in onViewCreated and removes itself in onDestroyView. While
 * registered, onPkStageChanged and onRoleChange re-run refreshBottomItems.
 */
class MoreFuncPanelFragmentV2 : RoomOrientationAdapterDialogFragment(), PkStageListener, RoomRoleChangeListener {

    companion object {
        const val TAG = "MoreFuncPanelFragmentV2"
        /**
         * Argument keys read in onCreate. A missing key keeps the field's default value.
         */
        const val EXTRA_ROOM_ID = "extra_room_id"
        const val EXTRA_ROLE = "extra_role"
        const val EXTRA_SHOW_PROP = "extra_show_prop"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Reading binding outside that window throws
     * from the non-null assertion.
     */
    private var _binding: MoreFuncBinding? = null
    private val binding get() = _binding!!

    /**
     * Role value handed to setRole on all three sections in initConfig. It stays 2 when the
     * argument is absent.
     */
    private var role: Int = 2

    /**
     * Passed to the game, vote, playground and SyviNex items. It is 0L when the argument is
     * absent.
     */
    private var roomId: Long = 0L

    private var showProp = false

    /**
     * Created on first use without synchronization. It is shared by the game items built in
     * initConfig and by observeData.
     */
    private val gameViewModel by lazy(LazyThreadSafetyMode.NONE) { AppUtils2.obtainViewModel(this, GameItemViewModel::class.java, null) }

    /**
     * Looked up through requireActivity, so the first access must happen while the fragment is
     * attached. That first access is in onViewCreated.
     */
    private val themeViewModel by lazy { AppUtils2.getViewModel(requireActivity(), ThemeViewModel::class.java) }

    /**
     * The 290dp value converted to pixels when the fragment is constructed. getLandScapeWidth
     * returns it.
     */
    private val landScapeWidth = DensityUtils.dp2px(290f)

    /**
     * Only onGameStatusChange does anything: it re-runs refreshBottomItems. Every other callback
     * is empty. The listener is bound to the lifecycle in onViewCreated and unbound in
     * onDestroyView.
     */
    private val mNumGameListeners = object : VelteNorView2 {
        override fun onShowNumericMarquee(gameMicNo: List<Int>) {}

        override fun onGameStatusChange(gameType: Int, gameSeq: Int, gameStatus: Int, reason: Int) {
            refreshBottomItems()
        }

        override fun onShowCap(gameSeq: Int, url: String) {}

        override fun onShowNumeric(gameSeq: Int, gameMicNo: List<Int>, score: Map<Int, Int>, deadUid: Map<Int, Int>) {}

        override fun onReqHandInHandSuccess() {}

        override fun onShowTruthOrDare(gameMicNo: List<Int>) {}

        override fun onShowMineTime(gameSeq: Int, status: Int, timestamp: Int) {}

        override fun onHandInHandAnimStart(toUid: Int, fromUid: Int, yyUid: String?, time: Long) {}

        override fun onGameResult(gameType: Int, uidList: List<Int>, time: Long, paramsMap: Map<String, String>) {}

        override fun onLastGameResult(gameType: Int, uidList: List<Int>, time: Long, paramsMap: Map<String, String>) {}
    }

    override fun getLandScapeWidth(): Int {
        return landScapeWidth
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments bundle, roomId, role and showProp keep their field defaults.
        arguments?.also {
            roomId = it.getLong(EXTRA_ROOM_ID)
            role = it.getInt(EXTRA_ROLE, 2)
            showProp = it.getBoolean(EXTRA_SHOW_PROP, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, so the root's XML layout params are not applied during
        // inflation.
        val rootView = inflater.inflate(R.layout.more_func, null)
        _binding = MoreFuncBinding.bind(rootView)
        return binding.root
    }

    override fun onDestroyView() {
        // The observer is removed and the listener unbound before the binding is cleared. A late
        // PK, role or game callback would otherwise reach refreshBottomItems with a null binding
        // and throw.
        super.onDestroyView()
        removeObserver(this)
        ServiceLocator.get(VelteNorPresenter::class.java)?.unbindView(mNumGameListeners)
        _binding = null
    }

    /**
     * Called on PK stage changes. A full refresh recomputes the PK red point and the enabled state
     * of the love, vote and game items.
     */
    override fun onPkStageChanged() {
        refreshBottomItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initConfig must run before refreshBottomItems, because the refresh finds items by id.
        // Items that were never added are simply skipped.
        initConfig()
        refreshBottomItems()

        addObserver(this)
        ServiceLocator.get(VelteNorPresenter::class.java)?.bindView(lifecycle, mNumGameListeners)

        // Asks the theme view model to recompute its new-sign flag. The observer below turns that
        // flag into the theme item's label visibility.
        themeViewModel.updateThemeNewSign()
        themeViewModel.newSignLive.observe(viewLifecycleOwner) {
            updateThemeRedPoint(it)
        }
        observeData()
    }

    /**
     * Adds each section's items, some only under a condition, and pairs role lists with item ids.
     * It then applies the current role to each section. An item not added here has no view, so
     * later findItem lookups return null and the nullable casts skip it.
     */
    private fun initConfig() {
        val binding = binding
        // Requires the host activity to be a BaseActivity. A null or different activity makes this
        // cast throw.
        val baseActivity = activity as BaseActivity<*, *>
        val component = fragmentComponent
        // Stays null when there is no fragmentComponent or no MoreFuncV2View registered in it. In
        // that case the four game items, playground and nobel are never added.
        var moreFuncV2View: MoreFuncV2View? = null
        component?.run {
            moreFuncV2View = this[MoreFuncV2View::class.java]
        }
        binding.sectionTools.setTitle(AppUtils2.getString(R.string.room_more_func_section_tool))
        binding.sectionTools.addItem(ThemeItem(baseActivity))
        binding.sectionTools.addItem(MusicItem(baseActivity))
        binding.sectionTools.addItem(SoundEffectItem(baseActivity, false))
        binding.sectionTools.addItem(MixerItem(baseActivity, false))
        binding.sectionTools.addItem(UserEnterItem(baseActivity))
        // The RalvoLor rank tool is only added in template state seven. In other states its id is
        // absent from the section.
        if (TemplateManager.isStateSeven()) {
            binding.sectionTools.addItem(RalvoLorRankItem(this, baseActivity))
        }
        // Each putRoleItems call pairs the listed role values with the listed item ids. setRole
        // then applies the entry that matches the role value.
        binding.sectionTools.putRoleItems(
            listOf(1),
            listOf(R.id.more_func_tool_music, R.id.more_func_tool_theme, R.id.more_func_tool_sound_effect, R.id.more_func_tool_mixer,
                    R.id.more_func_tool_user_enter, R.id.more_func_tool_room_rank, R.id.more_func_tool_room_ralvolor_rank, R.id.more_func_tool_prop)
        )
        binding.sectionTools.putRoleItems(
            listOf(4, 12),
            listOf(R.id.more_func_tool_music, R.id.more_func_tool_sound_effect, R.id.more_func_tool_mixer, R.id.more_func_tool_user_enter,
                    R.id.more_func_tool_prop)
        )
        // The list for roles 2 and 10 holds only mixer and user enter. The music and sound-effect
        // rule in refreshBottomItems relies on this.
        binding.sectionTools.putRoleItems(listOf(2, 10),
            listOf(R.id.more_func_tool_mixer, R.id.more_func_tool_user_enter)
        )

        // Must come after every putRoleItems call for this section, or the later lists would not
        // be applied.
        binding.sectionTools.setRole(role)

        binding.sectionCenter.setTitle(AppUtils2.getString(R.string.room_more_func_section_center))
        binding.sectionCenter.addItem(LiveVideoItem(this, baseActivity))
        binding.sectionCenter.addItem(RoomPkItem(baseActivity))

        if (RoomSessionManager.getInstance().isLoveEnabled) {
            binding.sectionCenter.addItem(LoveItem(baseActivity))
        }
        // Game config keys map to items: 1 to numeric, 3 to cap, 2 to mine and 4 to truth or dare.
        // refreshBottomItems uses the same 1-based numbering for red points.
        moreFuncV2View?.getGameConfig(1)?.let {
            binding.sectionCenter.addItem(NumericItem(gameViewModel, baseActivity, roomId, it))
        }
        moreFuncV2View?.getGameConfig(3)?.let {
            binding.sectionCenter.addItem(CapItem(gameViewModel, baseActivity, roomId, it))
        }
        binding.sectionCenter.addItem(RalvoLorItem(this, baseActivity))
        moreFuncV2View?.getGameConfig(2)?.let {
            binding.sectionCenter.addItem(MineItem(gameViewModel, baseActivity, roomId, it))
        }
        moreFuncV2View?.getGameConfig(4)?.let {
            binding.sectionCenter.addItem(TruthOrDareItem(gameViewModel, baseActivity, roomId, it))
        }
        // Vote is always added. refreshBottomItems decides whether it is visible and enabled.
        binding.sectionCenter.addItem(VoteItem(gameViewModel, baseActivity, roomId))
        binding.sectionCenter.putRoleItems(listOf(1),
            listOf(R.id.more_func_center_cp_war, R.id.more_func_center_room_pk, R.id.more_func_center_love, R.id.more_func_center_numeric,
                    R.id.more_func_center_cap, R.id.more_func_center_mine, R.id.more_func_center_true_or_dare, R.id.more_func_center_vote,
                    R.id.more_func_center_live_video))

        // Role 12 gets a smaller center list than role 1: it has no room PK, love or live video.
        binding.sectionCenter.putRoleItems(listOf(12),
            listOf(R.id.more_func_center_cp_war, R.id.more_func_center_numeric, R.id.more_func_center_cap, R.id.more_func_center_mine,
                    R.id.more_func_center_true_or_dare, R.id.more_func_center_vote))
        binding.sectionCenter.setRole(role)

        binding.sectionMore.setTitle(AppUtils2.getString(R.string.room_more_func_section_more))
        moreFuncV2View?.getBackgroundBean()?.let {
            binding.sectionMore.addItem(PlaygroundItem(baseActivity, it, roomId))
        }
        moreFuncV2View?.getNobelBean()?.let {
            binding.sectionMore.addItem(NobelItem(baseActivity, it))
        }
        run {
            // && binds tighter than ||. The VIP item is added when the open state is OPEN, or when
            // the user is a VIP card tester and the state is CLOSE.
            if (VipCardConfig.openState == OPEN_STATE.OPEN_STATE_OPEN ||
                     isVipCardTester() && VipCardConfig.openState == OPEN_STATE.OPEN_STATE_CLOSE) {
                binding.sectionMore.addItem(VipItem(baseActivity))
            }
        }
        binding.sectionMore.addItem(SyviNexItem(baseActivity, roomId))
        // A missing repository counts as no lottery in progress, because null == true is false.
        val lotteryRepository = ServiceLocator.get(DorviNiaRepository::class.java)
        if (lotteryRepository?.isLotteryInProgress() == true) {
            binding.sectionMore.addItem(DorviNiaItem(baseActivity))
        }

        binding.sectionMore.putRoleItems(listOf(1),
            listOf(R.id.more_func_more_playground, R.id.more_func_more_nobel, R.id.more_func_more_vip, R.id.more_func_more_syvinex,
                R.id.more_func_more_lottery_party, R.id.more_func_more_treasure_shop)
        )
        // These four roles get the same id list as role 1.
        binding.sectionMore.putRoleItems(
            listOf(4, 12, 2, 10),
            listOf(R.id.more_func_more_playground, R.id.more_func_more_nobel, R.id.more_func_more_vip, R.id.more_func_more_syvinex,
                R.id.more_func_more_lottery_party, R.id.more_func_more_treasure_shop)
        )
        binding.sectionMore.setRole(role)

        // More is the last section, so its bottom divider is hidden.
        binding.sectionMore.setBottomLineVisibility(View.GONE)
    }

    /**
     * Returns true when no direct child of the item container is VISIBLE. That includes an empty
     * container and children that are only INVISIBLE. The id comes from com.yy.huanju.R, not the
     * dora.voice.changer.R used elsewhere in this class.
     */
    private fun isAllSectionCenterItemGone(): Boolean {
        val llParent = binding.sectionCenter.findViewById<LinearLayout>(com.yy.huanju.R.id.ll_section_items)
        for (child in llParent.children) {
            if (child.visibility == View.VISIBLE) {
                return false
            }
        }
        return true
    }

    private fun observeData() {
        // When the game view model reports it is full, the user is offered a switch to nine mics.
        // Confirming calls switchToNineMic. Both observers are tied to the view lifecycle.
        gameViewModel.jaldeVikFullEvent.subscribe(viewLifecycleOwner) {
            showSwitchToNineMicDialog(childFragmentManager) {
                gameViewModel.switchToNineMic()
            }
        }
        gameViewModel.jaldeVikErrorToast.observeToastResId(viewLifecycleOwner)
    }

    /**
     * 动态刷新底部item(且logic刷新都在此处)
     */
    fun refreshBottomItems() {
        // A missing JaldeVikView counts as the love template being closed.
        val jaldeVikView: JaldeVikView? = fragmentComponent?.get(JaldeVikView::class.java)
        val loveTemplateOpen:Boolean = jaldeVikView?.isLoveTemplateOpen() == true
        val pkRunning = BrateZaSessionManager.isPkStageRunning()
        // pkNonIdle includes pkRunning, so a running PK always disables the items gated on
        // pkNonIdle.
        val pkNonIdle = BrateZaSessionManager.isPkStageNonIdle() || pkRunning
        val currentRoom = RoomSessionManager.getInstance().getCurrentRoom()
        // Both casts assume the session's current room is a RoomEntity; any other
        // implementation throws here.
        val isSelfOwnerRoom = currentRoom != null && (currentRoom as RoomEntity).isSelfOwner()
        val isSelfHelloRoom = currentRoom != null && (currentRoom as RoomEntity).tag == 0
        // Outside special room mode, the room rank tool is shown in the user's own room, and the
        // center role is refreshed from the live role provider. Later blocks can still hide the
        // rank tool.
        if (!isSpecialRoomMode()) {
            if (isSelfOwnerRoom) {
                AppUtils2.setVisibility(
                    binding.sectionTools.findItem(R.id.more_func_tool_room_rank) as? RoomRankItem, View.VISIBLE)
            }
            // This re-applies the current role to the center section on every refresh. Without a
            // provider, the role from the arguments or the last onRoleChange remains.
            fragmentComponent?.get(RoomRoleProvider::class.java)?.let {
                binding.sectionCenter.setRole(it.role().roleBits)
            }
        }
        // All three conditions must hold. For example, in the user's own room with tag 0 and love
        // disabled, showLoveItem is false and the love item goes GONE below.
        var showLoveItem = isSelfOwnerRoom && isSelfHelloRoom && RoomSessionManager.getInstance().isLoveEnabled
        var showPkItem = isSelfOwnerRoom && isSelfHelloRoom &&
                SettingsProvider.get(HelloAppConfigSettings::class.java).getRoomPkOpenConfiguration()
        // The four game items are reset to VISIBLE on every refresh. This undoes hiding by a
        // previous refresh (play mode, state four, state seven) once that state ends. The later
        // blocks hide them again if it still applies.
        val numericItem = binding.sectionCenter.findItem(R.id.more_func_center_numeric) as NumericItem?
        numericItem?.setVisibility(View.VISIBLE)
        val capItem = binding.sectionCenter.findItem(R.id.more_func_center_cap) as CapItem?
        capItem?.setVisibility(View.VISIBLE)
        val mineItem = binding.sectionCenter.findItem(R.id.more_func_center_mine) as MineItem?
        mineItem?.setVisibility(View.VISIBLE)
        val truthOrDareItem = binding.sectionCenter.findItem(R.id.more_func_center_true_or_dare) as TruthOrDareItem?
        truthOrDareItem?.setVisibility(View.VISIBLE)
        val gameIconItems = listOf<MoreFuncItem?>(numericItem, mineItem, capItem, truthOrDareItem)
        // Null when no presenter is registered. In that case every game red point is cleared.
        val currentGameType = ServiceLocator.get(VelteNorPresenter::class.java)?.getCurrentGameType()
        if (currentGameType != null) {
            // 当前玩法类型对应 gameIconItems 中从 1 开始的位置
            gameIconItems.forEachIndexed { index, moreFuncItem ->
                if (index + 1 == currentGameType) {
                    // index + 1 is compared to the game type. For example, game type 3 matches
                    // index 2, which is capItem (config key 3), so only the cap item shows a red
                    // point.
                    moreFuncItem?.showRedPoint()
                } else {
                    moreFuncItem?.hideRedPoint()
                }
            }
        } else {
            gameIconItems.forEachIndexed { _, moreFuncItem ->
                moreFuncItem?.hideRedPoint()
            }
        }
        //更新显示
        val loveItem = binding.sectionCenter.findItem(R.id.more_func_center_love) as LoveItem?
        loveItem?.setVisibility(if (showLoveItem) View.VISIBLE else View.GONE)

        // Room PK is shown only when showPkItem holds. Its red point marks a running PK.
        val roomPkItem = binding.sectionCenter.findItem(R.id.more_func_center_room_pk) as RoomPkItem?
        roomPkItem?.setVisibility(if (showPkItem) View.VISIBLE else View.GONE)
        if (pkRunning) {
            roomPkItem?.showRedPoint()
        } else {
            roomPkItem?.hideRedPoint()
        }
        // PK and love block each other. Room PK is disabled while the love template is open, and
        // love is disabled while PK is not idle.
        roomPkItem?.setEnable(!loveTemplateOpen)
        if (loveTemplateOpen) {
            loveItem?.showRedPoint()
        } else {
            loveItem?.hideRedPoint()
        }
        loveItem?.setEnable(!pkNonIdle)
        // Vote and the four game items are enabled only when the love template is closed and PK is
        // idle. Vote is also hidden in template state four.
        val voteItem = binding.sectionCenter.findItem(R.id.more_func_center_vote) as VoteItem?
        voteItem?.setEnable(!loveTemplateOpen && !pkNonIdle)

        //四玩法
        voteItem?.setVisibility(if (TemplateManager.isStateFour()) View.GONE else View.VISIBLE)

        numericItem?.setEnable(!loveTemplateOpen && !pkNonIdle)
        capItem?.setEnable(!loveTemplateOpen && !pkNonIdle)
        mineItem?.setEnable(!loveTemplateOpen && !pkNonIdle)
        truthOrDareItem?.setEnable(!loveTemplateOpen && !pkNonIdle)

        // The CP war entry is blocked only by PK, not by the love template.
        binding.sectionCenter.findItem(R.id.more_func_center_cp_war)?.setEnable(!pkNonIdle)

        // The role provider is read again here. These visibility rules apply only when a provider
        // exists.
        val provider = fragmentComponent?.get(RoomRoleProvider::class.java)
        var musicItem = binding.sectionTools.findItem(R.id.more_func_tool_music) as MusicItem?
        var soundItem = binding.sectionTools.findItem(R.id.more_func_tool_sound_effect) as SoundEffectItem?
        if (provider != null) {
            // Music and sound effect are hidden for a viewer (role bit 2), as the role lists above
            // say, and left unchanged when no role provider is available.
            musicItem?.setVisibility(if ((provider.role().roleBits and 2) != 0) View.GONE else View.VISIBLE)
            soundItem?.setVisibility(if ((provider.role().roleBits and 2) != 0) View.GONE else View.VISIBLE)
        }
        // Live video is shown or hidden from the session flag. The play-mode and state-seven
        // blocks below can still hide it.
        val hasEffect = RoomSessionManager.getInstance().isLiveVideoEnabled
        binding.sectionCenter.findItem(R.id.more_func_center_live_video)?.setVisibility(
            if (hasEffect) View.VISIBLE else View.GONE)

        val tagInfo = fragmentComponent?.get(RoomTagInfoView::class.java)?.roomTagInfo
        // Either of these two secondary tag ids hides the whole center section and the room rank
        // tool. Under 10001, music is also hidden when the template is enabled. Under 9999, music
        // and sound effect are also hidden when isRennoRexOpen is true.
        if (tagInfo?.secondaryTagId == 10001L) {
            AppUtils2.setVisibility(binding.sectionCenter, View.GONE)
            AppUtils2.setVisibility(
                binding.sectionTools.findItem(R.id.more_func_tool_room_rank) as? RoomRankItem, View.GONE)
            if (SessionState.isTemplateEnabled()) {
                AppUtils2.setVisibility(musicItem, View.GONE)
            }
        } else if (tagInfo?.secondaryTagId == 9999L) {
            AppUtils2.setVisibility(binding.sectionCenter, View.GONE)
            AppUtils2.setVisibility(
                binding.sectionTools.findItem(R.id.more_func_tool_room_rank) as? RoomRankItem, View.GONE)
            if (isRennoRexOpen) {
                AppUtils2.setVisibility(musicItem, View.GONE)
                AppUtils2.setVisibility(soundItem, View.GONE)
            }
        }
        // Special room mode always hides the room rank tool and the whole center section, whatever
        // the earlier blocks set.
        if (isSpecialRoomMode()) {
            AppUtils2.setVisibility(
                binding.sectionTools.findItem(R.id.more_func_tool_room_rank) as? RoomRankItem, View.GONE)
            AppUtils2.setVisibility(binding.sectionCenter, View.GONE)
        }

        // Play mode or template state four hides the PK, love, game and CP war entries, plus the
        // music and room rank tools. Play mode alone also hides the whole more section, live
        // video, theme, sound effect and prop.
        if (RoomPlayModeHelper.isPlayModeOn() || TemplateManager.isStateFour()) {
            var firstSectionTemplateSet = setOf(
                R.id.more_func_center_room_pk,
                R.id.more_func_center_love,
                R.id.more_func_center_numeric,
                R.id.more_func_center_cap,
                R.id.more_func_center_cp_war,
                R.id.more_func_center_mine,
                R.id.more_func_center_true_or_dare)
            firstSectionTemplateSet.forEach({
                AppUtils2.setVisibility(binding.sectionCenter.findItem(it), View.GONE)
            })
            AppUtils2.setVisibility(binding.sectionTools.findItem(R.id.more_func_tool_music), View.GONE)
            AppUtils2.setVisibility(binding.sectionTools.findItem(R.id.more_func_tool_room_rank), View.GONE)

            if (RoomPlayModeHelper.isPlayModeOn()) {
                binding.sectionMore.setVisibility(View.GONE)
                AppUtils2.setVisibility(binding.sectionCenter.findItem(R.id.more_func_center_live_video), View.GONE)
                AppUtils2.setVisibility(binding.sectionTools.findItem(R.id.more_func_tool_theme), View.GONE)
                AppUtils2.setVisibility(binding.sectionTools.findItem(R.id.more_func_tool_sound_effect), View.GONE)
                AppUtils2.setVisibility(binding.sectionTools.findItem(R.id.more_func_tool_prop), View.GONE)
            }
        }

        //四玩法
        var templateManager = TemplateManager
        // The live video red point is shown only in template state four. In that state live video
        // stays visible unless play mode is also on.
        if (templateManager.isStateFour()) {
            binding.sectionCenter.findItem(R.id.more_func_center_live_video)?.showRedPoint()
        } else {
            binding.sectionCenter.findItem(R.id.more_func_center_live_video)?.hideRedPoint()
        }

        //七玩法
        if (templateManager.isStateSeven()) {
            // State seven hides every center id listed here and the room rank tool. That leaves
            // cp_war as the only center id not touched by this block, and it gets the red point.
            AppUtils2.setVisibility(binding.sectionCenter.findItem(R.id.more_func_center_live_video), View.GONE)
            AppUtils2.setVisibility(binding.sectionCenter.findItem(R.id.more_func_center_room_pk), View.GONE)
            AppUtils2.setVisibility(binding.sectionCenter.findItem(R.id.more_func_center_love), View.GONE)
            AppUtils2.setVisibility(binding.sectionCenter.findItem(R.id.more_func_center_numeric), View.GONE)
            AppUtils2.setVisibility(binding.sectionCenter.findItem(R.id.more_func_center_cap), View.GONE)
            AppUtils2.setVisibility(binding.sectionCenter.findItem(R.id.more_func_center_mine), View.GONE)
            AppUtils2.setVisibility(binding.sectionCenter.findItem(R.id.more_func_center_true_or_dare), View.GONE)
            AppUtils2.setVisibility(binding.sectionCenter.findItem(R.id.more_func_center_vote), View.GONE)
            AppUtils2.setVisibility(
                binding.sectionTools.findItem(R.id.more_func_tool_room_rank) as? RoomRankItem, View.GONE)
            //CP战入口
            binding.sectionCenter.findItem(R.id.more_func_center_cp_war)?.showRedPoint()
        } else {
            binding.sectionCenter.findItem(R.id.more_func_center_cp_war)?.hideRedPoint()
        }

        // Runs last, so it sees every rule above. If no center item is VISIBLE, the whole center
        // section is hidden.
        if (isAllSectionCenterItemGone()) {
            binding.sectionCenter.setVisibility(View.GONE)
        }


    }

    /**
     * Applies the new role bits to all three sections, then refreshes. The refresh overrides the
     * center role again from the provider and recomputes music and sound-effect visibility.
     */
    override fun onRoleChange(changeType: Int, newRole: RoomRole) {
        binding.sectionTools.setRole(newRole.roleBits)
        binding.sectionCenter.setRole(newRole.roleBits)
        binding.sectionMore.setRole(newRole.roleBits)
        refreshBottomItems()
    }

    fun show(manager: FragmentManager) {
        (manager.findFragmentByTag(TAG) as? MoreFuncPanelFragmentV2)?.dismissAllowingStateLoss()
        show(manager, TAG)
    }

    /**
     * Reads binding, so it must be called only while the view exists. If the room rank item is
     * absent, nothing happens.
     */
    fun updateRoomRankStatus(isRunning: Boolean) {
        (binding.sectionTools.findItem(R.id.more_func_tool_room_rank) as RoomRankItem?)?.updateRankText(
            isRunning)
    }

    /**
     * Toggles the sound-effect item's label. If the item is missing or of another type, the safe
     * cast makes this a no-op.
     */
    fun updateSoundEffectRedPoint(visible: Boolean) {
        (binding.sectionTools.findItem(R.id.more_func_tool_sound_effect) as? SoundEffectItem)?.setLabelVisibility(
            if (visible) View.VISIBLE else View.GONE)
    }

    /**
     * Toggles the mixer item's label in the same way as the sound-effect label.
     */
    fun updateMixerRedPoint(visible: Boolean) {
        (binding.sectionTools.findItem(R.id.more_func_tool_mixer) as? MixerItem)?.setLabelVisibility(
            if (visible) View.VISIBLE else View.GONE)
    }

    /**
     * Driven by the theme new-sign observer set up in onViewCreated. If the theme item is absent,
     * nothing happens.
     */
    fun updateThemeRedPoint(visible: Boolean) {
        binding.sectionTools.findItem(R.id.more_func_tool_theme)
            ?.setLabelVisibility(if (visible) View.VISIBLE else View.GONE)
    }

}
