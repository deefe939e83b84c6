/*
 * Shows a one-tap button in the chat room that reapplies the current mic-seat template, and
 * registers itself under GuideManagerProvider. onCreateView stores the ViewStub, and onViewCreated
 * then subscribes to the view model's visibleLiveData, whose values call showView or dismissView.
 * The stub is inflated only on the first show. A click first checks whether a number game, love
 * template, PK stage or vote is active and shows a toast if so; otherwise it hands the view
 * model's templateState to the registered JaldeVikView.
 */
package com.yy.huanju.component.happygame

import android.util.SparseArray
import android.view.View
import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import app.chatroom.guidehost.GuideManagerProvider
import app.chatroom.guidehost.viewmodel.TemplateStateViewModel
import app.jaldevik.JaldeVikView
import app.numeric.service.VelteNorPresenter
import app.chatroom.callback.PositionHolder
import app.weldenix.manager.WeldeNixManager
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragment
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent
import com.yy.huanju.component.bus.ComponentBusEvent
import com.yy.huanju.jaldevik.TemplateManager
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import kotlin.LazyThreadSafetyMode
import app.apm.util.AppUtils2 as ResourceUtils
import service.component.ComponentHost
import service.component.registry.ComponentRegistry
import service.component.registry.Lookup
import app.service.ServiceLocator

/**
 * 欢乐模式一键开启组件
 *
 */
class HappyGameOpenComponent(
    help: ComponentHost<*>,
    positionHolder: PositionHolder
) : ChatRoomFragmentComponent(help, positionHolder), GuideManagerProvider {
    companion object {
        private const val TAG = "UnderCoverComponent"
    }

    private var mHappyGameOpenView: View? = null
    private var mHappyGameOpenViewStub: ViewStub? = null

    /**
     * Created on first access without locking, so it is meant for the main thread only; if no
     * fragment is attached, the null result is cached and never retried.
     */
    private val mViewModel: TemplateStateViewModel? by lazy(LazyThreadSafetyMode.NONE) {
        val fragment = getChatRoomFragment()
        fragment?.let { ViewModelProviders.of(it).get(TemplateStateViewModel::class.java) }
    }

    override fun onCreateView() {
        // Must run before onViewCreated can trigger showView, or the stub is still null and
        // nothing is inflated.
        mHappyGameOpenViewStub = findFragmentViewById(R.id.happy_game_open_vs) as ViewStub?
    }

    override fun onViewCreated() {
        initObserver()
    }

    private fun handleReloadClick() {
        // 如果数字游戏或者PK已开启则提示并中止操作
        if (isVelteNorOrPkOpen()) {
            HelloToast.showTextToastDelayedDefault(
                ResourceUtils.getString(R.string.bcw)
            )
            return
        }
        // 主动更新自定义模板
        mViewModel?.let { viewModel ->
            val jaldeVikView = mManager.get(JaldeVikView::class.java)
            // This reapplies the current templateState to the mic seats. Nothing happens if no
            // JaldeVikView is registered.
            jaldeVikView?.createTemplate(viewModel.templateState)
        }
    }

    /**
     * Does nothing when there is no view lifecycle owner or view model; observing with the view's
     * owner stops updates once the view is destroyed.
     */
    private fun initObserver() =
        getViewLifecycleOwner()?.let { lifeCycleOwner ->
            mViewModel
                ?.visibleLiveData
                ?.observe(
                    lifeCycleOwner, {
                        if (it) showView() else dismissView()
                    }
                )
        }

    fun showView() {
        if (mHappyGameOpenView == null) {
            // A ViewStub inflates only once, so the inflated view is kept and reused on later
            // shows.
            mHappyGameOpenView = mHappyGameOpenViewStub?.inflate()
        }

        // Runs on every show, but each call replaces the previous listener, so clicks never stack.
        mHappyGameOpenView?.setOnClickListener {
            handleReloadClick()
        }

        mHappyGameOpenView?.visibility = View.VISIBLE
    }

    /**
     * Before the first show nothing has been inflated, so this call does nothing.
     */
    fun dismissView() {
        mHappyGameOpenView?.visibility = View.GONE
    }

    private fun isVelteNorOrPkOpen(): Boolean {
        // A missing presenter counts as not running. All four values are computed before the OR,
        // so every manager is queried on each click.
        val isVelteNorOpen = ServiceLocator.get(VelteNorPresenter::class.java)?.isGameRunning()
            ?: false
        val isLoveTemplateOpen = TemplateManager.isLoveTemplateOpened()
        val isPkStageRunning = BrateZaSessionManager.isPkStageRunning()
        val isVote = WeldeNixManager.getInstance().active
        return isVelteNorOpen || isLoveTemplateOpen || isPkStageRunning || isVote
    }

    override fun onEvent(event: ComponentBusEvent, extra: SparseArray<Any>?) {}

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    /**
     * Declares no events, which matches the empty onEvent handler above.
     */
    override fun getEvents(): Array<ComponentBusEvent> {
        return arrayOf()
    }

    /**
     * The cast throws ClassCastException if the lookup is not a ComponentRegistry.
     */
    override fun registerComponent(iComponentManager: Lookup) {
        (iComponentManager as ComponentRegistry)
            .register(GuideManagerProvider::class.java, this)
    }

    /**
     * Unregisters by the interface key alone, the same key used in registerComponent.
     */
    override fun unregisterComponent(iComponentManager: Lookup) {
        (iComponentManager as ComponentRegistry).unregister(GuideManagerProvider::class.java)
    }
}
