/*
 * Shows a bottom-anchored dialog with a three-column grid of seat-count configs and saves the one
 * the user picks through JaldeVikConfigViewModel. onViewCreated wires the save button and the list
 * first, then observeData starts loading and subscribes to the view model's streams. The item list
 * feeds the adapter, and error and switch messages open confirm dialogs whose positive buttons
 * call back into the view model. The loading stream toggles a spinner overlay, and a success event
 * closes the dialog. The caller's source code travels in the arguments bundle under DIALOG_FROM
 * and is attached to both the show and save reports.
 */
package com.yy.huanju.jaldevik.config.select

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager

import app.ui.binding.RotateRecyclerBinding
import app.helper.observeToastText
import app.logging.Logger
import app.jaldevik.config.select.JaldeVikConfigAdapter
import app.jaldevik.config.select.JaldeVikConfigBean
import app.util.CommonUtils
import androidx.lifecycle.ViewModelProvider

import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.jaldevik.config.JaldeVikNumConfig
import com.yy.huanju.widget.dialog.CommonDialogFragment
import com.yy.huanju.widget.dialog.CommonDialogV3

import dora.voice.changer.R

import kotlin.LazyThreadSafetyMode

import sg.bigo.arch.adapter.MultiTypeListAdapter

class JaldeVikConfigDialog : CommonDialogFragment<RotateRecyclerBinding>() {
    /**
     * Created lazily on first access without synchronization and scoped to this fragment, so it
     * outlives configuration changes of the dialog's view.
     */
    private val viewModel: JaldeVikConfigViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(JaldeVikConfigViewModel::class.java)
    }
    /**
     * Assigned in initView, so observeData must run after initView or submitList would hit an
     * uninitialized property.
     */
    private lateinit var listAdapter: MultiTypeListAdapter<Any>

    private fun initView() {
        // Saving takes the config of the first selected item, or NineSeats when none is selected
        // or the list is still null.
        binding.actionText.setOnClickListener {
            // If no item is marked selected, or the list is still null, the saved config falls
            // back to JaldeVikNumConfig.Default rather than keeping the previous value.
            viewModel.currentConfig =
                viewModel.configItems.value?.find { it.isSelected }?.config ?: JaldeVikNumConfig.NineSeats
            Logger.i("JaldeVikConfig-JaldeVikConfigViewModel", "saveConfig=${viewModel.currentConfig}")
            viewModel.saveConfig()
            // Reports the seat count of the config just assigned, together with the caller's
            // source code.
            ChatRoomStatReport.MIC_CONFIG_SAVE.reportMicConfigSwitch(
                dialogFrom, viewModel.currentConfig.seatCount
            )
        }
        binding.list.apply {
            // Three config items per row.
            layoutManager = GridLayoutManager(requireContext(), 3)
            listAdapter = MultiTypeListAdapter<Any>()
            adapter = listAdapter
            // Registers the binder for JaldeVikConfigBean items; list entries of any other type
            // have no registered binder here.
            listAdapter.register(JaldeVikConfigBean::class.java, JaldeVikConfigAdapter(viewModel))
        }
        // 加载中拦截点击
        binding.container.setOnClickListener { }
    }


    private fun observeData() {
        // Loading is requested before the observers below are attached.
        viewModel.initData()
        viewModel.configItems.observe(viewLifecycleOwner) {
            listAdapter.submitList(it)
        }

        // Error prompt whose positive button calls confirmMicUserNotMatch on the view model.
        viewModel.errorMessage.subscribe(viewLifecycleOwner) { msg ->
            CommonDialogV3.newInstance(
                CommonUtils.getString(R.string.auh), msg, Gravity.CENTER,
                CommonUtils.getString(R.string.aug), { viewModel.confirmMicUserNotMatch() }, true,
                CommonUtils.getString(R.string.auf), null, false, null, false, null, null, null,
                false, null, false, null, false, null, true
            ).show(childFragmentManager)
        }

        // Switch prompt whose positive button calls shutDownGamesThenSave, so the save continues
        // only after the user confirms.
        viewModel.switchMessage.subscribe(viewLifecycleOwner) { msg ->
            CommonDialogV3.newInstance(
                null, msg, Gravity.CENTER,
                CommonUtils.getString(R.string.auc), { viewModel.shutDownGamesThenSave() }, true,
                CommonUtils.getString(R.string.bxh), null, false, null, false, null, null, null,
                false, null, false, null, false, null, true
            ).show(childFragmentManager)
        }

        // While loading, the overlay container is visible and its empty click listener swallows
        // taps; hiding it also stops the rotation.
        viewModel.loading.subscribe(viewLifecycleOwner) { isLoading ->
            binding.container.visibility = if (isLoading) View.VISIBLE else View.GONE
            if (isLoading) binding.rotateView.startRotation()
            else binding.rotateView.stopRotation()
        }

        // Closes the dialog once the view model signals a successful save.
        viewModel.successEvent.subscribe(viewLifecycleOwner) {
            dismiss()
        }
        viewModel.alertMessage.observeToastText(viewLifecycleOwner)
    }

    /** dialog来源 */
    private val dialogFrom: Int
        get() = arguments?.getInt(DIALOG_FROM) ?: 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeData()
        // Runs on each view creation, so a recreated view reports the show again.
        ChatRoomStatReport.SWITCH_MIC_CONFIG_SHOW.reportMicConfigSwitch(dialogFrom)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = RotateRecyclerBinding.inflate(inflater)


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "JaldeVikConfigDialog"
        const val DIALOG_FROM = "from"
        /**
         * Does nothing when manager is null; otherwise stores from in the arguments, which
         * dialogFrom reads back and treats as 1 when the arguments are absent.
         */
        fun show(manager: FragmentManager?, from: Int) {
            if (manager == null) {
                return
            }
            val frag = JaldeVikConfigDialog()
            val bundle = Bundle()
            bundle.putInt(DIALOG_FROM, from)
            frag.arguments = bundle
            frag.show(manager, "JaldeVikConfigDialog")
        }
    }

    /**
     * Anchored to the bottom with half dimming, and closes on a tap outside.
     */
    override var gravity = Gravity.BOTTOM
    override var dimAmount = 0.5f
    override var isCanceledOnTouchOutSide = true
}
