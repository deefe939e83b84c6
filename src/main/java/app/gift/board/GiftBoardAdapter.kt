/*
 * Shows the gift cards of one gift-panel tab. listType picks the source: the three gift tabs read
 * giftList and the package tab reads pkgList, and getItem and getItemCount branch the same way.
 * Each card is drawn by GiftViewHolder.bind, with selection taken from selectedPosition. Package
 * items also get a count and an expiry countdown, and the payload overload can refresh the
 * countdown alone. The selected card posts a sticky GiftExplainChangeEvent.
 */
package app.gift.board

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.apm.util.AppUtils2
import app.download2.ServerTimeUtils
import app.gift.tag.addGiftTags
import q.y.a.u2.g0.contract.GiftTabNames
import q.y.a.u2.g0.event.GiftExplainChangeEvent
import app.performance.PerformanceHelper
import app.util.CommonUtils
import com.yy.huanju.image.HelloImageView
import com.yy.sdk.module.gift.GiftInfoV3
import com.yy.sdk.module.gift.GiftPkgInfo
import dora.voice.changer.R
import kotlin.math.ceil

class GiftBoardAdapter(
    val listType: Int,
    var selectedPosition: Int
) : RecyclerView.Adapter<GiftBoardAdapter.GiftViewHolder>() {

    /**
     * Pixel sizes read once and shared by every adapter; bind switches the cover between the card
     * set and the expression set.
     */
    companion object Dims {
        val cardWidth = AppUtils2.getDimension2(R.dimen.ca).toInt()
        val cardHeight = AppUtils2.getDimension2(R.dimen.c9).toInt()
        val cardTopMargin = AppUtils2.getDimension2(R.dimen.c_).toInt()

        val expressionWidth = AppUtils2.getDimension2(R.dimen.er).toInt()
        val expressionHeight = AppUtils2.getDimension2(R.dimen.ep).toInt()
        val expressionTopMargin = AppUtils2.getDimension2(R.dimen.eq).toInt()
    }

    /**
     * Tab indexes looked up for each adapter; listType is compared against these four to choose
     * giftList, pkgList or nothing.
     */
    val TYPE_FIRST = GiftTabNames.INSTANCE.indexOfTabNameAaf()

    val TYPE_SECOND = GiftTabNames.INSTANCE.indexOfTabNameAao()

    val TYPE_THIRD = GiftTabNames.INSTANCE.indexOfTabNameAb2()

    val TYPE_PACKAGE = GiftTabNames.INSTANCE.indexOfTabNameAav()

    /**
     * Kept on the adapter, not the holder, so once any selected card plays the scale intro, no
     * other card here plays it until this is set back to false.
     */
    var hasPlayedIntro = false

    var giftList: List<GiftInfoV3>? = null

    var pkgList: List<GiftPkgInfo>? = null

    inner class GiftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val itemLayout: View = itemView.findViewById(R.id.rl_item_layout)

        val tagLayout: LinearLayout = itemView.findViewById(R.id.ll_tag_layout)

        val countView: TextView = itemView.findViewById(R.id.tv_gift_count)

        val coverView: HelloImageView = itemView.findViewById(R.id.iv_cover)

        val defaultAvatar: ImageView = itemView.findViewById(R.id.iv_default_avatar)

        val nameView: TextView = itemView.findViewById(R.id.tv_name)

        val priceView: TextView = itemView.findViewById(R.id.tv_price)

        val countDownView: TextView = itemView.findViewById(R.id.tv_count_down)

        private var scaleAnimator : AnimatorSet? = null

        fun bind(giftInfo: GiftInfoV3?, isSelected: Boolean) {
            // Set before the null check, so a recycled row still gets its highlight even when the
            // gift is missing.
            itemLayout.setBackgroundResource(if (isSelected) R.drawable.gj else 0)

            if (giftInfo == null) {
                return
            }

            // Expression gifts show expressionUrl only while selected, with no default drawable,
            // and reveal defaultAvatar.
            if (giftInfo.isExpressionGift) {
                coverView.setImageUrl(if (isSelected) giftInfo.expressionUrl else giftInfo.mImageUrl)
                coverView.setDefaultImageDrawable(null)
                AppUtils2.setVisibilitySafe(defaultAvatar, View.VISIBLE)
            } else {
                coverView.setImageUrl(giftInfo.mImageUrl)
                coverView.setDefaultImageResId(R.drawable.b4n)
                AppUtils2.setVisibilitySafe(defaultAvatar, View.GONE)
            }
            nameView.text = giftInfo.mName
            val moneyCount = giftInfo.mMoneyCount
            // Money types 1 and 2 go through their format strings; any other type shows the bare
            // number, so type 3 with 50 shows 50.
            val priceStr = when (giftInfo.mMoneyTypeId) {
                1 -> AppUtils2.getFormattedString(R.string.aae, moneyCount)
                2 -> AppUtils2.getFormattedString(R.string.aah, moneyCount)
                else -> moneyCount.toString()
            }
            priceView.text = priceStr

            val context = itemView.context
            // Tags are rebuilt on every bind; the flag is true only on the package tab, where
            // addGiftTags drops the 手绘 label.
            addGiftTags(context, tagLayout, giftInfo, (listType == TYPE_PACKAGE))

            // Set on every bind because a recycled holder can switch between expression and card
            // gifts.
            val params = coverView.layoutParams as RelativeLayout.LayoutParams
            if (giftInfo.isExpressionGift) {
                params.width = expressionWidth
                params.height = expressionHeight
                params.topMargin = expressionTopMargin
            } else {
                params.width = cardWidth
                params.height = cardHeight
                params.topMargin = cardTopMargin

                if (isSelected) {
                    // Runs only for a selected card gift, once per adapter, and not on low-end
                    // devices; the flag is set first so later binds skip it.
                    if (!hasPlayedIntro && !PerformanceHelper.isLowEndDevice()) {
                        hasPlayedIntro = true
                        if (scaleAnimator == null){
                            scaleAnimator = AnimatorSet()
                        }
                        // A running set is left alone; otherwise both axes go from the current
                        // scale to 0.8 and back to 1.0 in 200 ms.
                        if (scaleAnimator?.isRunning == false) {
                            val scaleAnimatorX: ObjectAnimator =
                                ObjectAnimator.ofFloat(coverView, "scaleX", coverView.scaleX, 0.8f, 1.00f)
                            val scaleAnimatorY: ObjectAnimator =
                                ObjectAnimator.ofFloat(coverView, "scaleY", coverView.scaleY, 0.8f, 1.00f)

                            scaleAnimator?.play(scaleAnimatorX)?.with(scaleAnimatorY)
                            scaleAnimator?.duration = 200
                            scaleAnimator?.start()
                        }
                    }
                } else {
                    // Resets the scale so a recycled view never keeps a mid-animation size.
                    scaleAnimator?.cancel()
                    coverView.scaleX = 1.00f
                    coverView.scaleY = 1.00f
                }
            }
            // Always undims here; for package items bindExpireTime runs after bind and may dim
            // again, so that order must hold.
            setDimmed(false)

            if (isSelected) {
                // Sticky, so a later subscriber still gets the last selected gift; each rebind
                // posts it again.
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(GiftExplainChangeEvent(listType, giftInfo))
            }
        }

        /**
         * expireTime is in seconds, compared with server milliseconds divided by 1000. Null or 0
         * means no expiry and hides the countdown but keeps its space; a time at or before now
         * dims the card and shows the expired text.
         */
        fun bindExpireTime(expireTime: Long?) {
            if (expireTime == null || expireTime == 0L) {
                setDimmed(false)
                countDownView.visibility = View.INVISIBLE
            } else if (expireTime <= (ServerTimeUtils.getServerTimeMillis() / 1000).toLong()) {
                setDimmed(true)
                countDownView.visibility = View.VISIBLE
                countDownView.setText(R.string.aai)
            } else {
                setDimmed(false)
                countDownView.visibility = View.VISIBLE
                val interval =
                    expireTime - (ServerTimeUtils.getServerTimeMillis() / 1000).toLong()
                // Over two days shows whole days rounded up: 200000 s is about 2.31 days and shows
                // 3.
                if (interval > 172800) {
                    val days = ceil((interval * 1.0) / 86400).toInt()
                    countDownView.text = AppUtils2.getFormattedString(R.string.aaq, days)
                } else {
                    // Otherwise hours, minutes and seconds: 3725 s gives 1, 2 and 5.
                    val hour = interval / 3600
                    val minute = interval % 3600 / 60
                    val second = interval % 60
                    countDownView.text =
                        AppUtils2.getFormattedString(R.string.aar, hour, minute, second)
                }
            }
        }

        /**
         * Dims the cover and tags to 0.3 alpha and recolors the name and count; false restores
         * full alpha and the normal color.
         */
        private fun setDimmed(isDimmed: Boolean) {
            if (isDimmed) {
                coverView.alpha = 0.3f
                tagLayout.alpha = 0.3f
                nameView.setTextColor(AppUtils2.getColor2(R.color.gg))
                countView.setTextColor(AppUtils2.getColor2(R.color.gg))
            } else {
                coverView.alpha = 1f
                tagLayout.alpha = 1f
                nameView.setTextColor(AppUtils2.getColor2(R.color.uw))
                countView.setTextColor(AppUtils2.getColor2(R.color.uw))
            }
        }
    }

    /**
     * Returns a GiftInfoV3 or a GiftPkgInfo by tab type, or null for an unknown listType, which
     * onBindViewHolder ignores.
     */
    fun getItem(index: Int): Any? {
        return if (listType == TYPE_FIRST || listType == TYPE_THIRD || listType == TYPE_SECOND) {
            giftList?.get(index)
        } else if (listType == TYPE_PACKAGE) {
            pkgList?.get(index)
        } else {
            null
        }
    }

    override fun getItemCount(): Int {
        return if (listType == TYPE_FIRST || listType == TYPE_THIRD || listType == TYPE_SECOND) {
            giftList?.size ?: 0
        } else if (listType == TYPE_PACKAGE) {
            pkgList?.size ?: 0
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is GiftInfoV3 -> {
                holder.bind(item, selectedPosition == position)
                holder.itemView.setOnClickListener(
                    GiftInfoClickListener(this, position, item)
                )
            }
            is GiftPkgInfo -> {
                holder.bind(item.giftInfo, selectedPosition == position)
                if (item.count > 0) {
                    holder.countView.text = AppUtils2.getFormattedString(R.string.aaw, item.count)
                    holder.countView.visibility = View.VISIBLE
                } else {
                    holder.countView.visibility = View.GONE
                }

                holder.bindExpireTime(item.expireTime)

                holder.itemView.setOnClickListener(
                    GiftPkgClickListener(this, position, item)
                )
            }
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
        val view = CommonUtils.inflateViewChecked(parent, "parent", R.layout.o_, parent, false)
        return GiftViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: GiftViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A payload whose first element is 0 refreshes only the expiry text; for non-package items
        // the safe cast gives null and nothing changes. Any other payload falls back to the full
        // bind through super.
        if (!payloads.isEmpty() && payloads[0] == 0) {
            val pkgInfo = getItem(position) as? GiftPkgInfo
            pkgInfo?.let { holder.bindExpireTime(it.expireTime) }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
