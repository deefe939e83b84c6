/*
 * Shows a bottom dialog where the user picks a room type and at most one secondary tag from a
 * four-column grid, then submits both through RoomTagViewModel. On view creation it builds the
 * views, reads the source argument, subscribes to view-model events, and then restores the room's
 * current type and tag from the GroupChatPanel state. Picking a type restyles the three type
 * buttons and reloads the grid from GroupChatPanel.listItems. The previous secondary tag is kept
 * only if it belongs to the new type. The submit button and the conflict dialogs call doSave with
 * the same fields and differ only in the last flag, while view-model events trigger toasts and
 * chains of confirmation dialogs.
 */
package com.yy.huanju.chatroom.tag.view

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.CommonUtils.bindToLifecycle
import app.groupchat.pcs.panel.GroupChatPanel
import app.room.tag.model.PanelItem
import chatroom.tagstate.RoomTagState
import app.jaldevik.session.SessionState
import app.logging.Logger as LogUtils
import app.threading.isLoggedIn
import app.room.session.RoomSessionManager
import app.download2.DeviceUtils as ScreenUtil
import app.webview.launch.WebLauncher
import com.jakewharton.rxbinding3.view.clicks
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.chatroom.tag.view.listitem.SecondaryTagBean
import com.yy.huanju.chatroom.tag.view.listitem.SecondaryTagViewHolder
import com.yy.huanju.chatroom.tag.viewmodel.RoomTagViewModel
import com.yy.huanju.commonView.BottomWrapDialogFragment
import com.yy.huanju.config.HelloAppConfig
import com.yy.huanju.rennorex.utils.rennoRexCount
import com.yy.huanju.rennorex.utils.isRennoRexActive
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter
import dora.voice.changer.R
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.g3.*
import app.core.DensityUtils
import app.apm.util.AppUtils2
import app.mvvm.util.getModel
import app.room.call.RoomSession
import app.service.ServiceLocator

/**
 * Opened through the companion show(), which passes the caller's source in the arguments bundle.
 */
class RoomTagFragment : BottomWrapDialogFragment() {

    override var dimAmount: Float = 0.5f

    /**
     * Backing list for the grid, so its indices match adapter positions.
     * updateSecondaryTagInfoList replaces the whole list, and onSecondaryTagSelected changes its
     * isSelected flags in place.
     */
    private var data: MutableList<SecondaryTagBean> = mutableListOf()

    private var adapter: BaseRecyclerAdapter? = null

    /**
     * Assigned in initViewModel. The click listeners from initView only read it when tapped, which
     * happens after onViewCreated has finished.
     */
    private lateinit var viewModel: RoomTagViewModel

    private var source: Int = FROM_UNKNOW
    /**
     * Null means no secondary tag is chosen, and it is passed to doSave as it stands.
     */
    private var secondaryTagInfo: PanelItem? = null
    /**
     * Keeps the value 1 when the panel state is null, because onRoomTagSelected is then never
     * called.
     */
    private var roomTag: Byte = 1 //房间 type 默认为游戏房

    private fun initArguments() {
        // Bundle.getInt returns 0 for a missing key, so FROM_UNKNOW applies only when no arguments
        // bundle is set; show() always puts KEY_SOURCE.
        source = arguments?.getInt(KEY_SOURCE) ?: FROM_UNKNOW
    }

