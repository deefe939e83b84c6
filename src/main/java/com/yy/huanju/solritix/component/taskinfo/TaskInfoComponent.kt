/*
 * Shows a floating task bar in the chat room and keeps it in step with task data from a shared
 * view model. Once the view is created, initObserver subscribes to three LiveData streams: task
 * data builds or updates the bar, a user score opens a level upgrade dialog, and an empty signal
 * removes the bar. The bar sits inside a full-screen container that is added as a dynamic layer
 * the first time data arrives, and that layer is removed on destroy. Registering under
 * TaskInfoDialogListener lets other components close the task info dialog through this component.
 */
package com.yy.huanju.solritix.component.taskinfo

import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.chatroom.callback.PositionHolder
import app.media.transfer.DynamicLayersHelper
import app.logging.Logger
import app.logging.ScreenUtils
import app.login.dispatch.ProtoHelper
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent
import com.yy.huanju.component.bus.ComponentBusEvent
import com.yy.huanju.floatview.FloatViewContainer
import com.yy.huanju.solritix.report.SolriTixStatReport
import com.yy.huanju.solritix.room.dialog.levelupgrade.SolriTixLevelUpgradeDialog
import com.yy.huanju.solritix.room.dialog.taskinfo.SolriTixTaskInfoDialog
import solritix.taskinfo.ui.TaskInfoDialogListener
import solritix.taskinfo.ui.TaskInfoModel
import dora.voice.changer.R
import kotlin.LazyThreadSafetyMode
import service.component.ComponentHost
import service.component.registry.ComponentRegistry
import service.component.registry.Lookup

class TaskInfoComponent(help: ComponentHost<*>, positionHolder: PositionHolder?, dynamicLayersHelper: DynamicLayersHelper.DynamicLayersHolder) : ChatRoomFragmentComponent(help, positionHolder), TaskInfoDialogListener {

    companion object {
        private const val TAG = "TaskInfoComponent"
    }

    /**
     * Scoped to chatRoomFragment, so it is shared with anything else using that fragment. If the
     * fragment is null on first access, lazy caches null and every viewModel call here does
     * nothing from then on.
     */
    private val viewModel: TaskInfoViewModel? by lazy(LazyThreadSafetyMode.NONE) {
        chatRoomFragment?.let {
            ViewModelProviders.of(it).get(TaskInfoViewModel::class.java)
        }
    }

    private val layersHelper: DynamicLayersHelper = dynamicLayersHelper.dynamicLayersHelper

    /**
     * Both views are created once and kept after removal, so a later pull re-adds the same
     * instances.
     */
    private var floatViewContainer: FloatViewContainer? = null
    private var taskInfoView: TaskInfoView? = null

    override fun registerComponent(manager: Lookup) {
        (manager as ComponentRegistry).register(TaskInfoDialogListener::class.java, this)
    }

    override fun unregisterComponent(manager: Lookup) {
        (manager as ComponentRegistry).unregister(TaskInfoDialogListener::class.java)
    }

    override fun onViewCreated() {
        initObserver()
    }

    override fun onCreateView() {}

    override fun onEvent(event: ComponentBusEvent, extraData: SparseArray<Any>?) {
    }

