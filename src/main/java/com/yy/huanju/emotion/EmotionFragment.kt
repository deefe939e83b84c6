/*
 * Shows one emotion package as a five-column grid and lets the user send an emotion or buy the
 * package. Arguments from newInstance are copied into EmotionPanelViewModel in onCreate.
 * onViewCreated then builds the grid and buttons, registers observers on the view model's
 * LiveData, and emits the selected package's emotions. After that, control runs through the view
 * model: its LiveData drives the list, the pay layout, send and buy outcomes, previews and
 * dialogs. User actions call back into it through sendEmotion and buyEmotionPackage.
 */
package com.yy.huanju.emotion

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.AppUtils
import app.apm.util.AppUtils2
import app.core.AppState
import app.emotion.panel.EmotionPanelView
import app.emotion.panel.EmotionPanelViewModel
import app.logging.Logger
import app.net.info.NetworkUtils2
import app.calvavia.CalvaViaView
import app.ui.binding.ImageTextButtonBinding2
import com.draravik.commonView.FragmentContainerActivity
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.emotion.item.EmotionItem
import com.yy.huanju.emotion.preview.EmotionPreviewFragment
import com.yy.huanju.emotion.protocol.HelloEmotionInfo
import com.yy.huanju.emotion.service.EmotionPackageManager
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.CommonDialogV3
import dora.voice.changer.R
import emotion.list.EmotionAdapter
import service.component.registry.ComponentLocator
import sg.bigo.arch.adapter.MultiTypeListAdapter

class EmotionFragment : BaseFragment() {

