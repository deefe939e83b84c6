/*
 * Shows the sound effect items in a three-column bottom dialog where the user can reorder them by
 * dragging. onViewCreated obtains the view model before calling initView, because initView
 * subscribes to its editDataList and pushes each emitted list into the adapter. A drag start sets
 * mIsDrag. A tap on the title then publishes the adapter's current order to
 * SoundEffectEditListener subscribers, stores the beans as JSON in preferences and reports the
 * item names. The icon closes the dialog without saving.
 */
package com.yy.huanju.component.soundeffect.view

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.commonView.NoDimBottomWrapDialogFragment
import com.yy.huanju.util.GsonUtils
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter
import com.yy.huanju.widget.recyclerview.GridSpaceItemDecoration
import app.soundeffect.listener.SoundEffectEditListener
import app.soundeffect.panel.SoundEffectEditViewModel
import app.pref.Preferences
import app.ui.binding.RecyclerTextBinding
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import app.room.session.RoomSessionManager
import app.album.DragCallbackHelper
import dora.voice.changer.R
import app.crash.core.MiscUtils
import app.core.DensityUtils
import sg.bigo.hello.framework.context.AppContext

/**
 * <p>
 * Description:音效面板编辑页
 */
class SoundEffectEditFragment : NoDimBottomWrapDialogFragment() {

    private lateinit var mViewBinding: RecyclerTextBinding
    private lateinit var mAdapter: BaseRecyclerAdapter
    private var mSoundEffectEditViewModel: SoundEffectEditViewModel? = null
    /**
     * Set by the drag listener when any drag starts and cleared only in initView; onDragEnded
     * leaves it alone, so a drag that puts an item back where it was still counts as an edit.
     */
    private var mIsDrag = false

    /**
     * Casts the adapter's list as a whole, so it relies on the adapter holding only
     * SoundEffectEditData; the observer in initView is the only code here that fills it.
     */
    private fun getSoundEffectEditData(): MutableList<SoundEffectEditData> {
        return mAdapter.getData() as MutableList<SoundEffectEditData>
    }

    private fun initView() {
        mIsDrag = false
        // The span count of 3 must match the first argument of GridSpaceItemDecoration, so the
        // spacing is computed for the same number of columns.
        val gridLayoutManager = GridLayoutManager(context, 3)
        mViewBinding.listView.layoutManager = gridLayoutManager
        mViewBinding.listView.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                DensityUtils.dp2px(12f),
                DensityUtils.dp2px(3f),
                false
            )
        )
        context?.let { mAdapter = BaseRecyclerAdapter(it) }
        mAdapter.registerHolder(
            SoundEffectEditHolder::class.java,
            R.layout.r4
        )
        // DragCallbackHelper receives the same adapter, so drag gestures work on the list that the
        // title click later reads back.
        val itemTouchHelper = ItemTouchHelper(DragCallbackHelper(mAdapter).apply {
            listener = object : DragCallbackHelper.DragListener {
                override fun onDragStarted() {
                    mIsDrag = true
                }

                override fun onDragEnded(z: Boolean) {}
            }
        })
        itemTouchHelper.attachToRecyclerView(mViewBinding.listView)
        mViewBinding.listView.adapter = mAdapter
        mViewBinding.listView.setHasFixedSize(true)
        // Each emission replaces the adapter data, so a new emission replaces the list shown on
        // screen.
        mSoundEffectEditViewModel?.editDataList?.observeWithLifecycle(viewLifecycleOwner) { d ->
            mAdapter.setData(d)
        }
        mViewBinding.iconView.setOnClickListener {
            dismiss()
        }
        mViewBinding.titleText.setOnClickListener {
            // the new order is only published and saved after the items were dragged
            if (mIsDrag && mSoundEffectEditViewModel != null) {
                val list = getSoundEffectEditData()
                EventCenter.publish(SoundEffectEditListener::class.java)
                    .soundEffectEditDone(list.map { it.info })
                // Saves only each item's bean, in the current on-screen order, as one JSON string.
                Preferences.StatPrefHolder.instance.soundEffectList.set(GsonUtils.toJson(list.map { it.info.bean }))
                val arrayList: ArrayList<String> = ArrayList()
                list.forEach { p1 ->
                    arrayList.add(p1.info.getSoundEffectName())
                }
                // iconList takes the list's toString form; for names A and B it is "[A, B]".
                ChatRoomStatReport.SOUND_EFFECT_EDIT_PANEL_CLICK_DONE.ReportParams(
                    RoomSessionManager.getInstance().getCurrentRoomId(),
                    iconList = arrayList.toString()
                ).report()
            }
            // The dialog is dismissed in every case, whether or not anything was saved.
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RecyclerTextBinding.inflate(inflater)
        mViewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // view models have to be obtained on the main thread; fail fast when the flag is set
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            if (AppContext.isDebug) {
                throw RuntimeException("getModel must call in mainThread")
            }
        }
        val model = ViewModelProvider(this).get(SoundEffectEditViewModel::class.java)
        MiscUtils.initModel(model)
        mSoundEffectEditViewModel = model
        initView()
    }

    fun show(manager: FragmentManager) {
        // Uses the companion TAG as the fragment tag.
        show(manager, TAG)
    }

    companion object {
        const val TAG = "SoundEffectEditFragment"
    }
}
