/*
 * Shows a bottom-anchored dialog with a member's level, points and auto-renewal state for a group
 * in a room. It reads a room id from its arguments and asks the view model to load group data,
 * then fills the views as each LiveData stream emits. When group info arrives, it is stored and a
 * task child fragment is embedded. Member info then fills the level panel and records the renewal
 * state that decides which toggle dialog a tap opens. Event-center callbacks re-fetch member info,
 * and the dialog registers with the event center in onCreate and leaves it in onDestroy.
 */
package com.yy.huanju.solritix.room.dialog.taskinfo

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.ui.binding.ReserveEndBinding
import q.y.a.eventcenter.EventRegistry
import app.solritix.SolriTixNav
import app.solritix.listener.SolriTixInfoListener
import solritix.listener.AlwaysBrightListener
import solritix.nameplate.NameplateInfo
import app.solritix.pcs.SolriTixMemberYY
import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY
import app.solritix.taskinfo.TaskInfoViewModel
import app.download2.DeviceUtils as ScreenUtil
import app.util.CommonUtils
import q.y.a.eventcenter.EventCenter.addObserver
import com.yy.huanju.solritix.report.SolriTixStatReport
import com.yy.huanju.solritix.room.dialog.alwaysbrightservice.SolriTixLabelOffDialog
import com.yy.huanju.solritix.room.dialog.alwaysbrightservice.SolriTixLabelOnDialog
import com.yy.huanju.solritix.task.TaskSubFragment
import com.yy.huanju.widget.dialog.SafeDialogFragment
import dora.voice.changer.R
import app.core.DensityUtils
import app.apm.util.AppUtils2 as AppUtils

/**
 * Implements both listener interfaces so that the addObserver(this) registration in onCreate
 * routes renewal and info-change events to this dialog.
 */
class SolriTixTaskInfoDialog: SafeDialogFragment(), AlwaysBrightListener, SolriTixInfoListener {
    private lateinit var binding: ReserveEndBinding
    private val viewModel by lazy{ ViewModelProviders.of(this).get(TaskInfoViewModel::class.java) }
    private var roomId = 0L
    /**
     * Stays null until the groupInfo stream emits a non-null value, so the click handlers and
     * updateView must handle its absence.
     */
    private var groupInfo: SolriTixBaseInfoYY? = null
    /**
     * -1 means not yet known; the click handler matches only 1 and 0, so a tap before member info
     * arrives opens no dialog.
     */
    private var autoRenewal: Int = -1

