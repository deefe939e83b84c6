/*
 * Shows a dialog for turning the always-bright service on, using the same binding and view model
 * type as the off dialog. Arguments flow from newInstance into onCreate. onViewCreated then sets
 * the texts, attaches observers and listeners, and calls loadGroupData. configIntValue from the
 * view model formats a number into the title. The brightness result picks one of four toasts and
 * closes the dialog. Tapping negativeText first checks the stored real-name status and the
 * parental-control flag. Only when both checks pass does the view model switch with value 1;
 * otherwise a toast appears and the dialog stays open.
 */
package com.yy.huanju.solritix.room.dialog.alwaysbrightservice

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import app.solritix.alwaysbright.SolriTixAlwaysBrightViewModel
import app.core.AppState
import app.apm.util.AppUtils2 as AppUtils
import app.ui.binding.AlwaysBrightServiceBinding
import app.download2.DeviceUtils
import com.yy.huanju.solritix.report.SolriTixStatReport
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.SafeDialogFragment
import dora.voice.changer.R

class SolriTixLabelOnDialog : SafeDialogFragment() {

    companion object {
        private const val TAG = "SolriTixLabelOnDialog"

        private const val PARAM_ROOM_ID = "roomId"
        private const val PARAM_GROUP_ID = "groupId"
        private const val PARAM_SOURCE = "source"

        @JvmStatic
        fun newInstance(roomId: Long, groupId: Long, source: Int): SolriTixLabelOnDialog {
            val dialog = SolriTixLabelOnDialog()
            val bundle = Bundle()
            bundle.putLong(PARAM_ROOM_ID, roomId)
            bundle.putLong(PARAM_GROUP_ID, groupId)
            bundle.putInt(PARAM_SOURCE, source)
            dialog.arguments = bundle
            return dialog
        }
    }


    private lateinit var binding: AlwaysBrightServiceBinding
    private val viewModel by lazy {
        ViewModelProviders.of(this)[SolriTixAlwaysBrightViewModel::class.java]
    }

    private var roomId = 0L
    private var groupId = 0L
    private var source = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            roomId = getLong(PARAM_ROOM_ID)
            groupId = getLong(PARAM_GROUP_ID)
            source = getInt(PARAM_SOURCE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AlwaysBrightServiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Exposure nulls the room id only for source 4. For source 5 it still sends roomId, while
        // the click events below send null.
        SolriTixStatReport.ACTION_AUTO_RENEWAL_DIALOG_EXPOSURE.StatEvent(
            groupId,
            if (source != 4) roomId else null,
            null,
            source, null, null, null, null
        ).report()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // Same sizing as the off dialog: 80% of the screen's shorter side, with the height fitting
        // the content.
        window?.setLayout(
            (DeviceUtils.getScreenMinSide() * 0.8).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.setCancelable(true)
        // Back can cancel the dialog, but a tap outside it does not.
        dialog?.setCanceledOnTouchOutside(false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        initListener()
        initData()
    }

    private fun initData() {
        // Starts the load whose results arrive through configIntValue and brightness.
        viewModel.loadGroupData(roomId, 2)
    }


    private fun initListener() {
        // Computed once, when the listeners are set. For example, source 5 gives null, and source
        // 3 gives roomId, for both click events.
        val calculateRoomId = if (source == 4 || source == 5) null else roomId
        binding.contentText.setOnClickListener {
            SolriTixStatReport.ACTION_AUTO_RENEWAL_DIALOG_CLICK.StatEvent(
                groupId,
                calculateRoomId,
                null,
                source,
                0, null, null, null
            ).report()
            // Click type 0 only reports and closes the dialog; it never touches the service.
            dismiss()
        }

        binding.negativeText.setOnClickListener {
            // 实名认证状态不为 3 且未开启家长控制时才可开启
            if (3 != SharePrefManager.getRealNameAuthCheckStatusFromServer(
                    AppState.getContext()
                )
                && !SharePrefManager.isParentsCtrlOpen(
                    activity
                )
            ) {
                // Passes 1 where the off dialog passes 0. The dialog stays open until brightness
                // emits.
                viewModel.onAlwaysBrightServiceClick(1)
                SolriTixStatReport.ACTION_AUTO_RENEWAL_DIALOG_CLICK.StatEvent(
                    groupId,
                    calculateRoomId,
                    null,
                    source,
                    1, null, null, null
                ).report()
            } else {
                // The blocked path reports no click event and leaves the dialog open.
                HelloToast.showResToastDelayedDefault(R.string.af6)
            }
        }
    }

    private fun initObserver() {
        viewModel.brightness.observe(viewLifecycleOwner) {
            // Each of 200, 5004 and 5005 gets its own toast. Null and any other value fall through
            // to the else branch.
            when (it) {
                200 -> {
                    HelloToast.showTextToastDelayedDefault(
                        AppUtils.getString(
                            R.string.aeu
                        )
                    )
                }
                5004 -> {
                    HelloToast.showTextToastDelayedDefault(
                        AppUtils.getString(
                            R.string.aes
                        )
                    )
                }
                5005 -> HelloToast.showTextToastDelayedDefault(
                    AppUtils.getString(
                        R.string.aet
                    )
                )
                else -> HelloToast.showTextToastDelayedDefault(
                    AppUtils.getString(
                        R.string.aer
                    )
                )
            }
            // Dismisses after any result, including the else branch.
            dismiss()
        }

        viewModel.configIntValue.observe(viewLifecycleOwner) {
            // Replaces the plain title set in initView with a formatted one whenever the config
            // value emits. For example, an emitted 30 is inserted into the adt format.
            binding.titleText.text =
                AppUtils.getFormattedString(
                    R.string.adt,
                    it
                )
        }
    }

    private fun initView() {
        binding.positiveText.text = AppUtils.getString(R.string.adv)
        // This plain title shows until configIntValue first emits.
        binding.titleText.text = AppUtils.getString(R.string.adu)
        binding.negativeText.text = AppUtils.getString(R.string.ads)
    }

    /**
     * Always shows under the fixed TAG for this class.
     */
    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
