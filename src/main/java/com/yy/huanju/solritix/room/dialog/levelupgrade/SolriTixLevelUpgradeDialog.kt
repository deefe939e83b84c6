/*
 * Shows a bottom dialog announcing a new level: the level comes from the arguments, the current
 * room's group data is loaded through LevelUpgradeViewModel, and a nameplate is bound once member
 * info arrives. A countdown timer writes the remaining seconds into the title and dismisses the
 * dialog when it finishes, and tapping the image also dismisses. Both dismiss and onDestroyView
 * cancel the timer and clear its listener, so no tick reaches the binding after the view is gone.
 */
package com.yy.huanju.solritix.room.dialog.levelupgrade

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import app.apm.util.AppUtils2
import app.download2.DeviceUtils
import app.solritix.levelupgrade.LevelUpgradeViewModel
import solritix.nameplate.NameplateInfo
import app.room.session.RoomSessionManager
import app.media.transfer.CountDownTimer2
import app.ui.binding.GuardNameplateBinding
import app.util.CommonUtils
import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY
import com.yy.huanju.widget.dialog.SafeDialogFragment
import dora.voice.changer.R

/**
 * 升级徽章弹窗
 */
class SolriTixLevelUpgradeDialog : SafeDialogFragment() {

    /**
     * The duration is read from AUTO_CLOSE_MILLS when the dialog is constructed, with a tick
     * interval of 1000 ms, so 3000 ms gives three ticks before onFinish.
     */
    private val countDownTimer = CountDownTimer2(AUTO_CLOSE_MILLS, 1000L)

    private var level = 0

    companion object {
        /**
         * 3秒后自动关闭
         */
        private var AUTO_CLOSE_MILLS = 3000L
        const val PARAM_LEVEL = "level"
        private const val TAG = "SolriTixLevelUpgradeDialog"
        @JvmStatic
        fun newInstance(level: Int) = SolriTixLevelUpgradeDialog().apply {
            // The level is stored as a boxed Integer, which getInt in onCreate reads back; a
            // missing key yields 0.
            arguments = Bundle().apply { putSerializable(PARAM_LEVEL, level) }
        }
    }

    private val viewModel: LevelUpgradeViewModel by lazy {
        ViewModelProviders.of(this).get(LevelUpgradeViewModel::class.java)
    }

    private fun initData() {
        viewModel.loadGroupData(RoomSessionManager.getInstance().getRoomId(), 2)
    }

    private lateinit var binding: GuardNameplateBinding

    private var groupInfo: SolriTixBaseInfoYY? = null

    private fun initView() {
        binding.subtitleText.text = AppUtils2.getFormattedString(R.string.aen, level)
    }

    private fun initListener() {
        binding.imageView.setOnClickListener {
            dismiss()
        }
    }

    private fun initObserver() {
        // Only caches the group info; the nameplate is rebuilt when member info arrives.
        viewModel.groupInfo.observe(viewLifecycleOwner) { info ->
            groupInfo = info
        }
        // Uses whatever groupInfo was last stored, so it is null if member info arrives first.
        viewModel.selfMemberInfo.observe(viewLifecycleOwner) { info ->
            binding.nameplateView.bindInfo(NameplateInfo(groupInfo, info))
        }
    }


    private fun start3SecondsCountDown() {
        countDownTimer.startWithListener(object : CountDownTimer2.NoOpTickListener() {
            override fun onFinish() {
                dismiss()
            }

            override fun onTick(secondsLeft: Int) {
                binding.titleText.text = "${secondsLeft}s"
            }
        })
    }

    override fun dismiss() {
        // Cancels after dismissing, so a timer that is still running stops its ticks.
        super.dismiss()
        countDownTimer.cancel()
        countDownTimer.listener = null
    }

    override fun onDestroyView() {
        countDownTimer.cancel()
        countDownTimer.listener = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            level = bundle.getInt(PARAM_LEVEL)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GuardNameplateBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // Width is 80% of the screen's shorter side, for example 1080 px gives 864 px.
        window?.setLayout((DeviceUtils.getScreenMinSide() * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.let { CommonUtils.setWindowColor(0, it) }
        dialog?.setCancelable(true)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.fu)
        window?.setDimAmount(0f)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subtitle needs both the level set in onCreate and the binding inflated in
        // onCreateView.
        initView()
        initObserver()
        start3SecondsCountDown()
        initData()
        initListener()
    }

    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }

}
