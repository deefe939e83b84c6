/*
 * Binds purchasable car entries into list rows. convert fills the image, name, currency icons,
 * validity days and price. It sets the buy button's text, style and clickability from item.status,
 * and wires a throttled try-out click that picks a video, SVGA or GIF preview. CarHolder caches
 * the row views and owns a main-thread Handler that bindPrice uses to schedule a countdown refresh
 * while a discount runs. The buy click is handed to CarBuyClickListener together with this
 * adapter, the item and the holder.
 */
package com.yy.huanju.syvinex.car.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import app.car.buy.CarBuyer
import app.avatar.shop.decor.CarBoardView
import app.avatar.shop.decor.CarBuyClickListener
import app.avatar.shop.decor.CarDisplayRunnable
import app.download2.DateUtils2
import app.download2.ServerTimeUtils
import app.gift.ui.CarEffectDowngradeHelper
import app.logging.Logger
import app.util.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.yy.huanju.image.HelloGiftImageView
import com.yy.huanju.image.HelloImageView
import com.yy.sdk.module.gift.CBPurchasedCarInfoV3
import webcache.cache.CacheLog.format as formatString
import dora.voice.changer.R
import app.apm.util.AppUtils2
import app.lifecycle.binding.HandlerDelayKt.postDelayedWithLifecycle
import java.util.concurrent.TimeUnit

