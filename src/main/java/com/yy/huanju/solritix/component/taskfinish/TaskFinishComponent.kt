/*
 * Shows a short banner with an avatar and a message each time TaskFinishViewModel's LiveData emits
 * a model. Each model is wrapped in a TimeLimitTask and added to a queue bounded at 10. When the
 * queue runs a task, it fills the banner, which is inflated once from a ViewStub, and plays a
 * slide-and-fade animation. The end listener hides the banner and reports success to the queue's
 * taskQueue. ProtoHelper.isEnabled() is checked on arrival, when the task runs and on room tag
 * changes. The lifecycle order is: onCreateView finds the stub, onViewCreated starts observing,
 * and onDestroy destroys the queue.
 */
package com.yy.huanju.solritix.component.taskfinish

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.util.SparseArray
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBindings
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent
import com.yy.huanju.component.bus.ComponentBusEvent
import com.yy.huanju.image.HelloImageView
import dora.voice.changer.R
import kotlin.LazyThreadSafetyMode
import service.component.ComponentHost
import service.component.registry.ComponentRegistry
import service.component.registry.Lookup
import app.report.LoggerHolder
import app.logging.ScreenUtils
import app.chatroom.callback.PositionHolder
import app.room.tag.listener.RoomTagListener
import app.room.tag.model.RoomTagInfo
import app.activity.host.ActivityHost
import app.gift.queue.TimeLimitTaskManager
import app.ui.binding.HelloImageItemBinding
import solritix.taskfinish.ui.TaskFinishInfoModel
import solritix.taskfinish.ui.TaskFinishUi
import app.login.dispatch.ProtoHelper
import app.notch.queue.TimeLimitTask
import app.notch.queue.TimeLimitTaskQueue

