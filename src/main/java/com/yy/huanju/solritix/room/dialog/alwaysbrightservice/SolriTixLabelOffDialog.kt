/*
 * Shows a dialog that lets the user turn the always-bright service off, and reports stat events as
 * it goes. newInstance puts the room id, group id and source into the fragment arguments, and
 * onCreate reads them back into fields. onViewCreated then sets the button texts, registers the
 * brightness observer, attaches the click listeners and starts loadGroupData, in that order.
 * Tapping negativeText asks the view model to switch with value 0. The dialog then waits for
 * brightness to emit, shows a toast chosen by that value and dismisses itself. Tapping contentText
 * only reports a click and closes.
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
import app.apm.util.AppUtils2 as AppUtils
import app.ui.binding.AlwaysBrightServiceBinding
import app.download2.DeviceUtils
import com.yy.huanju.solritix.report.SolriTixStatReport
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.SafeDialogFragment
import dora.voice.changer.R

/**
 * Confirmation dialog for switching the always-bright service off; it shares its layout and view
 * model type with SolriTixLabelOnDialog.
 */
class SolriTixLabelOffDialog : SafeDialogFragment() {

    companion object {
        private const val TAG = "SolriTixLabelOffDialog"

        private const val PARAM_ROOM_ID = "roomId"
        private const val PARAM_GROUP_ID = "groupId"
        private const val PARAM_SOURCE = "source"
        @JvmStatic
        fun newInstance(roomId: Long, groupId: Long, source: Int): SolriTixLabelOffDialog {
            val dialog = SolriTixLabelOffDialog()
            val bundle = Bundle()
            bundle.putLong(PARAM_ROOM_ID, roomId)
            bundle.putLong(PARAM_GROUP_ID, groupId)
            bundle.putInt(PARAM_SOURCE, source)
            dialog.arguments = bundle
            return dialog
        }
    }


    private lateinit var binding: AlwaysBrightServiceBinding
    /**
     * Scoped to this fragment through ViewModelProviders.of(this), and created lazily on first
     * use, which happens inside onViewCreated.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this)[SolriTixAlwaysBrightViewModel::class.java]
    }

    /**
     * These 0 defaults remain if the dialog was built without arguments.
     */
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
        // Reported on every resume, so coming back from the background counts as another exposure.
        // When source is 4, the room id is sent as null.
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
        // Width is 80% of the screen's shorter side; for example, a min side of 1080 gives 864 px,
        // and the height follows the content.
        window?.setLayout(
            (DeviceUtils.getScreenMinSide() * 0.8).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A fully transparent window background lets only the inflated layout's own drawing show.
        window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.setCancelable(true)
        // The back key can cancel the dialog, but a tap outside it cannot.
        dialog?.setCanceledOnTouchOutside(false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The observer is registered before initData starts the load whose result it handles.
        initObserver()
        initListener()
        initData()
    }

    private fun initData() {
        viewModel.loadGroupData(roomId, 2)
    }


    private fun initListener() {

        binding.contentText.setOnClickListener {
            // Click type 0 here. Unlike the exposure event, this always sends roomId, even when
            // source is 4.
            SolriTixStatReport.ACTION_AUTO_RENEWAL_DIALOG_CLICK.StatEvent(
                groupId,
                roomId,
                null,
                source,
                0, null, null, null
            ).report()
            dismiss()
        }

        binding.negativeText.setOnClickListener {
            // This does not dismiss the dialog; dismissal waits for the brightness observer below.
            viewModel.onAlwaysBrightServiceClick(0)
            SolriTixStatReport.ACTION_AUTO_RENEWAL_DIALOG_CLICK.StatEvent(
                groupId,
                roomId,
                null,
                source,
                1, null, null, null
            ).report()
        }
    }

    private fun initObserver() {
        viewModel.brightness.observe(viewLifecycleOwner) {
            // Null and every value other than 200 share the first toast; only exactly 200 reaches
            // the second.
            if (it == null || it != 200) {
                HelloToast.showTextToastDelayedDefault(
                    AppUtils.getString(
                        R.string.adz
                    )
                )
            } else {
                HelloToast.showTextToastDelayedDefault(
                    AppUtils.getString(
                        R.string.ae0
                    )
                )
            }
            // Runs after each emission, so any result closes the dialog.
            dismiss()
        }

    }

    private fun initView() {
        binding.positiveText.text = AppUtils.getString(R.string.adq)
        binding.titleText.text = AppUtils.getString(R.string.adp)
        binding.negativeText.text = AppUtils.getString(R.string.ado)
    }

    /**
     * Always uses the fixed TAG, so callers only pass the manager.
     */
    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