    /**
     * replace swaps out any fragment already in frame_container, so repeated group emissions do
     * not stack task fragments.
     */
    private fun addSubFragment(groupInfo: SolriTixBaseInfoYY) {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.frame_container,
                TaskSubFragment.newInstance(
                    groupInfo.roomId,
                    groupInfo.groupId,
                    groupInfo.uid,
                    1
                )
            ).commit()
    }

    private fun initData() {
        viewModel.loadGroupData(
            roomId,
            2
        )
    }

    private fun initListener() {
        // 自动续费开关
        binding.memberIntegralPanel.serviceText.setOnClickListener {
            // When fragmentManager is null, no dialog is shown, but the click is still reported
            // below.
            fragmentManager?.let { fm ->
                val roomId = groupInfo?.roomId ?: 0L
                if (roomId > 0) {
                    when (autoRenewal) {
                        1 -> {// 已开的自动续费，弹出关闭弹窗
                            SolriTixLabelOffDialog.newInstance(
                                roomId,
                                groupInfo?.groupId ?: 0L,
                                6
                            ).show(fm)
                        }
                        0 -> {// 已关的自动续费，弹出开启弹窗
                            SolriTixLabelOnDialog.newInstance(
                                roomId,
                                groupInfo?.groupId ?: 0L,
                                6
                            ).show(fm)
                        }
                    }
                }
            }
            // Runs on every tap, whether or not a dialog opened; roomId here is the field read
            // from the arguments, not the local above.
            SolriTixStatReport.ACTION_CLICK_AUTO_RENEWAL.StatEvent(
                groupInfo?.groupId,
                roomId,
                1
            ).report()
        }
        binding.taskInfoMemberNum.setOnClickListener {
            val groupId = groupInfo?.groupId ?: 0L
            // Opening the member list is skipped until group info has supplied a positive group
            // id.
            if (groupId > 0L) {
                SolriTixNav.openGroupList(groupId)
            }
        }
        binding.solriTixIntroduce.setOnClickListener {
            SolriTixNav.openGroupH5()
        }
    }

    private fun initObserver() {
        //群主信息
        viewModel.ownerContact.observe(viewLifecycleOwner) { ownerContact ->
            binding.taskInfoNickname.text = AppUtils.getFormattedString(
                R.string.af7,
                ownerContact.nickname
            )
            binding.taskInfoNickname.setReserveText(AppUtils.getString(R.string.af8))
            binding.taskInfoAvatar.setImageUrl(ownerContact.headiconUrl)
        }
        //目标用户信息
        viewModel.selfContact.observe(viewLifecycleOwner) { selfContact ->
            binding.memberIntegralPanel.levelAvatar.setImageUrl(selfContact.headiconUrl)
        }
        //群基本信息
        viewModel.groupInfo.observe(viewLifecycleOwner) { groupInfo ->
            if (groupInfo == null) {
                // A null group result closes the dialog.
                dismiss()
            }else{
                // Stored here for updateView, which returns early while this is null; if member
                // info arrives first, the panel stays empty until the next member emission.
                this@SolriTixTaskInfoDialog.groupInfo = groupInfo
                SolriTixStatReport.ACTION_DETAIL_EXPOSURE.StatEvent(
                    groupInfo.groupId,
                    this@SolriTixTaskInfoDialog.groupInfo?.roomId,
                    1
                ).report()
            }
        }
        //群成员基本信息
        viewModel.selfMemberInfo.observe(viewLifecycleOwner) { memberInfo ->
            autoRenewal = memberInfo.autoRenewal
            updateView(memberInfo)
        }
        viewModel.memberCount.observe(viewLifecycleOwner){
            binding.taskInfoMemberNum.text =AppUtils.getFormattedString(R.string.ae9, it)
        }

        // A second observer on the same stream embeds the task fragment for each non-null group
        // emission, using the fragment itself as lifecycle owner.
        viewModel.groupInfo.observe(this, Observer { groupInfo ->
            if(groupInfo != null){
                addSubFragment(groupInfo)
            }
        })
    }

    /**
     * The autoRenewal argument is not used; re-fetching member info makes selfMemberInfo emit,
     * which updates both the stored state and the panel.
     */
    override fun onOperateAlwaysBright(autoRenewal: Int) {
        viewModel.updateMemberInfoOnly()
    }

    override fun onSolriTixInfoChange() {
        viewModel.updateMemberInfoOnly()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addObserver(this)
        // Without arguments, roomId stays 0L and that value is passed to loadGroupData.
        val args = arguments ?: return
        roomId = args.getLong(PARAM_ROOM_ID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = layoutInflater.inflate(R.layout.g_, null, false)
        binding = ReserveEndBinding.bind(root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DensityUtils.measure()
        DensityUtils.getOffset()
        DensityUtils.getOffset()
        initListener()
        initObserver()
        // Loading starts only after the observers are attached.
        initData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // The width is the screen's shorter side, so in landscape the sheet does not span the
            // full width.
            it.setLayout(ScreenUtil.getScreenMinSide(), ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.fu)
            CommonUtils.setWindowColor(Color.TRANSPARENT, it)
        }
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addObserver in onCreate so the event center stops calling this fragment once
        // it is destroyed.
        EventRegistry.observers.remove(this)
    }

    private fun updateBright(autoRenewal: Int) {
        binding.memberIntegralPanel.apply {
            // Any value other than 1, including 0 and -1, falls through to the not-enabled text.
            if (autoRenewal == 1) { // 常亮中
                serviceText.text = AppUtils.getString(R.string.adw)
            } else { // 未开启
                serviceText.text =
                    AppUtils.getString(R.string.adx)
            }
        }
    }

    private fun updateView(memberInfo: SolriTixMemberYY) {
        val groupInfo = groupInfo ?: return
        binding.memberIntegralPanel.apply {
            // 会员等级
            levelValueText.text = AppUtils.getFormattedString(
                R.string.ael,
                memberInfo.level
            )
            // 勋章
            nameplateView.bindInfo(NameplateInfo(groupInfo, memberInfo))
            // 积分
            val needTotalToNext =
                ((memberInfo.nextLevelScore - memberInfo.score) / 100).toInt();
            // Levels up to 49 show the points still needed and a partial bar; level 50 and above
            // show the fixed text and a full bar. needTotalToNext divides the gap by 100 and
            // truncates: with score 1250 and nextLevelScore 2000 it is 7.
            if (memberInfo.level + 1 <= 50) {
                // 进度条
                integralText.text = AppUtils.getFormattedString(
                    R.string.aem,
                    needTotalToNext,
                    memberInfo.level + 1
                )
                // The bar is relative to the current level: with curLevelScore 1000, score 1250
                // and nextLevelScore 2000, progress is 250 of max 1000.
                val curLevelScore =   memberInfo.score - memberInfo.curLevelScore;
                val curLevelMaxScore = memberInfo.nextLevelScore - memberInfo.curLevelScore;
                // view post
                levelProgressBar.post {
                    levelProgressBar.max = curLevelMaxScore.toInt();
                    levelProgressBar.progress = curLevelScore.toInt();
                }
            } else {
                integralText.text = AppUtils.getString(R.string.aep)
                levelProgressBar.post {
                    levelProgressBar.max = 100;
                    levelProgressBar.progress = 100;
                }
            }
        }
        // The renewal text comes from this emission's autoRenewal, the same value stored in the
        // field by the observer.
        updateBright(memberInfo.autoRenewal)
    }

    companion object {
        const val TAG = "SolriTixTaskInfoDialog"
        private const val PARAM_ROOM_ID = "roomId"

        @JvmStatic
        fun newInstance(roomId: Long): SolriTixTaskInfoDialog {
            // Delegates to create, so both factories put the same argument bundle on the dialog.
            return create(roomId)
        }

        /**
         * The room id goes into arguments so that onCreate can read it back under PARAM_ROOM_ID.
         */
        fun create(roomId: Long): SolriTixTaskInfoDialog {
            val args = Bundle()
            args.putLong(PARAM_ROOM_ID, roomId)
            return SolriTixTaskInfoDialog().apply {
                arguments = args
            }
        }
    }
}
