/*
 * Hosts a two-page pager, a recharge fragment and a reward fragment, each flagged as opened from
 * the balance screen, under a tab strip whose PageChangeListener tracks selections. onViewCreated
 * sets up the tabs, then observes the view model's badge flag before asking it to check, so a true
 * result can add a top-bar action that opens a web page. onResume marks the page view for the
 * current page, the same codes the listener marks when the selection changes.
 */
package com.yy.huanju.wallet

import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders
import app.apm.util.AppUtils2 as AppUtils
import app.core.AppState
import app.web.WebPageLauncher
import app.webauth.token.AuthListener
import com.draravik.commonView.FragmentContainerActivity
import com.yy.huanju.commonView.BaseFragment
import app.ui.binding.PagerTabBinding
import app.download2.DeviceUtils
import app.logging.Logger
import com.yy.huanju.reward.RewardFragment
import q.y.a.roomstat.ViewPageTracker
import app.media.transfer.WebJsUtils
import dora.voice.changer.R

/**
 * 充值余额页面
 *
 */
class RechargeBalanceFragment : BaseFragment() {

  companion object {
    private const val TAG = "RechargeBalanceFragment"
    private const val PAGE_DIAMOND = 0
    private const val PAGE_GOLD = 1
    private const val JUMP_FROM_NEW_EXCHANGE_ACTIVITY = 24
  }

  /**
   * Holds the two page fragments by PAGE_DIAMOND and PAGE_GOLD index, so getItem creates each one
   * only once per instance of this fragment. Each slot stays null until the pager first asks for
   * that page.
   */
  private val fragments = arrayOfNulls<Fragment>(2)
  private val viewModel: RechargeBalanceViewModel by lazy { ViewModelProviders.of(this).get(RechargeBalanceViewModel::class.java) }


  inner class MyPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * getCount follows the length of this array, so any title past position 1 would get a plain
     * Fragment from getItem.
     */
    private val titles: Array<String> = AppUtils.getResources().getStringArray(R.array.ai)

    override fun getCount(): Int = titles.size

    override fun getItem(position: Int): Fragment {
      val fragment: Fragment?
      when (position) {
        PAGE_DIAMOND -> {
          if (fragments[PAGE_DIAMOND] == null) {
            fragments[PAGE_DIAMOND] = RechargeFragment().apply {
              arguments = Bundle().apply { putInt("key_is_from_balance", 1) }
            }
          }
          fragment = fragments[PAGE_DIAMOND]
        }
        PAGE_GOLD -> {
          if (fragments[PAGE_GOLD] == null) {
            fragments[PAGE_GOLD] = RewardFragment().apply {
              arguments = Bundle().apply { putInt("key_is_from_balance", 1) }
            }
          }
          fragment = fragments[PAGE_GOLD]
        }
        else -> {
          fragment = Fragment()
        }
      }
      // The assertion holds because every branch either fills a slot just before reading it or
      // creates a new Fragment.
      return fragment!!
    }

    override fun getPageTitle(position: Int): CharSequence? {
      return titles[position]
    }
  }

  private fun goToNewGiftExchangeActivity() {
    Logger.e(TAG, "goToNewGiftExchangeActivity")
    val path = "https://pay.example/hello/new_withdraw/index?"
    WebJsUtils.getAuthToken(
      path,
      object : AuthListener {
        override fun onResult(type: Int, seqId: Int, authToken: String, extra: Int) {
          // The token arrives by callback, so nothing is launched if the fragment was detached or
          // destroyed in the meantime.
          if (isDetach || isDestory) {
            return
          }
          // The token and sequence id are appended to the base path, and the page is started for
          // result with request code JUMP_FROM_NEW_EXCHANGE_ACTIVITY.
          val newUrl = WebJsUtils.appendTokenAndSeqId(path, authToken, seqId)
          val title = AppState.getContext().getString(R.string.cd0)
          WebPageLauncher.startWebPageForResult(
            activity, newUrl, title, JUMP_FROM_NEW_EXCHANGE_ACTIVITY)
        }

        override fun onError(code: Int) {
          AppUtils.runOnMainThread(TokenErrorTask)
        }

        override fun asBinder(): IBinder? = null
      })
  }

  private fun initData() {
    viewModel.checkShowRedDiamond()
  }

  private fun initObserver() {
    viewModel.needShowBadge.observe(this) {
      if (it) {
        showRedDiamond()
      }
    }
  }

  private fun initTabs() {
    binding.apply {
      // With only two pages, a limit of 2 keeps both pages alive while the other is shown.
      rechargeBalancePager.offscreenPageLimit = 2
      rechargeBalancePager.adapter = MyPagerAdapter(childFragmentManager)
      rechargeBalancePager.currentItem = PAGE_DIAMOND
      rechargeBalanceTabs.apply {
        setShouldExpand(true)
        setTextSize(14)
        setUnderlineHeight(0)
        setOnlySelectedTabTypeBold(true)
        setIndicatorHeight(DeviceUtils.systemDpToPx(3))
        setIndicatorWidth(DeviceUtils.systemDpToPx(25))
        setTextColor(AppUtils.getColor(R.color.gl))
        setIndicatorColor(AppUtils.getColor(R.color.f3))
        setDividerColor(AppUtils.getColor(R.color.ru))
        setViewPager(binding.rechargeBalancePager)
        // The starting tab is colored here because the listener only recolors when a page change
        // happens.
        setSelectedTabTextColor(AppUtils.getColor(R.color.gl), PAGE_DIAMOND)
        setOnPageChangeListener(PageChangeListener(rechargeBalanceTabs, this@RechargeBalanceFragment))
      }
    }
  }

  /**
   * This does nothing unless the host activity is a FragmentContainerActivity.
   */
  private fun showRedDiamond() {
    (activity as? FragmentContainerActivity)?.run {
      setTopBarRightOpt(R.string.a41, R.color.gl) {
        val newUrl = "https://static.example/live/hello/app-53457-YerlDs/coin.html?hl_immersive=1&_opentype_=newwebview#/"
        WebPageLauncher.openWebPage(this, newUrl, "", true)
      }
      setTopBarRightOptStatus(true)
    }
  }

  private lateinit var binding: PagerTabBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    parentLayout: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The view is inflated without a parent, so the container's layout params are not applied at
    // inflation.
    val root = layoutInflater.inflate(R.layout.jx, null, false)
    binding = PagerTabBinding.bind(root)
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // onPageSelected only fires on changes, so returning to this screen is recorded here instead.
    val currentItem = binding.rechargeBalancePager.currentItem
    when (currentItem) {
      PAGE_DIAMOND -> {
        ViewPageTracker.getInstance().markViewPage("T3047")
      }
      PAGE_GOLD -> {
        ViewPageTracker.getInstance().markViewPage("T3089")
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    activity?.setTitle(R.string.btg)
    initTabs()
    initObserver()
    // The top-bar action is shown only when the needShowBadge observer reports true; showRedDiamond
    // sets no matching hide.
    initData()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