    override fun getEvents(): Array<ComponentBusEvent> {
        return arrayOf()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Task data is refreshed on every resume. Exposure is reported here only when the bar is
        // already showing, because initTaskInfoView reports it whenever it adds the bar.
        viewModel?.refreshTaskInfoOfMe()
        if (isViewAdded()) {
            viewModel?.reportRoomTaskExposure()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Uses the same layer id that initFloatViewContainerIfNeed passes to addLayer.
        layersHelper.removeLayerById(R.id.layer_guard_group_task)
    }

    override fun dismissTaskInfoDialog() {
        // Finds the dialog by this tag. The dialog is dismissed only if the found fragment really
        // is a SolriTixTaskInfoDialog.
        val fragment = (roomFragmentManager?.findFragmentByTag("SolriTixTaskInfoDialog"))
        if (fragment is SolriTixTaskInfoDialog) {
            fragment.dismiss()
        }
    }

    /**
     * LiveData 监听
     */
    private fun initObserver() {
        // Observers follow the view lifecycle. If viewLifecycleOwner is null, nothing is observed
        // and the bar never appears.
        viewLifecycleOwner?.let { lo ->
            viewModel?.taskInfoLiveData?.observe(lo, Observer { onPullTaskInfoSuccess(it) })

            viewModel?.userScoreLiveData?.observe(lo, Observer { userScore ->
                val fragmentManager = roomFragmentManager ?: return@Observer
                val args = Bundle().apply {
                    putSerializable("level", userScore)
                }
                SolriTixLevelUpgradeDialog().apply {
                    arguments = args
                }.show(fragmentManager)
            })

            viewModel?.showEmptyLiveData?.observe(lo, Observer {
                // Only the bar is removed and the container stays. The next successful pull adds
                // the bar back through initTaskInfoView.
                floatViewContainer?.removeView(taskInfoView)
            })
        }
    }

    /**
     * 不满足展示条件时移除任务条
     */
    private fun checkNeedHideView(): Boolean {
        // The bar is hidden when the entry is disabled or blocked. For example, enabled=true and
        // blocked=false gives false, so the bar is kept and the caller goes on.
        return (!ProtoHelper.isTaskEntryEnabled() || ProtoHelper.isTaskEntryBlocked()).also { needHide ->
            if (needHide) {
                floatViewContainer?.removeView(taskInfoView)
            }
        }
    }

    private fun initTaskInfoView() {
        // An existing bar is added only when it is not already a child, so the same view is never
        // added twice.
        taskInfoView?.let { v ->
            if (!isViewAdded()) {
                floatViewContainer?.addView(v)
                //上报任务条曝光
                viewModel?.reportRoomTaskExposure()
            }
        } ?: run {
            taskInfoView = TaskInfoView(mActivityServiceWrapper.context, null, 0).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                onPanelClick = {
                    //显示任务进展面板
                    roomFragmentManager?.let {
                        // Opens the progress dialog for the room the session is in at click time.
                        SolriTixTaskInfoDialog.newInstance(roomId = app.room.session.RoomSessionManager.getInstance().currentRoomId)
                            .show(it)
                    }
                    //上报任务条点击
                    viewModel?.groupInfo?.run {
                        SolriTixStatReport.ACTION_27.StatEvent(groupId, roomId).report()
                    }
                }
            }
            floatViewContainer?.addView(taskInfoView)
            //上报任务条曝光
            viewModel?.reportRoomTaskExposure()
        }
    }

    private fun initFloatViewContainerIfNeed() {
        // Returns early once the container exists, so the layer is added only once.
        floatViewContainer?.apply { return }
        floatViewContainer = FloatViewContainer(mActivityServiceWrapper.context, null).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                ScreenUtils.ensureInitialized()
                // The margins keep the container clear of the status bar and navigation bar. The
                // bottom margin adds the nav bar height to the current value.
                topMargin = ScreenUtils.statusBarHeight
                bottomMargin = bottomMargin + ScreenUtils.getNavBarHeight()
            }
            layersHelper.addLayer(this, R.id.layer_guard_group_task, false)
        }
    }

    private fun isViewAdded(): Boolean {
        // Returns false when there is no container. Otherwise it scans the children for the bar,
        // and a null taskInfoView never matches a child.
        floatViewContainer ?: return false
        val floatChildCount = floatViewContainer?.childCount?:0
        for (i in 0 until floatChildCount) {
            floatViewContainer?.run {
                if (getChildAt(i) == taskInfoView) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 更新任务进展，拉取成功回调
     */
    fun onPullTaskInfoSuccess(taskInfoModel: TaskInfoModel) {
        Logger.e(TAG, "onPullTaskInfoSuccess -> taskInfoModel:$taskInfoModel")
        // The order matters here. The visibility check runs first, so no container or bar is
        // created while the entry is off, and the values are set only after the bar exists.
        if (checkNeedHideView()) {
            return
        }
        initFloatViewContainerIfNeed()
        initTaskInfoView()
        taskInfoView?.setIntegralValue(taskInfoModel.pointsEarned)
        taskInfoView?.setTaskNum(taskInfoModel.numberOfTasks)
    }
}
