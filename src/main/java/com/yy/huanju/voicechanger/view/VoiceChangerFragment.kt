package com.yy.huanju.voicechanger.view

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.apm.util.AppUtils2
import app.core.DensityUtils
import app.ui.binding.VoiceChangerDebugPanelBinding
import app.voicechanger.adapter.TimbreAdapter
import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.util.HelloToast
import com.yy.huanju.voicechanger.viewmodel.RecordStatus
import com.yy.huanju.voicechanger.viewmodel.VoiceChangerViewModel
import dora.voice.changer.R

/**
 * The voice changer page that VoiceChangerTabContainerFragment holds: the timbres three to a row
 * (TimbreAdapter on VoiceChangerViewModel; a tap selects and plays one), and the record button,
 * which starts or stops a recording. While recording, VoiceRecordFragment shows over the page as
 * its child and shares the page's VoiceChangerViewModel. The list's height goes to the view model
 * (setTimbreIndex), which centres the list when its rows, with the spacing and padding below, fit.
 * The debug panel (VoiceChangerDebugPanelComponent) sits in its top corner.
 */
class VoiceChangerFragment : BaseFragment() {
    companion object {
        /** Space between two rows of timbres, in pixels. */
        @JvmField
        val TIMBRE_LIST_VERTICAL_SPACING = DensityUtils.dpToPx(12)

        /** Padding inside the timbre list at its top and bottom, in pixels. */
        @JvmField
        val TIMBRE_LIST_INNER_BOTTOM_PADDING = DensityUtils.dpToPx(16)
    }

    private lateinit var viewModel: VoiceChangerViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_voice_changer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(VoiceChangerViewModel::class.java)
        viewModel.registerObservers()
        val timbreList = view.findViewById<RecyclerView>(R.id.voice_changer_timbre_list)
        val adapter = TimbreAdapter(viewModel)
        timbreList.layoutManager = GridLayoutManager(context, 3)
        timbreList.adapter = adapter
        timbreList.setPadding(0, TIMBRE_LIST_INNER_BOTTOM_PADDING, 0, TIMBRE_LIST_INNER_BOTTOM_PADDING)
        timbreList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, child: View, parent: RecyclerView, state: RecyclerView.State) {
                if (parent.getChildAdapterPosition(child) >= 3) outRect.top = TIMBRE_LIST_VERTICAL_SPACING
            }
        })
        timbreList.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> viewModel.setTimbreIndex(v.height) }
        view.findViewById<View>(R.id.voice_changer_record_btn).setOnClickListener { viewModel.toggleRecordingState() }

        AppUtils2.observe(viewModel.timbreListLiveData, viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        viewModel.timbreIndexEvent.subscribe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        AppUtils2.observe(viewModel.recordStatus, viewLifecycleOwner) { viewModel.setRecordingFlag(it == RecordStatus.START) }
        AppUtils2.observe(viewModel.isRecordingLiveData, viewLifecycleOwner) { isRecording ->
            if (isRecording && childFragmentManager.findFragmentByTag(VoiceRecordFragment.TAG) == null) {
                VoiceRecordFragment().show(childFragmentManager, VoiceRecordFragment.TAG)
            }
        }
        viewModel.toastEvent.subscribe(viewLifecycleOwner) { HelloToast.showTextToastDefault(it, 0) }
        viewModel.unlockTipEvent.subscribe(viewLifecycleOwner) { HelloToast.showTextToastDefault(it, 0) }
        VoiceChangerDebugPanelComponent(this, VoiceChangerDebugPanelBinding.bind(view.findViewById(R.id.voicechanger_debug_area))).attach()
        viewModel.initTimbreData()
    }
}