    companion object {
        /**
         * Argument key for the package id; the invoke source is stored under its own literal key.
         */
        private const val KEY_PKG_ID = "emotion_pkg_id"
        /**
         * Column count used by the grid layout manager; BottomSpacingDecoration's row math also
         * divides by 5.
         */
        const val SPAN_COUNT = 5

        /** A page for one package; source is the invoke source the page reports and checks. */
        fun newInstance(pkgId: Int, source: Int): EmotionFragment = EmotionFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_PKG_ID, pkgId)
                putInt("emotion_invoke_source", source)
            }
        }
    }

    /**
     * Created on first access, which is parseArguments in onCreate, so the view model exists
     * before any view is built.
     */
    private val viewModelDelegate: Lazy<EmotionPanelViewModel> = lazy {
        AppUtils2.getViewModel(this, EmotionPanelViewModel::class.java)
    }

    private val viewModel
        get() = viewModelDelegate.value

    /**
     * Set in onCreateView; every later view access assumes it has been assigned.
     */
    private lateinit var binding: ImageTextButtonBinding2

    /**
     * Assigned in initView, which must run before registerObserver because the list observer
     * submits to it.
     */
    private lateinit var emotionAdapter: MultiTypeListAdapter<EmotionItem>

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Runs before onViewCreated, so selectedPkgId and selectedPos are already in the view
        // model when the selected package is looked up.
        parseArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent and not attached; the returned root view is attached by the
        // fragment system.
        val buildInflate = ImageTextButtonBinding2.inflate(inflater,null,false)
        binding = buildInflate
        return buildInflate.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Observers are registered before the emit below, so the list reaches the adapter through
        // the emotionListLiveData observer.
        registerObserver()
        // With no selected package the grid stays empty and only an error is logged; null entries
        // in emoticons are dropped before wrapping.
        viewModel.getSelectedPkg()?.let { pkgInfo ->
            with(viewModel) {
                refreshPayParams()
                emit(emotionListLiveData, pkgInfo.emoticons.filterNotNull().map { EmotionItem(it) })
            }
        } ?: run {
            Logger.e("EmotionViewModel", "emotionInfo should not be null")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initView() {
        binding.recyclerView.run {
            layoutManager = GridLayoutManager(context, SPAN_COUNT)
            emotionAdapter = MultiTypeListAdapter<EmotionItem>().apply {
                register(EmotionItem::class.java, EmotionAdapter(viewModel))
            }
            adapter = emotionAdapter
        }
        // actionButton and emptyText are shown one at a time by showPayLayout. Both open the same
        // buy dialog but report different events, and neither does anything while offline.
        binding.actionButton.setOnClickListener {
            if (!NetworkUtils2.isNetworkAvailable(AppState.getContext())) {
                return@setOnClickListener
            }
            showBuyPackageDialog()
            viewModel.getSelectedPkg()?.let {
                val invokeSource = invokeSource
                // fromPanel is true only for invoke source 0, the same value trySendEmotion
                // requires before sending.
                ChatRoomStatReport.ROOM_MIC_EMOTION_PAY_CLICK.ReportParams(
                    pkgId = it.pkgId,
                    invokeSource = invokeSource,
                    fromPanel = invokeSource == 0
                ).report()
            }
        }
        binding.emptyText.setOnClickListener {
            if (!NetworkUtils2.isNetworkAvailable(AppState.getContext())) {
                return@setOnClickListener
            }
            showBuyPackageDialog()
            viewModel.getSelectedPkg()?.let {
                val invokeSource = invokeSource
                // The renewal report also carries the package's remaining days.
                ChatRoomStatReport.ROOM_MIC_EMOTION_RENEWAL_CLICK.ReportParams(
                    pkgId = it.pkgId,
                    remainingDays = EmotionPackageManager.instance.getRemainingDaysById(it.pkgId),
                    invokeSource = invokeSource,
                    fromPanel = invokeSource == 0
                ).report()
            }
        }
    }

    private fun parseArguments() {
        with(viewModel) {
            // getInt returns 0 when a key is missing, so the ?: defaults apply only when there are
            // no arguments at all; the source is -1 only in that case.
            selectedPkgId = arguments?.getInt(KEY_PKG_ID) ?: 0
            selectedPos = arguments?.getInt("emotion_invoke_source") ?: -1
        }
    }

    private fun registerObserver() {
        with(viewModel) {
            // Each new list is submitted, and then a bottom spacing decoration sized to it may be
            // added.
            emotionListLiveData.observe(viewLifecycleOwner) {
                emotionAdapter.submitList(it)
                addItemDecoration(it.size)
            }
            buyEnabledLiveData.observe(viewLifecycleOwner) {
                binding.emptyLayout.visibility = if (it) View.VISIBLE else View.GONE
            }
            payParamsLiveData.observe(viewLifecycleOwner) {
                showPayLayout(it)
            }
            emotionInfoResult.observeLambda(viewLifecycleOwner) {
                trySendEmotion(it)
            }
            sendResult.observeLambda(viewLifecycleOwner) {
                handleSendResult(it)
            }
            positionResult.observeLambda(viewLifecycleOwner) {
                handleBuyResult(it)
            }
            emotionActionEvent.observeLambda(viewLifecycleOwner) {
                // An emotion of a package the user does not own: offer the package, as the pay
                // layout's buttons do.
                if (it.type == 2) {
                    showBuyPackageDialog()
                }
            }
            previewResult.observeLambda(viewLifecycleOwner) {
                // The preview is anchored to the view it was opened from; a later buyResult closes
                // it by its tag.
                EmotionPreviewFragment.newInstance(it.emotionItem.emotionInfo).popUp(
                    anchorView = it.anchorView,
                    index = it.pos,
                    fragmentManager = childFragmentManager
                )
            }
            buyResult.observeLambda(viewLifecycleOwner) {
                (childFragmentManager.findFragmentByTag("EmotionPreviewFragment") as? EmotionPreviewFragment)?.dismiss()
            }
        }
    }

    private fun showBuyPackageDialog() {
        // buyEmotionPackage runs only from the positive button; buy codes arriving on
        // positionResult are handled by handleBuyResult.
        CommonDialogV3.Builder().apply {
            // isShowTitle = false: the title (R.string.a2b) is not shown, so none is set
            this.message = AppUtils2.getFormattedString(R.string.a2_, viewModel.getSelectedPkg()?.vmCount ?: 0)
            this.gravity = Gravity.CENTER
            this.positiveText = AppUtils2.getString2(R.string.a2a)
            this.onPositive = {
                viewModel.buyEmotionPackage()
            }
            this.negativeText = AppUtils2.getString2(R.string.a29)
            this.showDefaultCancel = true
        }.show(childFragmentManager)
    }

    private fun showPayLayout(params: EmotionPanelViewModel.PayParams) {
        // isNewBuy decides which of the two pay controls is visible; exactly one is shown.
        binding.actionButton.visibility = if (params.isNewBuy) View.VISIBLE else View.GONE
        binding.emptyText.visibility = if (params.isNewBuy) View.GONE else View.VISIBLE

        binding.titleText.text = params.buyHint
        if (params.isNewBuy) {
            binding.actionButton.text = params.run {
                // A buyDuration of 0 formats only the price; otherwise both price and duration are
                // used, e.g. a duration of 30 goes into R.string.a2j with the price.
                if (buyDuration == 0) {
                    AppUtils2.getFormattedString(R.string.a2c, price)
                } else {
                    AppUtils2.getFormattedString(R.string.a2j, price, buyDuration)
                }
            }
        } else {
            // The renewal text is formatted with the duration alone.
            binding.emptyText.text = AppUtils2.getFormattedString(R.string.a2l, params.buyDuration)
        }

    }

    private fun handleSendResult(res: EmotionPanelViewModel.SendEmotionRes) {
        // Code 0 closes the enclosing panel if it is an EmotionPanelFragment and passes the sent
        // emotion to the room's EmotionPanelView. Codes 2 and 7 get their own toasts, and any
        // other code gets the generic R.string.rp toast.
        when (res.resCode) {
            0 -> {
                (parentFragment as? EmotionPanelFragment)?.dismiss()
                AppUtils.applyToComponent(getMAttachFragmentComponent(), EmotionPanelView::class.java) {
                    it.setReceiveEnable(false, res.emotionInfo)
                }
            }

            2 -> {
                HelloToast.showResToastDelayedDefault(R.string.a2k)
            }

            7 -> {
                HelloToast.showResToastDelayedDefault(R.string.a2h)
            }

            else -> {
                HelloToast.showResToastDelayedDefault(R.string.rp)
            }
        }
    }

    private fun handleBuyResult(integer: Int?) {
        // A null or unlisted code falls to the generic toast; code 4 opens a dialog whose positive
        // button starts the recharge screen.
        when (integer) {
            0 -> {
                HelloToast.showResToastDelayedDefault(R.string.a2e)
            }

            4 -> {
                CommonDialogV3.Builder().apply {
                    this.title = AppUtils2.getString2(R.string.aqp)
                    this.message = AppUtils2.getString2(R.string.aqe)
                    this.gravity = Gravity.CENTER
                    this.positiveText = AppUtils2.getString2(R.string.aqg)
                    this.onPositive = {
                        FragmentContainerActivity.startAction(this@EmotionFragment.context, FragmentContainerActivity.FragmentEnum.RECHARGE)
                    }
                    this.showDefaultCancel = true
                }.show(childFragmentManager)
            }

            else -> {
                HelloToast.showResToastDelayedDefault(R.string.rp)
            }
        }
    }

    private fun getMAttachFragmentComponent(): ComponentLocator? {
        // Every step is a safe call, so this is null if there is no component, no CalvaViaView or
        // no current room fragment.
        return component?.get(CalvaViaView::class.java)?.currentRoomFragment?.component
    }


    private fun trySendEmotion(info: HelloEmotionInfo) {
        // Sending is allowed only from invoke source 0; any other source just gets a toast.
        if (invokeSource != 0) {
            HelloToast.showResToastDelayedDefault(R.string.a2g)
            return
        }
        AppUtils.applyToComponent(getMAttachFragmentComponent(), EmotionPanelView::class.java) {
            // Only when the room's panel view allows it does the view model send, and the outcome
            // comes back through sendResult to handleSendResult.
            if (!it.canSendEmotion()) {
                HelloToast.showResToastDelayedDefault(R.string.a2n)
                return@applyToComponent
            }
            viewModel.sendEmotion(info)
        }
    }

    private fun addItemDecoration(itemCount: Int) {
        // Nothing is added unless the view model sets needBottomSpacing.
        viewModel.takeIf { it.needBottomSpacing }?.let {
            binding.recyclerView.addItemDecoration(BottomSpacingDecoration(itemCount));
        }
    }

    /**
     * Reads back the invoke source from the view model's selectedPos, where parseArguments stored
     * it.
     */
    private val invokeSource: Int
        get() = viewModel.selectedPos
}