class CarBoardOnLineAdapter(
    @JvmField val context: Context,
    val lifecycle: Lifecycle,
    val iCarBoardOnlineView: CarBoardView,
    val iCarBoardOnlinePresneter: CarBuyer,
    layoutResId: Int,
    data: MutableList<CBPurchasedCarInfoV3>
) : BaseQuickAdapter<CBPurchasedCarInfoV3, CarBoardOnLineAdapter.CarHolder>(layoutResId, data) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun convert(helper: CarHolder?, item: CBPurchasedCarInfoV3?) {
        val currentHolder = helper
        // Either null argument skips binding entirely, leaving the row as it was last bound.
        item ?: return
        currentHolder ?: return
        // Cancels any countdown runnable posted for the item this recycled holder showed before;
        // without it two timers could update the same row.
        currentHolder.handler.removeCallbacksAndMessages(null)
        currentHolder.carImage.setImageUrl(item.imgUrl)
        currentHolder.carName.text = item.carName
        // Currency type 1 uses one icon for both the current and original price; every other type
        // uses the other icon.
        if (item.vmTypeId == 1) {
            currentHolder.coinTypeImage.setActualImageResource(R.drawable.b4s)
            currentHolder.coinTypeOriginImage.setActualImageResource(R.drawable.b4s)
        } else {
            currentHolder.coinTypeImage.setActualImageResource(R.drawable.b4p)
            currentHolder.coinTypeOriginImage.setActualImageResource(R.drawable.b4p)
        }
        // validity is divided by 24*3600 = 86400 to give days, so 259200 shows as 3.
        currentHolder.validityText.text = formatString(
            context.getString(
                R.string.iv
            ),
            item.validity / (24 * 3600)
        )

        val currentTime = ServerTimeUtils.getServerTimeMillis() / 1000L
        // bindPrice sets costOriginArea's visibility here, and BuyCarAction later reads that
        // visibility to pick the price it charges.
        currentHolder.bindPrice(item)
        currentHolder.buyButton.setOnClickListener(
            CarBuyClickListener(this, item, currentHolder)
        )

        var statusText: String
        // Only status 1 makes the button clickable; statuses 2, 3 and 4 disable it, and any other
        // value keeps the text, style and clickability left from the row's previous item.
        when (item.status) {
            2 -> {
                currentHolder.buyButton.setText(R.string.it)
                currentHolder.buyButton.setBackgroundResource(R.drawable.cr)
                currentHolder.buyButton.setTextColor(AppUtils2.getColor2(R.color.cu))
                currentHolder.buyButton.isClickable = false
            }
            1 -> {// 在售
                // Same discount test as bindPrice, with discountEtime in seconds compared against
                // server time in seconds, so an expired discount flag shows the regular label.
                if (item.isOnDiscount && item.discountEtime > ServerTimeUtils.getServerTimeMillis() / 1000L) {
                    currentHolder.buyButton.setText(R.string.il)
                } else {
                    currentHolder.buyButton.setText(R.string.ij)
                }
                currentHolder.buyButton.setBackgroundResource(R.drawable.y7)
                currentHolder.buyButton.setTextColor(AppUtils2.getColor2(R.color.f4))
                currentHolder.buyButton.isClickable = true
            }
            3 -> {
                currentHolder.buyButton.setText(R.string.iq)
                currentHolder.buyButton.setBackgroundResource(R.drawable.cr)
                currentHolder.buyButton.setTextColor(AppUtils2.getColor2(R.color.cu))
                currentHolder.buyButton.isClickable = false
            }
            4 -> { // 即将上架
                // saleDate is in seconds and is scaled to milliseconds for formatting.
                statusText = formatString(
                    context.getString(R.string.ip),
                    DateUtils2.formatSmartDate(item.saleDate * 1000L)
                )
                currentHolder.buyButton.text = statusText
                currentHolder.buyButton.setBackgroundResource(R.drawable.ct)
                currentHolder.buyButton.setTextColor(AppUtils2.getColor2(R.color.f4))
                currentHolder.buyButton.isClickable = false
            }
        }
        // throttleFirst keeps the first click and drops any others within one second, so quick
        // taps start only one preview.
        currentHolder.clickArea.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe {
            // Clicks after the hosting activity has died are ignored.
            if (!CommonUtils.isActivityAlive(context)) {
                return@subscribe
            }
            val effectInfo = CarEffectDowngradeHelper.selectEffect(
                item.getMp4Url(), item.dynaicAnimationUrl, item.animationUrl, item.imgUrl
            )
            // The first element of the selected pair picks the player: 0 for video, 1 for SVGA, 2
            // or 3 for GIF. A null or any other value only logs an error, and the second element
            // is passed on as the source.
            val selectType = effectInfo.first
            if (selectType == null || selectType != 0) {
                if (selectType == null || selectType != 1) {
                    if (selectType == 2 || selectType == 3) {
                        iCarBoardOnlineView.tryCarGif(effectInfo.second, item.animationTss)
                    } else {
                        Logger.error(
                            "CarBoardOnLineAdapter",
                            "try car fail without url, car info = ${item}"
                        )
                    }
                } else {
                    iCarBoardOnlineView.tryCarSVGA(effectInfo.second, item.dynaicAnimationBanner)
                }
            } else {
                iCarBoardOnlineView.tryCarVideo(item.carName, effectInfo.second)
            }
        }
    }

    /**
     * Holds the row's views, looked up once per holder, plus a main-looper Handler shared by the
     * countdown runnables of whatever item the row currently shows.
     */
    inner class CarHolder(view: View) : BaseViewHolder(view) {
        //试驾区域
        val clickArea = itemView.findViewById<RelativeLayout>(R.id.rl_click_area)
        val carImage = itemView.findViewById<HelloImageView>(R.id.img_car)
        val carName = itemView.findViewById<TextView>(R.id.tv_car_name)
        val costText = itemView.findViewById<TextView>(R.id.tv_cost)
        val costOriginText = itemView.findViewById<TextView>(R.id.tv_cost_origin)
        val coinTypeImage = itemView.findViewById<HelloGiftImageView>(R.id.tv_coin_type)
        val coinTypeOriginImage = itemView.findViewById<HelloGiftImageView>(R.id.tv_coin_type_origin)
        val costOriginArea = itemView.findViewById<RelativeLayout>(R.id.rl_cost_origin)
        val offEndTimeText = itemView.findViewById<TextView>(R.id.car_off_end_time)
        val buyButton = itemView.findViewById<TextView>(R.id.tv_buy)
        val validityText = itemView.findViewById<TextView>(R.id.tv_car_validity)
        val handler = Handler(Looper.getMainLooper())

        /**
         * A discount is live only while isOnDiscount is set and discountEtime exceeds the server
         * time in seconds. For example, discountEtime 1060 at server time 1000 shows a 60000 ms
         * countdown, reveals the original price vmCount and puts discountVmCount in the main
         * price.
         */
        fun bindPrice(item: CBPurchasedCarInfoV3) {
            if (item.isOnDiscount && item.discountEtime > ServerTimeUtils.getServerTimeMillis() / 1000L) {
                Logger.debug(
                    "CarBoardOnLineAdapter",
                    "current discount delta: ${item.discountEtime - ServerTimeUtils.getServerTimeMillis() / 1000L}"
                )
                offEndTimeText.visibility = View.VISIBLE
                offEndTimeText.text = context.getString(
                    R.string.ir,
                    DateUtils2.formatDuration((item.discountEtime - ServerTimeUtils.getServerTimeMillis() / 1000L) * 1000L)
                )
                // Refreshes the discount countdown after one second
                val runnable =
                    CarDisplayRunnable(this, item)
                // The post goes through the holder's handler with the adapter's lifecycle, and
                // convert's removeCallbacksAndMessages cancels it when the row is rebound.
                postDelayedWithLifecycle(
                    handler,
                    lifecycle,
                    runnable,
                    1000L
                )
                costOriginArea.visibility = View.VISIBLE
                costOriginText.text = item.vmCount.toString()
                costText.text = item.discountVmCount.toString()
            } else {
                // INVISIBLE keeps the end-time text's space in the layout, while GONE removes the
                // original-price area, which also tells BuyCarAction to charge vmCount.
                offEndTimeText.visibility = View.INVISIBLE
                costOriginArea.visibility = View.GONE
                costText.text = item.vmCount.toString()
            }
        }
    }

}
