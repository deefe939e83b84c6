/*
 * Shows a dialog that lists task items for one user in one group, with the data supplied by
 * TaskSubViewModel. newInstance packs the ids and the path into the arguments, and the properties
 * below read them lazily. onViewCreated builds the adapter, then observes the view model's list,
 * then sets the view model ids, registers the score-change push callback and starts the load.
 * onDestroyView unregisters that callback, so it is live only while the view exists.
 */
package com.yy.huanju.solritix.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.solritix.task.adapter.EmptyItemData
import app.solritix.task.adapter.EmptyViewBinder
import app.solritix.task.adapter.GapScoreItemData
import app.solritix.task.adapter.GapScoreViewBinder
import app.solritix.task.adapter.TaskAssistItemViewBinder
import app.solritix.task.adapter.TaskInfoItemData
import app.solritix.task.adapter.TaskItemData
import app.solritix.task.adapter.TaskSummaryItemData
import app.solritix.task.adapter.TaskViewBinder
import app.ipc.client.ProtoSourceHelper
import app.ui.binding.DualListBinding
import com.yy.huanju.widget.dialog.CommonDialogFragment
import sg.bigo.arch.adapter.MultiTypeListAdapter
import dora.voice.changer.R
import java.util.Objects

class TaskSubFragment : CommonDialogFragment<DualListBinding>() {
    companion object {

        /**
         * Possible values for the path argument, which is forwarded unchanged to
         * TaskAssistItemViewBinder.
         */
        const val PATH_ROOM = 1
        const val PATH_DETAIL = 2

        const val EXTRA_ROOM_ID = "roomId"
        const val EXTRA_GROUP_ID = "groupId"
        const val EXTRA_UID = "uid"
        const val EXTRA_PATH = "path"

        /**
         * Values go into the fragment arguments rather than fields, so the framework restores them
         * if it recreates the fragment.
         */
        fun newInstance(roomId: Long, groupId: Long, uid: Int, path: Int): TaskSubFragment {
            val arg = Bundle()
            arg.putLong(EXTRA_ROOM_ID, roomId)
            arg.putLong(EXTRA_GROUP_ID, groupId)
            arg.putInt(EXTRA_UID, uid)
            arg.putInt(EXTRA_PATH, path)
            return TaskSubFragment().apply {
                arguments = arg
            }
        }
    }

    /**
     * Each value is read once on first access; if there are no arguments, it falls back to 0.
     */
    val roomId by lazy { arguments?.getLong(EXTRA_ROOM_ID) ?: 0L }
    val groupId by lazy { arguments?.getLong(EXTRA_GROUP_ID) ?: 0L }
    val uid by lazy { arguments?.getInt(EXTRA_UID) ?: 0 }
    val path by lazy { arguments?.getInt(EXTRA_PATH) ?: 0 }

    /**
     * Scoped to this fragment, so the same view model instance is reused for as long as the
     * fragment lives.
     */
    private val viewModel by lazy { ViewModelProviders.of(this).get(TaskSubViewModel::class.java) }
    private lateinit var itemAdapter: MultiTypeListAdapter<TaskItemData>

    /**
     * The view model ids are set before registering the push callback and loading, so both see
     * this user and group rather than defaults.
     */
    private fun initData() {
        viewModel.uid = uid.toLong()
        viewModel.groupId = groupId
        ProtoSourceHelper.getInstance()
            .registerPush(viewModel.userScoreChangeNotify)
        viewModel.updateList()
    }

    private fun initObserver() {
        viewModel.taskListLiveData.observe(this) {
            itemAdapter.submitList(it)
        }
    }

    private fun initView() {
        // The adapter picks a binder by the item's data class, and only summary items get the view
        // model and the ids.
        val adapter = MultiTypeListAdapter<TaskItemData>()
        adapter.register(EmptyItemData::class.java, EmptyViewBinder())
        adapter.register(TaskInfoItemData::class.java, TaskViewBinder())
        adapter.register(TaskSummaryItemData::class.java, TaskAssistItemViewBinder(viewModel, roomId, groupId, uid, path))
        adapter.register(GapScoreItemData::class.java, GapScoreViewBinder())
        itemAdapter = adapter
        // The root view inflated in createViewBinding is what the binding exposes here.
        binding.secondaryList.apply {
            this.adapter = itemAdapter
            this.layoutManager = LinearLayoutManager(context).apply {
                this.orientation = LinearLayoutManager.VERTICAL
            }
            this.isNestedScrollingEnabled = false
        }
    }

    /**
     * initView must run before initObserver, because the observer uses the lateinit itemAdapter;
     * initData runs last, so loaded results reach a list that is already observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        initData()
    }

    override fun onDestroyView() {
        // Removed before super, which pairs with the registerPush call in initData.
        ProtoSourceHelper.getInstance()
            .unRegisterPush(viewModel.userScoreChangeNotify)
        super.onDestroyView()
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): DualListBinding {
        val view = inflater.inflate(R.layout.um, container, false)
        Objects.requireNonNull(view, "rootView")
        // The cast throws if the layout root is not a RecyclerView; both binding fields get this
        // same view.
        val rootView = view as RecyclerView
        return DualListBinding(rootView, rootView)
    }


}
