/*
 * Places a movable process button as a dynamic layer while the template is in state seven. The
 * button's top margin comes from RelationChoice events, and in host mode only the current room's
 * owner sees it. addView is called from onCreate, from each event and from each template update,
 * and it does nothing until a nonzero margin is known. When the state leaves seven, the open
 * dialog is dismissed and the layer is removed. The EventBus and event-center registrations from
 * onCreate are undone in onDestroy.
 */
package com.yy.huanju.ralvolor.component

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.core.common.config.user.role.RoomRoleHelper
import ralvolor.relation.RelationChoice
import q.y.a.eventcenter.EventRegistry
import app.jaldevik.template2.TemplateStateListener
import app.room.session.RoomSessionManager
import app.media.transfer.DynamicLayersHelper
import com.yy.huanju.ralvolor.dialog.RalvolorProcessDialog
import q.y.a.eventcenter.EventCenter.addObserver
import com.yy.huanju.jaldevik.TemplateManager
import com.yy.huanju.widget.MovableView
import com.yy.huanju.widget.dialog.SafeDialogFragment
import dora.voice.changer.R
import app.core.DensityUtils
import app.room.entity.RoomEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sg.bigo.arch.mvvm.ViewComponent

public class RalvolorProcessViewComponent(lifecycleOwner: LifecycleOwner, dynamicLayersHelper: DynamicLayersHelper.DynamicLayersHolder) : ViewComponent(lifecycleOwner), TemplateStateListener {

    /**
     * ProcessViewClickListener sets this when the dialog is shown. It is read to dismiss the
     * dialog when state seven ends and set to null on destroy.
     */
    var dialog: RalvolorProcessDialog? = null

    /**
     * Zero means no RelationChoice has arrived yet, and addView then skips adding the view.
     */
    var mTopMargin: Int = 0

    val mDynamicLayersHelper: DynamicLayersHelper = dynamicLayersHelper.getDynamicLayersHelper()

    /**
     * Inflated on first access using the component's activity. The layout root must be a
     * MovableView, or the cast throws.
     */
    val mView: MovableView by lazy {
        val view = LayoutInflater.from(activity).inflate(R.layout.td, null)
        val movableView = view as MovableView
        movableView.onEventListener = ProcessViewClickListener(this)
        movableView
    }

    val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(DensityUtils.dpToPx(72), DensityUtils.dpToPx(25)).apply {
        // top | start
        gravity = 8388659
    }

    private fun addView() {
        if (mTopMargin != 0 && TemplateManager.isStateSeven()) {
            // Outside host mode, the view is added only when a current room exists and is the
            // user's own room.
            if (!RoomRoleHelper.isHostMode()) {
                val room = RoomSessionManager.getInstance().getCurrentRoom()
                // The cast assumes the current room is a RoomEntity; any other type throws
                // here.
                if (room == null || !(room as RoomEntity).isMyRoom()) {
                    return
                }
            }
            // The same layoutParams object is mutated and reassigned on every call, so the latest
            // margin wins.
            val layoutParams = this.layoutParams
            layoutParams.topMargin = mTopMargin
            layoutParams.marginStart = DensityUtils.dpToPx(10)
            mView.layoutParams = this.layoutParams
            mDynamicLayersHelper.addLayer(mView, R.id.cp_war_process_view, false)
        }
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        // Registers this with the event center; onDestroy removes it from EventRegistry.observers
        // in return.
        addObserver(this)
        // Unless mTopMargin was set before creation, this call adds nothing.
        addView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        EventRegistry.observers.remove(this)
        dialog = null
    }

    /**
     * Runs on the main thread because it touches views. For example, first = 40 and second = 60
     * give a top margin of 100.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RelationChoice) {
        mTopMargin = event.first + event.second
        addView()
    }

    override fun onUpdateTemplateStateFinished() {
        if (TemplateManager.isStateSeven()) {
            addView()
        } else {
            // Reading mView here inflates it if it was never added.
            val dialog: SafeDialogFragment? = this.dialog
            dialog?.dismissAllowingStateLoss()
            mDynamicLayersHelper.removeLayer(mView)
        }
    }
}
