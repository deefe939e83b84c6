/*
 * Binds one entry of a car activity list by showing the image, name and description, styling the
 * button from isButtonDisplay, and wiring two click targets. Tapping the click area previews the
 * car's effect by publishing to CarBoardView through EventCenter. Tapping the button opens the
 * activity link in an in-app web page. Both handlers return early when checkNetworkConnected
 * fails. For the preview, CarEffectDowngradeHelper chooses the effect format from four URLs.
 */
package com.yy.huanju.syvinex.car.view.itemview

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.avatar.shop.decor.CarBoardView
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import app.gift.ui.CarEffectDowngradeHelper
import app.logging.Logger
import app.misc.checkNetworkConnected
import com.draravik.syvinex.base.SyviNexActivity
import com.jakewharton.rxbinding3.view.clicks
import app.web.WebPageLauncher
import dora.voice.changer.R
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.webcomponent.HelloWebInitParams
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter
import com.yy.huanju.widget.recyclerview.BaseViewHolder
import app.apm.util.AppUtils2
import java.util.concurrent.TimeUnit

class CarActivityHolder(view: View, adapter: BaseRecyclerAdapter) :
    BaseViewHolder<CarActivityBean>(view, adapter) {

    /**
     * Builds web-page init params for activityLink with a top bar that follows the page title, a
     * hidden exit button, and a custom back icon and title color. No page opens when context is
     * null.
     */
    private fun handleActivityLinkButton(activityLink: String) {
        val initParams = HelloWebInitParams.Builder(activityLink, "")
            .setReportFakeUri(786708).apply {
            // title
            followWebTitle = true
            needTopBar = true
            topBarBgColorRes = dora.voice.changer.R.color.uw
            // 隐藏菜单
            hideExitBtn = true
            //返回样式
            topBarBackIconId = dora.voice.changer.R.drawable.b7_
            //标题字体颜色
            titleColorRes = dora.voice.changer.R.color.gl

            backPressWithJs = false }
        context?.let { WebPageLauncher.openWebPage(it, initParams) }
    }

    private fun handleTryCarAnimation(bean: CarActivityBean) {
        // Previews only play inside SyviNexActivity; in any other context the tap is ignored.
        if (context is SyviNexActivity) {
            // effectInfo pairs a format code with the chosen URL, and the code picks which
            // CarBoardView call gets that URL. 1 plays SVGA with the banner, 2 and 3 play a GIF
            // with animationTss, and 0 plays a video with the car name. Any other code only logs
            // the bean.
            val effectInfo = CarEffectDowngradeHelper.selectEffect(
                bean.mp4Url,
                bean.dynamicAnimationUrl,
                bean.animationUrl,
                bean.imgUrl
            )

            when (effectInfo.first) {
                1 -> EventCenter.publish(CarBoardView::class.java).tryCarSVGA(effectInfo.second, bean.dynamicAnimationBanner)
                2, 3 -> EventCenter.publish(CarBoardView::class.java).tryCarGif(effectInfo.second, bean.animationTss)
                0 -> EventCenter.publish(CarBoardView::class.java).tryCarVideo(bean.carName, effectInfo.second)
                else -> Logger.info("CarActivityItem", "try car fail without url, car info = $bean")
            }
        }

    }

    @SuppressLint("CheckResult")
    override fun updateItem(data: CarActivityBean, position: Int) {
        itemView.findViewById<HelloImageView>(R.id.carImage).setImageUrl(data.carImageUrl)

        itemView.findViewById<TextView>(R.id.carName).text = data.carName

        itemView.findViewById<TextView>(R.id.carDescription).text = data.carDescription

        // Both branches set the same text color; only the label and the background differ between
        // the two states.
        if (data.isButtonDisplay) {
            itemView.findViewById<TextView>(R.id.button).text = AppUtils2.getString(dora.voice.changer.R.string.ig)
            itemView.findViewById<TextView>(R.id.button).setTextColor(AppUtils2.getColor(dora.voice.changer.R.color.f4))
            itemView.findViewById<TextView>(R.id.button).setBackgroundResource(dora.voice.changer.R.drawable.y7)

        } else {
            itemView.findViewById<TextView>(R.id.button).text = AppUtils2.getString(dora.voice.changer.R.string.ih)
            itemView.findViewById<TextView>(R.id.button).setTextColor(AppUtils2.getColor(dora.voice.changer.R.color.f4))
            itemView.findViewById<TextView>(R.id.button).setBackgroundResource(dora.voice.changer.R.drawable.ct)
        }

        // throttleFirst keeps only the first click in each 1000 ms window, so rapid taps start one
        // preview rather than several overlapping ones.
        itemView.findViewById<ConstraintLayout>(R.id.clickArea).clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            if (checkNetworkConnected(context)) {
                //try car animation
                handleTryCarAnimation(data)
            } else {
                return@subscribe
            }
        }

        itemView.findViewById<TextView>(R.id.button).setOnClickListener {
            if (!checkNetworkConnected(context)) {
                return@setOnClickListener
            } else {
                //判断活动按钮是否显示
                if (data.isButtonDisplay) {
                    handleActivityLinkButton(data.activityLink)
                }
            }
        }
    }
}
