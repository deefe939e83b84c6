/*
 * Takes a contact, loads its head icon, and turns it into a rounded avatar bitmap plus a one-line
 * name layout. These are fed into an SVGA animation under the keys "avater" and "name". Taps on
 * the avatar then go to AvatarClickListener. When the animation finishes,
 * MicSuccessSvgaEndCallback hides the view and shows the sing stage. A null contact does nothing.
 */
package com.yy.huanju.rennorex.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import app.AppUtils
import app.logging.ScreenUtils
import app.media.transfer.FrescoBitmapLoader
import app.core.common.svga.startSvgaAnim
import app.svga.RequestParams
import com.opensource.svgaplayer.control.BigoSvgaView
import com.yy.huanju.contacts.SimpleContactStruct
import dora.voice.changer.R
import app.apm.util.AppUtils2 as ResourceUtils

class MicSuccessContactCallback(private val mComponent: RennoRexAreaViewComponent, private val bigoSvgaView: BigoSvgaView, private val mAssetUrl: String, private val mCurrentSingUid: Int) : (SimpleContactStruct?) -> Unit {
    override fun invoke(contact: SimpleContactStruct?) {
        contact?.let { it ->
            FrescoBitmapLoader.loadBitmap(it.headiconUrl) { bitmap ->
                if (mComponent.isFinished()) {
                    // The bitmap arrives asynchronously. If the component has finished meanwhile,
                    // nothing is drawn or started.
                    return@loadBitmap
                }
                val textPaint = TextPaint()
                textPaint.textSize = 22f
                textPaint.isFakeBoldText = true
                textPaint.setARGB(0xFF, 0xFF, 0xFF, 0xFF)
                // A null nickname yields an empty layout instead of failing.
                val name = it.nickname ?: ""
                val myStaticLayout: StaticLayout
                // StaticLayout.Builder exists from API 23. Older versions use the constructor, and
                // only the builder path caps the name at one line.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    myStaticLayout = StaticLayout.Builder.obtain(name, 0, name.length,
                            textPaint, ScreenUtils.dpToPx(59 * 2))
                            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                            .setMaxLines(1)
                            .build()
                } else {
                    myStaticLayout = StaticLayout(name, textPaint,
                            ScreenUtils.dpToPx(59 * 2), Layout.Alignment.ALIGN_NORMAL, 1f, 0f,
                            false)
                }
                val requestParams = RequestParams()
                // Fall back to the default avatar when the head icon could not be loaded
                val bm: Bitmap = bitmap ?: BitmapFactory.decodeResource(ResourceUtils.getResources(), R.drawable.aj4)
                // A radius of half the width rounds the bitmap. For a 200 px square icon the
                // radius is 100 px, which gives a circle.
                val bitmap1 = AppUtils.getRoundedCornerBitmap(bm, bm.width / 2.0f)
                requestParams.bitmaps["avater"] = bitmap1
                requestParams.staticLayouts["name"] = myStaticLayout
                requestParams.rectListeners["avater"] = app.svga.RectCacheWriter(requestParams)

                startSvgaAnim(bigoSvgaView, mAssetUrl, requestParams, endCallback = MicSuccessSvgaEndCallback(bigoSvgaView, mComponent))
                // Set after starting the animation. Its "avater" key matches the bitmap and rect
                // listener keys above.
                bigoSvgaView.setOnAnimKeyClickListener(AvatarClickListener(mComponent, mCurrentSingUid))
            }
        }
    }

}
