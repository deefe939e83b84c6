/*
 * Shows the one-key interaction entrance of the chat room, driven by the fragment-scoped
 * HelloInteractViewModel. onViewCreated stores the view model, may ask it to pull a welcome tip,
 * then observes three streams: welcomeTipVisible adds or removes the entrance layer,
 * welcomeTipEvent opens InteractionWelcomeDialog, and refreshEvent shows an expired-hint bubble.
 * The entrance view is built once, on the first add, and is made visible only after its position
 * is computed in a posted runnable. The component registers itself as InteractionLocationListener
 * so other components can call refreshInteractionViewLocation.
 */
package com.yy.huanju.interaction.component.view

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProviders

import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent
import com.yy.huanju.component.bus.ComponentBusEvent

import app.apm.util.AppUtils2
import app.ui.binding.InteractionExpiredBinding
import app.login.dispatch.ProtoHelper
import app.logging.ScreenUtils
import app.media.transfer.DynamicLayersHelper
import app.popmenu.listener.RoomMemberCallbackView
import q.y.a.u2.g0.contract.GiftTabNames
import app.pref.Preferences
import app.chatroom.callback.PositionHolder
import app.core.DensityUtils
import interaction.location.InteractionLocationListener
import interaction.viewmodel.HelloInteractViewModel
import service.component.ComponentHost
import service.component.registry.ComponentRegistry
import service.component.registry.Lookup

import dora.voice.changer.R

/**
 * <pre>
 *     desc  : 一键互动入口
 * </pre>
 */