class TaskFinishComponent(help: ComponentHost<*>, positionHolder: PositionHolder) :
    ChatRoomFragmentComponent(help, positionHolder), TaskFinishUi, RoomTagListener {
        /**
         * Timeline in ms: the fade-in runs over 0–250, the banner holds, and the fade-out runs
         * over 2000–2250. The whole set spans 2250, which is less than the 3000 run time given to
         * each task. ANIM_TRANSLATION_Y is in dp and is converted with dpToPx before use.
         */
        companion object{
            private const val ANIM_TIME=250L
            private const val SHOW_TIME=2000L
            private const val ANIM_TRANSLATION_Y=2.5
            private const val QUEUE_TASK_RUN_TIME=3000
            private const val QUEUE_MAX_SIZE_EFFECT=10
            private const val TASK_TYPE=18
            private const val TAG="TaskFinishComponent"
        }

    /**
     * viewStub stays null until onCreateView. binding stays null until initView inflates the stub,
     * so every binding?. call before that does nothing.
     */
    private var viewStub:ViewStub?=null;
    private var binding:HelloImageItemBinding?=null;

    /**
     * The queue is created on first access. That access can come from onHasTaskFinished or from
     * onDestroy.
     */
    private val effectQueue by lazy(LazyThreadSafetyMode.NONE) {
        TimeLimitTaskManager<TimeLimitTask>(mActivityServiceWrapper as ActivityHost, TimeLimitTaskQueue(QUEUE_MAX_SIZE_EFFECT))
    }

    /**
     * This is null when getChatRoomFragment() returns null. Otherwise the ViewModel is scoped to
     * that fragment.
     */
    private  val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getChatRoomFragment()?.run {
            ViewModelProviders.of(this)[TaskFinishViewModel::class.java];
        }
    }

    /**
     * The early return keeps the stub from being inflated twice, because a ViewStub can only
     * inflate once. If viewStub is still null, binding stays null.
     */
    private fun initView(){
        if(binding!=null)return

        viewStub?.run {
            val view=this.inflate();
            val avatarImage=ViewBindings.findChildViewById<HelloImageView>(view, R.id.task_finish_avatar)
            val nameText=ViewBindings.findChildViewById<TextView>(view, R.id.task_finish_content)
            val rootView=ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.voice_live_room_task_finish_root)
            // Each required child is checked in turn, and the first missing one throws with its
            // resource name.
            when{
                avatarImage==null->throw  NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.task_finish_avatar)}")
                nameText==null->throw  NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.task_finish_content)}")
                rootView==null->throw  NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.voice_live_room_task_finish_root)}")
                else->
                    binding=HelloImageItemBinding(view as ConstraintLayout, avatarImage, nameText, rootView)
            }
             binding?.avatarImage?.setForceStaticImage(true)
        }
    }

    private fun enqueueDiceEffect(model: TaskFinishInfoModel){
        val task=object : TimeLimitTask(TASK_TYPE, QUEUE_TASK_RUN_TIME){
            // The activity state, the model fields and ProtoHelper.isEnabled() are read when the
            // queue runs the task, not when it is enqueued. If either check fails, showAnim is not
            // called.
            override fun execute() {
                if((mActivityServiceWrapper as ActivityHost).isActivityFinishedOrFinishing)
                    return
                val url=model.avatarUrl
                val msg=model.msgContent
                if(!ProtoHelper.isEnabled())return
                binding?.run {
                    this.avatarImage.setImageUrl(url)
                    this.nameText.text=msg
                }
                showAnim()
            }
        }
        effectQueue.addTask(task)
    }
    private fun showAnim(){

        binding?.rootView?.run {
            // A positive translationY sits below the final position, so the banner rises 2.5dp
            // into place while fading in. upAnim then lifts it another 2.5dp while fading out.
            val downAnim=ObjectAnimator.ofFloat(this, "translationY", ScreenUtils.dpToPx(ANIM_TRANSLATION_Y).toFloat(), 0f).setDuration(
                ANIM_TIME)
            val alphaDownAnim=ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).setDuration(ANIM_TIME)
            val upAnim=ObjectAnimator.ofFloat(this, "translationY", 0f, -ScreenUtils.dpToPx(ANIM_TRANSLATION_Y).toFloat()).setDuration(
                ANIM_TIME)
            val alphaUpAnim=ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).setDuration(ANIM_TIME)
            val set=AnimatorSet()
            // The first pair starts immediately. after(SHOW_TIME) delays the second pair to 2000ms
            // from the set's start.
            set.play(downAnim).with(alphaDownAnim)
            set.play(upAnim).with(alphaUpAnim).after(SHOW_TIME)
            set.addListener(TaskFinishAnimStartListener(this))
            set.addListener(TaskFinishAnimEndListener(this, this@TaskFinishComponent))
            set.start()
        }
    }
    /**
     * Observation is tied to the view lifecycle. Nothing is observed if viewLifecycleOwner or
     * viewModel is null.
     */
    private fun initObserver()=viewLifecycleOwner?.let {
        viewModel?.taskLiveData?.observe(it){model-> this.onHasTaskFinished(model)}
    }
    override fun onViewCreated() {
        initObserver()
    }
    /**
     * No bus events are subscribed, so onEvent's empty body is never given work.
     */
    override fun getEvents()= arrayOf<ComponentBusEvent>()

    override fun onEvent(event: ComponentBusEvent?, array: SparseArray<Any>?) {

    }

    override fun onCreateView() {
        viewStub=findFragmentViewById(R.id.chat_room_voice_live_task_finish_stub) as ViewStub?
    }

    /**
     * The queue is destroyed after the superclass handles onDestroy.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        effectQueue.destroy()
    }

    override fun onFirstRoomTagChanged() {

    }

    /**
     * On the first call binding is null, so the visibility update is skipped. initView then
     * inflates the banner before the task is enqueued.
     */
    fun onHasTaskFinished(model: TaskFinishInfoModel) {
        LoggerHolder.logger.debug(TAG, "onHasTaskFinished -> model:$model", null)
        binding?.run {
            rootView?.visibility=if (ProtoHelper.isEnabled()) View.VISIBLE else View.GONE
        }
        if(!ProtoHelper.isEnabled())return
        initView()
        enqueueDiceEffect(model)

    }

    /**
     * This only re-applies the ProtoHelper gate to an already inflated banner.
     */
    override fun onRoomTagChanged(roomTag: RoomTagInfo?) {
        binding?.run {
            rootView?.visibility=if (ProtoHelper.isEnabled()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Other components look this up by the TaskFinishUi interface. unregisterComponent removes
     * that same key.
     */
    override fun registerComponent(manager: Lookup) {
        (manager as ComponentRegistry).register(TaskFinishUi::class.java, this)
    }
    override fun unregisterComponent(manager: Lookup) {
        (manager as ComponentRegistry).unregister(TaskFinishUi::class.java)
    }
    // Makes the banner visible when the entry animation begins
    private class TaskFinishAnimStartListener(private  val layout: ConstraintLayout) :Animator.AnimatorListener{
        override fun onAnimationRepeat(animator: Animator) {

        }

        override fun onAnimationEnd(animator: Animator) {

        }

        override fun onAnimationCancel(animator: Animator) {

        }

        /**
         * The end listener sets the banner to GONE, so each run must make it visible again here.
         */
        override fun onAnimationStart(animator: Animator) {
            layout.visibility=View.VISIBLE
        }

    }
    // Hides the banner and lets the effect queue move on to the next task
    private class TaskFinishAnimEndListener(private val layout: ConstraintLayout,private val component: TaskFinishComponent) :Animator.AnimatorListener{
        override fun onAnimationRepeat(animator: Animator) {

        }

        override fun onAnimationEnd(animator: Animator) {
            layout.visibility=View.GONE
            // A nested class can reach the outer class's private effectQueue. Android's
            // AnimatorSet also calls onAnimationEnd after a cancel, so this runs on cancellation
            // too.
            component.effectQueue.taskQueue.onTaskSuccess()

        }

        override fun onAnimationCancel(animator: Animator) {

        }

        override fun onAnimationStart(animator: Animator) {

        }

    }
}
