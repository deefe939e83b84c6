/*
 * A bottom dialog that lets the user pick a music library from a four-column grid and save it to
 * the parent screen's RennoRexViewModel. When the view is created, it sets up the grid and
 * buttons, requests the library list for the currently set library id, and then observes this
 * screen's own view model. The isEnabled value hides the spinner and switches between the content
 * and error layouts, while musicLibList fills the adapter. A grid click calls onSelectSongMode to
 * record the choice, and the save button hands its id to the parent view model and closes the
 * dialog.
 */
package com.yy.huanju.rennorex.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import bigo.HroomPlayMethodBrpc.`HroomPlaymethodBrpc$MusicLibInfo` as MusicLibInfo

import com.yy.huanju.commonView.BottomWrapDialogFragment
import com.yy.huanju.rennorex.jaldevik.RennoRexViewModel
import com.yy.huanju.rennorex.proto.MusicLibInfoSelectBean
import com.yy.huanju.rennorex.view.viewmodel.RennorexSongModeViewModel
import com.yy.huanju.widget.recyclerview.GridSpaceItemDecoration
import com.yy.huanju.widget.recyclerview.base.BaseRecyclerAdapterV2

import app.ui.binding.RotateListBinding
import app.logging.ScreenUtils.dpToPx as systemDpToPx
import app.dorvotor.match.DorvoTorStatReport
import app.room.session.RoomSessionManager
import com.yy.huanju.rennorex.utils.parseMusicLib
import app.pref.Preferences
import app.helper.observeToastText

import platform.core.common.utils.observeNotNull
import app.mvvm.util.getModel
import app.rennorex.ui.RennoRexSongModeHolder

class RennoRexSongModeFragment : BottomWrapDialogFragment() {
    companion object {
        const val TAG = "RennoRexSongModeFragment"
        const val PAGE_COLUMN = 4
    }

    private lateinit var binding: RotateListBinding

    /**
     * Shares the parent fragment's RennoRexViewModel, so this dialog must be shown as a child
     * fragment; requireParentFragment() throws otherwise.
     */
    private val rennoRexViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(requireParentFragment()).get(RennoRexViewModel::class.java)
    }

    private var mAdapter: BaseRecyclerAdapterV2? = null

    private lateinit var mViewModel: RennorexSongModeViewModel

    /**
     * Backing list shared by the adapter and onSelectSongMode; it is replaced wholesale by each
     * non-empty musicLibList emission.
     */
    private var data = mutableListOf<MusicLibInfoSelectBean>()

    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
        binding.loadingView.startRotation()
    }

    private fun dismissLoading() {
        binding.loadingView.visibility = View.GONE
        binding.loadingView.stopRotation()
    }

    /**
     * The spinner stays up until isEnabled emits. The request uses the id parsed from the parent's
     * rennoRexInfo, or null when nothing parses.
     */
    private fun getMusicLibList() {
        showLoading()
        val musicLib = rennoRexViewModel.rennoRexInfo.parseMusicLib()
        mViewModel.getMusicLibInfo(musicLib?.id)
    }

    private fun initObserver() {
        mViewModel.toastData.observeToastText(viewLifecycleOwner)
        mViewModel.isEnabled.observeNotNull(viewLifecycleOwner) {
            dismissLoading()
            binding.showLayout.visibility = if (it) View.VISIBLE else View.GONE
            binding.errorLayout.visibility = if (it) View.GONE else View.VISIBLE

        }
        mViewModel.musicLibList.observeNotNull(viewLifecycleOwner) {
            // An empty result keeps the previous items and does not enable the save button.
            if (it.isEmpty()) return@observeNotNull
            binding.tvSongModeSave.isEnabled = true
            data = it.toMutableList()
            mAdapter?.setData(data)
        }
    }

    private fun initView() {
        val context = context ?: return
        // Opening the dialog clears the red-star preference and sets soundEffectStatusLD to true.
        Preferences.sessionPrefs.roomSongModeRedStarVisible.set(false)
        rennoRexViewModel.setLiveValue(rennoRexViewModel.soundEffectStatusLD, true)

        mAdapter = BaseRecyclerAdapterV2(this, context).apply {
            registerHolder(RennoRexSongModeHolder())
        }

        binding.rvSongMode.layoutManager = GridLayoutManager(context, PAGE_COLUMN)
        binding.rvSongMode.adapter = mAdapter
        binding.rvSongMode.addItemDecoration(
            GridSpaceItemDecoration(
                PAGE_COLUMN,
                systemDpToPx(4),
                systemDpToPx(4),
                false
            )
        )
        // Save starts disabled and is enabled only once a non-empty library list arrives.
        binding.tvSongModeSave.isEnabled = false
        binding.tvSongModeSave.setOnClickListener {
            // With no grid selection, musicLibInfo is null, so the click only dismisses the dialog
            // without changing the library.
            mViewModel.musicLibInfo?.let {
                rennoRexViewModel.setMusicLibInfo(it.id)
                val info = rennoRexViewModel.rennoRexInfo.parseMusicLib()
                // Only report when the chosen library differs from the current one
                if (it.id != info?.id) {
                    DorvoTorStatReport(86, null).roomId(RoomSessionManager.getInstance().getRoomId())
                        .musicList(it.name)
                        .report()
                }
            }
            dismissAllowingStateLoss()
        }
        binding.tvRefresh.setOnClickListener {
            getMusicLibList()
        }
        // Event 85 is reported with the current room id each time the view is initialised.
        DorvoTorStatReport(85, null).roomId(RoomSessionManager.getInstance().getRoomId())
            .report()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the dialog base class hosts the returned root.
        binding = RotateListBinding.inflate((inflater), null, false)

        mViewModel = getModel(this, RennorexSongModeViewModel::class.java)
        return binding.root
    }

    /**
     * Marks only the bean at selectIndex as selected and clears all others. For example,
     * selectIndex 2 in a five-item list selects the third item, and an out-of-range index clears
     * every item. The info is kept so that save can apply it.
     */
    fun onSelectSongMode(info: MusicLibInfo, selectIndex: Int) {
        var index = 0
        data.forEach {
            val value = it
            value.setSelected(index == selectIndex)
            data[index] = value
            index++
        }
        mViewModel.musicLibInfo = info
        binding.tvSongModeSave.isClickable = true
        mAdapter?.setData(data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView creates mAdapter before the request and observers, so the first list emission
        // has an adapter to fill.
        initView()
        getMusicLibList()
        initObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
