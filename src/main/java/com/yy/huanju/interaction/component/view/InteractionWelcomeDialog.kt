/*
 * Bottom-anchored dialog that greets the user with a welcome title, the interaction name and the
 * room owner's avatar. It is created only through show, which rejects a missing manager or empty
 * text and passes both strings in the arguments bundle. onViewCreated reads the arguments, asks
 * InteractionTitleViewModel for the owner info and binds the resulting avatar URL. Tapping the
 * third text opens the gift board on its interaction tab through the parent ChatRoomFragment, then
 * dismisses the dialog. Both exposure and click are reported as stats.
 */
package com.yy.huanju.interaction.component.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders

import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragment
import com.yy.huanju.widget.dialog.CommonDialogFragment

import app.SpanUtils
import app.apm.util.AppUtils2
import q.y.a.u2.g0.contract.GiftTabNames
import app.popmenu.listener.RoomMemberCallbackView
import app.ui.binding.AvatarTextsBinding
import interaction.viewmodel.InteractionTitleViewModel

import dora.voice.changer.R

class InteractionWelcomeDialog : CommonDialogFragment<AvatarTextsBinding>() {

  override fun createViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): AvatarTextsBinding {
    return AvatarTextsBinding.inflate(inflater, container, false)
  }

  private lateinit var viewModel: InteractionTitleViewModel
  /**
   * Tapping outside the dialog dismisses it.
   */
  override var isCanceledOnTouchOutSide: Boolean = true
  override var gravity: Int = Gravity.BOTTOM

  companion object {
    const val TAG = "InteractionWelcomeDialog"

    private const val PARAM_WELCOME_TITLE = "welcomeTitle"
    private const val PARAM_INTERACTION_NAME = "interactionName"

    @JvmStatic
    fun show(manager: FragmentManager?, welcomeTitle: String?, interactionName: String?) {
      // With this check in place, the empty-string fallbacks in initView apply only if the
      // arguments are lost.
      if (manager == null || welcomeTitle.isNullOrEmpty() || interactionName.isNullOrEmpty()) {
        return
      }
      val bundle = Bundle().apply {
        putString(PARAM_WELCOME_TITLE, welcomeTitle)
        putString(PARAM_INTERACTION_NAME, interactionName)
      }
      val dialog = InteractionWelcomeDialog()
      dialog.arguments = bundle
      dialog.show(manager, TAG)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Exposure is reported in onCreate, so it runs each time the fragment instance is created.
    ChatRoomStatReport.ONE_KEY_INTERACTION_WELCOME_TIP_EXPOSED.reportOneKeyInteraction()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // initViewModel must precede initObserver; reading the lateinit viewModel earlier throws
    // UninitializedPropertyAccessException.
    initViewModel()
    initView()
    initClickEvent()
    initObserver()
  }

  private fun initViewModel() {
    viewModel = ViewModelProviders.of(this).get(InteractionTitleViewModel::class.java)
    // Starts the owner-info fetch, whose result arrives later through viewModel.title.
    viewModel.getRoomOwnerUserInfo()
  }

  private fun initView() {
    val welcomeTitle = arguments?.getString(PARAM_WELCOME_TITLE) ?: ""
    val interactionName = arguments?.getString(PARAM_INTERACTION_NAME) ?: ""

    // The interaction name is inserted into string b6x with color f2 applied.
    val interactText = SpanUtils.getColorSpanString(
      R.string.b6x, R.color.f2, interactionName
    )

    binding.secondText.text = welcomeTitle
    binding.firstText.text = interactText
    binding.thirdText.text = AppUtils2.getFormattedString(
      R.string.b6w, interactionName
    )
  }

  private fun initClickEvent() {
    binding.thirdText.setOnClickListener {
      // The gift board opens only when the parent fragment is a ChatRoomFragment; otherwise the
      // tap just dismisses and reports.
      val fragment = parentFragment as? ChatRoomFragment
      // 打开派对礼物面板
      (fragment?.component?.get(RoomMemberCallbackView::class.java))?.apply {
        showGiftBoardDialogWithTabId(0, GiftTabNames.INSTANCE.getInteractionTab())
      }
      dismiss()

      ChatRoomStatReport.ONE_KEY_INTERACTION_WELCOME_TIP_CLICK.reportOneKeyInteraction()
    }
  }

  private fun initObserver() {
    // The title LiveData carries the room owner's avatar URL, which is loaded into avatarImage.
    viewModel.title.observe(viewLifecycleOwner) { roomOwnerHeadUrl ->
        binding.avatarImage.setImageUrl(roomOwnerHeadUrl)
    }
  }
}
