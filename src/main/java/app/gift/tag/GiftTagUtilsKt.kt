/*
 * Builds the row of tags on a gift card from the gift's mapShowParam. addGiftTags clears the row,
 * then adds in order: an optional corner image named by "superscript", a 高光 tag when
 * "highlight_gift" is "true", and one text tag per comma-separated "label" entry. createTagView
 * inflates each text tag and styles it by comparing its name with the noble level descriptions and
 * a few fixed names.
 */
@file:JvmName("GiftTagUtilsKt")

package app.gift.tag

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.apm.util.AppUtils2
import app.download2.DeviceUtils
import app.util.CommonUtils
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.sdk.module.gift.GiftInfoV3
import dora.voice.changer.R
import q.y.a.nobleui.NobleUtils

/**
 * Branches are tried top to bottom and the first match wins; each noble level from 100 to 700 has
 * its own background with bold text, and any unmatched name gets the default background. The view
 * is inflated against parent but not attached, so the caller adds it.
 */
fun createTagView(context: Context, parent: ViewGroup, tagName: String): View {
    val tagView = LayoutInflater.from(context).inflate(R.layout.oa, parent, false) as TextView
    tagView.text = tagName
    when {
        tagName == NobleUtils.getLevelDescription(100) -> {
            tagView.setBackgroundResource(R.drawable.k4)
            tagView.setTextColor(AppUtils2.getColor2(R.color.uw))
            tagView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
        tagName == NobleUtils.getLevelDescription(200) -> {
            tagView.setBackgroundResource(R.drawable.k2)
            tagView.setTextColor(AppUtils2.getColor2(R.color.uw))
            tagView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
        tagName == NobleUtils.getLevelDescription(300) -> {
            tagView.setBackgroundResource(R.drawable.jz)
            tagView.setTextColor(AppUtils2.getColor2(R.color.uw))
            tagView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
        tagName == NobleUtils.getLevelDescription(400) -> {
            tagView.setBackgroundResource(R.drawable.k3)
            tagView.setTextColor(AppUtils2.getColor2(R.color.uw))
            tagView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
        tagName == NobleUtils.getLevelDescription(500) -> {
            tagView.setBackgroundResource(R.drawable.jy)
            tagView.setTextColor(AppUtils2.getColor2(R.color.uw))
            tagView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
        tagName == NobleUtils.getLevelDescription(600) -> {
            tagView.setBackgroundResource(R.drawable.k1)
            tagView.setTextColor(AppUtils2.getColor2(R.color.uw))
            tagView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
        tagName == NobleUtils.getLevelDescription(700) -> {
            tagView.setBackgroundResource(R.drawable.k0)
            tagView.setTextColor(AppUtils2.getColor2(R.color.uw))
            tagView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
        // Only this fixed name gets its own text color; 贵宾 and 高光 keep the layout's normal weight,
        // which holds because each tag view is freshly inflated.
        tagName == "手绘" -> {
            tagView.setBackgroundResource(R.drawable.kd)
            tagView.setTextColor(AppUtils2.getColor2(R.color.pd))
            tagView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
        tagName == "贵宾" -> {
            tagView.setBackgroundResource(R.drawable.pa)
            tagView.setTextColor(AppUtils2.getColor2(R.color.uw))
        }
        tagName == "高光" -> {
            tagView.setBackgroundResource(R.drawable.gk)
            tagView.setTextColor(AppUtils2.getColor2(R.color.uw))
        }
        else -> {
            tagView.setBackgroundResource(R.drawable.gl)
            tagView.setTextColor(AppUtils2.getColor2(R.color.uw))
        }
    }
    return tagView
}

fun addGiftTags(context: Context, tagLayout: LinearLayout, giftInfo: GiftInfoV3, isHandPaint: Boolean) {
    // The layout belongs to a recycled holder, so without clearing, tags from earlier binds would
    // pile up.
    tagLayout.removeAllViews()

    val isHighlight = giftInfo.mapShowParam["highlight_gift"] == "true"

    giftInfo.mapShowParam["superscript"]?.let {
        // The corner image is skipped only when the gift is highlighted and superscript is "4";
        // that pair shows the highlight tag with no corner image.
        if (!isHighlight || it != "4") {
            // Lookup order: the preference keyed by the superscript value first; an empty result
            // falls back to SharePrefManager, and a null or empty fallback adds nothing.
            val giftCornerImgUrl = CommonUtils.getStringPref("new_gift_corner", 0, it, "")
            if (giftCornerImgUrl == null) {

            } else if (giftCornerImgUrl.isEmpty()) {
                val giftCornerImgUrlNew = SharePrefManager.getGiftCornerValue(it)
                if (giftCornerImgUrlNew == null) {

                } else if (giftCornerImgUrlNew.isNotEmpty()) {
                    val giftCornerImgView = HelloImageView(context, null)
                    // Corner image is 23 by 14 dp with a 2 dp gap to its right, the same in both
                    // branches.
                    val giftCornerImgViewParams = LinearLayout.LayoutParams(
                        DeviceUtils.systemDpToPx(23), DeviceUtils.systemDpToPx(14))
                    giftCornerImgViewParams.rightMargin = DeviceUtils.systemDpToPx(2)
                    giftCornerImgView.layoutParams = giftCornerImgViewParams
                    giftCornerImgView.setImageUrl(giftCornerImgUrlNew)
                    tagLayout.addView(giftCornerImgView)
                }
            } else {
                val giftCornerImgView = HelloImageView(context, null)
                val giftCornerImgViewParams = LinearLayout.LayoutParams(
                    DeviceUtils.systemDpToPx(23), DeviceUtils.systemDpToPx(14))
                giftCornerImgViewParams.rightMargin = DeviceUtils.systemDpToPx(2)
                giftCornerImgView.layoutParams = giftCornerImgViewParams
                giftCornerImgView.setImageUrl(giftCornerImgUrl)
                tagLayout.addView(giftCornerImgView)
            }
        }
    }

    // Added after the corner image and before the labels, which fixes the order in the row.
    if (isHighlight) {
        val tagView = createTagView(context, tagLayout, "高光")
        tagLayout.addView(tagView)
    }

    // Split on commas without trimming: "a,,手绘" gives "a", "" and "手绘"; blanks are skipped, 手绘 is
    // skipped on the package tab, and " 贵宾" keeps its space and so gets the default style.
    giftInfo.mapShowParam["label"]?.let { labelStr ->
        labelStr.split(",").forEach { label ->
            if (!isHandPaint || label != "手绘") {
                if (label.isNotBlank()) {
                    val tagView = createTagView(context, tagLayout, label)
                    tagLayout.addView(tagView)
                }
            }
        }
    }
}
