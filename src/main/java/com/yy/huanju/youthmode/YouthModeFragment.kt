/*
 * Youth mode screen: a footer link and an action button open web pages, a title appears only when
 * opened from the youth page and then closes the activity, and the content is placed according to
 * the source passed to newInstance. The action button's visibility follows the stored
 * real-name-auth check status and is refreshed when a RealNameAuthStateEvent arrives on the main
 * thread. The binding lives from onCreateView to onDestroyView and the EventBus subscription from
 * onViewCreated to onDestroyView, so event refreshes only run while the views exist.
 */
package com.yy.huanju.youthmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.web.WebPageLauncher
import com.yy.huanju.commonView.BaseFragment
import app.ui.binding.ActionFooterBinding
import app.logging.Logger
import app.realnameauth.RealNameAuthStateEvent
import com.yy.huanju.sharepreference.SharePrefManager
import dora.voice.changer.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.apm.util.AppUtils2
import app.core.AppState
import app.core.DensityUtils

/**
 * @description 青少年模式界面
 */
class YouthModeFragment : BaseFragment() {
    private var _binding: ActionFooterBinding? = null
    /**
     * Throws outside the onCreateView to onDestroyView span, because _binding is null there.
     */
    private val binding get() = _binding!!
    private var source = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.error(TAG, "onCreateView")
        _binding = ActionFooterBinding.inflate(inflater, container, false)
        // Missing arguments or a missing key both give -1, which matches no SOURCE_ constant, so
        // the title is hidden and the content is centred.
        source = arguments?.getInt(SOURCE, -1) ?: -1
        return binding.root
    }

    private fun initView(){
        binding.footerText.setOnClickListener{
            WebPageLauncher.openWebPage(context, "https://h5.example/article/hello_view/1568030387/XxmsgidxX", "",
                true, R.drawable.b7_, R.color.uw)
        }
        binding.actionButton.setOnClickListener{
            WebPageLauncher.openWebPage(context, "https://h5.example/app/guardian/index.html", "",
                true, R.drawable.b7_)
        }
        binding.titleText.apply {
            if (source == SOURCE_YOUTH_PAGE) {
                background = AppUtils2.getDrawable2(R.drawable.b7a)
                compoundDrawablePadding = 5
                setOnClickListener{
                    activity?.finish()
                }
            } else {
                visibility = View.GONE
            }
        }
        // The entertainment page gets a 70 dp top margin; every other source, including -1, is
        // centred in the parent.
        if (source != SOURCE_ENTERTAINMENT_PAGE) {
            val layoutParams = binding.container.layoutParams as RelativeLayout.LayoutParams
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            binding.container.layoutParams = layoutParams
        } else {
            val layoutParams = binding.container.layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = DensityUtils.dpToPx(70f)
            binding.container.layoutParams = layoutParams
        }
        refreshRealNameAuthState()
    }

    private fun refreshRealNameAuthState() {
        // Only status 3 hides the button; any other value shows it, so a later event can undo an
        // earlier hide.
        if (SharePrefManager.getRealNameAuthCheckStatusFromServer(AppState.getContext()) == 3) {
            binding.actionButton.visibility = View.GONE
        } else {
            binding.actionButton.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        Logger.error(TAG, "onDestroyView")
        super.onDestroyView()
        _binding = null
        // Pairs with the register in onViewCreated, so each new view registers once and
        // unregisters once.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveSeverRealNameAuthStateChangeEvent(event: RealNameAuthStateEvent){
        refreshRealNameAuthState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Registered after initView, so an event cannot refresh the button before the views are
        // set up.
        EventBus.getDefault().register(this)
    }

    companion object {
        private const val TAG = "YouthModeFragment"
        private const val SOURCE = "source"
        const val SOURCE_YOUTH_PAGE = 1
        const val SOURCE_ENTERTAINMENT_PAGE = 2
        const val SOURCE_MAIN_PAGE = 3

        @JvmStatic
        fun newInstance(source: Int): YouthModeFragment {
            val fragment = YouthModeFragment()
            val bundle = Bundle()
            bundle.putInt(SOURCE, source)
            fragment.arguments = bundle
            return fragment
        }
    }
}