    private fun initView() {
        // Reports the click together with the current room id before opening the guide page.
        roomGuide.setOnClickListener {
            ChatRoomStatReport.CLICK_ROOM_GUIDE_ON_ROOM_TYPE_CHANGE_PAGE.ReportParams(
                RoomSessionManager.getInstance().roomId
            ).report()
            WebLauncher.openWebPage(
                context,
                "https://h5-static.example/live/hello/app-39211/dora.html",
                791060
            )
        }
        tvGameUpType.setOnClickListener {
            // The guard skips reselecting the current type, which would otherwise rebuild the grid
            // and scroll it back to the top.
            if(roomTag != 1.toByte()) {
                onRoomTagSelected(1)
            }
        }
        tvAmusementType.setOnClickListener {
            if(roomTag != 0.toByte()) {
                onRoomTagSelected(0)
            }
        }
        tvRadioLiveType.apply {
            // The button is hidden, but type 2 can still be applied by initData when the panel
            // state carries it, and then the audience layout is shown.
            visibility = View.GONE
            setOnClickListener {
                if(roomTag != 2.toByte()) {
                    onRoomTagSelected(2)
                }
            }
        }

        ivAudienceSwitch.setOnClickListener {
            // Only the local switch flips here; roomTagChecked in the view model is left
            // unchanged, and the flag tells the view model that seat status must be reported.
            ivAudienceSwitch.isSelected = !ivAudienceSwitch.isSelected
            viewModel.needReportSeatStatus = true
        }
        // Debounce emits only after 600 ms with no further click, so a burst of taps gives one
        // save. The last argument false marks this as a first attempt, unlike the confirmed
        // resubmission in showChangeToOtherRoomTypeConfirmDialog.
        val disposable = tvSubmit.clicks().debounce(600L, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    viewModel.doSave(
                        roomTag,
                        secondaryTagInfo,
                        ivAudienceSwitch.isSelected,
                        false
                    )
                },
                Functions.ERROR_CONSUMER
            )
        bindToLifecycle(disposable, lifecycle)


        // On screens whose shorter side is at most 320dp in pixels, the three type buttons are
        // fixed to 82dp wide.
        if (ScreenUtil.getScreenMinSide() <= DensityUtils.dpToPx(320F)) {
            //如果宽度小于等于320dp时, 尺寸适配
            tvGameUpType.layoutParams?.apply {
                width = DensityUtils.dpToPx(82F)
            }
            tvAmusementType.layoutParams?.apply {
                width = DensityUtils.dpToPx(82F)
            }
            tvRadioLiveType.layoutParams?.apply {
                width = DensityUtils.dpToPx(82F)
            }
        }

