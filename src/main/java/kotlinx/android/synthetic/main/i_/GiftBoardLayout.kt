/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin (kotlinx.android.synthetic,
 * gone from Kotlin 2) generated for layout i_ (the gift board): each one finds its view by id in the
 * fragment's view.
 */
package kotlinx.android.synthetic.main.i_

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.opensource.svgaplayer.control.BigoSvgaView
import com.yy.huanju.open.view.GiftVipOpenGuideView
import com.yy.huanju.gift.boardv2.view.GiftBoardMoneyAndRechargeBar
import com.yy.huanju.gift.boardv2.view.SendGiftUserListView
import com.yy.huanju.widget.PagerSlidingTabStrip
import dora.voice.changer.R

val Fragment.viewTopBarDivider: View get() = requireView().findViewById(R.id.viewTopBarDivider)
val Fragment.sendUserList: SendGiftUserListView get() = requireView().findViewById(R.id.sendUserList)
val Fragment.llTabLayout: LinearLayout get() = requireView().findViewById(R.id.llTabLayout)
val Fragment.tabStrip: PagerSlidingTabStrip get() = requireView().findViewById(R.id.tabStrip)
val Fragment.viewPager: ViewPager get() = requireView().findViewById(R.id.viewPager)
val Fragment.tvExplainContainer: View get() = requireView().findViewById(R.id.tvExplainContainer)
val Fragment.tvExplain: TextView get() = requireView().findViewById(R.id.tvExplain)
val Fragment.explain_red_point: View get() = requireView().findViewById(R.id.explain_red_point)
val Fragment.tvSend: TextView get() = requireView().findViewById(R.id.tvSend)
val Fragment.tvGiftNum: TextView get() = requireView().findViewById(R.id.tvGiftNum)
val Fragment.ivExpandArrow: ImageView get() = requireView().findViewById(R.id.ivExpandArrow)
val Fragment.ivTopRechargeEntrance: BigoSvgaView get() = requireView().findViewById(R.id.ivTopRechargeEntrance)
val Fragment.moneyAndRechargeBar: GiftBoardMoneyAndRechargeBar get() = requireView().findViewById(R.id.moneyAndRechargeBar)
val Fragment.norleViaGuideView: View get() = requireView().findViewById(R.id.norleViaGuideView)
val Fragment.GiftVipView: GiftVipOpenGuideView get() = requireView().findViewById(R.id.GiftVipView)
val Fragment.llSendGiftLayout: LinearLayout get() = requireView().findViewById(R.id.llSendGiftLayout)
