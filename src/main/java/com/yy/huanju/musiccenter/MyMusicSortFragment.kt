/*
 * Shows a bottom dialog where the user drags music entries into a new order for one label, then
 * saves that order through a view model. The caller passes the list through setMusicEntities
 * before the view exists, and the label id and name through arguments. When the view is created,
 * the buttons are wired first and then the list. The adapter and drag callback get that same list
 * object. Done sends the label id and the adapter's entities to sortMusics, and each later
 * musicIds value is published to every MusicSortListener.
 */
package com.yy.huanju.musiccenter

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.music.info.MusicInfoEntity
import app.ui.binding.MyMusicSortBinding
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import app.music.sort.MusicListAdapter
import app.music.sort.MusicSortViewModel
import app.music.sort.drag.MusicDragCallback
import app.music.download.MusicSortListener
import com.yy.huanju.widget.dialog.CommonDialogFragment
import app.apm.util.AppUtils2 as AppUtils
import dora.voice.changer.R

class MyMusicSortFragment : CommonDialogFragment<MyMusicSortBinding>() {
    /**
     * The view model is created on first access without synchronization, so it must only be
     * touched from one thread.
     */
    val mSortViewModel by lazy(LazyThreadSafetyMode.NONE) {
        AppUtils.getViewModel(this, MusicSortViewModel::class.java)
    }

    /**
     * A value of 0 means no label: the title then uses a fixed string resource and the tag view is
     * hidden.
     */
    private var mLabelID: Int = 0
    /**
     * The adapter and the drag callback in initData both receive this same list object, so it must
     * hold the entries before onViewCreated runs.
     */
    private var mMusicEntities = mutableListOf<MusicInfoEntity>()
    private var mLabelName: String = ""
    lateinit var mSortAdapter: MusicListAdapter

    /**
     * These override the base dialog's layout, giving a full-height sheet at the bottom that
     * closes on an outside tap.
     */
    override var height: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override var gravity: Int = Gravity.BOTTOM
    override var isCanceledOnTouchOutSide: Boolean = true

    companion object {
        const val KEY_LABEL_ID = "key_label_id"
        const val KEY_LABEL_NAME = "key_label_name"
        const val TAG = "MyMusicSortFragment"
    }

    private fun initData() {
        arguments?.let {
            mLabelID = it.getInt(KEY_LABEL_ID, 0)
            mLabelName = it.getString(KEY_LABEL_NAME, "")
        }

        binding.run {
            rvMyMusic.layoutManager = LinearLayoutManager(context)
            mSortAdapter = MusicListAdapter(mMusicEntities)
            val dragCallback = object : MusicDragCallback(mMusicEntities, true) {
                override fun clearView(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ) {
                    super.clearView(recyclerView, viewHolder)
                }

                override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                    super.onSelectedChanged(viewHolder, actionState)
                }
            }
            dragCallback.fragment = this@MyMusicSortFragment
            val mTouchHelper = ItemTouchHelper(dragCallback)
            // A touch on an item's handle reaches this listener through the adapter and starts the
            // drag manually.
            mSortAdapter.listener = DragStartListener(mTouchHelper)

            mTouchHelper.attachToRecyclerView(rvMyMusic)
            rvMyMusic.adapter = mSortAdapter

            if (mLabelID == 0) {
                tvCategoryTitle.text = AppUtils.getString(R.string.azo)
                tvCategoryTag.visibility = View.GONE
            } else {
                tvCategoryTitle.text = mLabelName
                tvCategoryTag.visibility = View.VISIBLE
            }
            // The count is set once from the list size at setup, so for example 5 entries give the
            // string formatted with 5.
            tvCategoryCount.text = AppUtils.getFormattedString(R.string.azn, mMusicEntities.size)
        }

        // Broadcast the new music order to all registered sort listeners
        mSortViewModel.musicIds.observeForever {
            EventCenter.publish(MusicSortListener::class.java).onMusicSortUpdate(it)
        }
    }

    private fun initView() {
        binding.run {
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvDone.setOnClickListener {
                // With mLabelID 0, sortMusics gets 0; otherwise it gets the label id, such as 7.
                // In both cases it receives the entities in the adapter's current order.
                if (mLabelID == 0) {
                    mSortViewModel.sortMusics(0, mSortAdapter.entities as MutableList<MusicInfoEntity>)
                } else {
                    mSortViewModel.sortMusics(mLabelID, mSortAdapter.entities as MutableList<MusicInfoEntity>)
                }
                dismiss()
            }
        }
    }

    /**
     * Stores the caller's list object itself, not a copy; a list set after initData does not reach
     * the adapter.
     */
    fun setMusicEntities(entities: List<MusicInfoEntity>) {
        this.mMusicEntities = entities as MutableList<MusicInfoEntity>
    }

    // Starts dragging the item whose handle was touched
    class DragStartListener(private val itemTouchHelper: ItemTouchHelper) : MusicListAdapter.OnMusicSelectedListener {
        override fun onItemSelected(viewHolder: MusicListAdapter.MusicItemViewHolder) {
            itemTouchHelper.startDrag(viewHolder)
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): MyMusicSortBinding {
        return MyMusicSortBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Running initView first is fine because the click handlers read mLabelID and mSortAdapter
        // only when clicked, after initData has set them.
        initView()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