        // Stays null without an activity, and then every adapter?.call below does nothing.
        adapter = activity?.let {
            BaseRecyclerAdapter(this,
                it
            )
        }
        adapter?.registerHolder(SecondaryTagViewHolder::class.java, R.layout.qp)
        rvRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Example: a 1080 px shorter side gives 1080 / 4 = 270 px per column.
            private val columnWidth = ScreenUtil.getScreenMinSide() / COLUMN_COUNT
            private val edgeSpacing = DensityUtils.dpToPx(11F)
            private val gridGap =
                AppUtils2.getDimensionPixelSize2(R.dimen.mh).toInt()

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val pos = parent.getChildAdapterPosition(view)
                val index = pos + 1
                // index is the 1-based position, so the last item gets a 77dp bottom inset and can
                // scroll clear of the bottom of the dialog.
                if (index == adapter?.itemCount ?: 0) {
                    //如果为最后一个条目, 底部间距为77dp
                    outRect.bottom = DensityUtils.dpToPx(77F)
                }
                // The first column gets edgeSpacing and the last column (index a multiple of 4)
                // gets columnWidth - gridGap - edgeSpacing; the rest get half of columnWidth -
                // gridGap. With columnWidth 270, gridGap 210 and edgeSpacing 33, positions 0, 1,
                // 2, 3 get left offsets 33, 30, 30 and 27.
                outRect.left = when {
                    pos % COLUMN_COUNT == 0 -> {
                        edgeSpacing
                    }
                    index % COLUMN_COUNT == 0 -> {
                        columnWidth - gridGap - edgeSpacing
                    }
                    else -> {
                        (columnWidth - gridGap) / 2
                    }
                }
            }
        })
        rvRecyclerView.adapter = adapter
        // The span count 4 matches COLUMN_COUNT, which the decoration uses.
        rvRecyclerView.layoutManager = GridLayoutManager(context, 4)
    }

    private fun initData() {
        // Null when the service is missing or has no state. The type buttons then keep their
        // layout styling and the grid stays empty.
        val roomTagInfo = ((ServiceLocator.get(GroupChatPanel::class.java)?.peekState()))
        LogUtils.i(TAG, "init data, roomTagInfo = $roomTagInfo")
        // The panel-show event is reported even when the state is null, with null type and tag
        // name.
        ChatRoomStatReport.ROOM_TYPE_SETTING_PANEL_SHOW.ReportParams(
            RoomSessionManager.getInstance().roomId,
            roomTagType = roomTagInfo?.roomTag,
            tagName = roomTagInfo?.tagName,
            panelSource = source
        ).report()
        // The type must be applied first because it fills data, which restorePreSelectSecondaryTag
        // searches.
        roomTagInfo?.let {
            //根据roomTag更新房间类型UI, 更新二级标签列表
            onRoomTagSelected(it.roomTag)
            //根据SecondaryTagId, 回显二级标签
            restorePreSelectSecondaryTag(it.secondaryTagId)
        }
    }

    private fun initViewModel() {
        viewModel = getModel<RoomTagViewModel>()
        viewModel.roomTagIndex = source
        // When logged in, the switch starts on only if a current room exists and its flag is 0;
        // otherwise the config default is used.
        viewModel.roomTagChecked.value =  if(isLoggedIn()) {
            val room = RoomSessionManager.getInstance().currentRoom
            room != null && (room as RoomSession).flag.toInt() == 0
        } else {
            HelloAppConfig.INSTANCE.audienceStatusDefValue
        }

        viewModel.hideEvent.observeLambda(this) {
            // Dismissing while allowing state loss avoids a failure when the event arrives after
            // the state has been saved.
            this.dismissAllowingStateLoss()
        }

        viewModel.tagStateEvent.observeLambda(this) { event ->
            handleModifyError(event)
        }

        // Each emitted room tag opens the real-name dialog with it.
        viewModel.roomTagValue.observeWithLifecycle(this@RoomTagFragment.viewLifecycleOwner) { roomTag ->
            NeedRealNameAuthDialog.show(fragmentManager, roomTag, "2")
        }

        viewModel.roomTagChecked.observeWithLifecycle(this@RoomTagFragment.viewLifecycleOwner) { visibility ->
            ivAudienceSwitch?.isSelected = visibility
        }
        // The conflict, undercover, RennoRex and pending texts all open the same confirm dialog
        // with different title and button labels, and confirming resubmits with the last flag set
        // to true.
        viewModel.conflictText.observeWithLifecycle(this@RoomTagFragment.viewLifecycleOwner) { text ->
            showChangeToOtherRoomTypeConfirmDialog(text, AppUtils2.getString2(
                R.string.blf
            ), AppUtils2.getString2(R.string.bl_), null)
        }

        viewModel.underCoverConflictText.observeWithLifecycle(this@RoomTagFragment.viewLifecycleOwner) { text ->
            showChangeToOtherRoomTypeConfirmDialog(text, null, AppUtils2.getString2(
                R.string.a0p
            ),AppUtils2.getString2(R.string.c2q) )
        }
        viewModel.rennoRexConflictText.observeWithLifecycle(this@RoomTagFragment.viewLifecycleOwner) { text ->
            showChangeToOtherRoomTypeConfirmDialog(text, null, AppUtils2.getString2(
                R.string.bh5
            ), AppUtils2.getString2(R.string.bh1) )
        }
        viewModel.pendingText.observeWithLifecycle(this@RoomTagFragment.viewLifecycleOwner) { text ->
            showChangeToOtherRoomTypeConfirmDialog(text, null, AppUtils2.getString2(
                R.string.a0p
            ), AppUtils2.getString2(R.string.bxh) )
        }

        // Confirming here moves on to the undercover close dialog, while the undercover handler
        // below moves on to the RennoRex close dialog, so the two events cross-link.
        viewModel.rennoRexTagUpdated.observeWithLifecycle(this@RoomTagFragment.viewLifecycleOwner) {
            val text1 = AppUtils2.getString2(
                R.string.c0z
            )
            val text2 = getString(R.string.c0r)
            val text3 = getString(R.string.i5)

            CommonDialogV3.newInstance(
                null, text1, Gravity.CENTER, text2, { showUnderCoverTypeConfirmDialog() }, true, text3, {},
                false, null, false, null, null, null, false, null, true, null, false, null, true
            ).show(fragmentManager)
        }

        viewModel.underCoverTagUpdated.observeWithLifecycle(this@RoomTagFragment.viewLifecycleOwner) {
            val text1 = AppUtils2.getString2(
                R.string.bg5
            )
            val text2 = AppUtils2.getString2(
                R.string.bg1
            )
            val text3 = AppUtils2.getString2(
                R.string.i5
            )

            CommonDialogV3.newInstance(
                null, text1, Gravity.CENTER, text2, { showRennoRexTypeConfirmDialog() }, true, text3, null,
                false, null, false, null, null, null, false, null, true, null, false, null, true
            ).show(fragmentManager)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.g3, container, false)
    }

    /**
     * Marks only the item at index as selected, so an index outside the list clears every item. It
     * then stores info for the next save and refreshes the grid.
     */
    fun onSecondaryTagSelected(info: PanelItem, index: Int) {
        //更新UI
        data.forEachIndexed { i, item ->
            item.isSelected = i == index
        }
        secondaryTagInfo = info
        adapter?.setData(data)
    }

    /**
     * roomTag: 1 游戏房; 0 娱乐房; 2 电台直播
     */
    private fun onRoomTagSelected(roomTag: Byte) {
        // Stored before the UI refresh so that later saves and the same-type guards see the new
        // type.
        this.roomTag = roomTag
        //更新房间类型UI
        updateRoomTypeUI(roomTag)
        //更新二级标签列表
        updateSecondaryTagInfoList(roomTag)
    }

    /**
     * Values other than 0, 1 and 2 match no branch and leave the buttons as they are.
     */
    private fun updateRoomTypeUI(roomTag: Byte) {
        when {
            roomTag == 1.toByte() -> {
                tvGameUpType.setBackgroundResource(R.drawable.y7)
                tvAmusementType.setBackgroundResource(R.drawable.yr)
                tvRadioLiveType.setBackgroundResource(R.drawable.yr)

                tvGameUpType.setTextColor(AppUtils2.getColor2(
                    R.color.f4
                ))
                tvAmusementType.setTextColor(AppUtils2.getColor2(
                    R.color.fc
                ))
                tvRadioLiveType.setTextColor(AppUtils2.getColor2(
                    R.color.fc
                ))
                tvGameUpType.setTypeface(null, Typeface.BOLD)
                tvAmusementType.setTypeface(null, Typeface.NORMAL)
                tvRadioLiveType.setTypeface(null, Typeface.NORMAL)

                AppUtils2.setVisibilitySafe(flAudienceLayout, View.GONE)
            }
            roomTag == 0.toByte() -> {
                tvRadioLiveType.setBackgroundResource(R.drawable.yr)
                tvGameUpType.setBackgroundResource(R.drawable.yr)
                tvAmusementType.setBackgroundResource(R.drawable.y7)

                tvRadioLiveType.setTextColor(AppUtils2.getColor2(
                    R.color.fc
                ))
                tvGameUpType.setTextColor(AppUtils2.getColor2(
                    R.color.fc
                ))
                tvAmusementType.setTextColor(AppUtils2.getColor2(
                    R.color.f4
                ))
                tvRadioLiveType.setTypeface(null, Typeface.NORMAL)
                tvGameUpType.setTypeface(null, Typeface.NORMAL)
                tvAmusementType.setTypeface(null, Typeface.BOLD)

                AppUtils2.setVisibilitySafe(flAudienceLayout, View.GONE)
            }
            roomTag == 2.toByte() -> {
                tvAmusementType.setBackgroundResource(R.drawable.yr)
                tvGameUpType.setBackgroundResource(R.drawable.yr)
                tvRadioLiveType.setBackgroundResource(R.drawable.y7)

                tvAmusementType.setTextColor(AppUtils2.getColor2(
                    R.color.fc
                ))
                tvGameUpType.setTextColor(AppUtils2.getColor2(
                    R.color.fc
                ))
                tvRadioLiveType.setTextColor(AppUtils2.getColor2(
                    R.color.f4
                ))
                tvAmusementType.setTypeface(null, Typeface.NORMAL)
                tvGameUpType.setTypeface(null, Typeface.NORMAL)
                tvRadioLiveType.setTypeface(null, Typeface.BOLD)

                // The audience layout is shown only for type 2.
                AppUtils2.setVisibilitySafe(flAudienceLayout, View.VISIBLE)
                // Resets the switch from roomTagChecked, defaulting to on, which discards any
                // unsaved toggle.
                ivAudienceSwitch.isSelected = viewModel.roomTagChecked.value ?: true
            }
        }
    }

    /**
     * 更新二级标签列表
     */
    private fun updateSecondaryTagInfoList(index: Byte) {
        // Every item starts unselected; if the service is missing the grid becomes empty.
        val newData = mutableListOf<SecondaryTagBean>()
        (ServiceLocator.get(GroupChatPanel::class.java))?.listItems(index)?.forEach {
            newData.add(SecondaryTagBean(it, false))
        }
        data = newData
        adapter?.setData(newData)
        rvRecyclerView.scrollToPosition(0)
        //已选二级标签属于当前房间类型时回显, 否则清除
        secondaryTagInfo?.apply {
            // A tag chosen under another type is dropped, not kept. Example: a tag from type 0,
            // then switching to 1 and back to 0, no longer restores it.
            if (belongRoomType != index) {
                secondaryTagInfo = null
            } else {
                restorePreSelectSecondaryTag(tagId)
            }
        }
        (ServiceLocator.get(GroupChatPanel::class.java))?.applyMode(index, newData.size)
    }

    /**
     * 根据SecondaryTagId 寻找并回显之前已选择的二级标签
     */
    private fun restorePreSelectSecondaryTag(secondaryId: Long) {
        // 0 stands for no secondary tag chosen, so no search is made.
        if (secondaryId == 0L) {
            return
        }
        // Only the first item with a matching tagId is selected; if none matches, nothing changes.
        for ((index, item) in data.withIndex()) {
            if (item.info.tagId == secondaryId) {
                onSecondaryTagSelected(item.info, index)
                break
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView runs first, so the adapter and views exist before initData fills them.
        // initViewModel must run before initData because type 2 reads roomTagChecked.
        initView()
        initArguments()
        initViewModel()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 统一处理修改房间类型失败的情况
    private fun handleModifyError(state: RoomTagState) {
        // A fixed-tag state shows its fixTag text in a dialog, and a cancelled state opens the
        // permission dialog; both return without a toast.
        if (state is RoomTagState.FixedTagState) {
            showUnmatchRoomTag(state.fixTag)
            return
        }

        if (state is RoomTagState.CancelledState) {
            VoiceLiveRoomPermissionDialog.show(this.fragmentManager)
            return
        }

        // Every other state maps to one toast string, with a fallback for states not listed.
        val toastTextId = when (state) {
            RoomTagState.IdleState.INSTANCE -> R.string.bm8
            RoomTagState.LoadingState.INSTANCE -> R.string.bmf
            RoomTagState.SuccessState.INSTANCE -> R.string.auy
            RoomTagState.ErrorState.INSTANCE -> R.string.auw
            RoomTagState.EmptyState.INSTANCE -> R.string.aa1
            RoomTagState.ConfirmState.INSTANCE -> R.string.blg
            RoomTagState.DismissState.INSTANCE -> R.string.b_7
            RoomTagState.ShowState.INSTANCE -> R.string.blu
            else -> R.string.bmg
        }
        HelloToast.showResToastDelayedDefault(toastTextId, 1)
    }

    /**
     * The text passed in is shown as the dialog message under a fixed title, with a single done
     * button and no action.
     */
    private fun showUnmatchRoomTag(roomTag: String?) {
        val title = AppUtils2.getString2(
            R.string.aff
        )
        val doneText = AppUtils2.getString2(
            R.string.afb
        )

        CommonDialogV3.newInstance(
            title, roomTag, Gravity.CENTER, doneText, null, true, null, null,
            false, null, false, null, null, null, false, null, true, null, true, null, true
        ).show(this.fragmentManager)
    }

    private fun showRennoRexTypeConfirmDialog() {
        // The message depends on whether RennoRex is active; if it is not, the text is formatted
        // with rennoRexCount.
        val text1 = if(isRennoRexActive()) {
                AppUtils2.getString2(
                    R.string.bh8
                )
            } else {
                AppUtils2.getFormattedString(
                    R.string.bg6,
                    rennoRexCount
                )
            }
        val text2 = AppUtils2.getString2(
            R.string.bhp
        )
        val text3 = AppUtils2.getString2(
            R.string.bfx
        )
        // Confirming asks the view model to close the RennoRex game.
        CommonDialogV3.newInstance(
            null, text1, Gravity.CENTER, text2, { viewModel.closeRennoRexGame() }, true, text3, null,
            false, null, false, null, null, null, false, null, true, null, false, null, true
        ).show(fragmentManager)
    }

    private fun showUnderCoverTypeConfirmDialog() {
        // The message is formatted with the close limit from SessionState.
        val text1 = AppUtils2.getFormattedString(
            R.string.c10,
            SessionState.getCloseLimit()
        )
        val text2 = getString(R.string.c0x)
        val text3 = getString(R.string.c2k)
        CommonDialogV3.newInstance(
            null, text1, Gravity.CENTER, text2, { viewModel.closeUnderCoverGame() }, true, text3, {},
            false, null, false, null, null, null, false, null, true, null, false, null, true
        ).show(fragmentManager)
    }

    /**
     * text1 is the message, text2 the title, text3 the confirm label and text4 the cancel label.
     * Confirm reads roomTag, secondaryTagInfo and the switch at tap time and saves with the last
     * flag set to true.
     */
    private fun showChangeToOtherRoomTypeConfirmDialog(text1: CharSequence?, text2: String?, text3: String?, text4: String?) {
        CommonDialogV3.newInstance(
            text2, text1, Gravity.CENTER, text3, {
                viewModel.doSave(
                    roomTag,
                    secondaryTagInfo,
                    ivAudienceSwitch.isSelected,
                    true
                )
            }, true, text4, null,
            true, null, false, null, null, null, false, null, false, null, false, null, true
        ).show(fragmentManager)
    }

    companion object {
        /**
         * Source values are stored in the view model's roomTagIndex and reported as panelSource.
         */
        const val FROM_CHAT_ROOM_TIMELINE = 0
        const val FROM_UNKNOW = -1
        const val FROM_ROOM_MANAGER_PANEL = 1

        private const val TAG = "RoomTagFragment"

        private const val COLUMN_COUNT = 4
        private const val KEY_SOURCE = "key_source"

        /**
         * show RoomTagFragment
         */
        @JvmStatic
        fun show(manager: FragmentManager?, source: Int) {
            // A null manager is only logged, and no dialog is shown.
            if (manager == null) {
                LogUtils.w(TAG, "show fragment but manager is null, intercept.")
                return
            }
            // KEY_SOURCE is read back in initArguments once the view is created.
            val args = Bundle().apply { putInt(KEY_SOURCE, source) }
            RoomTagFragment().apply {
                arguments = args
            }.show(manager, TAG)
        }
    }
}