class InteractionComponent(
  help: ComponentHost<*>,
  dynamicLayersHelper: DynamicLayersHelper.DynamicLayersHolder,
  positionHolder: PositionHolder
) : ChatRoomFragmentComponent(help, positionHolder),
  InteractionLocationListener {

  companion object {
    const val TAG = "InteractionComponent"

    /**
     * The bubble size is used to align the expired hint's right edge with the entrance and to
     * place the hint just above it.
     */
    private val bubbleWidth = AppUtils2.getDimension2(R.dimen.fr).toInt()
    private val bubbleHeight = AppUtils2.getDimension2(R.dimen.fq).toInt()
  }

  /**
   * The entrance and the expired hint both go into this one layers helper, each under its own
   * layer id.
   */
  private val layersHelper = dynamicLayersHelper.getDynamicLayersHelper()

  private var viewModel: HelloInteractViewModel? = null
  private var interactionView: InteractionView? = null
  private var expiredBinding: InteractionExpiredBinding? = null
  /**
   * Guards initView and initClickEvent so the view and its click listener are created only once,
   * however often the view is re-added.
   */
  private var isInitialized: Boolean = false

  override fun onViewCreated() {
    // initViewModel must run first, because initObserver reads viewModel and attaches nothing
    // while it is null.
    initViewModel()
    initObserver()
  }

  override fun getEvents(): Array<ComponentBusEvent> = emptyArray()

  override fun registerComponent(componentManager: Lookup) {
    val manager = componentManager as ComponentRegistry
    // Registering under the listener interface lets other components look this instance up and
    // request a location refresh.
    manager.register(InteractionLocationListener::class.java, this)
  }

  override fun unregisterComponent(componentManager: Lookup) {
    val manager = componentManager as ComponentRegistry
    manager.unregister(InteractionLocationListener::class.java)
  }

  override fun onEvent(event: ComponentBusEvent?, data: SparseArray<Any>?) {
  }

  override fun onCreateView() {
  }

  private fun initClickEvent() {
    // The click reaches the gift board through the fragment's component registry, so if the
    // fragment or that component is missing, only the stat report runs.
    interactionView?.setOnClickListener {
      // 打开派对礼物面板
      (chatRoomFragment?.component?.get(RoomMemberCallbackView::class.java))?.apply {
        showGiftBoardDialogWithTabId(0, GiftTabNames.INSTANCE.getInteractionTab())
      }

      ChatRoomStatReport.ONE_KEY_INTERACTION_ENTRANCE_CLICK.reportOneKeyInteraction()
    }
  }

  private fun initViewModel() {
    // Scoping to the chat room fragment shares the instance with everything else using that
    // fragment; the result is null once the fragment is gone.
    val curInteractionViewModel = chatRoomFragment?.let {
      ViewModelProviders.of(it).get(
        HelloInteractViewModel::class.java
      )
    }
    viewModel = curInteractionViewModel
    // The view model is stored before this check, so observers still attach even when the welcome
    // tip pull is skipped.
    if (curInteractionViewModel == null || ProtoHelper.shouldSkipWelcomeTip() ||
      !Preferences.sessionPrefs.pullInteractionWelcomeTip.get()
    ) {
      return
    }
    curInteractionViewModel.pullInteractionWelcomeTip()
  }

  private fun initObserver() {
    // Without a view lifecycle owner, none of the three streams is observed.
    val lifeCycleOwner = viewLifecycleOwner ?: return

    viewModel?.apply {
      welcomeTipVisible.observe(lifeCycleOwner) { isInteractionEnable ->
        if (isInteractionEnable) {
          addInteractionView()
        } else {
          removeInteractionView()
        }
      }

      welcomeTipEvent.subscribe(lifeCycleOwner) { welcomeTipRes ->
        InteractionWelcomeDialog.show(
          roomFragmentManager,
          welcomeTipRes.welcomeTip,
          welcomeTipRes.interactName
        )
      }

      // The refresh payload is ignored; each event only asks for the expired hint.
      refreshEvent.subscribe(lifeCycleOwner) {
        showInteractionExpiredHint()
      }
    }
  }

  private fun initView() {
    val context: Context = mActivityServiceWrapper.context
    with(InteractionView(context, null)) {
      layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      )

      dragMarginToTop = ScreenUtils.getStatusBarHeight()
      dragMarginToBottom = AppUtils2.getDimension2(R.dimen.lf).toInt()
      // The view stays GONE until refreshInteractionViewLocation has positioned it.
      visibility = View.GONE

      interactionView = this
    }
  }

  private fun showInteractionExpiredHint() {
    // Only one expired hint exists at a time; later refresh events do nothing until its close
    // button clears the binding.
    if (expiredBinding != null) {
      return
    }
    val context = mActivityServiceWrapper.context

    val viewBinding =
      InteractionExpiredBinding.inflate(LayoutInflater.from(context), null, false)

    with(viewBinding) {
      root.layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      )

      // 放在入口按钮上方
      val entranceView = findFragmentViewById<View>(R.id.svga_gif_entrance)

      // Example: entrance at x=900, width 100, bubbleWidth 300 gives root.x = 700, so the bubble's
      // right edge (1000) meets the entrance's. If the entrance is not found, the hint keeps its
      // default position.
      if (entranceView != null) {
        val outLocations = IntArray(2)
        entranceView.getLocationInWindow(outLocations)
        root.x =
          (outLocations[0] - bubbleWidth + entranceView.width).toFloat()
        root.y =
          (outLocations[1] - bubbleHeight - DensityUtils.dp2px(13)).toFloat()
      }

      close.setOnClickListener {
        layersHelper.removeLayerById(R.id.interaction_expired_hint)
        // Clearing the binding lets the next refresh event show a new hint.
        expiredBinding = null
      }

      layersHelper.addLayer(root, R.id.interaction_expired_hint, false)
      expiredBinding = this
    }
  }

  /**
   * 用[visibility]来控制是否显示
   */
  fun addInteractionView() {
    // Repeated true emissions are ignored while the entrance is already in its layer.
    if (layersHelper.containsView(interactionView)) {
      return
    }

    if (!isInitialized) {
      initView()
      initClickEvent()
      isInitialized = true
    }

    refreshInteractionViewLocation()
    // The layer is added while the view is still hidden; the posted runnable in
    // refreshInteractionViewLocation makes it visible.
    layersHelper.addLayer(interactionView, R.id.interaction_view, false)
  }

  fun removeInteractionView() {
    layersHelper.removeLayer(interactionView)
    // Setting GONE means a later re-add stays hidden until it is positioned again.
    interactionView?.visibility = View.GONE
  }

  override fun refreshInteractionViewLocation() {
    if (interactionView == null) {
      return
    }
    val micTemplateView = findFragmentViewById<View>(R.id.mic_template) ?: return
    // Posting defers the work until micTemplateView has been laid out, so its bottom value is
    // valid.
    micTemplateView.post {
      val topY: Int =
        ScreenUtils.getStatusBarHeight() + if (ProtoHelper.isFixedMicLayout()) {
          DensityUtils.dp2px(131)
        } else {
          micTemplateView.bottom + DensityUtils.dp2px(10)
        }

      // The icon is right-aligned, 13dp in from the screen edge.
      val leftX = ScreenUtils.getScreenWidth() -
              InteractionView.ICON_WIDTH - DensityUtils.dp2px(13)

      interactionView?.apply {
        x = leftX.toFloat()
        y = topY.toFloat()
      }
      interactionView?.visibility = View.VISIBLE
    }
  }
}
